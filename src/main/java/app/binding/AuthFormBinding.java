/*
 * Holds typed references to the views of a form with email, phone and one-time-code inputs, a
 * submit button and two title texts, plus a slot for an AuthViewModel. A subclass must resolve the
 * views and pass them into the constructor. The base ViewDataBinding receives the root view and
 * the first three arguments.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.completeuserinfo.AuthViewModel;

public abstract class AuthFormBinding extends ViewDataBinding {

    public final EditText emailEt;

    public final ConstraintLayout formLayout;

    public final EditText otpEt;

    public final EditText phoneEt;

    public final AppCompatButton submitBt;

    public final TextView subtitleTv;

    public final TextView titleTv;

    /**
     * Not final and not assigned in this class, so it stays null until something outside sets it.
     */
    public AuthViewModel viewModel;

    public AuthFormBinding(Object bindingComponent, View view, int localFieldId,
                              EditText emailEt, 
                              ConstraintLayout modelLayout, 
                              Guideline statuetGl, 
                              Guideline insuranceGl, 
                              Guideline reviewsGl, 
                              ImageView otpOptionsIm, 
                              ImageView bottomBgIm, 
                              ImageView logoIm, 
                              EditText otpEt, 
                              EditText phoneEt, 
                              TextView subtitleTv, 
                              TextView titleTv, 
                              AppCompatButton submitBt) {
        super(bindingComponent, view, localFieldId);

        this.emailEt = emailEt;

        // The layout passed as modelLayout is exposed under the name formLayout.
        this.formLayout = modelLayout;

        this.otpEt = otpEt;
        this.phoneEt = phoneEt;
        this.submitBt = submitBt;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }



}
