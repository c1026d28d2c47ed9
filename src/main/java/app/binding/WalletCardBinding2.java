/*
 * Renders one wallet card in the payment card pager from a CardSelection. It shows the card's
 * balance, its discount and its official and company names, the total price of the current
 * booking, and whether wallet subscriptions is the chosen payment method. executeBindings walks
 * model.card, the card's company and model.bookingData, registering them as observables 1, 0 and
 * 2. onFieldChange sets a separate dirty bit for each source, so only the views that depend on it
 * are redrawn. Tapping the card goes through ClickListener to onClick, which writes the card and
 * payment method into the presenter's booking data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import carbon.widget.RadioButton;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.ui.custom.ScaleConstrainLayout;
import com.selmeza.tazcara.ui.custom.ScaleLinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import currency.CurrencyFormatter;
import strings.CountFormatter;
import payment2.CardPagerAdapter;
import payment2.CardSelection;
import payment2.ProcessPaymentPresenter;
import strings.StringUtils;

public class WalletCardBinding2 extends WalletCardItemBinding implements ClickListener.ClickHandler {

  /**
   * Lists only slots 8 to 12; the constructor reads slots 0 to 7 without entries here and clears
   * their tags.
   */
  public static final SparseIntArray idViewMap = new SparseIntArray();

  /**
   * Bit 0x1 means company changed, 0x2 card changed, 0x4 bookingData changed, 0x8 model replaced
   * and 0x10 full invalidate; bits 0x20 to 0x100 are set inside executeBindings to choose between
   * branches, and -1 leaves everything pending at start.
   */
  public long dirtyFlags = -1;

  /**
   * The clickable card container from slot 1, kept here because the superclass has no field for
   * it.
   */
  public final ScaleConstrainLayout cardRoot;

  public final View.OnClickListener clickListener;

  static {
    idViewMap.put(R.id.imageView10, 8);
    idViewMap.put(R.id.balanceLabelTv, 9);
    idViewMap.put(R.id.verticalSeparatorV, 10);
    idViewMap.put(R.id.pointsLabelTv, 11);
    idViewMap.put(R.id.pointsTv, 12);
  }

  public WalletCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the eight views at 0 to 7 plus the five ids in idViewMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, idViewMap));
  }

  // The views are mapped before the superclass constructor runs.
  private WalletCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[2],
        (TextView) bindings[6], (TextView) bindings[4], (ImageView) bindings[8], (RadioButton) bindings[7],
        (TextView) bindings[11], (TextView) bindings[12], (ScaleLinearLayout) bindings[0],
        (TextView) bindings[5], (View) bindings[10]);
    this.titleTv.setTag(null);
    this.priceTv.setTag(null);
    this.subtitleTv.setTag(null);
    this.discountTv.setTag(null);
    this.cardRoot = (ScaleConstrainLayout) bindings[1];
    this.cardRoot.setTag(null);
    this.paymentRadio.setTag(null);
    this.rootLayout.setTag(null);
    this.pointsTv.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Callback id 1 routes taps on the card into onClick.
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(int callbackId, View view) {
    CardSelection model = this.model;
    boolean modelJavaLangObjectNull = (model != null);
    if (modelJavaLangObjectNull) {
        // The callback must be a CardPagerAdapter.CardPageHolder and the adapter's listener a
        // ProcessPaymentPresenter.CardListener, because both are cast without a check; nothing
        // happens without a model or a listener.
        CardSelection.CardSelectionListener modelCallback = model.callback;
        Card modelCard = model.card;
        CardPagerAdapter.CardPageListener listener =
            ((CardPagerAdapter.CardPageHolder) modelCallback).adapter.listener;
        if (listener != null) {
            ProcessPaymentPresenter.CardListener cardListener = (ProcessPaymentPresenter.CardListener) listener;
            // The booking is changed in place, with the card cleared, the method set and the
            // tapped card stored, and get() keeps returning the same object, so notifyChange is
            // what tells bookingData's observers about the change.
            cardListener.presenter.bookingData.get().setCard(null);
            cardListener.presenter.bookingData.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWalletSubscriptions);
            cardListener.presenter.bookingData.get().setCard(modelCard);
            cardListener.presenter.bookingData.notifyChange();
        }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CardSelection model = this.model;
    int modelCardDiscountCash = 0;
    Card modelCard;
    int isCashDiscount;
    String modelCardCompanyName;
    String modelCardOfficialName;
    String balanceText;
    String totalPriceText;
    boolean checkSelectedPaymentMethod;

    // 0x1f covers the five source bits; the nested masks below decide which of the card, company,
    // balance and booking values to read.
    if ((dirtyFlags & 0x1fL) != 0) {
        if (model != null) {
            modelCard = model.card;
        } else {
            modelCard = null;
        }
        isCashDiscount = 1;
        // The card is registered again on each pass, so observation follows whatever model.card
        // currently is.
        updateRegistration(1, modelCard);
        // 0x1b is 0x1|0x2|0x8|0x10, so the company name is re-read unless only bookingData
        // changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            BaseModel modelCardCompany;
            if (modelCard != null) {
                modelCardCompany = modelCard.getCompany();
            } else {
                modelCardCompany = null;
            }
            updateRegistration(0, modelCardCompany);
            if (modelCardCompany != null) {
                modelCardCompanyName = modelCardCompany.getName();
            } else {
                modelCardCompanyName = null;
            }
        } else {
            modelCardCompanyName = null;
        }
        // 0x1a is 0x2|0x8|0x10, so the balance, the discount kind and the official name depend on
        // the card and not on changes to the company or booking.
        long balanceFlags = dirtyFlags & 0x1aL;
        if (balanceFlags != 0) {
            double modelCardBalance;
            if (modelCard != null) {
                modelCardDiscountCash = modelCard.getDiscountCash();
                modelCardBalance = modelCard.getCardBalance();
                modelCardOfficialName = modelCard.getOfficialName();
            } else {
                modelCardOfficialName = null;
                modelCardBalance = 0.0;
            }
            // Only a getDiscountCash value of exactly 1 means a cash discount; any other value, or
            // no card at all, selects the percentage form.
            if (modelCardDiscountCash != 1) {
                isCashDiscount = 0;
            }
            String formattedBalance = CurrencyFormatter.format(modelCardBalance, "");
            if (balanceFlags != 0) {
                if (isCashDiscount != 0) {
                    // 0x100 selects the cash discount text and 0x80 the percentage text in the
                    // next block.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            StringBuilder builder = new StringBuilder().append(formattedBalance);
            balanceText = StringResourceFormatter.formatStringResource(priceTv, R.string.le, builder);
        } else {
            balanceText = null;
            isCashDiscount = 0;
            modelCardOfficialName = null;
        }
        // 0x1e is 0x2|0x4|0x8|0x10, so the total depends on both the card and the booking but not
        // on the company.
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.ObservableField modelBookingData;
            if (model != null) {
                modelBookingData = model.bookingData;
            } else {
                modelBookingData = null;
            }
            updateRegistration(2, modelBookingData);
            Book booking;
            if (modelBookingData != null) {
                booking = (Book) modelBookingData.get();
            } else {
                booking = null;
            }
            // Without a booking the total is 0.0; a space is appended before formatting, so a
            // total of 12.5 becomes "12.5 ".
            StringBuilder builder = new StringBuilder().append((booking != null ? booking.calculateTotalPrice(modelCard) : 0.0F)
                    + " ");
            totalPriceText = StringResourceFormatter.formatStringResource(titleTv, R.string.le, builder);
            // 0x1c is 0x4|0x8|0x10, so the radio state follows the booking and not card changes.
            long paymentFlags = dirtyFlags & 0x1cL;
            if (paymentFlags != 0) {
                if (booking != null) {
                    checkSelectedPaymentMethod = booking.checkSelectedPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWalletSubscriptions);
                } else {
                    checkSelectedPaymentMethod = false;
                }
                if (paymentFlags != 0) {
                    dirtyFlags |= checkSelectedPaymentMethod ? 0x40L : 0x20L;
                }
            } else {
                checkSelectedPaymentMethod = false;
            }
        } else {
            checkSelectedPaymentMethod = false;
            totalPriceText = null;
        }
    } else {
        // When no source bit is set every value stays empty; every setter mask below is a subset
        // of 0x1f, so none of them fires either.
        balanceText = null;
        checkSelectedPaymentMethod = false;
        totalPriceText = null;
        modelCard = null;
        isCashDiscount = 0;
        modelCardOfficialName = null;
        modelCardCompanyName = null;
    }

    String percentDiscountText;
    String cashDiscountText;
    // Runs only after the balance block has chosen a discount kind; getDiscountAll supplies the
    // amount for both kinds.
    if ((dirtyFlags & 0x180L) != 0) {
        double modelCardDiscountAll;
        if (modelCard != null) {
            modelCardDiscountAll = modelCard.getDiscountAll();
        } else {
            modelCardDiscountAll = 0.0;
        }
        // The percentage path truncates to int, so a discount of 12.9 reaches CountFormatter as 12
        // along with "%".
        percentDiscountText = (dirtyFlags & 0x80L) != 0 ? CountFormatter.format((int) modelCardDiscountAll, "%") : null;
        if ((dirtyFlags & 0x100L) != 0) {
            StringBuilder builder = new StringBuilder().append(CurrencyFormatter.format(modelCardDiscountAll, ""));
            cashDiscountText = StringResourceFormatter.formatStringResource(discountTv, R.string.le, builder);
        } else {
            cashDiscountText = null;
        }
    } else {
        cashDiscountText = null;
        percentDiscountText = null;
    }

    long textFlags = dirtyFlags & 0x1aL;
    String discountText;
    if (textFlags != 0) {
        // textFlags equals the balance mask, so the balance block set either 0x80 or 0x100, and
        // the chosen text was computed above; it is placed after the wallet_discount_desc string
        // and a space.
        String discountValue = isCashDiscount != 0 ? cashDiscountText : percentDiscountText;
        StringBuilder builder = new StringBuilder().append(StringUtils.concat(discountTv.getResources()
                .getString(R.string.wallet_discount_desc) + " " + discountValue, " "));
        discountText = StringResourceFormatter.formatStringResource(discountTv, R.string.off, builder);
    } else {
        discountText = null;
    }

    // Each view is written only under the mask its value was computed under, so a value left null
    // by a skipped branch is never written.
    if ((dirtyFlags & 0x1eL) != 0) {
        TextViewBindingAdapter.setText(this.titleTv, totalPriceText);
    }
    if (textFlags != 0) {
        TextViewBindingAdapter.setText(this.priceTv, balanceText);
        TextViewBindingAdapter.setText(this.discountTv, discountText);
        TextViewBindingAdapter.setText(this.pointsTv, modelCardOfficialName);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        TextViewBindingAdapter.setText(this.subtitleTv, modelCardCompanyName);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The click listener is attached only on a full invalidate.
        this.cardRoot.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // Checked when the booking's selected payment method is wallet subscriptions and unchecked
        // when there is no booking.
        this.paymentRadio.setChecked(checkSelectedPaymentMethod);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings: 0 is the company, 1
    // the card and 2 the booking data.
    switch (localFieldId) {
      case 0 :
        return onChangeModelCardCompany((Trip.Company) object, fieldId);
      case 1 :
        return onChangeModelCard((Card) object, fieldId);
      case 2 :
        return onChangeModelBookingData((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelCardCompany(Trip.Company modelCardCompany, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModelCard(Card modelCard, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModelBookingData(androidx.databinding.ObservableField modelBookingData, int fieldId) {
    switch (fieldId) {
      // Field id 0 from the ObservableField means its whole value changed, which drives both the
      // total and the radio state.
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 8 : {
        setModel((CardSelection) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public void setModel(CardSelection model) {
    this.model = model;
    synchronized(this) {
      // Bit 0x8 lies in every data mask, so a new model recomputes all texts and the radio state
      // but does not reattach the click listener.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies in every mask, so a full invalidate redraws everything and also attaches the
      // click listener.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

}
