/*
 * Abstract view binding base that keeps references to the views of a form with two inputs, a clear
 * button, labels, layouts and a button, plus a public SocialLoginViewModel slot.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.biometric.SocialLoginViewModel;

public abstract class SearchFormBinding extends ViewDataBinding {
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final EditText inputField;
    public final ImageButton clearButton;
    public final ConstraintLayout contentLayout;
    public final EditText signInInput;
    public final AppCompatButton signInWithFbButton;
    /**
     * Not final and not set here, so it stays null until assigned elsewhere.
     */
    public SocialLoginViewModel viewModel;
    public final TextView hintLabel;
    public final TextView signInLabel;
    /**
     * Views are bound by parameter position, and several fields take a differently named
     * parameter: signInInput is confirmInput, signInWithFbButton is submitButton, hintLabel is
     * textView and signInLabel is textView545. Barriers, guidelines, icons and the other texts are
     * accepted but not stored.
     */
    public SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout topLayout, ConstraintLayout bottomLayout, EditText inputField, Guideline guideline, ImageButton clearButton, TextView textView, ConstraintLayout contentLayout, ImageView bottomRightIcon, ImageView containerIcon, TextView textView2, TextView textView104, ImageView iconView, TextView textView118, EditText confirmInput, TextView textView3116, TextView textView545, Guideline guideline114, AppCompatButton submitButton, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.contentLayout = contentLayout;
        this.signInInput = confirmInput;
        this.signInWithFbButton = submitButton;
        this.hintLabel = textView;
        this.signInLabel = textView545;
    }
}
