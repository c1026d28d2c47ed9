/*
 * Binds a login screen's views to a SocialLoginViewModel. Observable flags for signing in,
 * loading, loading2, busy and password visibility drive progress bars, button states and the
 * toggle icon, while the email and password fields sync both ways with the view model's user data.
 * Observers reach onFieldChange or setVariable, which set bits in mDirtyFlags and request a
 * rebind. executeBindings later swaps the flags out under the lock and updates only the views
 * whose masks match. Seven ClickListener instances route taps through onClick by numeric id, which
 * validates credentials, starts a login request or hands work to the view.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.biometric.LoginComponentHolder;
import app.biometric.LoginView;
import app.biometric.SocialLoginViewModel;
import app.ui.ViewBindings;
import app.ui2.BaseViewModel;
import app.ui3.UserDataCallback;
import app.ui3.UserViewModel;
import callback.ClickListener;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import fcm.FcmTokenProvider;
import androidx.appcompat.content.res.AppCompatResources;
import app.callback.ResultCallback;
import validation.StringValidator;

public class LoginFragmentBinding extends SearchFormBinding implements ClickListener.ClickHandler {

    /**
     * Maps views that are located by id into slots 14 to 24 of the array built by mapBindings; the
     * constructor reads slots 0 to 13 as well, which the library fills from the layout's binding
     * tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.logoIm, 14);
        viewIdMap.put(R.id.registerLabelTv, 15);
        viewIdMap.put(R.id.br, 16);
        viewIdMap.put(R.id.view10, 17);
        viewIdMap.put(R.id.orLabelTv, 18);
        viewIdMap.put(R.id.ic_fb, 19);
        viewIdMap.put(R.id.loginByFacebookLabelTv, 20);
        viewIdMap.put(R.id.ic_google, 21);
        viewIdMap.put(R.id.loginByGoogleLabelTv, 22);
        viewIdMap.put(R.id.endGl, 23);
        viewIdMap.put(R.id.startGl, 24);
    }

    /**
     * One bit per dirty source: 0x1 signingIn, 0x2 userData, 0x4 enabled, 0x8 validation, 0x10
     * loading, 0x20 loading2, 0x40 busy, 0x80 the viewModel variable, 0x100 a full invalidation.
     * Starting at -1 keeps every bit pending until the constructor's invalidateAll replaces it
     * with 0x100.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView11;
    public final ProgressBar mboundView13;
    public final ImageView passwordToggle;
    public final ProgressBar socialProgress;
    /**
     * Each callback wraps this binding with an id that onClick switches on; the constructor pairs
     * them as 1 passwordToggle, 2 hintLabel, 3 signInLabel, 4 signInWithFbButton, 5 clearButton, 6
     * topLayout, 7 bottomLayout.
     */
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback23;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback24;
    public final View.OnClickListener mCallback25;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback22;

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 25-slot array, which the private constructor
        // unpacks by index and casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Seven observable slots, matching local field ids 0 to 6 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7,
                (Barrier) objects[16], (ConstraintLayout) objects[10],
                (ConstraintLayout) objects[12], (EditText) objects[2],
                (Guideline) objects[23], (ImageButton) objects[8],
                (TextView) objects[5], (ConstraintLayout) objects[1],
                (ImageView) objects[19], (ImageView) objects[21],
                (TextView) objects[20], (TextView) objects[22],
                (ImageView) objects[14], (TextView) objects[18],
                (EditText) objects[3], (TextView) objects[15],
                (TextView) objects[6], (Guideline) objects[24],
                (AppCompatButton) objects[7], (View) objects[17]
        );
        // Once mapBindings has found the views, their binding tags are no longer needed, so each
        // bound view's tag is cleared.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.inputField.setTag(null);
        this.clearButton.setTag(null);
        this.hintLabel.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.mboundView11 = (ProgressBar) objects[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (ProgressBar) objects[13];
        this.mboundView13.setTag(null);
        this.passwordToggle = (ImageView) objects[4];
        this.passwordToggle.setTag(null);
        this.socialProgress = (ProgressBar) objects[9];
        this.socialProgress.setTag(null);
        this.signInInput.setTag(null);
        this.signInLabel.setTag(null);
        this.signInWithFbButton.setTag(null);
        // Stores this binding on the root under the library's dataBinding key so it can be
        // retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Instance field initializers have already run by this point, so emailChangeListener and
        // passwordChangeListener exist before invalidateAll schedules the first bind.
        this.mCallback19 = new ClickListener(this, 1);
        this.mCallback23 = new ClickListener(this, 5);
        this.mCallback20 = new ClickListener(this, 2);
        this.mCallback24 = new ClickListener(this, 6);
        this.mCallback25 = new ClickListener(this, 7);
        this.mCallback21 = new ClickListener(this, 3);
        this.mCallback22 = new ClickListener(this, 4);
        // Schedules the first full bind; the views show no view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the one in executeBindings, so a change flagged from another thread
        // is either reported here or consumed by the running bind.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any earlier bits. That does no harm because 0x100
            // lies inside every mask in executeBindings, so every block runs and the listeners are
            // attached.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings. Each
        // handler returns true only when it marked something dirty, and that return tells the
        // library to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSigningIn((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelUserData((UserData) object, fieldId);
            case 2:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelUserDataUserValidation((UserData.UserValidation) object, fieldId);
            case 4:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelLoading2((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSigningIn(ObservableBoolean SigningIn, int fieldId) {
        // Field id 0 is the whole-object notification that ObservableBoolean.set and notifyChange
        // send; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserData(final UserData ViewModelUserData, int fieldId) {
        // Only whole-object notifications on UserData mark it dirty. Property-level notifications
        // with another id return false and do not refresh the fields.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserDataUserValidation(UserData.UserValidation ViewModelUserDataUserValidation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading2(ObservableBoolean ViewModelLoading2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBusy(ObservableBoolean ViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object boundValue) {
        boolean variableSet = true;
        // Only variable id 8, the view model, is accepted; other ids return false. Its bit 0x80
        // lies in every mask, so a new view model re-reads and re-registers all seven observables.
        if (8 == variableId) {
            this.viewModel = (SocialLoginViewModel) boundValue;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: changes flagged during this pass set fresh bits and
        // cause another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SocialLoginViewModel viewModel = this.viewModel;
        String viewModelUserDataUserValidationErrorPassword;
        String viewModelUserDataUserValidationErrorEmail;
        int viewModelLoadingViewVISIBLEViewINVISIBLE;
        boolean viewModelLoadingInverse;
        boolean viewModelLoading2Inverse;
        int viewModelLoading2ViewINVISIBLEViewVISIBLE;
        int viewModelLoading2ViewVISIBLEViewINVISIBLE;
        int viewModelBusyViewVISIBLEViewGONE;
        String viewModelUserDataEmail;
        String viewModelUserDataPassword;
        boolean viewModelEnabledGet;
        Drawable viewModelEnabledPasswordToggleDrawable;
        int viewModelSigningInViewVISIBLEViewINVISIBLE;
        // 0x1ff covers all nine source bits. Each view update further down tests the same mask as
        // the block that computes its value, so defaults set when a block is skipped are never
        // applied to a view.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x181 is signingIn, the view model and full invalidation. For example, flags 0x1 or
            // 0x80 enter this block, while 0x40 alone does not.
            long signingInFlags = dirtyFlags & 0x181L;
            if (signingInFlags != 0L) {
                ObservableBoolean viewModelSigningIn = null;
                if (viewModel != null) {
                    viewModelSigningIn = viewModel.signingIn;
                }
                // Registers slot 0 on the current view model's signingIn, replacing the listener
                // on any earlier view model's observable.
                updateRegistration(0, viewModelSigningIn);
                boolean viewModelSigningInGet = false;
                if (viewModelSigningIn != null) {
                    viewModelSigningInGet = viewModelSigningIn.get();
                }
                if (signingInFlags != 0L) {
                    dirtyFlags |= viewModelSigningInGet ? 1024L : 512L;
                }
                // A missing view model or observable reads as false, so mboundView13 becomes
                // INVISIBLE and keeps its layout space rather than collapsing.
                viewModelSigningInViewVISIBLEViewINVISIBLE = viewModelSigningInGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelSigningInViewVISIBLEViewINVISIBLE = 0;
            }
            // 0x18a adds the userData (0x2) and validation (0x8) bits to the view-model and
            // invalidation bits.
            if ((dirtyFlags & 0x18aL) != 0L) {
                UserData viewModelUserData = null;
                if (viewModel != null) {
                    viewModelUserData = viewModel.userData;
                }
                updateRegistration(1, viewModelUserData);
                // Text is read only under 0x182, so a validation change alone (0x8) updates the
                // error messages without rewriting what the user is typing.
                if ((dirtyFlags & 0x182L) != 0L && viewModelUserData != null) {
                    viewModelUserDataEmail = viewModelUserData.getEmail();
                    viewModelUserDataPassword = viewModelUserData.getPassword();
                } else {
                    viewModelUserDataEmail = null;
                    viewModelUserDataPassword = null;
                }
                UserData.UserValidation viewModelUserDataUserValidation = null;
                if (viewModelUserData != null) {
                    viewModelUserDataUserValidation = viewModelUserData.getUserValidation();
                }
                // Slot 3 follows whatever validation object the current userData returns, so when
                // a new UserData is registered the listener moves to its validation object as
                // well.
                updateRegistration(3, viewModelUserDataUserValidation);
                if (viewModelUserDataUserValidation != null) {
                    viewModelUserDataUserValidationErrorPassword = viewModelUserDataUserValidation.getErrorPassword();
                    viewModelUserDataUserValidationErrorEmail = viewModelUserDataUserValidation.getErrorEmail();
                } else {
                    viewModelUserDataUserValidationErrorPassword = null;
                    viewModelUserDataUserValidationErrorEmail = null;
                }
            } else {
                viewModelUserDataUserValidationErrorPassword = null;
                viewModelUserDataUserValidationErrorEmail = null;
                viewModelUserDataEmail = null;
                viewModelUserDataPassword = null;
            }
            // 0x184 is enabled, the view model and full invalidation.
            long enabledFlags = dirtyFlags & 0x184L;
            if (enabledFlags != 0L) {
                ObservableBoolean viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.enabled;
                }
                updateRegistration(2, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                } else {
                    viewModelEnabledGet = false;
                }
                boolean viewModelEnabledInverse = !viewModelEnabledGet;
                if (enabledFlags != 0L) {
                    dirtyFlags |= viewModelEnabledInverse ? 4096L : 2048L;
                }
                // enabled false makes the inverse true and picks ic_password_visibility_on;
                // enabled true picks ic_password_visibility.
                viewModelEnabledPasswordToggleDrawable = AppCompatResources.getDrawable(passwordToggle.getContext(),
                        viewModelEnabledInverse ? R.drawable.ic_password_visibility_on : R.drawable.ic_password_visibility);
            } else {
                viewModelEnabledGet = false;
                viewModelEnabledPasswordToggleDrawable = null;
            }
            // 0x190 is loading, the view model and full invalidation.
            long loadingFlags = dirtyFlags & 0x190L;
            if (loadingFlags != 0L) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(4, viewModelLoading);
                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if (loadingFlags != 0L) {
                    dirtyFlags |= viewModelLoadingGet ? 1048576L : 524288L;
                }
                // loading true shows mboundView11 and, through the inverse, disables
                // signInWithFbButton; false hides the bar but keeps its space.
                viewModelLoadingViewVISIBLEViewINVISIBLE = viewModelLoadingGet ? View.VISIBLE : View.INVISIBLE;
                viewModelLoadingInverse = !viewModelLoadingGet;
            } else {
                viewModelLoadingInverse = false;
                viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
            }
            // loading2 drives three views from one value. True shows socialProgress, makes
            // signInWithFbButton INVISIBLE and disables clearButton; false reverses all three.
            long loading2Flags = dirtyFlags & 0x1a0L;
            if (loading2Flags != 0L) {
                ObservableBoolean viewModelLoading2 = null;
                if (viewModel != null) {
                    viewModelLoading2 = viewModel.loading2;
                }
                updateRegistration(5, viewModelLoading2);
                boolean viewModelLoading2Get = false;
                if (viewModelLoading2 != null) {
                    viewModelLoading2Get = viewModelLoading2.get();
                }
                if (loading2Flags != 0L) {
                    dirtyFlags |= viewModelLoading2Get ? 0x4000L | 262144L : 0x2000L | 131072L;
                }
                viewModelLoading2Inverse = !viewModelLoading2Get;
                viewModelLoading2ViewINVISIBLEViewVISIBLE = viewModelLoading2Get ? View.INVISIBLE : View.VISIBLE;
                viewModelLoading2ViewVISIBLEViewINVISIBLE = viewModelLoading2Get ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelLoading2ViewVISIBLEViewINVISIBLE = 0;
                viewModelLoading2Inverse = false;
                viewModelLoading2ViewINVISIBLEViewVISIBLE = 0;
            }
            // 0x1c0 is busy, the view model and full invalidation.
            long busyFlags = dirtyFlags & 0x1c0L;
            if (busyFlags != 0L) {
                ObservableBoolean viewModelBusy = null;
                if (viewModel != null) {
                    viewModelBusy = viewModel.busy;
                }
                updateRegistration(6, viewModelBusy);
                boolean viewModelBusyGet = false;
                if (viewModelBusy != null) {
                    viewModelBusyGet = viewModelBusy.get();
                }
                if (busyFlags != 0L) {
                    dirtyFlags |= viewModelBusyGet ? 65536L : 32768L;
                }
                // busy true makes clearButton VISIBLE and false makes it GONE, so a hidden
                // clearButton frees its layout space.
                viewModelBusyViewVISIBLEViewGONE = viewModelBusyGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelBusyViewVISIBLEViewGONE = 0;
            }
        } else {
            // No source bit is set here, so these defaults only satisfy definite assignment, and
            // every update block below is skipped.
            viewModelBusyViewVISIBLEViewGONE = 0;
            viewModelUserDataEmail = null;
            viewModelUserDataPassword = null;
            viewModelSigningInViewVISIBLEViewINVISIBLE = 0;
            viewModelUserDataUserValidationErrorPassword = null;
            viewModelLoading2ViewVISIBLEViewINVISIBLE = 0;
            viewModelLoadingInverse = false;
            viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
            viewModelUserDataUserValidationErrorEmail = null;
            viewModelLoading2Inverse = false;
            viewModelEnabledGet = false;
            viewModelEnabledPasswordToggleDrawable = null;
            viewModelLoading2ViewINVISIBLEViewVISIBLE = 0;
        }

        // Only invalidateAll sets 0x100, so click listeners and text watchers are attached on the
        // first bind or a full invalidation, not on every change.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.topLayout.setOnClickListener(this.mCallback24);
            this.bottomLayout.setOnClickListener(this.mCallback25);
            // Only the after-text-changed slot is used: each edit calls emailChangeListener, which
            // copies the text back into userData.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, emailChangeListener);
            this.clearButton.setOnClickListener(this.mCallback23);
            this.hintLabel.setOnClickListener(this.mCallback20);
            this.passwordToggle.setOnClickListener(this.mCallback19);
            TextViewBindingAdapter.setTextWatcher(this.signInInput, null, null, null, passwordChangeListener);
            this.signInLabel.setOnClickListener(this.mCallback21);
            this.signInWithFbButton.setOnClickListener(this.mCallback22);
        }
        // Errors are applied both for the validation bit and for userData changes, because a new
        // UserData brings its own validation object; a null error clears the field's error
        // indicator.
        if ((dirtyFlags & 0x18aL) != 0L) {
            this.inputField.setError(viewModelUserDataUserValidationErrorEmail);
            this.signInInput.setError(viewModelUserDataUserValidationErrorPassword);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
        // value the watcher has just stored does not overwrite the field again.
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, viewModelUserDataEmail);
            TextViewBindingAdapter.setText(this.signInInput, viewModelUserDataPassword);
        }
        // 0x1a0 is loading2, the view model and full invalidation.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.clearButton.setEnabled(viewModelLoading2Inverse);
            this.socialProgress.setVisibility(viewModelLoading2ViewVISIBLEViewINVISIBLE);
            this.signInWithFbButton.setVisibility(viewModelLoading2ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            this.clearButton.setVisibility(viewModelBusyViewVISIBLEViewGONE);
        }
        // signInWithFbButton's enabled state follows loading here, while its visibility follows
        // loading2 in the block above.
        if ((dirtyFlags & 0x190L) != 0L) {
            this.mboundView11.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            this.signInWithFbButton.setEnabled(viewModelLoadingInverse);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.mboundView13.setVisibility(viewModelSigningInViewVISIBLEViewINVISIBLE);
        }
        // The same enabled value sets the toggle icon and is passed to
        // ViewBindings.togglePasswordVisibility for signInInput.
        if ((dirtyFlags & 0x184L) != 0L) {
            this.passwordToggle.setImageDrawable(viewModelEnabledPasswordToggleDrawable);
            ViewBindings.togglePasswordVisibility(this.signInInput, viewModelEnabledGet);
        }
    }

    /**
     * Inverse binding for inputField: reads its current text and stores it as the email in
     * viewModel.userData. With no view model or no user data, the edit is not stored.
     */
    public InverseBindingListener emailChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.email
            //         is viewModel.userData.setEmail((java.lang.String) callbackArg_0)
            java.lang.String viewModelUserDataEmail = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            SocialLoginViewModel viewModel = LoginFragmentBinding.this.viewModel;
            UserData viewModelUserData = null;
            boolean viewModelBoolean = false;
            // viewModel != null
            viewModelBoolean = null != viewModel;
            if (viewModelBoolean) {
                viewModelUserData = viewModel.userData;
            }
            // viewModel.userData != null
            viewModelBoolean = null != viewModelUserData;
            if (viewModelBoolean) {
                viewModelUserData.setEmail(viewModelUserDataEmail);
            }
        }
    };
    /**
     * Works like emailChangeListener, but for signInInput and the password.
     */
    public InverseBindingListener passwordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.password
            //         is viewModel.userData.setPassword((java.lang.String) callbackArg_0)
            java.lang.String viewModelUserDataPassword = TextViewBindingAdapter.getTextString(signInInput);
            // localize variables for thread safety
            SocialLoginViewModel viewModel = LoginFragmentBinding.this.viewModel;
            UserData viewModelUserData = null;
            boolean viewModelBoolean = false;
            // viewModel != null
            viewModelBoolean = null != viewModel;
            if (viewModelBoolean) {
                viewModelUserData = viewModel.userData;
            }
            // viewModel.userData != null
            viewModelBoolean = null != viewModelUserData;
            if (viewModelBoolean) {
                viewModelUserData.setPassword(viewModelUserDataPassword);
            }
        }
    };

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the id each ClickListener received in the constructor; every case does
        // nothing while no view model is bound.
        switch (sourceId) {
            case 1: {
                SocialLoginViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelBoolean = false;

                viewModelBoolean = null != viewModel;
                if (viewModelBoolean) {
                    // Flips enabled, which marks slot 2 dirty and rebinds the toggle icon and the
                    // password input; notifyChange then sends one more whole-object notification.
                    viewModel.enabled.set(!viewModel.enabled.get());
                    viewModel.enabled.notifyChange();
                }
                break;
            }
            case 5: {
                SocialLoginViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelBoolean = false;

                viewModelBoolean = null != viewModel;
                if (viewModelBoolean) {
                    // Without a socialListener, a toast shows the
                    // login_legacy_first_biometric_message string; otherwise the listener is
                    // passed to the view's onCiphertextReady.
                    if (viewModel.socialListener == null) {
                        viewModel.listener.showToast(viewModel.component.getString(R.string.login_legacy_first_biometric_message));
                    } else {
                        viewModel.getView().onCiphertextReady(viewModel.socialListener);
                    }
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelBoolean = false;

                viewModelBoolean = null != viewModel;
                // Requires the view returned by getView to be a LoginView; any other type fails
                // the cast with ClassCastException.
                if (viewModelBoolean) {
                    ((LoginView) viewModel.getView()).dismiss2();
                }
                break;
            }
            case 6: {
                SocialLoginViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelBoolean = false;

                viewModelBoolean = null != viewModel;
                if (viewModelBoolean) {
                    // topLayout starts the view's onFacebookLogin with a LoginComponentHolder that
                    // wraps this view model.
                    viewModel.getView().onFacebookLogin(new LoginComponentHolder(viewModel));
                }
                break;
            }
            case 7: {
                SocialLoginViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelBoolean = false;

                viewModelBoolean = null != viewModel;
                if (viewModelBoolean) {
                    // bottomLayout passes the view model's googleSignInClient to the view's
                    // showError.
                    viewModel.getView().showError(viewModel.googleSignInClient);
                }
                break;
            }
            case 3: {
                SocialLoginViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelBoolean = false;

                viewModelBoolean = null != viewModel;
                if (viewModelBoolean) {
                    // Clears the login type to an empty string before handing userData to the
                    // view.
                    viewModel.userData.setLoginType("");
                    viewModel.getView().showUserData(viewModel.userData);
                }
                break;
            }
            case 4: {
                SocialLoginViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelBoolean = false;

                viewModelBoolean = null != viewModel;
                if (viewModelBoolean) {
                    // resetValidation runs first. Each check that fails sets one error and breaks
                    // out of the switch, so later checks and the login request are skipped.
                    viewModel.repository.resetValidation(viewModel.userData);
                    if (!StringValidator.isValid(viewModel.userData.getEmail())) {
                        viewModel.userData.getUserValidation().setErrorEmail(viewModel.component.getString(R.string.invalid_email));
                        break;
                    }
                    // An empty password gets error_empty_password. A non-empty one shorter than 8
                    // characters, such as abc1234 with 7, gets invalid_password; 8 or more passes.
                    if (TextUtils.isEmpty(viewModel.userData.getPassword())) {
                        viewModel.userData.getUserValidation().setErrorPassword(viewModel.component.getString(R.string.error_empty_password));
                        break;
                    }
                    if (viewModel.userData.getPassword() == null || viewModel.userData.getPassword().length() < 8) {
                        viewModel.userData.getUserValidation().setErrorPassword(viewModel.component.getString(R.string.invalid_password));
                        break;
                    }
                    // Both errors are cleared only after every check has passed.
                    viewModel.userData.getUserValidation().setErrorEmail(null);
                    viewModel.userData.getUserValidation().setErrorPassword(null);
                    // Setting loading2 true shows socialProgress, hides signInWithFbButton and
                    // disables clearButton until something sets it back to false.
                    viewModel.loading2.set(true);
                    UserViewModel repository = viewModel.repository;
                    ResultCallback<UserData> localLoginCallback = viewModel.localLoginCallback;
                    UserData userData = viewModel.userData;
                    // The token is stored on userData before the request is built from it, so it
                    // is part of the data passed to login.
                    userData.setFcm_token(FcmTokenProvider.getToken(repository.preferences));
                    // The result goes to a UserDataCallback built from the repository and the view
                    // model's localLoginCallback.
                    repository.execute(repository.api.login(userData), new UserDataCallback(repository, localLoginCallback));
                }
                break;
            }
        }
    }
}
