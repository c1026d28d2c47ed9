/*
 * Drives a settings screen from a SettingsViewModel: the user's name, email, phone and avatar, the
 * wallet and subscription balances, and the visibility of the content and smart-card views all
 * follow the model's observable fields. Observer callbacks and setVariable only set bits in
 * mDirtyFlags. executeBindings takes those bits under the lock, re-reads only the affected fields
 * and re-registers observers so they follow replaced values. Row taps go through ClickListener
 * objects whose ids, 1 to 8, select a case in onClick, while four header views use listener stubs
 * holding the current view model. Most view fields are inherited from ProfileHeaderBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.settings.SettingsView;
import app.settings.SettingsViewModel;
import app.ui.ViewBindings;
import app.ui2.BaseViewModel;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.controller.ActivityNavigator;
import com.selmeza.tazcara.model.UserData;

public class SettingsBinding extends ProfileHeaderBinding implements ClickListener.ClickHandler {

    /**
     * Maps the layout ids of views found by id to their slots, 21 to 59, in the array from
     * mapBindings; slots 0 to 20 are found by their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSection2, 44);
        sViewsWithIds.put(R.id.vSectionHeader, 26);
        sViewsWithIds.put(R.id.vSettings, 32);
        sViewsWithIds.put(R.id.nextIm, 42);
        sViewsWithIds.put(R.id.ic_settings_terms, 48);
        sViewsWithIds.put(R.id.ic_settings_profile, 27);
        sViewsWithIds.put(R.id.ic_settings_free_trip, 33);
        sViewsWithIds.put(R.id.ic_settings_wallet, 37);
        sViewsWithIds.put(R.id.vAboutUs, 47);
        sViewsWithIds.put(R.id.ic_settings_about, 45);
        sViewsWithIds.put(R.id.profileTv, 28);
        sViewsWithIds.put(R.id.logoutTv, 55);
        sViewsWithIds.put(R.id.vFreeTrips, 35);
        sViewsWithIds.put(R.id.ic_settings, 30);
        sViewsWithIds.put(R.id.smartCardTv, 41);
        sViewsWithIds.put(R.id.logoIm, 23);
        sViewsWithIds.put(R.id.vTerms, 50);
        sViewsWithIds.put(R.id.freeTripsTv, 34);
        sViewsWithIds.put(R.id.settingsTv, 31);
        sViewsWithIds.put(R.id.ic_settings_smart_card, 40);
        sViewsWithIds.put(R.id.aboutTv, 46);
        sViewsWithIds.put(R.id.welcomeTv, 24);
        sViewsWithIds.put(R.id.mybusTv, 38);
        sViewsWithIds.put(R.id.vLogout, 57);
        sViewsWithIds.put(R.id.qrIm, 22);
        sViewsWithIds.put(R.id.vContactUs, 53);
        sViewsWithIds.put(R.id.ic_settings_logout, 54);
        sViewsWithIds.put(R.id.logoutNextIm, 56);
        sViewsWithIds.put(R.id.ic_settings_contact, 51);
        sViewsWithIds.put(R.id.v0, 29);
        sViewsWithIds.put(R.id.vWallet, 39);
        sViewsWithIds.put(R.id.vSmartCard, 43);
        sViewsWithIds.put(R.id.contactTv, 52);
        sViewsWithIds.put(R.id.termsTv, 49);
        sViewsWithIds.put(R.id.headerBr, 25);
        sViewsWithIds.put(R.id.vSection, 36);
        sViewsWithIds.put(R.id.endGl, 58);
        sViewsWithIds.put(R.id.startGl, 59);
        sViewsWithIds.put(R.id.header, 21);
    }
    /* dirty flags
        0x1: viewModel.userData value
        0x2: viewModel.userData
        0x4: viewModel.walletBalance
        0x8: viewModel.subscriptionBalance
        0x10: viewModel.loaded
        0x20: viewModel
        0x40: all bindings
    */
    public long mDirtyFlags = -1L;
    // listeners
    public ActionClickListener actionListener;
    /**
     * The three stub listeners are created on first need in executeBindings and then reused, with
     * value repointed at the current view model.
     */
    public NormalClickListener normalListener;
    public ProfileClickListener profileListener;
    // views
    public final View profileRow;
    public final View walletRow;
    public final View smartCardRow;
    public final View freeTripsRow;
    public final View aboutRow;
    public final View termsRow;
    public final View contactRow;
    public final View logoutRow;
    public final Group smartCardGroup;
    /**
     * Each ClickListener passes its id to onClick, and the id alone picks the action.
     */
    public final View.OnClickListener headerClickListener;
    /**
     * Id 4: freeTripsRow taps run case 4, the smart-card popup or screen.
     */
    public final View.OnClickListener freeTripsClickListener;
    public final View.OnClickListener aboutClickListener;
    public final View.OnClickListener profileClickListener;
    public final View.OnClickListener termsClickListener;
    /**
     * Id 2: walletRow taps run case 2, which opens free trips or asks the user to log in first.
     */
    public final View.OnClickListener walletClickListener;
    public final View.OnClickListener contactClickListener;
    /**
     * Id 3: smartCardRow taps run case 3, the wallet checks.
     */
    public final View.OnClickListener smartCardClickListener;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The 60 slots are the root, the 20 tagged views and the 39 views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five observables registered in executeBindings, in slots 0
        // to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[46]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            );
        // The tags used for the lookup are cleared once each view is held in a field.
        this.avatar.setTag(null);
        this.orderView.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.profileRow = (android.view.View) bindings[10];
        this.profileRow.setTag(null);
        this.walletRow = (android.view.View) bindings[11];
        this.walletRow.setTag(null);
        this.smartCardRow = (android.view.View) bindings[13];
        this.smartCardRow.setTag(null);
        this.freeTripsRow = (android.view.View) bindings[15];
        this.freeTripsRow.setTag(null);
        this.aboutRow = (android.view.View) bindings[16];
        this.aboutRow.setTag(null);
        this.termsRow = (android.view.View) bindings[17];
        this.termsRow.setTag(null);
        this.contactRow = (android.view.View) bindings[18];
        this.contactRow.setTag(null);
        this.logoutRow = (android.view.View) bindings[19];
        this.logoutRow.setTag(null);
        this.smartCardGroup = (androidx.constraintlayout.widget.Group) bindings[20];
        this.smartCardGroup.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        this.priceView.setTag(null);
        this.divider.setTag(null);
        this.offersAverage.setTag(null);
        // Stored under the dataBinding id, so the library returns this instance for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.headerClickListener = new ClickListener(this, 8);
        this.freeTripsClickListener = new ClickListener(this, 4);
        this.aboutClickListener = new ClickListener(this, 5);
        this.profileClickListener = new ClickListener(this, 1);
        this.termsClickListener = new ClickListener(this, 6);
        this.walletClickListener = new ClickListener(this, 2);
        this.contactClickListener = new ClickListener(this, 7);
        this.smartCardClickListener = new ClickListener(this, 3);
        // Starts at 0x40, so the first pass attaches every listener and fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so changes reported during the pass
        // schedule another one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserData userDataModel = null;
        String phoneNo = null;
        String email = null;
        String userDataModelGetAvatar = null;
        String walletBalanceText = null;
        String userDataModelGetName = null;
        ObservableField<String> viewModelWalletBalance = null;
        String viewModelWalletBalanceGet = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        ObservableField<UserData> viewModelUserData = null;
        ObservableField<String> viewModelSubscriptionBalance = null;
        String viewModelSubscriptionBalanceGet = null;
        String subscriptionBalanceText = null;
        SettingsViewModel viewModel = this.viewModel;
        ActionClickListener viewModelClickActionListener = null;
        NormalClickListener viewModelClickNormalListener = null;
        ProfileClickListener viewModelClickProfileListener = null;
        int viewModelLoadingGoneSmartCardGroupAndroidVisibilityViewGONEViewVISIBLE = 0;
        int viewModelLoadingVisibleSmartCardGroupAndroidVisibilityViewVISIBLEViewGONE = 0;

        // 0x7f covers the seven listed bits; the inner tests pick which fields to re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x63 is 0x1|0x2|0x20|0x40: the UserData object, the field holding it, the view
                // model, or a full rebind.
                if ((dirtyFlags & 0x63L) != 0) {
                        if(viewModel != null) {
                                // read viewModel.userData
                                viewModelUserData = viewModel.userData;
                        }
                        // The field is registered and read before slot 0 moves to the UserData it
                        // now holds; once a new object is there, changes to the old one no longer
                        // reach onFieldChange.
                        updateRegistration(1, viewModelUserData);


                        if (viewModelUserData != null) {
                                // read viewModel.userData.get()
                                userDataModel = viewModelUserData.get();
                        }

                        updateRegistration(0, userDataModel);


                        // With no view model, no field value or no user, all four strings stay
                        // null, so the texts are cleared and loadImage receives null.
                        if (userDataModel != null) {
                                phoneNo = userDataModel.getPhoneNo();
                                email = userDataModel.getEmail();
                                userDataModelGetAvatar = userDataModel.getAvatar();
                                userDataModelGetName = userDataModel.getName();
                        }
                }
                // 0x64 is 0x4|0x20|0x40.
                if ((dirtyFlags & 0x64L) != 0) {



                        if(viewModel != null) {
                                // read viewModel.walletBalance
                                viewModelWalletBalance = viewModel.walletBalance;
                        }
                        updateRegistration(2, viewModelWalletBalance);


                        // String concatenation turns a null balance into the word null, so with no
                        // value the text starts with it; a balance of 12.5 gives 12.5, a space,
                        // then the R.string.le text.
                        if (viewModelWalletBalance != null) {
                                // read viewModel.walletBalance.get()
                                viewModelWalletBalanceGet = viewModelWalletBalance.get();
                        }
                        // balance followed by the currency label
                        walletBalanceText = viewModelWalletBalanceGet + " " + this.offersAverage.getResources().getString(R.string.le);
                }
                // 0x60 is 0x20|0x40; with a null view model the three locals stay null, and the
                // header views get null click listeners below.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                        if (this.actionListener == null) {
                                this.actionListener = new ActionClickListener();
                        }
                        // A stub is reused across passes, so value is repointed each time the view
                        // model changes.
                        this.actionListener.value = viewModel;
                        viewModelClickActionListener = this.actionListener;
                        if (this.normalListener == null) {
                                this.normalListener = new NormalClickListener();
                        }
                        this.normalListener.value = viewModel;
                        viewModelClickNormalListener = this.normalListener;
                        if (this.profileListener == null) {
                                this.profileListener = new ProfileClickListener();
                        }
                        this.profileListener.value = viewModel;
                        viewModelClickProfileListener = this.profileListener;
                }
                // 0x68 is 0x8|0x20|0x40; the text is built like the wallet one, using priceView's
                // resources.
                if ((dirtyFlags & 0x68L) != 0) {


                        if(viewModel != null) {
                                // read viewModel.subscriptionBalance
                                viewModelSubscriptionBalance = viewModel.subscriptionBalance;
                        }
                        updateRegistration(3, viewModelSubscriptionBalance);


                        if (viewModelSubscriptionBalance != null) {
                                // read viewModel.subscriptionBalance.get()
                                viewModelSubscriptionBalanceGet = viewModelSubscriptionBalance.get();
                        }
                        // balance followed by the currency label
                        subscriptionBalanceText = viewModelSubscriptionBalanceGet + " " + this.priceView.getResources().getString(R.string.le);
                }
                // 0x70 is 0x10|0x20|0x40: the loaded flag, the view model, or a full rebind.
                if ((dirtyFlags & 0x70L) != 0) {



                        if(viewModel != null) {
                                // read viewModel.loading7
                                viewModelLoading = viewModel.loaded;
                        }
                        updateRegistration(4, viewModelLoading);


                                // A missing view model or field leaves the value false, which
                                // shows contentLayout and hides smartCardGroup.
                                if (viewModelLoading != null) {
                                    // read viewModel.loading7.get()
                                    viewModelLoadingGet = viewModelLoading.get();
                                }
                                // The extra bits, 0x100 and 0x400 for true and 0x80 and 0x200 for
                                // false, go into the local copy only, not into mDirtyFlags.
                                if((dirtyFlags & 0x70L) != 0) {
                                        if(viewModelLoadingGet) {
                                                dirtyFlags |= 0x100L;
                                                dirtyFlags |= 0x400L;
                                        } else {
                                                dirtyFlags |= 0x80L;
                                                dirtyFlags |= 0x200L;
                                        }
                                }


                                // read viewModel.loading7.get() ? View.GONE : View.VISIBLE
                                viewModelLoadingGoneSmartCardGroupAndroidVisibilityViewGONEViewVISIBLE = ((viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                                // read viewModel.loading7.get() ? View.VISIBLE : View.GONE
                                viewModelLoadingVisibleSmartCardGroupAndroidVisibilityViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The name goes to dateView, the email to orderView, the phone to statusView, and the
        // avatar string to avatar through ViewBindings.loadImage.
        if ((dirtyFlags & 0x63L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, userDataModelGetName);
            TextViewBindingAdapter.setText(this.orderView, email);
            TextViewBindingAdapter.setText(this.statusView, phoneNo);
            ViewBindings.loadImage(this.avatar, userDataModelGetAvatar);
        }
        // countView opens registration, nameView shows the normal popup, and headerLayout and
        // divider both lead to the profile.
        if ((dirtyFlags & 0x60L) != 0) {
            this.countView.setOnClickListener(viewModelClickActionListener);
            this.nameView.setOnClickListener(viewModelClickNormalListener);
            this.headerLayout.setOnClickListener(viewModelClickProfileListener);
            this.divider.setOnClickListener(viewModelClickProfileListener);
        }
        // These listeners never change, so only a full rebind attaches them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.aboutRow.setOnClickListener(this.aboutClickListener);
            this.contactRow.setOnClickListener(this.contactClickListener);
            this.freeTripsRow.setOnClickListener(this.freeTripsClickListener);
            this.logoutRow.setOnClickListener(this.headerClickListener);
            this.profileRow.setOnClickListener(this.profileClickListener);
            this.smartCardRow.setOnClickListener(this.smartCardClickListener);
            this.termsRow.setOnClickListener(this.termsClickListener);
            this.walletRow.setOnClickListener(this.walletClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.offersAverage, walletBalanceText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, subscriptionBalanceText);
        }
        // For example, loaded true gives contentLayout GONE and smartCardGroup VISIBLE, and false
        // gives the reverse.
        if ((dirtyFlags & 0x70L) != 0) {
            this.contentLayout.setVisibility(viewModelLoadingGoneSmartCardGroupAndroidVisibilityViewGONEViewVISIBLE);
            this.smartCardGroup.setVisibility(viewModelLoadingVisibleSmartCardGroupAndroidVisibilityViewVISIBLEViewGONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x40 alone is enough, because every test in executeBindings includes that
            // bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any reported change or
            // new view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each cast matches the type
        // registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserDataF((UserData) object, fieldId);
            case 1 :
                return onChangeViewModelUserData((ObservableField<UserData>) object, fieldId);
            case 2 :
                return onChangeViewModelWalletBalance((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubscriptionBalance((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserDataF(UserData ViewModelUserDataF, int fieldId) {
        // Only fieldId 0, the whole-object notification, sets 0x1; a notification for a single
        // property returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserData(ObservableField<UserData> ViewModelUserData, int fieldId) {
        // ObservableField.set reports fieldId 0, so each new value lands here; the balance and
        // loaded handlers below work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletBalance(ObservableField<String> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionBalance(ObservableField<String> ViewModelSubscriptionBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 belongs to this layout; other ids return false, so the caller knows
        // nothing was set.
        if (8 == variableId) {
            this.viewModel = (SettingsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            // Observers of this binding learn of the new view model, then requestRebind schedules
            // executeBindings.
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int id, View v) {
        // The ids come from the ClickListener fields; with no view model, every case does nothing.
        switch(id) {
            case 1: {
                // Case 1, from profileRow, opens the app settings through the view cast to
                // SettingsView.
                BaseViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    ((SettingsView) baseViewModel.getView()).openAppSettings();
                }
                break;
            }
            case 2: {
                // Case 2: when loaded is true it opens free trips, otherwise it shows the
                // login_first message.
                SettingsViewModel sViewModel = viewModel;
                if (sViewModel != null) {
                    if (sViewModel.loaded.get()) {
                        sViewModel.getView().openFreeTrips();
                        break;
                    }
                    sViewModel.listener.showMessage(R.string.login_first);
                }
                break;
            }
            case 3: {
                SettingsViewModel sViewModel = viewModel;
                if (sViewModel != null) {
                    // Case 3: not loaded shows the wallet popup; loaded with no wallet from
                    // findWallet shows the no-wallet message; otherwise the wallet opens.
                    boolean loading = sViewModel.loaded.get();
                    if (!loading) {
                        sViewModel.getView().showPopup(ActivityNavigator.Destination.wallet);
                        break;
                    }
                    if (loading && sViewModel.userData.get().findWallet() == null) {
                        sViewModel.listener.showMessageText(sViewModel.component.getString(R.string.no_wallet_message));
                        break;
                    }
                    sViewModel.getView().openWallet();
                }
                break;
            }
            case 4: {
                SettingsViewModel smartCard = viewModel;
                if (smartCard != null) {
                    // Case 4: not loaded shows the smart-card popup; loaded opens the smart cards.
                    if (!smartCard.loaded.get()) {
                        smartCard.getView().showPopup(ActivityNavigator.Destination.smart_card);
                        break;
                    }
                    smartCard.getView().openSmartCards();
                }
                break;
            }
            case 5: {
                BaseViewModel baseModel = viewModel;
                if (baseModel != null) {
                    ((SettingsView) baseModel.getView()).openAboutUs();
                }
                break;
            }
            case 6: {
                BaseViewModel baseModel = viewModel;
                if (baseModel != null) {
                    ((SettingsView) baseModel.getView()).openTerms();
                }
                break;
            }
            case 7: {
                BaseViewModel baseModel = viewModel;
                if (baseModel != null) {
                    ((SettingsView) baseModel.getView()).openContactUs();
                }
                break;
            }
            case 8: {
                // Case 8 comes from logoutRow and shows the logout dialog.
                BaseViewModel baseModel = viewModel;
                if (baseModel != null) {
                    ((SettingsView) baseModel.getView()).showLogoutDialog();
                }
                break;
            }
            default:
                break;
        }
    }
    // Listener Stub Implementations
    public static class ActionClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings in the same pass that attaches this stub, so a stub on a view
         * holds a non-null view model.
         */
        public SettingsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Opens registration through the view model's view.
            this.value.getView().openRegister();
        }
    }
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        public SettingsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            SettingsViewModel value = this.value;
            // Not loaded shows the profile popup; loaded opens the profile.
            if (!value.loaded.get()) {
                value.getView().showPopup(ActivityNavigator.Destination.profile);
            } else {
                value.getView().openProfile();
            }
        }
    }
    public static class NormalClickListener implements android.view.View.OnClickListener{
        public SettingsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Always shows the popup for the normal destination, whatever the loaded state.
            this.value.getView().showPopup(ActivityNavigator.Destination.normal);
        }
    }
}
