package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import account.AccountViewModel;

/**
 * Holds the views for the profile form. firstLineGuideline, secondLineGuideline and roleRadioGroup
 * are accepted but not stored.
 */
public abstract class EditProfileBinding extends ViewDataBinding {

    /**
     * This is a plain public field with no setter here, so assigning it alone does not refresh the
     * views.
     */
    public AccountViewModel viewModel;

    public final de.hdodenhof.circleimageview.CircleImageView profileImage;

    public final EditText nameEt;

    public final EditText emailEt;

    public final android.widget.RadioButton maleRb;

    public final androidx.constraintlayout.widget.ConstraintLayout profileLayout;

    public final android.widget.ImageView imageIv;

    public final android.widget.RadioButton femaleRb;

    public final EditText homeStateEt;

    public final EditText spinner;

    public final EditText userNameEt;

    public final EditText phoneEt;

    public final AppCompatButton groupRc;

    /**
     * Parameter order fixes which view lands in which field. Several EditText arguments are
     * interchangeable by type, so a wrong order still compiles.
     */
    public EditProfileBinding(Object bindingComponent, View root, int localFieldCount ,
         de.hdodenhof.circleimageview.CircleImageView profileImage,
         EditText nameEt,
         EditText emailEt,
         androidx.constraintlayout.widget.Guideline firstLineGuideline,
         android.widget.RadioButton maleRb,
         androidx.constraintlayout.widget.ConstraintLayout profileLayout,
         android.widget.ImageView imageIv,
         android.widget.RadioButton femaleRb,
         android.widget.RadioGroup roleRadioGroup,
         EditText homeStateEt,
         EditText spinner,
         EditText userNameEt,
         EditText phoneEt,
         androidx.constraintlayout.widget.Guideline secondLineGuideline,
         androidx.appcompat.widget.AppCompatButton groupRc) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.nameEt = nameEt;
        this.emailEt = emailEt;
        this.maleRb = maleRb;
        this.profileLayout = profileLayout;
        this.imageIv = imageIv;
        this.femaleRb = femaleRb;
        this.homeStateEt = homeStateEt;
        this.spinner = spinner;
        this.userNameEt = userNameEt;
        this.phoneEt = phoneEt;
        this.groupRc = groupRc;
    }
}
