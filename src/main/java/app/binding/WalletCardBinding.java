/*
 * Concrete data binding for a wallet card showing the user's avatar, card balance, one-time code,
 * card image and discount line, with recharge and recharge-history taps. After setVariable stores
 * a WalletViewModel, the binding observes a chain of three objects: the currentUser field, the
 * UserData it holds and the Card found in that user, each under its own local field id. Changes
 * set bits in mDirtyFlags; executeBindings reads them once, derives extra bits for the discount
 * style and writes only the affected views. Both click listeners route through onClick, which
 * looks up the wallet at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.UserData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.CountFormatter;
import callback.ClickListener;
import currency.CurrencyFormatter;
import strings.StringUtils;
import app.ui.ViewBindings;
import app.wallet.WalletViewModel;

public class WalletCardBinding extends ItemCardBaseBinding implements ClickListener.ClickHandler {
    /**
     * Maps untagged view IDs to slots 9 to 20 of the 21-entry bindings array; lower slots are
     * found through binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ImageView avatarImage;
    public final View.OnClickListener historyClickListener;
    /**
     * Bits: 0x1 UserData changed, 0x2 currentUser field changed, 0x4 Card changed, 0x8 view model
     * replaced, 0x10 full rebind; 0x20 to 0x100 are only set inside executeBindings.
     */
    public long mDirtyFlags;
    public final View rechargeView;
    public final View.OnClickListener rechargeClickListener;
    public final View historyView;

    static {
        VIEWS_WITH_IDS.put(R.id.cardCl, 9);
        VIEWS_WITH_IDS.put(R.id.balanceLabelTv, 10);
        VIEWS_WITH_IDS.put(R.id.verticalSeparatorV, 11);
        VIEWS_WITH_IDS.put(R.id.pointsLabelTv, 12);
        VIEWS_WITH_IDS.put(R.id.pointsTv, 13);
        VIEWS_WITH_IDS.put(R.id.otpCl, 14);
        VIEWS_WITH_IDS.put(R.id.otpLabelTv, 15);
        VIEWS_WITH_IDS.put(R.id.otpDescTv, 16);
        VIEWS_WITH_IDS.put(R.id.rechargeIm, 17);
        VIEWS_WITH_IDS.put(R.id.rechargeHistoryIm, 18);
        VIEWS_WITH_IDS.put(R.id.endGl, 19);
        VIEWS_WITH_IDS.put(R.id.startGl, 20);
    }

    public WalletCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, VIEWS_WITH_IDS));
    }

    private WalletCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 3 is the local field count for observed ids 0 to 2.
        super(bindingComponent, view, 3, (TextView) objArr[10], (TextView) objArr[3], (ConstraintLayout) objArr[9], (TextView) objArr[5], (Guideline) objArr[19], (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[14], (TextView) objArr[16], (TextView) objArr[15], (TextView) objArr[6], (TextView) objArr[12], (TextView) objArr[13], (ImageView) objArr[4], (ImageView) objArr[18], (ImageView) objArr[17], (Guideline) objArr[20], (View) objArr[11]);
        this.mDirtyFlags = -1L;
        this.mTitleTv.setTag(null);
        this.mSubtitleTv.setTag(null);
        this.mContainer.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.avatarImage = (ImageView) objArr[2];
        this.avatarImage.setTag(null);
        this.rechargeView = (View) objArr[7];
        this.rechargeView.setTag(null);
        this.historyView = (View) objArr[8];
        this.historyView.setTag(null);
        this.mPriceTv.setTag(null);
        this.mIconIv.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 2 and 1 come back to onClick to tell the history and recharge taps apart.
        this.historyClickListener = new ClickListener(this, 2);
        this.rechargeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, Object obj) {
        // Only variable id 8 is accepted; its bit 0x8 falls inside every mask of executeBindings.
        if (8 != i2) {
            return false;
        }
        this.mViewModel = (WalletViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int i2, View view) {
        // Id 1 opens recharge and id 2 recharge history; either does nothing without a view model
        // or current user, and passes whatever findWallet returns at tap time.
        WalletViewModel walletViewModel;
        if (i2 != 1) {
            if (i2 == 2 && (walletViewModel = this.mViewModel) != null) {
                if (walletViewModel.currentUser.get() != null) {
                    walletViewModel.getNavigator().openRechargeHistory(walletViewModel.currentUser.get().findWallet());
                    return;
                }
                return;
            }
            return;
        }
        WalletViewModel walletViewModel2 = this.mViewModel;
        if (walletViewModel2 != null) {
            if (walletViewModel2.currentUser.get() != null) {
                walletViewModel2.getNavigator().openRecharge(walletViewModel2.currentUser.get().findWallet());
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock so changes arriving mid-pass trigger
            // another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WalletViewModel walletViewModel = this.mViewModel;
        int avatarVisibility = 0;
        int cashDiscount;
        Card wallet;
        String cardNumber;
        String otpText;
        String balanceText;
        // 0x1f holds every externally set bit, so any change re-reads the whole currentUser,
        // UserData and Card chain.
        if ((dirtyFlags & 0x1fL) != 0L) {
            ObservableField currentUser;
            if (walletViewModel != null) {
                currentUser = walletViewModel.currentUser;
            } else {
                currentUser = null;
            }
            cashDiscount = 1;
            // Registration follows the chain, the field first and then the UserData it currently
            // holds, so replacing the user moves the observer to the new object.
            updateRegistration(1, currentUser);
            UserData userData;
            if (currentUser != null) {
                userData = (UserData) currentUser.get();
            } else {
                userData = null;
            }
            updateRegistration(0, userData);
            // The mask 0x1b is 0x1f without 0x4, so wallet-only changes leave avatar visibility
            // alone.
            long avatarFlags = 0x1bL & dirtyFlags;
            if (avatarFlags != 0L) {
                int noAvatar;
                if ((userData != null ? userData.getAvatar() : null) == null) {
                    noAvatar = 1;
                } else {
                    noAvatar = 0;
                }
                if (avatarFlags != 0L) {
                    dirtyFlags |= noAvatar != 0 ? 256L : 128L;
                }
                // A missing avatar hides the image with INVISIBLE, keeping its layout space;
                // otherwise the value stays 0, which is View.VISIBLE.
                if (noAvatar != 0) {
                    avatarVisibility = View.INVISIBLE;
                }
            }
            if (userData != null) {
                wallet = userData.findWallet();
            } else {
                wallet = null;
            }
            updateRegistration(2, wallet);
            int otp;
            double cardBalance;
            int discountCash;
            // With no wallet every value falls back to zero or null, and the discount takes the
            // percentage path with discountAll 0.0.
            if (wallet != null) {
                cardNumber = wallet.getCardNumber();
                otp = wallet.getOtp();
                cardBalance = wallet.getCardBalance();
                discountCash = wallet.getDiscountCash();
            } else {
                otp = 0;
                discountCash = 0;
                cardNumber = null;
                cardBalance = 0.0;
            }
            otpText = CountFormatter.format(otp, "");
            String balance = CurrencyFormatter.format(cardBalance, "");
            // cashDiscount starts at 1 and stays only when discountCash is exactly 1; e.g. 1
            // selects bit 0x40 and the amount text, while 0 or 2 select bit 0x20 and the
            // percentage.
            if (discountCash != 1) {
                cashDiscount = 0;
            }
            if ((dirtyFlags & 0x1fL) != 0L) {
                dirtyFlags |= cashDiscount != 0 ? 64L : 32L;
            }
            StringBuilder builder = new StringBuilder().append(balance);
            // The formatted balance is inserted into the le string resource, resolved through the
            // title view.
            balanceText = StringResourceFormatter.formatStringResource(this.mTitleTv, R.string.le, builder);
        } else {
            cashDiscount = 0;
            avatarVisibility = 0;
            wallet = null;
            cardNumber = null;
            otpText = null;
            balanceText = null;
        }
        String percentText;
        String amountText;
        if ((0x60L & dirtyFlags) != 0L) {
            double discountAll;
            if (wallet != null) {
                discountAll = wallet.getDiscountAll();
            } else {
                discountAll = 0.0;
            }
            // The percentage casts discountAll to int, dropping the fraction: 12.7 becomes 12
            // before CountFormatter adds the % suffix.
            percentText = (dirtyFlags & 0x20L) != 0L ? CountFormatter.format((int) discountAll, "%") : null;
            if ((dirtyFlags & 0x40L) != 0L) {
                // Cash discounts format the same discountAll as currency and wrap it in the le
                // resource through the subtitle view.
                StringBuilder builder = new StringBuilder().append(CurrencyFormatter.format(discountAll, ""));
                amountText = StringResourceFormatter.formatStringResource(this.mSubtitleTv, R.string.le, builder);
            } else {
                amountText = null;
            }
        } else {
            percentText = null;
            amountText = null;
        }
        long textFlags = 0x1fL & dirtyFlags;
        String discountText;
        if (textFlags != 0L) {
            // cash discounts show an amount, others a percentage
            String discountValue = cashDiscount != 0 ? amountText : percentText;
            // The chosen value follows the wallet_discount_desc text and a space, and the whole
            // line is then wrapped in the off resource.
            StringBuilder builder = new StringBuilder().append(StringUtils.concat(this.mSubtitleTv.getResources()
                    .getString(R.string.wallet_discount_desc) + " " + discountValue, " "));
            discountText = StringResourceFormatter.formatStringResource(this.mSubtitleTv, R.string.off, builder);
        } else {
            discountText = null;
        }
        // Balance, discount line, one-time code and card image are all rewritten on any chain
        // change; the image is loaded from the card number.
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.mTitleTv, balanceText);
            TextViewBindingAdapter.setText(this.mSubtitleTv, discountText);
            TextViewBindingAdapter.setText(this.mPriceTv, otpText);
            ViewBindings.loadImageWithPlaceholder(this.mIconIv, cardNumber, 50);
        }
        if ((0x1bL & dirtyFlags) != 0L) {
            this.avatarImage.setVisibility(avatarVisibility);
        }
        // Listeners are attached only on a full rebind, bit 0x10, as set by invalidateAll.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.rechargeView.setOnClickListener(this.rechargeClickListener);
            this.historyView.setOnClickListener(this.historyClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, as it holds no included bindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough because every mask in executeBindings contains 0x10.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Local id 0 is the UserData, 1 the currentUser field and 2 the Card, matching the
        // updateRegistration calls; each handler sets bit 1 shifted left by its id.
        if (i2 == 0) {
            return onChangeViewModelCurrentUser((UserData) obj, i3);
        }
        if (i2 == 1) {
            return onChangeViewModelCurrentUserValGetAvatar((ObservableField) obj, i3);
        }
        if (i2 != 2) {
            return false;
        }
        return onChangeViewModelCurrentUserValGetAvatarValFindWallet((Card) obj, i3);
    }

    private boolean onChangeViewModelCurrentUser(UserData userData, int i2) {
        // fieldId 0 is the library's whole-object change signal; any other property id returns
        // false and marks nothing.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentUserValGetAvatar(ObservableField observableField, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentUserValGetAvatarValFindWallet(Card card, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
