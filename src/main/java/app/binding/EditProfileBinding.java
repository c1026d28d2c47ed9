/*
 * Abstract binding base for a profile edit form that holds the avatar image, text inputs, male and
 * female radio buttons, a clear image, a save button and an AccountViewModel.
 */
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

import app.profile.AccountViewModel;

public abstract class EditProfileBinding extends ViewDataBinding {

    /**
     * Not assigned in this class.
     */
    public AccountViewModel viewModel;

    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;

    public final EditText firstNameInput;

    public final EditText lastNameInput;

    public final android.widget.RadioButton maleRadio;

    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;

    public final android.widget.ImageView clearImage;

    public final android.widget.RadioButton femaleRadio;

    public final EditText emailInput;

    public final EditText phoneInput;

    public final EditText addressInput;

    public final EditText cityInput;

    public final AppCompatButton saveButton;

    /**
     * A subclass passes views in this fixed positional order, so inserting or reordering a
     * parameter puts every later view into the wrong field.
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
        this.avatarImage = profileImage;
        this.firstNameInput = nameEt;
        // Several fields take parameters with other names: emailEt goes to lastNameInput,
        // homeStateEt to emailInput, spinner to phoneInput, userNameEt to addressInput, phoneEt to
        // cityInput and groupRc to saveButton. When wiring a layout, follow the parameter
        // position, not the field name.
        this.lastNameInput = emailEt;
        this.maleRadio = maleRb;
        this.formLayout = profileLayout;
        this.clearImage = imageIv;
        this.femaleRadio = femaleRb;
        this.emailInput = homeStateEt;
        this.phoneInput = spinner;
        this.addressInput = userNameEt;
        this.cityInput = phoneEt;
        this.saveButton = groupRc;
    }
}
