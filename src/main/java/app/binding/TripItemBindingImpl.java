/*
 * Binds one booking row. From ViewModel.booking it shows the start point id and name, the company
 * name and rating, the destination city, the travel date, the paid amount and an icon chosen by
 * the favorite flag, and it routes three clicks to the adapter's listener. Changes arrive as bits
 * in dirtyFlags: setVariable sets 0x10, the four observed nested objects set 0x1 to 0x8 through
 * onFieldChange, and invalidateAll sets 0x20. executeBindings snapshots and clears the bits,
 * recomputes only the groups whose mask is hit, and re-points the four observable registrations at
 * the objects it has just read.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.Booking;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.history.BookingAdapter;
import booking.BookingItemViewModel;
import callback.ClickListener;
import currency.CurrencyFormatter;
import androidx.appcompat.content.res.AppCompatResources;
import strings.CountFormatter;

public class TripItemBindingImpl extends DetailBinding implements ClickListener.ClickHandler {

    /**
     * Views found by id go to slots 10 to 14 of the bindings array; slots 0 to 9 come from tagged
     * views.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(com.selmeza.tazcara.R.id.verticalSeparator, 10);
        VIEW_ID_INDEXES.put(com.selmeza.tazcara.R.id.egpTv, 11);
        VIEW_ID_INDEXES.put(com.selmeza.tazcara.R.id.ic_from_dot, 12);
        VIEW_ID_INDEXES.put(com.selmeza.tazcara.R.id.verticalIm, 13);
        VIEW_ID_INDEXES.put(com.selmeza.tazcara.R.id.ic_to_dot, 14);
    }

    /**
     * The root row layout, kept in a field so executeBindings can attach the root click listener
     * to it.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Click callbacks created once in the constructor and attached in executeBindings; each is
     * built with the source id that onClick switches on.
     */
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback4;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long dirtyFlags = -1;

    public TripItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_ID_INDEXES));
    }

    private TripItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots: from boarding, company, to
        // boarding and the boarding point.
        super(bindingComponent, root, 4
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (AppCompatButton) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (ImageView) bindings[13]
                , (View) bindings[10]
        );
        this.titleOne.setTag(null);
        this.titleTwo.setTag(null);
        this.titleThree.setTag(null);
        this.titleFour.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleFive.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleOne.setTag(null);
        this.subtitleTwo.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 3, 2 and 1 match onClick's cases for the action button, the favorite icon and the
        // root row, as executeBindings wires them.
        mCallback6 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 1);
        // The full bind scheduled here is what attaches the click callbacks, because that step
        // sits behind the 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone reaches every mask in executeBindings, including the one that attaches
            // the click listeners.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is handled; the model is stored before 0x10 is set, so the coming bind reads
        // it.
        if (8 == variableId) {
            this.ViewModel = (BookingItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; each handler sets
        // its own bit only for field id 0.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBookingFromBoarding((com.selmeza.tazcara.model.Trip.Boarding) object, fieldId);
            case 1:
                return onChangeViewModelBookingCompany((com.selmeza.tazcara.model.Trip.Company) object, fieldId);
            case 2:
                return onChangeViewModelBookingToBoarding((com.selmeza.tazcara.model.Trip.Boarding) object, fieldId);
            case 3:
                return onChangeViewModelBookingFromBoardingBoardingPoint((com.selmeza.tazcara.model.Trip.Boarding.BoardingPoint) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBookingFromBoarding(com.selmeza.tazcara.model.Trip.Boarding ViewModelBookingFromBoarding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBookingCompany(com.selmeza.tazcara.model.Trip.Company ViewModelBookingCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBookingToBoarding(com.selmeza.tazcara.model.Trip.Boarding ViewModelBookingToBoarding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBookingFromBoardingBoardingPoint(com.selmeza.tazcara.model.Trip.Boarding.BoardingPoint ViewModelBookingFromBoardingBoardingPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookingItemViewModel ViewModel = this.ViewModel;
        String viewModelBookingTravelDate;
        String viewModelBookingPaidAmountText;
        Drawable iconViewAndroidDrawableICFavActiveIconViewAndroidDrawableICFav;
        String viewModelBookingFromBoardingBoardingPointName;
        String viewModelBookingFromBoardingBoardingPointId;
        String viewModelBookingCompanyName;
        String viewModelBookingCompanyRating;
        String viewModelBookingToBoardingCityName;

        if ((dirtyFlags & 0x3fL) != 0) {
            Booking viewModelBooking;
            if (ViewModel != null) {
                // read ViewModel.booking
                viewModelBooking = ViewModel.booking;
            } else {
                viewModelBooking = null;
            }
            // 0x30 means the view model changed or everything was invalidated; only then are the
            // date, amount and favorite icon rebuilt, because the booking object itself is not
            // observed.
            long bookingDirtyFlags = dirtyFlags & 0x30L;
            if (bookingDirtyFlags != 0) {
                boolean viewModelBookingFavorite;
                double viewModelBookingPaidAmount;
                if (viewModelBooking != null) {
                    viewModelBookingTravelDate = viewModelBooking.getTravelDate();
                    viewModelBookingPaidAmount = viewModelBooking.getPaidAmount();
                    viewModelBookingFavorite = viewModelBooking.isFavorite();
                } else {
                    viewModelBookingTravelDate = null;
                    viewModelBookingPaidAmount = 0.0;
                    viewModelBookingFavorite = false;
                }
                if (bookingDirtyFlags != 0) {
                    if (viewModelBookingFavorite) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // The amount is formatted with an empty second argument; a missing booking formats
                // 0.0.
                viewModelBookingPaidAmountText = CurrencyFormatter.format(viewModelBookingPaidAmount, "");

                // ViewModel.booking.favorite ? ic_fav_active : ic_fav
                iconViewAndroidDrawableICFavActiveIconViewAndroidDrawableICFav = AppCompatResources.getDrawable(iconView.getContext(),
                        viewModelBookingFavorite ? com.selmeza.tazcara.R.drawable.ic_fav_active : com.selmeza.tazcara.R.drawable.ic_fav);
            } else {
                viewModelBookingTravelDate = null;
                viewModelBookingPaidAmountText = null;
                iconViewAndroidDrawableICFavActiveIconViewAndroidDrawableICFav = null;
            }
            // 0x39 covers the view model, invalidate-all, the from boarding and its boarding
            // point, so a change in either nested object redraws the start point id and name.
            if ((dirtyFlags & 0x39L) != 0) {
                Trip.Boarding viewModelBookingFromBoarding;
                if (viewModelBooking != null) {
                    // read ViewModel.booking.fromBoarding
                    viewModelBookingFromBoarding = viewModelBooking.getFromBoarding();
                } else {
                    viewModelBookingFromBoarding = null;
                }
                // Re-points slot 0 at the current from boarding, or drops it when null, so a
                // change it reports later sets 0x1.
                updateRegistration(0, viewModelBookingFromBoarding);
                BaseModel viewModelBookingFromBoardingBoardingPoint;
                if (viewModelBookingFromBoarding != null) {
                    // read ViewModel.booking.fromBoarding.boardingPoint
                    viewModelBookingFromBoardingBoardingPoint = viewModelBookingFromBoarding.getBoardingPoint();
                } else {
                    viewModelBookingFromBoardingBoardingPoint = null;
                }
                // Slot 3 follows the boarding point itself, so a change it reports sets 0x8 even
                // when the boarding object stays the same.
                updateRegistration(3, viewModelBookingFromBoardingBoardingPoint);
                int viewModelBookingFromBoardingBoardingPointIdInt;
                if (viewModelBookingFromBoardingBoardingPoint != null) {
                    viewModelBookingFromBoardingBoardingPointIdInt = viewModelBookingFromBoardingBoardingPoint.getId();
                    viewModelBookingFromBoardingBoardingPointName = viewModelBookingFromBoardingBoardingPoint.getName();
                } else {
                    // With no boarding point the id falls back to 0 and the name to null, and that
                    // 0 is still passed to CountFormatter below.
                    viewModelBookingFromBoardingBoardingPointIdInt = 0;
                    viewModelBookingFromBoardingBoardingPointName = null;
                }
                viewModelBookingFromBoardingBoardingPointId = CountFormatter.format(viewModelBookingFromBoardingBoardingPointIdInt, "#");
            } else {
                viewModelBookingFromBoardingBoardingPointId = null;
                viewModelBookingFromBoardingBoardingPointName = null;
            }
            // 0x32 covers the view model, invalidate-all and the company.
            if ((dirtyFlags & 0x32L) != 0) {
                Trip.Company viewModelBookingCompany;
                if (viewModelBooking != null) {
                    // read ViewModel.booking.company
                    viewModelBookingCompany = viewModelBooking.getCompany();
                } else {
                    viewModelBookingCompany = null;
                }
                // Slot 1 follows the company, so a change it reports sets 0x2 and redraws the name
                // and rating.
                updateRegistration(1, viewModelBookingCompany);
                float viewModelBookingCompanyRatingValue;
                if (viewModelBookingCompany != null) {
                    viewModelBookingCompanyName = viewModelBookingCompany.getName();
                    viewModelBookingCompanyRatingValue = viewModelBookingCompany.getRating();
                } else {
                    viewModelBookingCompanyRatingValue = 0.0F;
                    viewModelBookingCompanyName = null;
                }
                // String concatenation turns the float into text: 4.5F becomes "4.5", and a
                // missing company shows "0.0".
                viewModelBookingCompanyRating = "" + viewModelBookingCompanyRatingValue;
            } else {
                viewModelBookingCompanyRating = null;
                viewModelBookingCompanyName = null;
            }
            // 0x34 covers the view model, invalidate-all and the to boarding; the city under it is
            // read but not registered, so the city name is redrawn only on changes reported by the
            // boarding or on a new view model.
            if ((dirtyFlags & 0x34L) != 0) {
                Trip.Boarding viewModelBookingToBoarding;
                if (viewModelBooking != null) {
                    // read ViewModel.booking.toBoarding
                    viewModelBookingToBoarding = viewModelBooking.getToBoarding();
                } else {
                    viewModelBookingToBoarding = null;
                }
                updateRegistration(2, viewModelBookingToBoarding);
                City viewModelBookingToBoardingCity;
                if (viewModelBookingToBoarding != null) {
                    // read ViewModel.booking.toBoarding.city
                    viewModelBookingToBoardingCity = viewModelBookingToBoarding.getCity();
                } else {
                    viewModelBookingToBoardingCity = null;
                }
                if (viewModelBookingToBoardingCity != null) {
                    viewModelBookingToBoardingCityName = viewModelBookingToBoardingCity.getName();
                } else {
                    viewModelBookingToBoardingCityName = null;
                }
            } else {
                viewModelBookingToBoardingCityName = null;
            }
        } else {
            // With no bit set every mask below is zero as well, so these nulls never reach a view.
            viewModelBookingCompanyRating = null;
            viewModelBookingToBoardingCityName = null;
            viewModelBookingTravelDate = null;
            viewModelBookingPaidAmountText = null;
            iconViewAndroidDrawableICFavActiveIconViewAndroidDrawableICFav = null;
            viewModelBookingFromBoardingBoardingPointName = null;
            viewModelBookingFromBoardingBoardingPointId = null;
            viewModelBookingCompanyName = null;
        }
        // Each group of views is written only under the same mask that computed its values, so
        // values left null by a skipped group are never shown.
        if ((dirtyFlags & 0x39L) != 0) {
            TextViewBindingAdapter.setText(this.titleOne, viewModelBookingFromBoardingBoardingPointId);
            TextViewBindingAdapter.setText(this.titleFour, viewModelBookingFromBoardingBoardingPointName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleTwo, viewModelBookingCompanyName);
            TextViewBindingAdapter.setText(this.subtitleOne, viewModelBookingCompanyRating);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleThree, viewModelBookingTravelDate);
            this.iconView.setImageDrawable(iconViewAndroidDrawableICFavActiveIconViewAndroidDrawableICFav);
            TextViewBindingAdapter.setText(this.titleFive, viewModelBookingPaidAmountText);
        }
        // Listeners are attached only on a full bind; the callbacks look up the view model when
        // clicked, so a new model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.iconView.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback4);
            this.actionButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTwo, viewModelBookingToBoardingCityName);
        }
    }

    /**
     * Every case reads the current ViewModel when the click happens and does nothing when it or
     * the adapter listener is null; otherwise it passes the booking and the row position to the
     * matching listener method.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BookingItemViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.booking
        Booking viewModelBooking = null;
        // listener of the adapter behind viewModel.listener
        BookingAdapter.Listener viewModelListener = null;
        // viewModel.position
        int viewModelPosition = 0;

        switch (sourceId) {
            // Source id 3 comes from mCallback6, the action button.
            case 3: {
                viewModel = ViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModelBooking = viewModel.booking;
                    // The listener is reached by casting viewModel.listener to
                    // BookingAdapter.BookingViewHolder and taking its adapter's listener field.
                    viewModelListener = ((BookingAdapter.BookingViewHolder) viewModel.listener).adapter.listener;
                    viewModelPosition = viewModel.position;

                    if (viewModelListener != null) {
                        viewModelListener.onFromClick(viewModelBooking, viewModelPosition);
                    }
                }
                break;
            }
            // Source id 2 comes from mCallback5, the favorite icon.
            case 2: {
                viewModel = ViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModelBooking = viewModel.booking;
                    viewModelListener = ((BookingAdapter.BookingViewHolder) viewModel.listener).adapter.listener;
                    viewModelPosition = viewModel.position;

                    if (viewModelListener != null) {
                        viewModelListener.onPointsClick(viewModelBooking, viewModelPosition);
                    }
                }
                break;
            }
            // Source id 1 comes from mCallback4, the root row.
            case 1: {
                viewModel = ViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModelBooking = viewModel.booking;
                    viewModelListener = ((BookingAdapter.BookingViewHolder) viewModel.listener).adapter.listener;
                    viewModelPosition = viewModel.position;

                    if (viewModelListener != null) {
                        viewModelListener.onRootClick(viewModelBooking, viewModelPosition);
                    }
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): ViewModel.booking.fromBoarding
        flag 1 (0x2L): ViewModel.booking.company
        flag 2 (0x4L): ViewModel.booking.toBoarding
        flag 3 (0x8L): ViewModel.booking.fromBoarding.boardingPoint
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): ViewModel.booking.favorite ? ic_fav_active : ic_fav == false
        flag 7 (0x80L): ViewModel.booking.favorite ? ic_fav_active : ic_fav == true
    flag mapping end*/
}
