/*
 * Fills a card row with the card's official name, its certificate cost as a formatted price, and a
 * footer describing its discount. Row clicks go to the selector's listener with the card and its
 * position. setViewModel (bit 0x2), a whole-object change of the observed card (bit 0x1) and
 * invalidateAll (bit 0x4) mark pendingFlags and request a rebind. executeBindings picks one of two
 * footer texts depending on whether the card's cash discount is zero. It records the choice as
 * local bit 0x10 or 0x8 and builds only that text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;

import strings.StringUtils;
import currency.CurrencyFormatter;
import callback.ClickListener;
import app.subscription.CardSelector;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardDiscountBinding extends AbstractTripHeaderBinding implements ClickListener.ClickHandler {
    /**
     * Dirty bits are 0x1 for a changed card, 0x2 for a set view model and 0x4 for a full refresh.
     * Bits 0x8 and 0x10 are added only to the local copy inside executeBindings.
     */
    public long pendingFlags = -1L;

    public final ConstraintLayout cardRoot;

    public final View.OnClickListener clickListener;

    /**
     * Four views are mapped: index 0 is the card root, and indices 1 to 3 go to the base class.
     */
    public CardDiscountBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's views are mapped first and then handed to the base binding
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is the single observed field. The base class receives bindings[1], [3] and [2]
        // in that order, and this class uses them as titleView, subtitleView and footerView.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        cardRoot = (ConstraintLayout) bindings[0];
        cardRoot.setTag(null);
        footerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final CardSelector viewModel = this.viewModel;
        boolean d = viewModel != null;
        if (d) {
            // The position is reported with the card, so the listener knows which row was tapped.
            // A null view model makes the click a no-op.
            viewModel.listener.onCardSelected(viewModel.card, viewModel.position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }

        final CardSelector viewModel = this.viewModel;
        // 0x7 covers every input bit. The title, subtitle and footer all depend on the card, so
        // any input bit recomputes all three texts.
        long cardFlags = dirtyFlags & 0x7L;
        int discountCash0Null = 0;
        String cardOfficialName = null;
        String fmt = null;
        boolean discountCash0Null_1 = false;
        double discountAll = 0;
        Card card = null;
        double certificateCost = 0;
        String fmt_2 = null;
        String cashDiscountText = null;


        if (cardFlags != 0) {

            if (viewModel != null) {
                // read viewModel.card
                card = viewModel.card;
            }
            updateRegistration(0, card);


            // A null card leaves discountCash at 0, certificateCost at 0 and the name null, so the
            // row takes the no-cash-discount footer.
            if (card != null) {
                // read viewModel.card.discountCash
                discountCash0Null = card.getDiscountCash();
                // read viewModel.card.certificateCost
                certificateCost = card.getCertificateCost();
                // read viewModel.card.officialName
                cardOfficialName = card.getOfficialName();
            }


            // read viewModel.card.discountCash == 0
            discountCash0Null_1 = discountCash0Null == 0;
            String certificatePrice = CurrencyFormatter.format(certificateCost, "");
            // A discountCash of 0 sets local bit 0x10, and the footer is R.string.off filled with
            // the formatted discountAll. A discountCash of 5 sets 0x8, and the footer is
            // R.string.off filled with the R.string.le text of discountAll followed by a space.
            if (cardFlags != 0) {
                if (discountCash0Null_1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The subtitle is the R.string.le resource filled with the formatted certificate cost.
            fmt = StringResourceFormatter.formatStringResource(subtitleView, R.string.le, new StringBuilder().append(certificatePrice));
        }

        // The branch bits are only ever added above, so discountAll is read only while the texts
        // are being rebuilt.
        if ((dirtyFlags & 0x18L) != 0) {

            if (card != null) {
                // read viewModel.card.discountAll
                discountAll = card.getDiscountAll();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                fmt_2 = StringResourceFormatter.formatStringResource(footerView, R.string.off, new StringBuilder().append(CurrencyFormatter.format(discountAll, "")));
            }
            if ((dirtyFlags & 0x8L) != 0) {
                StringBuilder cashBuilder = new StringBuilder().append(CurrencyFormatter.format(discountAll, ""));
                StringBuilder offBuilder = new StringBuilder().append(StringUtils.concat(StringResourceFormatter.formatStringResource(footerView, R.string.le, cashBuilder), " "));
                cashDiscountText = StringResourceFormatter.formatStringResource(footerView, R.string.off, offBuilder);
            }
        }

        long textFlags = dirtyFlags & 0x7L;
        if (textFlags != 0) {
            // a card with a cash discount shows the discount with the currency
            if (!discountCash0Null_1) {
                // For a zero cash discount, fmt_2 keeps the text built in the 0x10 branch.
                fmt_2 = cashDiscountText;
            }
        } else {
            fmt_2 = null;
        }

        if (textFlags != 0) {
            TextViewBindingAdapter.setText(titleView, cardOfficialName);
            TextViewBindingAdapter.setText(subtitleView, fmt);
            TextViewBindingAdapter.setText(footerView, fmt_2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full refresh, because clickListener never
            // changes.
            cardRoot.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCard((Card) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCard(Card viewModelCard, int viewModelCard1) {
        // Only a whole-object change of the card marks it dirty and returns true.
        if (viewModelCard1 == 0) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((CardSelector) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CardSelector viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside 0x7 and is the bit the click-listener test checks, so one full
            // refresh redoes every view.
            pendingFlags = 0x4L;
        }
        requestRebind();
    }
}
