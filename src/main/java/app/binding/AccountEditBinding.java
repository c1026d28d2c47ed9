/*
 * Binds the account-edit form to an AccountViewModel. It pushes the user's fields, validation
 * errors, password-visibility flags and loading state into the views, and writes text typed into
 * five inputs back into the same UserData. Observable sources report changes through
 * onFieldChange, which ORs one bit into dirtyFlags, while setVariable and invalidateAll set bits
 * 64 and 128. executeBindings snapshots the flags and refreshes only the views whose mask
 * intersects them. Clicks go through ClickListener instances that call onClick with a numeric id,
 * and every path checks the view model for null before use.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.appcompat.content.res.AppCompatResources;

import callback.ClickListener;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import de.hdodenhof.circleimageview.CircleImageView;
import app.ui.ViewBindings;
import app.profile.AccountViewModel;

public class AccountEditBinding extends EditProfileBinding implements ClickListener.ClickHandler {

    /**
     * Fixed slot positions for three views that are found by layout id; mapViews passes this table
     * to mapBindings.
     */
    public static final SparseIntArray idToViewIndex;
    static {
        idToViewIndex = new SparseIntArray() ;
        idToViewIndex.put(R.id.myRadioGroup, 19) ;
        idToViewIndex.put(R.id.endGl, 20) ;
        idToViewIndex.put(R.id.startGl, 21) ;
    }

    /**
     * Walks the inflated hierarchy into a 22-slot array, and the constructor below reads slots
     * 0–21 by fixed index, so slot numbers here and in the casts must stay in step with the
     * layout.
     */
    private static Object[] mapViews(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 22, null, idToViewIndex);
    }

    /**
     * Pending-work bitmask: 1 is UserData, 2 viewModel.user, 4 passwordVisible, 8 userValidation,
     * 16 loading, 32 rePasswordVisible, 64 a new view model and 128 a full invalidation. It starts
     * at -1, but the constructor's invalidateAll replaces that with 128 before any binding pass.
     * Every later read and write happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * Six listeners whose ids (1–6) select the branch in onClick. They are created once in the
     * constructor and attached to views only on a pass that carries bit 128, which invalidateAll
     * sets.
     */
    public final View.OnClickListener onAvatarClick ;
    public final View.OnClickListener onPasswordToggleClick ;
    public final View.OnClickListener onSubmitClick ;
    public final View.OnClickListener onRePasswordToggleClick ;
    public final View.OnClickListener onFemaleClick ;
    public final View.OnClickListener onMaleClick ;
    /**
     * Views held only by this subclass, taken from slots 11, 14, 4, 9, 12 and 2 of the bindings
     * array.
     */
    public final ImageView passwordToggle ;
    public final ImageView rePasswordToggle ;
    public final ConstraintLayout genderFemaleLayout ;
    public final ConstraintLayout genderMaleContainer ;
    public final ConstraintLayout genderMaleLayout ;
    public final ImageView genderFemaleIcon ;

    /**
     * Maps the view tree first and hands the slot array to the private constructor, because the
     * superclass call needs the views before any field can be set.
     */
    public AccountEditBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapViews(bindingComponent, view));
    }

    private AccountEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument, 6, is the count of observable local fields and matches ids 0–5 used
        // by updateRegistration and onFieldChange. Each cast takes its view from a fixed slot; for
        // example, slot 18 is the save button and slot 19 the radio group.
        super(bindingComponent, view, 6, (CircleImageView) bindings[5], (EditText) bindings[17], (EditText) bindings[8], (Guideline) bindings[20], (RadioButton) bindings[16], (ConstraintLayout) bindings[1], (ImageView) bindings[3], (RadioButton) bindings[15], (RadioGroup) bindings[19], (EditText) bindings[6], (EditText) bindings[10], (EditText) bindings[7], (EditText) bindings[13], (Guideline) bindings[21], (AppCompatButton) bindings[18]);
        // Clears the binding tags that mapBindings read, now that each view is held in a field.
        this.avatarImage.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.maleRadio.setTag(null);
        this.formLayout.setTag(null);
        this.clearImage.setTag(null);
        this.femaleRadio.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 0 is the root layout, which has no field, so only its tag is cleared on the line
        // above.
        this.passwordToggle = (ImageView) bindings[11];
        this.passwordToggle.setTag(null);
        this.genderMaleLayout = (ConstraintLayout) bindings[12];
        this.genderMaleLayout.setTag(null);
        this.rePasswordToggle = (ImageView) bindings[14];
        this.rePasswordToggle.setTag(null);
        this.genderFemaleIcon = (ImageView) bindings[2];
        this.genderFemaleIcon.setTag(null);
        this.genderFemaleLayout = (ConstraintLayout) bindings[4];
        this.genderFemaleLayout.setTag(null);
        this.genderMaleContainer = (ConstraintLayout) bindings[9];
        this.genderMaleContainer.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding on the root view under the data-binding tag key, which is how the
        // library finds an existing binding for a view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each ClickListener carries an id that comes back as callbackId in onClick; the action
        // for each id is set by the switch there, not by these field names.
        this.onAvatarClick = new ClickListener(this, 5) ;
        this.onPasswordToggleClick = new ClickListener(this, 1) ;
        this.onSubmitClick = new ClickListener(this, 6) ;
        this.onRePasswordToggleClick = new ClickListener(this, 2) ;
        this.onFemaleClick = new ClickListener(this, 3) ;
        this.onMaleClick = new ClickListener(this, 4) ;
        // Sets bit 128 and schedules the first executeBindings, which fills every view and
        // attaches all listeners and text watchers.
        this.invalidateAll();
    }

    /**
     * Dispatches by callback id: 1 and 2 flip passwordVisible and rePasswordVisible, 3 calls
     * setGender(male), 4 calls setGender(female), 5 calls pickBirthDate and 6 calls submit(false).
     * A null view model makes every id a no-op, and an id outside 1–6 matches no case and does
     * nothing.
     */
    @Override
    public final void onClick(int callbackId, View view) {
        ObservableBoolean visibility ;
        switch(callbackId) {
            case 1:
                // localize variables for thread safety
                AccountViewModel viewModule = this.viewModel;
                boolean viewModuleNotNull = (viewModule != null);
                if (viewModuleNotNull) {
                    visibility = viewModule.passwordVisible ;
                    // Toggling always changes the value, so set notifies. Because the field was
                    // registered under local id 2, that notification reaches
                    // onChangePasswordVisibility and sets bit 4, which refreshes the eye icon and
                    // the masking of phoneInput.
                    visibility.set(!visibility.get());
                    visibility = viewModule.passwordVisible ;
                    // notifyChange sends one more change callback to registered observers on top
                    // of the one already sent by set.
                    visibility.notifyChange();
                }
                break;
            case 2:
                // localize variables for thread safety
                AccountViewModel viewModule1 = this.viewModel;
                boolean viewModuleNotNull1 = (viewModule1 != null);
                if (viewModuleNotNull1) {
                    visibility = viewModule1.rePasswordVisible ;
                    // Same toggle for the confirmation field; its registration under local id 5
                    // leads to bit 32.
                    visibility.set(!visibility.get());
                    visibility = viewModule1.rePasswordVisible ;
                    visibility.notifyChange();
                }
                break;
            case 3:
            {
                AccountViewModel viewModule2 = this.viewModel;
                boolean viewModuleNotNull2 = (viewModule2 != null);

                if (viewModuleNotNull2) {

                    viewModule2.setGender(UserData.Gender.male);
                }
                break;
            }
            case 4:
            {
                AccountViewModel viewModule2 = this.viewModel;
                boolean viewModuleNotNull2 = (viewModule2 != null);

                if (viewModuleNotNull2) {

                    viewModule2.setGender(UserData.Gender.female);
                }
                break;
            }
            case 5:
            {
                AccountViewModel viewModule3 = this.viewModel;
                boolean viewModuleNotNull3 = (viewModule3 != null);
                if (viewModuleNotNull3) {
                    viewModule3.pickBirthDate();
                }
                break;
            }
            case 6:
            {
                AccountViewModel viewModule4 = this.viewModel;
                boolean viewModuleNotNull4 = (viewModule4 != null);

                if (viewModuleNotNull4) {

                    viewModule4.submit(false);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags ;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String email = null;
        java.lang.String birthDate = null;
        java.lang.String avatar = null;
        java.lang.String name = null;
        java.lang.String phoneNo = null;
        java.lang.String password = null;
        java.lang.String rePassword = null;
        java.lang.String errorEmail = null;
        java.lang.String errorName = null;
        java.lang.String errorPassword = null;
        java.lang.String errorPhone = null;
        java.lang.String errorRePassword = null;
        int clearImageVisibility = 0;
        int genderMaleVisibility = 0;
        int genderFemaleIconVisibility = 0;
        int genderFemaleLayoutVisibility = 0;
        boolean passwordVisible = false;
        boolean rePasswordVisible = false;
        boolean saveEnabled = false;
        Drawable passwordToggleDrawable = null;
        Drawable rePasswordToggleDrawable = null;
        // Read once into a local so every block of this pass sees the same view model, even if
        // setVariable replaces it meanwhile.
        AccountViewModel viewModule = this.viewModel;

        if ((dirtyFlags & 203) != 0) {

                ObservableField viewModelUser = viewModule != null ? viewModule.user : null;
                // updateRegistration moves the listener for a fixed local id to the object now
                // passed, so a new user field or a new UserData is observed from here on. Passing
                // null just unregisters that id.
                updateRegistration(1, viewModelUser);
                UserData userData = viewModelUser != null ? (UserData) viewModelUser.get() : null;
                updateRegistration(0, userData);

            // Text values and visibility flags are recomputed only when the user object, the user
            // field, the view model or a full invalidation changed; a pure validation change skips
            // this block.
            if ((dirtyFlags & 195) != 0) {
                    java.lang.String loginType = null;
                    if (userData != null) {
                        // read userData.email
                        email = userData.getEmail();
                        // read userData.loginType
                        loginType = userData.getLoginType();
                        // read userData.birthDateStringForward
                        birthDate = userData.getBirthDateStringForward();
                        // read userData.avatar
                        avatar = userData.getAvatar();
                        // read userData.name
                        name = userData.getName();
                        // read userData.phoneNo
                        phoneNo = userData.getPhoneNo();
                        // read userData.password
                        password = userData.getPassword();
                        // read userData.rePassword
                        rePassword = userData.getRePassword();
                    }

                // A null loginType, including the case with no user loaded, counts as not empty,
                // so it takes the same branch as a non-empty one and genderMaleVisibility becomes
                // GONE (8).
                boolean loginTypeEmpty = loginType != null ? loginType.isEmpty() : false;
                if ((dirtyFlags & 195) != 0) {
                    dirtyFlags |= loginTypeEmpty ? 131072L : 65536L;
                }

                // With no avatar, genderFemaleLayout becomes GONE (8), genderFemaleIcon INVISIBLE
                // (4) so it keeps its space, and clearImage VISIBLE (0). A non-null avatar gives
                // 0, 0 and 8 instead.
                boolean avatarNull = avatar == null;
                if ((dirtyFlags & 195) != 0) {
                    dirtyFlags |= avatarNull ? 512L | 8192L | 524288L : 256L | 4096L | 262144L;
                }

                // the password sections are only shown for accounts without a login type
                genderMaleVisibility = loginTypeEmpty ? 0 : 8;
                genderFemaleLayoutVisibility = avatarNull ? 8 : 0;
                clearImageVisibility = avatarNull ? 0 : 8;
                genderFemaleIconVisibility = avatarNull ? 4 : 0;
            }

                // Validation is read inside the 203 block, so it is fetched again and
                // re-registered under id 3 whenever the user changes, not only when validation
                // itself notifies. With no user, all error strings stay null and the setError
                // calls below clear any shown errors.
                UserData.UserValidation userValidation = userData != null ? userData.getUserValidation() : null;
                updateRegistration(3, userValidation);

                if (userValidation != null) {
                    errorPhone = userValidation.getErrorPhone();
                    errorPassword = userValidation.getErrorPassword();
                    errorEmail = userValidation.getErrorEmail();
                    errorName = userValidation.getErrorName();
                    errorRePassword = userValidation.getErrorRePassword();
                }

        }
        if ((dirtyFlags & 196) != 0) {
            // A null view model or field leaves passwordVisible false, so the input stays masked
            // and the visibility_on icon is shown.
            ObservableBoolean passwordVisibility = viewModule != null ? viewModule.passwordVisible : null;
            updateRegistration(2, passwordVisibility);
            passwordVisible = passwordVisibility != null ? passwordVisibility.get() : false;
            boolean passwordHidden = !passwordVisible;
            if ((dirtyFlags & 196) != 0) {
                dirtyFlags |= passwordHidden ? 32768L : 16384L;
            }
            // The icon is chosen from the hidden state: hidden shows ic_password_visibility_on and
            // visible shows ic_password_visibility. Each drawable is loaded with the toggle view's
            // own context.
            passwordToggleDrawable = passwordHidden
                    ? AppCompatResources.getDrawable(this.passwordToggle.getContext(), R.drawable.ic_password_visibility_on)
                    : AppCompatResources.getDrawable(this.passwordToggle.getContext(), R.drawable.ic_password_visibility);
        }
        if ((dirtyFlags & 208) != 0) {

                ObservableBoolean loading = viewModule != null ? viewModule.loading : null;
                updateRegistration(4, loading);

                // The save button is enabled exactly when loading is not true; a null view model
                // or field counts as not loading, so the button starts enabled.
                saveEnabled = !(loading != null ? loading.get() : false);
        }
        if ((dirtyFlags & 224) != 0) {

                // Mirrors the password block for the confirmation field, tracked by local id 5 and
                // bit 32, and drives the masking of cityInput.
                ObservableBoolean rePasswordVisibility = viewModule != null ? viewModule.rePasswordVisible : null;
                updateRegistration(5, rePasswordVisibility);
                rePasswordVisible = rePasswordVisibility != null ? rePasswordVisibility.get() : false;
                boolean rePasswordHidden = !rePasswordVisible;
                if ((dirtyFlags & 224) != 0) {
                    dirtyFlags |= rePasswordHidden ? 2048L : 1024L;
                }
                rePasswordToggleDrawable = rePasswordHidden
                        ? AppCompatResources.getDrawable(this.rePasswordToggle.getContext(), R.drawable.ic_password_visibility_on)
                        : AppCompatResources.getDrawable(this.rePasswordToggle.getContext(), R.drawable.ic_password_visibility);

        }
        // Forward mapping, with the views as named: firstNameInput shows the birth-date string,
        // lastNameInput email, emailInput name, phoneInput password, addressInput phoneNo and
        // cityInput rePassword. The inverse listeners below write each input back to the same
        // property. genderMaleVisibility drives both genderMaleLayout and genderMaleContainer.
        if ((dirtyFlags & 195) != 0) {
            ViewBindings.loadImage(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.firstNameInput, birthDate);
            TextViewBindingAdapter.setText(this.lastNameInput, email);
            this.clearImage.setVisibility(clearImageVisibility);
            this.genderMaleLayout.setVisibility(genderMaleVisibility);
            this.genderFemaleIcon.setVisibility(genderFemaleIconVisibility);
            this.genderFemaleLayout.setVisibility(genderFemaleLayoutVisibility);
            this.genderMaleContainer.setVisibility(genderMaleVisibility);
            TextViewBindingAdapter.setText(this.emailInput, name);
            TextViewBindingAdapter.setText(this.phoneInput, password);
            TextViewBindingAdapter.setText(this.addressInput, phoneNo);
            TextViewBindingAdapter.setText(this.cityInput, rePassword);
        }
        // bit 128 is only set by r(), so listeners are attached on the first full binding
        if ((dirtyFlags & 128) != 0) {
            // Because this block needs bit 128, setVariable alone never re-attaches these
            // listeners. The text watchers are the channel through which edits reach the inverse
            // listeners and so the UserData.
            this.firstNameInput.setOnClickListener(this.onAvatarClick);
            // Null before, on and after callbacks leave only the inverse listener, so each text
            // change in lastNameInput runs lastNameInputandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameInputandroidTextAttrChanged);
            this.maleRadio.setOnClickListener(this.onMaleClick);
            this.femaleRadio.setOnClickListener(this.onFemaleClick);
            this.passwordToggle.setOnClickListener(this.onPasswordToggleClick);
            this.rePasswordToggle.setOnClickListener(this.onRePasswordToggleClick);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityInputandroidTextAttrChanged);
            this.saveButton.setOnClickListener(this.onSubmitClick);
        }
        // Each error goes to the input that shows the matching property: lastNameInput gets
        // errorEmail, emailInput errorName, phoneInput errorPassword, addressInput errorPhone and
        // cityInput errorRePassword.
        if ((dirtyFlags & 203) != 0) {
            this.lastNameInput.setError(errorEmail);
            this.emailInput.setError(errorName);
            this.phoneInput.setError(errorPassword);
            this.addressInput.setError(errorPhone);
            this.cityInput.setError(errorRePassword);
        }
        if ((dirtyFlags & 196) != 0) {
            this.passwordToggle.setImageDrawable(passwordToggleDrawable);
            // phoneInput holds the password text, so its masking follows passwordVisible directly,
            // while the icon above was chosen from its negation.
            ViewBindings.togglePasswordVisibility(this.phoneInput, passwordVisible);
        }
        if ((dirtyFlags & 224) != 0) {
            this.rePasswordToggle.setImageDrawable(rePasswordToggleDrawable);
            ViewBindings.togglePasswordVisibility(this.cityInput, rePasswordVisible);
        }
        if ((dirtyFlags & 208) != 0) {
            this.saveButton.setEnabled(saveEnabled);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. Every block's mask includes
                // 128, so the next pass recomputes everything and re-attaches all listeners.
                dirtyFlags = 128 ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings resets the flags to 0 when it takes its
        // snapshot, so this turns false once a pass has started.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 8 is the view model
    @Override
    public boolean setVariable(int variableId , Object variable)  {
        // Only id 8 is accepted: the new view model is stored, bit 64 makes every view block
        // rerun, and notifyPropertyChanged informs observers of this binding. Any other id returns
        // false and changes nothing.
        boolean variableSet = true;
            if (8 == variableId) {
                // The cast throws ClassCastException if an object that is not an AccountViewModel
                // is passed with id 8.
                this.viewModel = (AccountViewModel) variable;
                synchronized(this) {
                    dirtyFlags |= 64 ;
                }
                notifyPropertyChanged(8);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int changeBit) {
        // Routes a change from a registered local id (0–5) to the handler that sets that source's
        // dirty bit; a true result makes the library request a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserData((UserData) object, changeBit);
            case 1 :
                return onChangeViewModelUser((ObservableField) object, changeBit);
            case 2 :
                return onChangePasswordVisibility((ObservableBoolean) object, changeBit);
            case 3 :
                return onChangeUserValidation((UserData.UserValidation) object, changeBit);
            case 4 :
                return onChangeLoading((ObservableBoolean) object, changeBit);
            case 5 :
                return onChangeRePasswordVisibility((ObservableBoolean) object, changeBit);
        }
        return false;
    }
    private boolean onChangePasswordVisibility(ObservableBoolean object, int changeBit) {

            // Each handler reacts only to changeBit 0, the whole-object notification an
            // ObservableBoolean sends, and ignores property-specific ids.
            if (changeBit == 0) {
                synchronized(this) {
                    dirtyFlags |= 4L ;
                }
                return true;
            }
            return false;

    }

    private boolean onChangeUserValidation(UserData.UserValidation object, int changeBit) {

            if (changeBit == 0) {
                synchronized(this) {
                    dirtyFlags |= 8L ;
                }
                return true;
            }
            return false;

    }

    private boolean onChangeLoading(ObservableBoolean object, int changeBit) {

            if (changeBit == 0) {
                synchronized(this) {
                    dirtyFlags |= 16L ;
                }
                return true;
            }
            return false;

    }

    private boolean onChangeRePasswordVisibility(ObservableBoolean object, int changeBit) {

            if (changeBit == 0) {
                synchronized(this) {
                    dirtyFlags |= 32L ;
                }
                return true;
            }
            return false;

    }

    private boolean onChangeViewModelUser(ObservableField object, int changeBit) {

            // Bit 2 means the user field now holds a different UserData or null; the next pass
            // re-registers id 0 on whatever it holds.
            if (changeBit == 0) {
                synchronized(this) {
                    dirtyFlags |= 2L ;
                }
                return true;
            }
            return false;

    }

    private boolean onChangeUserData(UserData object, int changeBit) {

            // Only a whole-object notification from UserData sets bit 1; a notification carrying a
            // single property id returns false here and leaves the views as they are.
            if (changeBit == 0) {
                synchronized(this) {
                    dirtyFlags |= 1L ;
                }
                return true;
            }
            return false;

    }

    /**
     * Copies each edit in lastNameInput into UserData.setEmail. A null view model, user field or
     * UserData at any step drops the edit silently.
     */
    public androidx.databinding.InverseBindingListener lastNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String.
            String lastNameInputCharnewLastName = TextViewBindingAdapter.getTextString(lastNameInput);
            AccountViewModel viewModel = AccountEditBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);

            if (viewModelNotNull) {
                ObservableField viewModelDataGetUserData = viewModel.user;

                if (viewModelDataGetUserData != null) {
                    UserData userData = (UserData) viewModelDataGetUserData.get();

                    if (userData != null) {

                        userData.setEmail(lastNameInputCharnewLastName);
                    }
                }
            }
        }
    };
    /**
     * Edits in emailInput go to UserData.setName, with the same chain of null guards.
     */
    public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String emailInputCharnewEmail = TextViewBindingAdapter.getTextString(emailInput);
            AccountViewModel viewModel = AccountEditBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);

            if (viewModelNotNull) {
                ObservableField viewModelDataGetUserData = viewModel.user;

                if (viewModelDataGetUserData != null) {
                    UserData userData = (UserData) viewModelDataGetUserData.get();

                    if (userData != null) {

                        userData.setName(emailInputCharnewEmail);
                    }
                }
            }
        }
    };
    /**
     * Edits in phoneInput go to UserData.setPassword, with the same null guards.
     */
    public androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInputCharnewPhone = TextViewBindingAdapter.getTextString(phoneInput);
            AccountViewModel viewModel = AccountEditBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);

            if (viewModelNotNull) {
                ObservableField viewModelDataGetUserData = viewModel.user;

                if (viewModelDataGetUserData != null) {
                    UserData userData = (UserData) viewModelDataGetUserData.get();

                    if (userData != null) {

                        userData.setPassword(phoneInputCharnewPhone);
                    }
                }
            }
        }
    };
    /**
     * Edits in addressInput go to UserData.setPhoneNo, with the same null guards.
     */
    public androidx.databinding.InverseBindingListener addressInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressInputCharnewPassword = TextViewBindingAdapter.getTextString(addressInput);
            AccountViewModel viewModel = AccountEditBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);

            if (viewModelNotNull) {
                ObservableField viewModelDataGetUserData = viewModel.user;

                if (viewModelDataGetUserData != null) {
                    UserData userData = (UserData) viewModelDataGetUserData.get();

                    if (userData != null) {

                        userData.setPhoneNo(addressInputCharnewPassword);
                    }
                }
            }
        }
    };
    /**
     * Edits in cityInput go to UserData.setRePassword, with the same null guards.
     */
    public androidx.databinding.InverseBindingListener cityInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String cityInputCharnewRePass = TextViewBindingAdapter.getTextString(cityInput);
            AccountViewModel viewModel = AccountEditBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);

            if (viewModelNotNull) {
                ObservableField viewModelDataGetUserData = viewModel.user;

                if (viewModelDataGetUserData != null) {
                    UserData userData = (UserData) viewModelDataGetUserData.get();

                    if (userData != null) {

                        userData.setRePassword(cityInputCharnewRePass);
                    }
                }
            }
        }
    };
}
