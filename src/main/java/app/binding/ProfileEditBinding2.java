/*
 * Two-way binding between a profile edit form and an AccountViewModel. Observable changes arrive
 * through onFieldChange, which sets one dirty bit per source. executeBindings then takes and
 * clears those bits under the lock, re-reads the user, its validation and the loading flag, and
 * pushes values only to the views whose masks match. Text edits flow back through three
 * InverseBindingListeners that write into the current UserData, and clicks go through
 * ClickListener into onClick, which picks a view-model action by source id. The constructor must
 * end with invalidateAll so that the first pass installs the listeners and fills every view.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.profile.AccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callback.ClickListener;
import app.ui.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;

public class ProfileEditBinding2 extends ProfileEditBinding implements ClickListener.ClickHandler {

    /**
     * Views without a binding tag are resolved through this map into slots 16 to 20 of the 21-slot
     * array built by mapBindings. Slots 1 to 15 come from tagged views, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.myRadioGroup, 16);
        sViewsWithIds.put(R.id.ic_fb, 17);
        sViewsWithIds.put(R.id.ic_google, 18);
        sViewsWithIds.put(R.id.endGl, 19);
        sViewsWithIds.put(R.id.startGl, 20);
    }

    public final TextView headerTv;
    public final ConstraintLayout facebookLayout;
    public final ConstraintLayout googleLayout;
    public final ImageView logoImage;
    public final ConstraintLayout contentLayout;
    /**
     * These click callbacks are built in the constructor with source ids 1, 3, 2 and 4. onClick
     * switches on the same ids, so any id changed here must also be changed there.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback8;

    /**
     * Runs when lastNameInput's text changes and copies that text into the current user's email.
     * It does nothing if the view model, its user field or the user is null.
     */
    public InverseBindingListener emailChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(lastNameInput);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField userValue = viewModel.user;
                if (userValue != null) {
                    UserData userData = (UserData) userValue.get();
                    if (userData != null) {
                        userData.setEmail(callbackArg);
                    }
                }
            }
        }
    };

    /**
     * Copies emailInput's text into the current user's name, with the same null guards as the
     * email listener.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(emailInput);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField userValue = viewModel.user;
                if (userValue != null) {
                    UserData userData = (UserData) userValue.get();
                    if (userData != null) {
                        userData.setName(callbackArg);
                    }
                }
            }
        }
    };

    /**
     * Copies phoneInput's text into the user's phone number. It mutates the UserData held by the
     * field without calling set on the ObservableField, so this path does not raise bit 0x2.
     */
    public InverseBindingListener phoneChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(phoneInput);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField userValue = viewModel.user;
                if (userValue != null) {
                    UserData userData = (UserData) userValue.get();
                    if (userData != null) {
                        userData.setPhoneNo(callbackArg);
                    }
                }
            }
        }
    };

    public ProfileEditBinding2(DataBindingComponent bindingComponent, View root) {
        // The slot count is 21: the highest index used, 20, plus one, since slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ProfileEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as the local field count matches the four observables that executeBindings
        // registers in slots 0 to 3.
        super(bindingComponent, root, 4
            , (RoundedImageView) bindings[5]
            , (EditText) bindings[9]
            , (EditText) bindings[7]
            , (Guideline) bindings[19]
            , (RadioButton) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[3]
            , (RadioButton) bindings[10]
            , (RadioGroup) bindings[16]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (Guideline) bindings[20]
            , (AppCompatButton) bindings[15]
            );
        // The tags were needed only for mapBindings to locate these views, so each is reset to
        // null once the view is held in a field.
        this.avatarImage.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.maleRadio.setTag(null);
        this.formLayout.setTag(null);
        this.editIcon.setTag(null);
        this.femaleRadio.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerTv = (TextView) bindings[12];
        this.headerTv.setTag(null);
        this.facebookLayout = (ConstraintLayout) bindings[13];
        this.facebookLayout.setTag(null);
        this.googleLayout = (ConstraintLayout) bindings[14];
        this.googleLayout.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.saveButton.setTag(null);
        // Setting this binding as the root's dataBinding tag lets data-binding lookups on the root
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 2);
        mCallback8 = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It falls inside every mask that executeBindings
                // tests (0x3f, 0x37, 0x33, 0x38 and 0x20 itself), so one pass re-reads all state
                // and reinstalls the click and text listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. It sets bit 0x10, which lies in masks 0x37, 0x33 and
        // 0x38, so the next pass re-reads user, validation and loading state from the new view
        // model. Any other id returns false and changes nothing.
        if (8 == variableId) {
            this.mViewModel = (AccountViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the UserData, 1 the user
        // ObservableField, 2 the UserValidation and 3 the loading flag. Each handler maps its slot
        // to dirty bit 0x1, 0x2, 0x4 or 0x8, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserValueValue((UserData) object, fieldId);
            case 1 :
                return onChangeViewModelUserValue((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelUserValueValueUserValidation((UserData.UserValidation) object, fieldId);
            case 3 :
                return onChangeViewModelSaving((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeViewModelUserValueValue(UserData ViewModelUserValueValue, int fieldId) {
        // A nonzero fieldId returns false and sets no bit, so a single bindable property change on
        // the user does not by itself refresh the form.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserValue(ObservableField ViewModelUserValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserValueValueUserValidation(UserData.UserValidation ViewModelUserValueValueUserValidation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaving(ObservableBoolean ViewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change that arrives while the views
        // are being updated therefore sets a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel viewModel = mViewModel;
        String viewModelEmail = null;
        String viewModelPhoneNo = null;
        String viewModelAvatar = null;
        String viewModelName = null;
        String viewModelDobFormatted = null;
        boolean viewModelGenderMale = false;
        boolean viewModelGenderFemale = false;
        int headerVisibility = 0;
        int googleLayoutVisibility = 0;
        int facebookLayoutVisibility = 0;
        int contentVisibility = 0;
        int placeholderVisibility = 0;
        int logoVisibility = 0;
        String userValidationErrorPhone = null;
        String userValidationErrorEmail = null;
        String userValidationErrorName = null;
        boolean saveEnabled = false;

            // Example: if only the loading flag changed, dirtyFlags is 0x8. It passes 0x3f, fails
            // 0x37 so the user block is skipped, and passes 0x38, so only the save button's
            // enabled state is updated.
            if ((dirtyFlags & 0x3fL) != 0) {
                    if ((dirtyFlags & 0x37L) != 0) {
                            ObservableField viewModelUserValue = null;
                            if (viewModel != null) {
                                viewModelUserValue = viewModel.user;
                            }
                            // Registering again on every pass moves the listener to whatever user
                            // field the current view model holds. Passing null drops the old
                            // registration.
                            updateRegistration(1, viewModelUserValue);

                            UserData viewModelUserValueValue = null;
                            if (viewModelUserValue != null) {
                                viewModelUserValueValue = (UserData) viewModelUserValue.get();
                            }
                        // The UserData is registered apart from the field that holds it. Both
                        // replacing the user (slot 1) and a change raised by the user object
                        // itself (slot 0) therefore reach this block.
                        updateRegistration(0, viewModelUserValueValue);

                        if ((dirtyFlags & 0x33L) != 0) {
                                String viewModelLoginType = null;
                                String viewModelDob = null;
                                UserData.Gender viewModelGender = null;
                                if (viewModelUserValueValue != null) {
                                    viewModelEmail = viewModelUserValueValue.getEmail();
                                    viewModelLoginType = viewModelUserValueValue.getLoginType();
                                    viewModelDob = viewModelUserValueValue.getDob();
                                    viewModelAvatar = viewModelUserValueValue.getAvatar();
                                    viewModelName = viewModelUserValueValue.getName();
                                    viewModelGender = viewModelUserValueValue.getGender();
                                    viewModelPhoneNo = viewModelUserValueValue.getPhoneNo();
                                }

                                // TextUtils.isEmpty treats null as empty, so a missing login type
                                // hides the header.
                                boolean viewModelLoginTypeEmpty = TextUtils.isEmpty(viewModelLoginType);
                                // A null avatar sets contentLayout to GONE, editIcon to VISIBLE
                                // and logoImage to INVISIBLE, so the logo keeps its space. Any
                                // non-null avatar gives the opposite three values.
                                boolean viewModelAvatarNull = viewModelAvatar == null;
                            if((dirtyFlags & 0x33L) != 0) {
                                if(viewModelAvatarNull) {
                                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x2000L;
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                        dirtyFlags |= 0x1000L;
                                        dirtyFlags |= 0x10000L;
                                }
                            }

                                boolean viewModelLoginTypeGoogle = false;
                                boolean viewModelLoginTypeFacebook = false;
                                if (viewModelLoginType != null) {
                                    // The comparison is exact and case-sensitive, so only the
                                    // literal values google and facebook show their layouts. A
                                    // null or any other login type leaves both layouts GONE.
                                    viewModelLoginTypeGoogle = viewModelLoginType.equals("google");
                                    viewModelLoginTypeFacebook = viewModelLoginType.equals("facebook");
                                }
                            if((dirtyFlags & 0x33L) != 0) {
                                if(viewModelLoginTypeGoogle) {
                                        dirtyFlags |= 0x8000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000L;
                                }
                            }
                            if((dirtyFlags & 0x33L) != 0) {
                                if(viewModelLoginTypeFacebook) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                            }

                                if (viewModelDob != null) {
                                    // Only the separators change: a stored date such as 1990-05-12
                                    // is shown as 1990/05/12.
                                    viewModelDobFormatted = viewModelDob.replace("-", "/");
                                }
                                if (viewModelGender != null) {
                                    // With a null gender both booleans stay false, so neither
                                    // radio button is checked.
                                    viewModelGenderMale = viewModelGender.equals(UserData.Gender.male);
                                    viewModelGenderFemale = viewModelGender.equals(UserData.Gender.female);
                                }

                                boolean viewModelLoginTypeSet = !viewModelLoginTypeEmpty;
                                contentVisibility = viewModelAvatarNull ? View.GONE : View.VISIBLE;
                                placeholderVisibility = viewModelAvatarNull ? View.VISIBLE : View.GONE;
                                logoVisibility = viewModelAvatarNull ? View.INVISIBLE : View.VISIBLE;
                                googleLayoutVisibility = viewModelLoginTypeGoogle ? View.VISIBLE : View.GONE;
                                facebookLayoutVisibility = viewModelLoginTypeFacebook ? View.VISIBLE : View.GONE;
                            if((dirtyFlags & 0x33L) != 0) {
                                if(viewModelLoginTypeSet) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                            }
                                // the header is only shown for accounts with a login type
                                headerVisibility = viewModelLoginTypeSet ? View.VISIBLE : View.GONE;
                        }

                        UserData.UserValidation userValidation = null;
                        if (viewModelUserValueValue != null) {
                            userValidation = viewModelUserValueValue.getUserValidation();
                        }
                        // The validation object sits in slot 2 (bit 0x4), which mask 0x37 covers.
                        // A validation-only change therefore re-reads the error strings but fails
                        // 0x33, leaving texts and visibilities untouched.
                        updateRegistration(2, userValidation);
                        if (userValidation != null) {
                            userValidationErrorPhone = userValidation.getErrorPhone();
                            userValidationErrorEmail = userValidation.getErrorEmail();
                            userValidationErrorName = userValidation.getErrorName();
                        }
                    }

                        if ((dirtyFlags & 0x38L) != 0) {
                                ObservableBoolean viewModelSaving = null;
                                if (viewModel != null) {
                                    viewModelSaving = viewModel.loading;
                                }
                            // A null loading flag, as when no view model is set, counts as not
                            // saving, so the save button ends up enabled.
                            updateRegistration(3, viewModelSaving);

                                // the button stays disabled while saving
                                saveEnabled = !(viewModelSaving != null ? viewModelSaving.get() : false);
                        }
            }
        // Each group of views is written only under its own mask. Locals belonging to a skipped
        // block keep their defaults but are never written, so a validation-only or loading-only
        // pass leaves the typed text alone.
        if ((dirtyFlags & 0x33L) != 0) {
            ViewBindings.loadImage(this.avatarImage, viewModelAvatar);
            // firstNameInput shows the formatted date of birth, and its click handler (source id
            // 1) calls pickBirthDate.
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelDobFormatted);
            TextViewBindingAdapter.setText(this.lastNameInput, viewModelEmail);
            // maleRadio is checked for a female gender and femaleRadio for a male one. The click
            // handlers keep the same pairing: maleRadio sets female and femaleRadio sets male.
            CompoundButtonBindingAdapter.setChecked(this.maleRadio, viewModelGenderFemale);
            this.editIcon.setVisibility(placeholderVisibility);
            CompoundButtonBindingAdapter.setChecked(this.femaleRadio, viewModelGenderMale);
            this.headerTv.setVisibility(headerVisibility);
            this.facebookLayout.setVisibility(facebookLayoutVisibility);
            this.googleLayout.setVisibility(googleLayoutVisibility);
            this.logoImage.setVisibility(logoVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.emailInput, viewModelName);
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneNo);
        }
        // Among the bits set after construction, only invalidateAll sets 0x20. Click listeners and
        // text watchers are therefore installed on a full refresh, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.firstNameInput.setOnClickListener(mCallback3);
            // Passing null for the before, on and after callbacks installs only the inverse
            // listener, which is called on each text change.
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, emailChangedListener);
            this.maleRadio.setOnClickListener(mCallback7);
            this.femaleRadio.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, nameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneChangedListener);
            this.saveButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // setError with null clears the error, so a field with no validation message loses any
            // earlier error.
            this.lastNameInput.setError(userValidationErrorEmail);
            this.emailInput.setError(userValidationErrorName);
            this.phoneInput.setError(userValidationErrorPhone);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.saveButton.setEnabled(saveEnabled);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids match the ClickListener instances built in the constructor. Each case reads
        // mViewModel at click time and does nothing when it is null, and an unknown id does
        // nothing at all.
        switch(sourceId) {
                case 1: {
                    AccountViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.pickBirthDate();
                    }
                    break;
                }
                case 3: {
                    AccountViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.setGender(UserData.Gender.female);
                    }
                    break;
                }
                case 2: {
                    AccountViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.setGender(UserData.Gender.male);
                    }
                    break;
                }
                case 4: {
                    AccountViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.submit(true);
                    }
                    break;
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
