/*
 * Drives a trip and discount-card screen from a DiscountState model. The constructor maps 39 view
 * slots, including three included sub-bindings, clears their tags and creates three click
 * listeners. setVariable stores the model, and onFieldChange turns changes in the observed card,
 * card list, first card, company and included bindings into bits in dirtyFlags. executeBindings
 * takes and clears those bits under the lock, derives texts, colours and visibilities from the
 * current card and card list, writes only the groups whose bits are set, and then runs the
 * included bindings. invalidateAll sets bit 0x100, which every change mask contains, forcing a
 * full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.ViewBindings;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.ui.custom.RTLViewPager;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import currency.CurrencyFormatter;
import discount.DiscountPageListener;
import discount.DiscountPagerAdapter;
import discount.DiscountState;
import util.DensityUtils;
import strings.CountFormatter;
import strings.StringUtils;

import java.util.List;

public class TripDetailBinding extends TripDetailsBinding implements ClickListener.ClickHandler {

    /**
     * Declares the layouts included inside view slot 2: two smart_card_dimmed instances go to
     * slots 21 and 22 and one add_smart_card to slot 23. The value 39 is the total number of view
     * slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(39);
    /**
     * Views located by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array, slots 24 to 38.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(2,
                new String[]{"smart_card_dimmed", "smart_card_dimmed", "add_smart_card"},
                new int[]{21, 22, 23},
                new int[]{R.layout.smart_card_dimmed, R.layout.smart_card_dimmed,
                        R.layout.add_smart_card});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.endGl, 24);
        sViewsWithIds.put(R.id.startGl, 25);
        sViewsWithIds.put(R.id.balanceLabelTv, 26);
        sViewsWithIds.put(R.id.verticalSeparatorV, 27);
        sViewsWithIds.put(R.id.pointsLabelTv, 28);
        sViewsWithIds.put(R.id.pointsTv, 29);
        sViewsWithIds.put(R.id.otpCl, 30);
        sViewsWithIds.put(R.id.rechargeIm, 31);
        sViewsWithIds.put(R.id.rechargeTv, 32);
        sViewsWithIds.put(R.id.rechargeArrowIm, 33);
        sViewsWithIds.put(R.id.rechargeHistoryIm, 34);
        sViewsWithIds.put(R.id.historyTv, 35);
        sViewsWithIds.put(R.id.historyArrowIm, 36);
        sViewsWithIds.put(R.id.addNewCardIm, 37);
        sViewsWithIds.put(R.id.addNewCardTv, 38);
    }

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 header, 0x2 footer, 0x4 card field,
     * 0x8 card object, 0x10 first card in the list, 0x20 card list field, 0x40 company, 0x80 model
     * variable, 0x100 full refresh. The constructor's invalidateAll replaces the initial -1 with
     * 0x100.
     */
    public long dirtyFlags = -1L;
    public final TextView balanceTv;
    public final View dividerView;
    /**
     * Sub-binding taken from slot 21, one of the included smart_card_dimmed layouts; it receives
     * the model together with the header and footer.
     */
    public final CardBinding discountCardInclude;
    /**
     * These listeners route back to onClick with source ids 1, 2 and 3. They are created once in
     * the constructor and attached only on a full refresh.
     */
    public final View.OnClickListener onFirstClickListener;
    public final View.OnClickListener onSecondClickListener;
    public final View.OnClickListener onThirdClickListener;

    public TripDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private TripDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count because onFieldChange handles registration slots 0 to
        // 6; each cast picks a view out of its fixed slot.
        super(bindingComponent, root, 7, (ItemTripBinding) bindings[23], (CardBinding) bindings[22], (ImageView) bindings[37], (TextView) bindings[38], (TextView) bindings[19], (TextView) bindings[26], (TextView) bindings[5], (ConstraintLayout) bindings[4], (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[8], (Guideline) bindings[24], (ConstraintLayout) bindings[1], (ImageView) bindings[36], (TextView) bindings[35], (View) bindings[16], (ConstraintLayout) bindings[30], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[11], (RTLViewPager) bindings[3], (TextView) bindings[28], (TextView) bindings[29], (ImageView) bindings[6], (ImageView) bindings[33], (Group) bindings[17], (Group) bindings[18], (ImageView) bindings[34], (ImageView) bindings[31], (TextView) bindings[32], (View) bindings[15], (Guideline) bindings[25], (TextView) bindings[7], (View) bindings[27]);
        // Registers the header and footer so that their rebind requests go through this binding.
        setContainedBinding(tripHeader);
        setContainedBinding(tripFooter);
        // Clears the tags that mapBindings used to find these views.
        originTv.setTag(null);
        destinationTv.setTag(null);
        dateLayout.setTag(null);
        priceTv.setTag(null);
        dayMonthTv.setTag(null);
        tripClassTv.setTag(null);
        contentLayout.setTag(null);
        divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.balanceTv = (TextView) bindings[12];
        this.balanceTv.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.dividerView = (View) bindings[20];
        this.dividerView.setTag(null);
        this.discountCardInclude = (CardBinding) bindings[21];
        setContainedBinding(discountCardInclude);
        availabilityTv.setTag(null);
        stopsTv.setTag(null);
        summaryTv.setTag(null);
        photoPager.setTag(null);
        ticketIm.setTag(null);
        groupA.setTag(null);
        groupB.setTag(null);
        dividerBottom.setTag(null);
        availabilityLabelTv.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        onFirstClickListener = new ClickListener(this, 1);
        onSecondClickListener = new ClickListener(this, 2);
        onThirdClickListener = new ClickListener(this, 3);
        // Runs last so that all views, sub-bindings and listeners exist before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 8 is the binding id of the view model variable
        if (8 == variableId) {
            // The value is cast without a check, so passing a non-DiscountState object for id 8
            // throws ClassCastException.
            tripViewModel = (DiscountState) value;
            synchronized (this) {
                // Bit 0x80 is part of every mask that reads the model, so the next executeBindings
                // recomputes all model-derived values; only the click-listener step ignores it.
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(8);
            // Schedules executeBindings rather than running it now.
            requestRebind();
        } else {
            // Any other id is not a variable of this layout; returning false tells the caller it
            // was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 is attached to dividerBottom
        // and opens recharge, 2 is attached to divider and opens card history, and 3 is attached
        // to dividerView and opens add-card.
        switch (sourceId) {
            case 1:
                {
                    DiscountState discountState = tripViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    if (discountState != null) {
                        viewModelJavaLangObjectNull = true;
                    }
                    // Recharge needs a selected card, so with no model or no card the tap is
                    // ignored; the && short-circuit keeps a null discountState from being
                    // dereferenced.
                    if (viewModelJavaLangObjectNull && discountState.card.get() != null) {
                        discountState.getView().openRecharge((Card) discountState.card.get());
                    }
                }
                break;
            case 2:
                {
                    DiscountState discountState = tripViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    if (discountState != null) {
                        viewModelJavaLangObjectNull = true;
                    }
                    if (viewModelJavaLangObjectNull && discountState.card.get() != null) {
                        discountState.getView().openCardHistory((Card) discountState.card.get());
                    }
                }
                break;
            case 3:
                {
                    DiscountState discountState = tripViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    if (discountState != null) {
                        viewModelJavaLangObjectNull = true;
                    }
                    // Adding a card needs only the model, not a selected card.
                    if (viewModelJavaLangObjectNull) {
                        discountState.getView().openAddCard();
                    }
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots the pending bits and resets them under the lock, so changes that arrive during
        // this pass set fresh bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DiscountState viewModel = tripViewModel;
        // Starts at 1, meaning a cash discount, and drops to 0 unless the card's discount-cash
        // flag equals 1; several skip branches also reset it to 0.
        int cashDiscount = 1;
        int noCards;
        int severalCards;
        String cardNumber;
        List cardList;
        Card card;
        boolean hasCards;
        int footerVisibility;
        String routeText;
        int headerVisibility;
        int durationColor;
        int cardDetailsVisibility;
        String companyText;
        DiscountPageListener discountPageListener;
        int emptyVisibility;
        String otpText;
        String officialName;
        int discountCardVisibility;
        int pagerVisibility;
        int otpVisibility;
        int stopsColor;
        DiscountPagerAdapter adapter;

        // Mask 0x1fc covers every model-related bit. When only the header or footer changed (0x1
        // or 0x2), the code goes straight to the defaults in the last else branch.
        if ((dirtyFlags & 0x1fcL) != 0L) {
            // The page listener and adapter are needed only when the list or the model changed, or
            // on a full refresh.
            if ((dirtyFlags & 0x1a0L) != 0L && viewModel != null) {
                discountPageListener = new DiscountPageListener(viewModel);
                adapter = viewModel.adapter;
            } else {
                discountPageListener = null;
                adapter = null;
            }
            if ((dirtyFlags & 0x1ccL) != 0L) {
                // Re-registers observation of the card field (slot 2) and of the card object
                // itself (slot 3), so replacing the card sets bit 0x4 and changing it sets bit
                // 0x8.
                ObservableField viewModelCard = viewModel != null ? viewModel.card : null;
                updateRegistration(2, viewModelCard);
                card = viewModelCard != null ? (Card) viewModelCard.get() : null;
                updateRegistration(3, card);

                long cardFlags = dirtyFlags & 0x18cL;
                if (cardFlags != 0L) {
                    City toCity;
                    int discountCash;
                    City fromCity;
                    int otp;
                    if (card != null) {
                        toCity = card.getToCity();
                        discountCash = card.getDiscountCash();
                        cardNumber = card.getCardNumber();
                        fromCity = card.getFromCity();
                        otp = card.getOtp();
                        officialName = card.getOfficialName();
                    } else {
                        discountCash = 0;
                        otp = 0;
                        toCity = null;
                        cardNumber = null;
                        fromCity = null;
                        officialName = null;
                    }
                    String toCityName = toCity != null ? toCity.getName() : null;
                    // Example: getDiscountCash() returning 1 keeps cashDiscount at 1, and the
                    // discount is later shown as currency. Any other value, including 0 for a null
                    // card, selects the percentage text.
                    if (discountCash != 1) {
                        cashDiscount = 0;
                    }
                    otpText = CountFormatter.format(otp, "");
                    if (cardFlags != 0L) {
                        if (cashDiscount != 0) {
                            // These local bits steer the discount text below: 0x100000 formats
                            // discountAll as currency, and 0x80000 formats it as a whole-number
                            // percentage.
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    String fromCityName = fromCity != null ? fromCity.getName() : null;
                    // The route text is assembled from R.string.from, the origin city name,
                    // R.string.to and the destination city name through the StringUtils and
                    // StringResourceFormatter helpers.
                    StringBuilder builder = new StringBuilder(StringUtils.join(
                            tripClassTv.getResources().getString(R.string.from) + " " + fromCityName, " "));
                    routeText = StringUtils.join(StringUtils.join(
                            StringResourceFormatter.formatStringResource(tripClassTv, R.string.to, builder), " "), toCityName);
                } else {
                    routeText = null;
                    cashDiscount = 0;
                    otpText = null;
                    cardNumber = null;
                    officialName = null;
                }

                BaseModel company = card != null ? card.getCompany() : null;
                // Observes the card's company as slot 6. A company change sets bit 0x40, which
                // falls inside 0x1cc but not 0x18c, so it rebuilds only the company text.
                updateRegistration(6, company);
                String companyName = company != null ? company.getName() : null;
                companyText = dayMonthTv.getResources().getString(R.string.on) + " " + companyName;
            } else {
                card = null;
                routeText = null;
                cashDiscount = 0;
                otpText = null;
                companyText = null;
                cardNumber = null;
                officialName = null;
            }
            if ((dirtyFlags & 0x1b0L) != 0L) {
                // Observes the cards field as slot 5, so setting a new list sets bit 0x20.
                ObservableField viewModelCardList = viewModel != null ? viewModel.cards : null;
                updateRegistration(5, viewModelCardList);
                cardList = viewModelCardList != null ? (List) viewModelCardList.get() : null;
                // A null list counts as not empty here, so hasCards becomes true, while listSize
                // below counts it as zero cards.
                boolean listEmpty = cardList != null ? cardList.isEmpty() : false;

                if ((dirtyFlags & 0x1a0L) != 0L) {
                    if (listEmpty) {
                        dirtyFlags |= 0x400L | 0x1000L | 0x1000000L | 0x10000000L | 0x100000000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L | 0x800000L | 0x8000000L | 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0L) {
                    // An empty list greys the availability and stops text with R.color.black_17,
                    // shows originTv and balanceTv (0 is VISIBLE), hides summaryTv (4 is
                    // INVISIBLE) and removes priceTv and both groups (8 is GONE).
                    durationColor = getColorFromResource(availabilityTv, listEmpty ? R.color.black_17 : R.color.black);
                    emptyVisibility = listEmpty ? 0 : 4;
                    stopsColor = getColorFromResource(stopsTv, listEmpty ? R.color.black_17 : R.color.black);
                    otpVisibility = listEmpty ? 4 : 0;
                    cardDetailsVisibility = listEmpty ? 8 : 0;
                } else {
                    stopsColor = 0;
                    emptyVisibility = 0;
                    durationColor = 0;
                    otpVisibility = 0;
                    cardDetailsVisibility = 0;
                }

                hasCards = !listEmpty;
                if ((dirtyFlags & 0x1b0L) != 0L) {
                    // Bit 0x40000 tells the balance step below to read the first card.
                    if (hasCards) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                long listFlags = dirtyFlags & 0x1a0L;
                if (listFlags != 0L) {
                    // Size-based visibilities. Example: 0 cards shows the header and the included
                    // discount card and hides the footer, pager and date layout; 1 card shows only
                    // the footer and the date layout; 3 cards shows the footer and pager and hides
                    // the date layout.
                    int listSize = cardList != null ? cardList.size() : 0;
                    int someCards = listSize > 0 ? 1 : 0;
                    noCards = listSize == 0 ? 1 : 0;
                    severalCards = listSize > 1 ? 1 : 0;

                    if (listFlags != 0L) {
                        if (someCards != 0) {
                            dirtyFlags |= 0x10000L | 0x4000000L;
                        } else {
                            dirtyFlags |= 0x8000L | 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1a0L) != 0L) {
                        dirtyFlags |= noCards != 0 ? 0x400000000L : 0x200000000L;
                    }
                    if ((dirtyFlags & 0x1a0L) != 0L) {
                        if (severalCards != 0) {
                            dirtyFlags |= 0x4000L | 0x400000L;
                        } else {
                            dirtyFlags |= 0x2000L | 0x200000L;
                        }
                    }
                    headerVisibility = someCards != 0 ? 4 : 0;
                    discountCardVisibility = noCards != 0 ? 0 : 4;
                    pagerVisibility = severalCards != 0 ? 0 : 4;
                    footerVisibility = someCards != 0 ? 0 : 4;
                } else {
                    noCards = 0;
                    pagerVisibility = 0;
                    footerVisibility = 0;
                    headerVisibility = 0;
                    discountCardVisibility = 0;
                    severalCards = 0;
                }
            } else {
                noCards = 0;
                cardList = null;
                stopsColor = 0;
                durationColor = 0;
                cardDetailsVisibility = 0;
                footerVisibility = 0;
                emptyVisibility = 0;
                headerVisibility = 0;
                severalCards = 0;
                discountCardVisibility = 0;
                otpVisibility = 0;
                hasCards = false;
                pagerVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
            routeText = null;
            discountPageListener = null;
            adapter = null;
            noCards = 0;
            cardNumber = null;
            footerVisibility = 0;
            otpText = null;
            officialName = null;
            otpVisibility = 0;
            discountCardVisibility = 0;
            hasCards = false;
            pagerVisibility = 0;
            headerVisibility = 0;
            severalCards = 0;
            cardList = null;
            card = null;
            stopsColor = 0;
            durationColor = 0;
            cashDiscount = 0;
            cardDetailsVisibility = 0;
            companyText = null;
        }

        long visibilityFlags = dirtyFlags & 0x1a0L;
        int dateLayoutVisibility;
        if (visibilityFlags != 0L) {
            // the date layout is hidden for no card as well as for more than one card
            if (severalCards != 0) {
                // noCards is reused here after discountCardVisibility was already computed, so
                // folding severalCards into it affects only the date layout.
                noCards = 1;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= noCards != 0 ? 0x40000000L : 0x20000000L;
            }
            if (noCards != 0) {
                dateLayoutVisibility = 4;
            } else {
                dateLayoutVisibility = 0;
            }
        } else {
            dateLayoutVisibility = 0;
        }

        double noBalance = 0.0;
        String discountCashText;
        String discountUserText;
        // Runs when the card step picked a discount mode; a null card gives a discountAll of 0.0.
        if ((dirtyFlags & 0x180000L) != 0L) {
            double discountAll;
            if (card != null) {
                discountAll = card.getDiscountAll();
            } else {
                discountAll = 0.0;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                StringBuilder builder = new StringBuilder(CurrencyFormatter.format(discountAll, ""));
                discountCashText = StringResourceFormatter.formatStringResource(priceTv, R.string.le, builder);
            } else {
                discountCashText = null;
            }
            // The percentage uses the integer part of discountAll, so 12.7 becomes 12 before it is
            // passed to CountFormatter with "%".
            discountUserText = (dirtyFlags & 0x80000L) != 0L ? CountFormatter.format((int) discountAll, "%") : null;
        } else {
            discountUserText = null;
            discountCashText = null;
        }

        String balanceText;
        if ((dirtyFlags & 0x40000L) != 0L) {
            Card firstCard;
            if (cardList != null) {
                // Index 0 exists here because 0x40000 is set only when hasCards is true, and with
                // a non-null list that means the list is not empty.
                firstCard = (Card) cardList.get(0);
            } else {
                firstCard = null;
            }
            // Observes the first card as slot 4, so its changes set bit 0x10 and redo the balance.
            updateRegistration(4, firstCard);
            StringBuilder builder = new StringBuilder(CurrencyFormatter.format(
                    firstCard != null ? firstCard.getCardBalance() : noBalance, ""));
            balanceText = StringResourceFormatter.formatStringResource(destinationTv, R.string.le, builder);
        } else {
            balanceText = null;
        }
        long balanceFlags = dirtyFlags & 0x1b0L;
        if (balanceFlags != 0L) {
            // With no cards, the balance is shown as an empty string instead of a formatted
            // amount.
            if (!hasCards) {
                balanceText = "";
            }
        } else {
            balanceText = null;
        }

        boolean cardFlagsChanged = (dirtyFlags & 0x18cL) != 0L;
        String offString;
        if (cardFlagsChanged) {
            // cashDiscount chooses between the currency text and the percentage text, and the
            // result is then wrapped by R.string.card_discount_desc and R.string.off.
            String discountText = cashDiscount == 0 ? discountUserText : discountCashText;
            StringBuilder builder = new StringBuilder(StringUtils.join(
                    priceTv.getResources().getString(R.string.card_discount_desc) + " " + discountText, " "));
            offString = StringResourceFormatter.formatStringResource(priceTv, R.string.off, builder);
        } else {
            offString = null;
        }

        // Only list changes, model changes or a full refresh touch the visibilities, colours and
        // pager.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            tripHeader.getRoot().setVisibility(headerVisibility);
            tripFooter.getRoot().setVisibility(footerVisibility);
            this.originTv.setVisibility(emptyVisibility);
            this.dateLayout.setVisibility(dateLayoutVisibility);
            this.priceTv.setVisibility(cardDetailsVisibility);
            this.balanceTv.setVisibility(emptyVisibility);
            this.discountCardInclude.getRoot().setVisibility(discountCardVisibility);
            this.availabilityTv.setTextColor(durationColor);
            this.stopsTv.setTextColor(stopsColor);
            this.summaryTv.setVisibility(otpVisibility);
            ViewBindings.fadeView(this.photoPager, hasCards);
            this.photoPager.setVisibility(pagerVisibility);
            ViewPager viewPagerView = this.photoPager;
            // The pager is configured only for a non-empty list. The adapter also serves as the
            // page transformer, a negative margin of -103.5625dp converted to pixels makes
            // neighbouring pages overlap, and three offscreen pages are kept.
            if (cardList != null && !cardList.isEmpty()) {
                viewPagerView.setAdapter(adapter);
                int startPosition = cardList.size() * 1000 / 2;
                viewPagerView.setPageTransformer(false, adapter);
                viewPagerView.setPageMargin(DensityUtils.dpToPx(-103.5625F));
                viewPagerView.setOffscreenPageLimit(3);
                adapter.setItems(cardList);
                // With more than two cards the pager opens on the second item, index 1; with two
                // or fewer cards the current item is left unchanged.
                if (cardList.size() > 2) {
                    viewPagerView.setCurrentItem(1);
                }
                viewPagerView.addOnPageChangeListener(discountPageListener);
            }
            this.groupA.setVisibility(cardDetailsVisibility);
            this.groupB.setVisibility(cardDetailsVisibility);
        }
        // Sub-bindings receive the model only when it was set or on a full refresh.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.tripHeader.setData(viewModel);
            this.tripFooter.setViewModel(viewModel);
            this.discountCardInclude.setViewModel(viewModel);
        }
        if (balanceFlags != 0L) {
            // balanceText is shown in destinationTv, not in balanceTv.
            TextViewBindingAdapter.setText(this.destinationTv, balanceText);
        }
        if (cardFlagsChanged) {
            TextViewBindingAdapter.setText(this.priceTv, offString);
            TextViewBindingAdapter.setText(this.tripClassTv, routeText);
            TextViewBindingAdapter.setText(this.summaryTv, otpText);
            // Hands the card number and 50 to the ViewBindings image helper for ticketIm.
            ViewBindings.loadImageWithPlaceholder(this.ticketIm, cardNumber, 50);
            TextViewBindingAdapter.setText(this.availabilityLabelTv, officialName);
        }
        if ((dirtyFlags & 0x1ccL) != 0L) {
            TextViewBindingAdapter.setText(this.dayMonthTv, companyText);
        }
        // The listeners never change, so they are attached only on a full refresh (bit 0x100, set
        // by invalidateAll).
        if ((dirtyFlags & 0x100L) != 0L) {
            this.divider.setOnClickListener(this.onSecondClickListener);
            this.dividerView.setOnClickListener(this.onThirdClickListener);
            this.dividerBottom.setOnClickListener(this.onFirstClickListener);
        }
        // Runs the included bindings only after this binding's own values, including the model
        // passed above, are in place.
        executeBindingsOn(this.discountCardInclude);
        executeBindingsOn(this.tripFooter);
        executeBindingsOn(this.tripHeader);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 2 is the card field,
        // 3 the card, 4 the first card of the list, 5 the card list and 6 the company. Slots 0 and
        // 1 are the header and footer bindings. The returned flag tells the caller whether a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTripHeader((ItemTripBinding) object, fieldId);
            case 1 :
                return onChangeTripFooter((CardBinding) object, fieldId);
            case 2 :
                return onChangeTripViewModelCard((ObservableField) object, fieldId);
            case 3 :
                return onChangeTripViewModelCardO((Card) object, fieldId);
            case 4 :
                return onChangeTripViewModelCardListCardO((Card) object, fieldId);
            case 5 :
                return onChangeTripViewModelCardList((ObservableField) object, fieldId);
            case 6 :
                return onChangeTripViewModelCardOCompanyO((Trip.Company) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTripHeader(ItemTripBinding TripHeader, int fieldId) {
        // Only fieldId 0 sets a bit; any other field id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is not part of any mask in executeBindings, so it only keeps
                // hasPendingBindings true until the next pass clears it.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripFooter(CardBinding TripFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripViewModelCard(ObservableField TripViewModelCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripViewModelCardO(Card TripViewModelCardO, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripViewModelCardListCardO(Card TripViewModelCardListCardO, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripViewModelCardList(ObservableField TripViewModelCardList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripViewModelCardOCompanyO(Trip.Company TripViewModelCardOCompanyO, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {

        // Checks this binding's own bits under the same lock that writers use, then asks each
        // included binding in turn.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (discountCardInclude.hasPendingBindings()) {
            return true;
        }

        if (tripFooter.hasPendingBindings()) {
            return true;
        }

        if (tripHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is part of every change-bit mask, so the next pass recomputes and writes
            // all values and attaches the click listeners.
            dirtyFlags = 0x100L;
        }
        // Also marks the three included bindings fully dirty before requesting a rebind.
        discountCardInclude.invalidateAll();
        tripFooter.invalidateAll();
        tripHeader.invalidateAll();

        requestRebind();
    }
}
