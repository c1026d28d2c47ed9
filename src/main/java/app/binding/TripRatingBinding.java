/*
 * Binds a trip-rating sheet to a HomeViewModel. It shows the selected booking's company and its
 * origin and destination cities, plus the chosen star rate and comment. It shows a reason chip
 * group for low rates, enables submit only while not loading, and sends the rating when submit is
 * tapped. The comment is two-way: executeBindings writes the stored comment into the edit text,
 * and commentWatcher writes typed text back into the TripRating. Change callbacks only set bits in
 * dirtyFlags and request a rebind; executeBindings takes and clears the mask under lock and then
 * updates only the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.ChipGroup;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.request.TripRating;
import com.selmeza.tazcara.model.response.Booking;

import java.util.List;

import app.home.HomeView;
import app.home.HomeViewModel;
import app.home.RatingCallback;
import app.bookings.BaseResponseCallback;
import app.bookings.BookingRepository;
import app.bookings.BookingsRepository;
import app.ui.ViewBindings;
import callback.ClickListener;

/**
 * Local observable slots 0 to 7 are the company, the trip rating, the sheet-expanded flag,
 * loading, the trip-rating holder, the destination boarding, the selected booking and the origin
 * boarding, with change bits 0x1 through 0x80. Bit 0x100 marks a new view model and 0x200 a full
 * invalidation.
 */
public class TripRatingBinding extends SearchFilterBaseBinding implements ClickListener.ClickHandler {
    /**
     * Maps view ids that carry no binding expression to array slots 8 to 16, after the eight
     * tagged views in slots 0 to 7, so mapBindings can place them too.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.yorTripLabelTv, 8);
        VIEW_INDEXES.put(R.id.tripDataCl, 9);
        VIEW_INDEXES.put(R.id.companyIm, 10);
        VIEW_INDEXES.put(R.id.fromCityIm, 11);
        VIEW_INDEXES.put(R.id.threeDotsIm, 12);
        VIEW_INDEXES.put(R.id.toCityIm, 13);
        VIEW_INDEXES.put(R.id.rateLabelTv, 14);
        VIEW_INDEXES.put(R.id.rateCl, 15);
        VIEW_INDEXES.put(R.id.commentLabelTv, 16);
    }

    // Writes the comment typed by the user back into the trip rating
    public InverseBindingListener commentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Walks the view model, the holder and the rating, and drops the edit when any of them
            // is null. The watcher is attached only on a full invalidation in executeBindings.
            String text = TextViewBindingAdapter.getTextString(TripRatingBinding.this.mQueryEt);
            HomeViewModel viewModel = TripRatingBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField tripRatingField = viewModel.tripRating;
                if (tripRatingField != null) {
                    TripRating tripRating = (TripRating) tripRatingField.get();
                    if (tripRating != null) {
                        tripRating.setComment(text);
                    }
                }
            }
        }
    };

    public final View.OnClickListener submitListener;
    /**
     * All ones until the constructor's invalidateAll sets 0x200. Bits above 0x200 are only set on
     * the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;

    public TripRatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the eight tagged views plus the nine entries of VIEW_INDEXES.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 17, VIEW_INDEXES));
    }

    private TripRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, one per updateRegistration slot that
        // onFieldChange handles.
        super(bindingComponent, root, 8
                , (LinearLayout) bindings[0]
                , (ChipGroup) bindings[5]
                , (EditText) bindings[6]
                , (TextView) bindings[16]
                , (ImageView) bindings[10]
                , (TextView) bindings[1]
                , (ImageView) bindings[11]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[14]
                , (RatingBar) bindings[4]
                , (AppCompatButton) bindings[7]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[8]
        );
        // Binding tags on the eight tagged views are cleared once they have been mapped.
        this.mRootLl.setTag(null);
        this.mChipGroup.setTag(null);
        this.mQueryEt.setTag(null);
        this.mLabelTv.setTag(null);
        this.mHintTv.setTag(null);
        this.mRatingBar.setTag(null);
        this.mSearchBtn.setTag(null);
        this.mResultTv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // There is only one click source, so onClick does not look at the id 1 given here.
        this.submitListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    private static Object[] mapBindings(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int numBindings, @NonNull SparseIntArray viewIndices) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, viewIndices);
    }

    /**
     * Copies the selected booking into the TripRating, then checks isValid. A valid rating sets
     * loading and subscribes rateTrip with a BaseResponseCallback that wraps a RatingCallback; an
     * invalid one makes the listener show R.string.rating_error. tripRating and selectedBooking
     * must both hold values, getView must return a HomeView and bookingRepository must be a
     * BookingsRepository.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final HomeViewModel viewModel = this.mViewModel;
        if ((viewModel != null)) {
            viewModel.tripRating.get().setBooking(
                    viewModel.selectedBooking.get()
            );
            // Reason ids are read from the view only for rates below 3; for higher rates the
            // rating keeps whatever reasons it already holds.
            if (viewModel.tripRating.get().getSelectedRate() < 3) {
                List<Integer> reasonIds = ((HomeView) viewModel.getView()).getSelectedReasonIds();
                viewModel.tripRating.get().setReasons(reasonIds);
            }
            if (viewModel.tripRating.get().isValid()) {
                viewModel.setLoading(true);
                TripRating rating = viewModel.tripRating.get();
                BookingRepository repository = viewModel.bookingRepository;
                int selectedRate = rating.getSelectedRate();
                String merchantReference = viewModel.selectedBooking.get().getMerchantReference();
                List<Integer> reasons = rating.getReasons();
                String comment = rating.getComment();
                RatingCallback callback = new RatingCallback(viewModel);
                BookingsRepository bookings = (BookingsRepository) repository;
                // The rate, merchant reference, reasons and comment are read after the validity
                // check, so they are the values that passed isValid.
                bookings.subscribe(bookings.apiHelper.rateTrip(selectedRate, merchantReference, reasons, comment), new BaseResponseCallback(bookings, callback));
            } else {
                viewModel.listener.showErrorCode(R.string.rating_error);
            }
        }
    }

    /**
     * Each value block runs only when its mask meets the snapshot, and every mask contains 0x300,
     * so a new view model or a full invalidation recomputes everything. Example: a loading change
     * alone sets 0x8, which meets only 0x308, so only the submit button's enabled state is
     * updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.mViewModel;
        String toCityName = null;
        String companyLabel = null;
        boolean sheetExpanded = false;
        String comment = null;
        String fromCityName = null;
        boolean loadingVal = false;
        int lowRate = 0;
        int selectedRate = 0;
        RatingBar.OnRatingBarChangeListener ratingChangeListener = null;
        boolean submitEnabled = false;
        TripRating tripRating = null;
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean sheetExpandedHolder = viewModel != null ? viewModel.loading5 : null;
                updateRegistration(2, sheetExpandedHolder);
                // The sheet state comes from the view model's loading5 holder; a missing holder
                // reads as false.
                sheetExpanded = sheetExpandedHolder != null && sheetExpandedHolder.get();
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean loadingValHolder = viewModel != null ? viewModel.loading : null;
                updateRegistration(3, loadingValHolder);
                loadingVal = loadingValHolder != null && loadingValHolder.get();
                if ((dirtyFlags & 0x308L) != 0) {
                    // 0x800 and 0x400 record which loading branch was taken; submit is enabled
                    // exactly when not loading.
                    dirtyFlags |= loadingVal ? 0x800L : 0x400L;
                }
                submitEnabled = !loadingVal;
            }
            if ((dirtyFlags & 0x312L) != 0) {
                ObservableField tripRatingField = viewModel != null ? viewModel.tripRating : null;
                updateRegistration(4, tripRatingField);
                tripRating = (tripRatingField != null) ? (TripRating) tripRatingField.get() : null;
                // The TripRating itself is registered in slot 1, beside its holder in slot 4. A
                // swapped rating and a whole-object change on the current one therefore both
                // refresh the rate, the comment and the chips.
                updateRegistration(1, tripRating);
                int rate = 0;
                if (tripRating != null) {
                    rate = tripRating.getSelectedRate();
                    selectedRate = rate;
                    comment = tripRating.getComment();
                }
                // lowRate is 1 for any rate below 3, including 0 when no rating is present.
                if (rate < 3) {
                    lowRate = 1;
                }
                if ((dirtyFlags & 0x312L) != 0) {
                    if (lowRate != 0) { dirtyFlags |= 0x2000L; } else { dirtyFlags |= 0x1000L; }
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    ratingChangeListener = viewModel.ratingChangeListener;
                }
            }
            if ((dirtyFlags & 0x3e1L)!=0) {
                ObservableField bookingHolder = viewModel != null ? viewModel.selectedBooking : null;
                updateRegistration(6, bookingHolder);
                Booking currentVal = bookingHolder != null ? (Booking) bookingHolder.get() : null;
                if ((dirtyFlags & 0x341L)!=0) {
                    BaseModel company = currentVal != null ? currentVal.getCompany() : null;
                    updateRegistration(0, company);
                    String companyName = company != null ? company.getName() : null;
                    // The label is the localized R.string.with text, a space, and the company
                    // name.
                    companyLabel = this.mLabelTv.getResources().getString(R.string.with) + " " +companyName;
                }
                if ((dirtyFlags & 0x360L)!=0) {
                    Trip.Boarding toBoarding = currentVal != null ? currentVal.getToBoarding() : null;
                    updateRegistration(5, toBoarding);
                    City toCity = toBoarding != null ? toBoarding.getCity() : null;
                    toCityName = toCity != null ? toCity.getName() : null;
                }
                if ((dirtyFlags & 0x3c0L)!=0) {
                    Trip.Boarding fromBoarding = currentVal != null ? currentVal.getFromBoarding() : null;
                    updateRegistration(7, fromBoarding);
                    City fromCity = fromBoarding != null ? fromBoarding.getCity() : null;
                    fromCityName = fromCity != null ? fromCity.getName() : null;
                }
            }
        }
        boolean showReasons = false;
        // Reasons show only for rates 1 and 2: a rate of 0 fails selectedRate > 0, and rates of 3
        // or more never set 0x2000. Example: rate 2 gives VISIBLE; rates 0 and 4 give GONE.
        if ((dirtyFlags & 0x2000L) != 0 && selectedRate > 0 ) {
            showReasons = true;
        }
        int reasonsVisibility = 0;

        if ((dirtyFlags & 0x312L) != 0) {
            if (!(lowRate != 0)){
                showReasons = false;
            }
            if ((dirtyFlags & 0x312L) != 0) {
                if (showReasons) { dirtyFlags |= 0x8000L; } else { dirtyFlags |= 0x4000L; }
            }
            // GONE removes the chip group from the layout when reasons do not apply.
            reasonsVisibility = showReasons ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // ViewBindings.setSheetExpanded receives the root layout and the loading5 value.
            ViewBindings.setSheetExpanded(this.mRootLl,sheetExpanded);
        }
        if ((dirtyFlags & 0x312L) != 0) {
            this.mChipGroup.setVisibility(reasonsVisibility);
            // Writing the comment can fire commentWatcher. TextViewBindingAdapter.setText leaves
            // the field alone when the text already matches, so the round trip does not loop.
            TextViewBindingAdapter.setText(this.mQueryEt, comment);
            RatingBarBindingAdapter.setRating(this.mRatingBar, selectedRate);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watcher and the submit listener are attached only on a full invalidation
            // (0x200); later passes keep them.
            TextViewBindingAdapter.setTextWatcher(this.mQueryEt, null, null, null, this.commentWatcher);
            this.mSearchBtn.setOnClickListener(this.submitListener);
        }
        if ((dirtyFlags & 0x341L) != 0) {
            TextViewBindingAdapter.setText(this.mLabelTv, companyLabel);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {
            // mHintTv shows the origin city and mResultTv the destination city; each is blank when
            // the booking, the boarding or the city is missing.
            TextViewBindingAdapter.setText(this.mHintTv, fromCityName);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // A null listener, passed when there is no view model, detaches any previous rating
            // listener.
            this.mRatingBar.setOnRatingBarChangeListener(ratingChangeListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.mSearchBtn.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x360L) != 0) {
            TextViewBindingAdapter.setText(this.mResultTv, toCityName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the mask with 0x200, which every value mask contains, so the next pass rebuilds all
     * views and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Sends a change from registration slot localFieldId to its handler; ids outside 0 to 7 return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompany((Trip.Company) object, fieldId);
            case 1 :
                return onChangeTripRating((TripRating) object, fieldId);
            case 2 :
                return onChangeSheetExpanded((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTripRatingField((ObservableField) object, fieldId);
            case 5 :
                return onChangeToBoarding((Trip.Boarding) object, fieldId);
            case 6 :
                return onChangeSelectedBooking((ObservableField) object, fieldId);
            case 7 :
                return onChangeFromBoarding((Trip.Boarding) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that every property of the object changed
    private boolean onChangeCompany(Trip.Company company, int fieldId) {
        // Property-specific notifications return false and trigger no rebind. 0x1 lies in 0x3e1
        // and 0x341, so the company label is rebuilt.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripRating(TripRating tripRating, int fieldId) {
        // 0x2 lies only in 0x312: the rate, the comment and the reason visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSheetExpanded(ObservableBoolean sheetExpanded, int fieldId) {
        // 0x4 lies only in 0x304, so just the sheet state is reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        // 0x8 lies only in 0x308: the submit button's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripRatingField(ObservableField tripRatingField, int fieldId) {
        // 0x10 also meets 0x312, since a new TripRating in the holder changes the same three
        // values.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToBoarding(Trip.Boarding toBoarding, int fieldId) {
        // 0x20 lies in 0x3e1 and 0x360: the destination city text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedBooking(ObservableField selectedBooking, int fieldId) {
        // 0x40 lies in all three booking masks, so a new selected booking refreshes the company,
        // origin and destination.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFromBoarding(Trip.Boarding fromBoarding, int fieldId) {
        // 0x80 lies in 0x3e1 and 0x3c0: the origin city text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 8, the view model, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // 0x100 lies in every value mask, so the whole sheet is recomputed on the next pass.
        // notifyPropertyChanged(8) uses the setVariable id.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
