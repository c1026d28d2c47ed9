/*
 * Holds references to a profile form's views and a public slot for an AccountViewModel. The views
 * are a rounded avatar image, name, email and phone inputs, male and female radio buttons, an edit
 * icon and a save button. Concrete bindings pass the views in. The constructor forwards the
 * component, root and observed-field count to ViewDataBinding and keeps ten of the views.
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

import com.makeramen.roundedimageview.RoundedImageView;

import app.profile.AccountViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {

    public final RoundedImageView avatarImage;

    public final EditText firstNameInput;

    public final EditText lastNameInput;

    public final RadioButton maleRadio;

    public final ConstraintLayout formLayout;

    public final ImageView editIcon;

    public final RadioButton femaleRadio;

    public final EditText emailInput;

    public final EditText phoneInput;

    public final AppCompatButton saveButton;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public AccountViewModel mViewModel;

    public ProfileEditBinding(Object bindingComponent, View root, int localFieldCount,
        RoundedImageView avatarImage, EditText firstNameInput, EditText lastNameInput,
        Guideline scrollGuideline, RadioButton maleRadio, ConstraintLayout formLayout,
        ImageView avatarBackground, ImageView changeAvatarButton, ImageView editIcon,
        RadioButton femaleRadio, RadioGroup genderRadioGroup, EditText emailInput,
        EditText phoneInput, Guideline belowGuideline, AppCompatButton saveButton) {
        super(bindingComponent, root, localFieldCount);
        // The guidelines, avatar background, change-avatar button and gender radio group are
        // accepted but not stored, so they can be reached only through the root view.
        this.avatarImage = avatarImage;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.maleRadio = maleRadio;
        this.formLayout = formLayout;
        this.editIcon = editIcon;
        this.femaleRadio = femaleRadio;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.saveButton = saveButton;
    }
}
