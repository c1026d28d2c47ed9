/*
 * Binds a CardItem to a card-balance row: the item's Card supplies the balance, route cities, card
 * number and official name, and the Card's company supplies a subtitle label. A new item, or a
 * change notification from the registered Card (local field 0) or its company (local field 1),
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits and rewrites only the views whose bits are set. The root layout gets a ClickListener that
 * routes clicks back to onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.ui.custom.ScaleConstrainLayout;
import com.selmeza.tazcara.ui.custom.ScaleLinearLayout;

import java.util.Objects;

import callback.ClickListener;
import app.cards.CardItem;
import app.ui.ViewBindings;
import currency.CurrencyFormatter;
import strings.StringUtils;

public class CardBalanceBinding extends PassengerInfoBinding implements ClickListener.ClickHandler {
  // views that have an id but no binding expression, mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.balanceLabelTv, 7);
    sViewsWithIds.put(R.id.verticalSeparatorV, 8);
    sViewsWithIds.put(R.id.pointsLabelTv, 9);
    sViewsWithIds.put(R.id.pointsTv, 10);
  }
  /**
   * Clickable container taken from bindings[1]; bindings[0] is the ScaleLinearLayout passed to the
   * superclass.
   */
  public final ScaleConstrainLayout rootLayout;
  /**
   * Created once with source id 1; it never changes, so executeBindings attaches it only on a full
   * invalidation.
   */
  public final View.OnClickListener onClickListener;

  /**
   * Bit 0x1 marks a Card change, 0x2 a company change, 0x4 a new CardItem and 0x8 a full
   * invalidation; the initial -1 is replaced by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public CardBalanceBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings collects 11 views: indices 0 to 6 come from tagged views in the layout, and 7
      // to 10 from the ids listed in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private CardBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count of 2 matches the two observed objects, slot 0 for the Card and slot
      // 1 for its company; the order of the casts must match the superclass constructor's
      // parameters.
      super(bindingComponent, root, 2
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (ImageView) bindings[3]
        , (ScaleLinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (View) bindings[8]
        );
        // These views were located through their layout tags; the tags are cleared once the
        // references are held.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (ScaleConstrainLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.seatContainer.setTag(null);
        this.seatText.setTag(null);

        // Storing the binding under the dataBinding tag lets lookups from the root view, such as
        // DataBindingUtil.getBinding, return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        onClickListener = new ClickListener(this, 1);
        // Requests the first bind, so the click listener is attached even before any CardItem is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing is enough because 0x8 is inside every mask
                // executeBindings tests (0xf, 0xd and 0x8).
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id leaves the binding untouched and returns
        // false.
        if (8 == variableId) {
            setPassengerModel((CardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassengerModel(CardItem PassengerModel) {
        this.passengerModel = PassengerModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read every Card field from the new item and
            // re-register both the Card and its company.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots that executeBindings passes to updateRegistration: 0 for
        // the Card, 1 for its company.
        switch (localFieldId) {
            case 0 :
                return onChangePassengerModelCard((Card) object, fieldId);
            case 1 :
                return onChangePassengerModelCardCompany((Trip.Company) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassengerModelCard(Card PassengerModelCard, int fieldId) {
        // Only field id 0 raises the flag; any other field id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassengerModelCardCompany(Trip.Company PassengerModelCardCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reading the field into a local makes the null check and the use see the same item;
        // sourceId is not consulted because this binding creates a single ClickListener.
        CardItem passengerModel = this.passengerModel;
        if (passengerModel != null) {
            // a click has no effect beyond requiring the item's listener
            Objects.requireNonNull(passengerModel.listener);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while binding sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Stays 0.0 when there is no Card, so the balance is then formatted from zero.
        double cardBalance = 0.0;
        CardItem passengerModel = this.passengerModel;
        // Example: a company notification alone gives 0x2, which passes this 0xf mask but fails
        // the 0xd test below, so the Card is re-read and re-registered and only subtitleText is
        // rewritten.
        long cardDirtyFlags = 0xfL & dirtyFlags;
        String cardNumber;
        String officialName;
        String balanceLabel;
        String routeLabel;
        String companyLabel;
        if (cardDirtyFlags != 0L) {
            Card card;
            if (passengerModel != null) {
                card = passengerModel.card;
            } else {
                card = null;
            }
            // Registering slot 0 on the current Card moves the change listener off any previous
            // Card; a null Card leaves the slot unobserved.
            updateRegistration(0, card);
            if ((dirtyFlags & 0xdL) != 0L) {
                City toCity;
                City fromCity;
                // The City objects are read but never registered, so a change inside a City shows
                // up only on the next Card, item or full rebind.
                if (card != null) {
                    toCity = card.getToCity();
                    fromCity = card.getFromCity();
                    cardBalance = card.getCardBalance();
                    cardNumber = card.getCardNumber();
                    officialName = card.getOfficialName();
                } else {
                    toCity = null;
                    fromCity = null;
                    cardNumber = null;
                    officialName = null;
                }
                String toCityName = toCity != null ? toCity.getName() : null;
                String fromCityName = fromCity != null ? fromCity.getName() : null;
                String balance = CurrencyFormatter.format(cardBalance, "");
                // fromLabel is the from string resource, a space and the origin city name; below
                // it is passed with a trailing space into the to resource, then followed by a
                // space and the destination name.
                String fromLabel = this.priceText.getResources().getString(R.string.from) + " " + fromCityName;
                StringBuilder balanceBuilder = new StringBuilder().append(balance);
                // The balance text goes through the le resource, resolved against titleText.
                balanceLabel = StringResourceFormatter.formatStringResource(this.titleText, R.string.le, balanceBuilder);
                StringBuilder routeBuilder = new StringBuilder().append(StringUtils.concat(fromLabel, " "));
                routeLabel = StringUtils.concat(StringUtils.concat(StringResourceFormatter.formatStringResource(this.priceText, R.string.to, routeBuilder), " "), toCityName);
            } else {
                routeLabel = null;
                balanceLabel = null;
                cardNumber = null;
                officialName = null;
            }
            BaseModel company;
            if (card != null) {
                company = card.getCompany();
            } else {
                company = null;
            }
            // Slot 1 is refreshed on every pass through this branch, so switching Card moves the
            // observer to the new Card's company.
            updateRegistration(1, company);
            String companyName = company != null ? company.getName() : null;
            companyLabel = this.subtitleText.getResources().getString(R.string.on) + " " + companyName;
        } else {
            companyLabel = null;
            routeLabel = null;
            balanceLabel = null;
            cardNumber = null;
            officialName = null;
        }
        // Uses the same 0xd mask as the computation above, so these views are written only when
        // their values were recomputed.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, balanceLabel);
            TextViewBindingAdapter.setText(this.priceText, routeLabel);
            // The card number is what is passed as the image source here.
            ViewBindings.loadImageWithPlaceholder(this.iconImage, cardNumber, 50);
            TextViewBindingAdapter.setText(this.seatText, officialName);
        }
        if (cardDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, companyLabel);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
    }
}
