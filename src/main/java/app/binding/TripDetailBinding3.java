/*
 * Binds a ProfileViewModel to a trip detail screen showing a company profile (avatar, name, email,
 * phone, terms, rating), origin and destination city names, a departure time, a trip list and a
 * facility list. Seven observables sit in slots 0 to 6, from the view model's ObservableFields for
 * trips and trip down to the Trip, its boardings, its origin time model and its company, and each
 * notification sets one bit in mDirtyFlags. executeBindings takes and clears the bits, follows the
 * chains from the view model only where the masks demand, writes the affected views and refills
 * the two RecyclerView adapters in place. No click listeners are attached.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.tripdetails.ProfileViewModel;
import app.profile.TripAdapter;
import app.profile.TripFacilityAdapter;
import app.ui.ViewBindings;

public class TripDetailBinding3 extends ProfileInfoBinding {
  // views that have an id but no binding expression, mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fromToCl, 14);
    sViewsWithIds.put(R.id.view4, 15);
    sViewsWithIds.put(R.id.rcLo, 16);
    sViewsWithIds.put(R.id.facilitiesLabelTv, 17);
    sViewsWithIds.put(R.id.facilitiesLo, 18);
    sViewsWithIds.put(R.id.emailLabelTv, 19);
    sViewsWithIds.put(R.id.phoneNumberLabelTv, 20);
    sViewsWithIds.put(R.id.policyLabelTv, 21);
  }

  /**
   * Bits: 0x1 origin boarding, 0x2 Trip, 0x4 trips field, 0x8 trip field, 0x10 company, 0x20
   * destination boarding, 0x40 time model, 0x80 new view model, 0x100 full invalidation; the
   * initial -1 is replaced by invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public TripDetailBinding3(DataBindingComponent bindingComponent, View root) {
      // 22 views are mapped: indices 0 to 13 from tagged views, 14 to 21 from the ids in
      // sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  private TripDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 7 matches registration slots 0 to 6 in executeBindings; the cast order
      // must match the superclass constructor.
      super(bindingComponent, root, 7
        , (RecyclerView) bindings[9]
        , (CircleImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[19]
        , (TextView) bindings[11]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[18]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[20]
        , (TextView) bindings[12]
        , (TextView) bindings[21]
        , (TextView) bindings[13]
        , (RatingBar) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[3]
        , (TextView) bindings[15]
        );
        this.tripsList.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.departureTimeText.setTag(null);
        this.emailText.setTag(null);
        this.bookingsList.setTag(null);
        this.fromCityText.setTag(null);
        this.contentLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.phoneText.setTag(null);
        this.termsText.setTag(null);
        this.ratingBar.setTag(null);
        this.starRateText.setTag(null);
        this.toCityText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask executeBindings tests, so setting it alone triggers a
                // full recompute.
                mDirtyFlags = 0x100L;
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
        boolean variableSet;
        // The setter is inlined here: id 8 stores the view model, raises 0x80 and requests a
        // rebind; other ids return false and change nothing.
        if (8 == variableId) {
            this.viewModel = (ProfileViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots passed to updateRegistration; slots 2 and 3 are the view
        // model's ObservableFields, the rest are objects reached through the trip field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTripFromBoarding((Trip.Boarding) object, fieldId);
            case 1 :
                return onChangeViewModelTrip((Trip) object, fieldId);
            case 2 :
                return onChangeViewModelTrips((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelTripField((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelTripCompany((Trip.Company) object, fieldId);
            case 5 :
                return onChangeViewModelTripToBoarding((Trip.Boarding) object, fieldId);
            case 6 :
                return onChangeViewModelTripFromBoardingTimeModel((Trip.Boarding.TimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTripFromBoarding(Trip.Boarding ViewModelTripFromBoarding, int fieldId) {
        // Only field id 0 dirties the binding; other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrip(Trip ViewModelTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrips(androidx.databinding.ObservableField ViewModelTrips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripField(androidx.databinding.ObservableField ViewModelTripField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripCompany(Trip.Company ViewModelTripCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripToBoarding(Trip.Boarding ViewModelTripToBoarding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripFromBoardingTimeModel(Trip.Boarding.TimeModel ViewModelTripFromBoardingTimeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a notification during binding sets new bits
            // and triggers another pass.
            mDirtyFlags = 0L;
        }
        ProfileViewModel viewModel = this.viewModel;
        // Stays null unless the facility mask 0x18a is dirty and a view model exists.
        TripFacilityAdapter facilitiesAdapter = null;
        List trips;
        String starRateString;
        String email;
        String toCityName;
        String fromCityName;
        List<Trip.Facility> facilities;
        String profileImage;
        TripAdapter tripsAdapter;
        String timeWithDay;
        String terms;
        float starRate;
        String companyName;
        String phone;
        // 0x1ff covers every bit, so the else branch runs only when nothing is dirty, and then
        // nothing is written.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // 0x184 holds the trips field, view model and full bits; only these refresh the trips
            // list and its adapter.
            if ((dirtyFlags & 0x184L) != 0L) {
                androidx.databinding.ObservableField tripsField;
                if (viewModel != null) {
                    tripsField = viewModel.trips;
                    tripsAdapter = viewModel.tripsAdapter;
                } else {
                    tripsAdapter = null;
                    tripsField = null;
                }
                // Observing the ObservableField itself means a set on it raises 0x4, after which
                // the list is read fresh from the field.
                updateRegistration(2, tripsField);
                if (tripsField != null) {
                    trips = (List) tripsField.get();
                } else {
                    trips = null;
                }
            } else {
                tripsAdapter = null;
                trips = null;
            }
            // 0x1fb is every bit except the trips field, so a trips-only change never re-reads the
            // trip.
            if ((0x1fbL & dirtyFlags) != 0L) {
                androidx.databinding.ObservableField tripField;
                if (viewModel != null) {
                    tripField = viewModel.trip;
                } else {
                    tripField = null;
                }
                // Slot 3 observes the trip field and slot 1 the Trip it holds; both are
                // re-registered each pass, so replacing the Trip moves the observer to the new
                // one.
                updateRegistration(3, tripField);
                Trip trip;
                if (tripField != null) {
                    trip = (Trip) tripField.get();
                } else {
                    trip = null;
                }
                updateRegistration(1, trip);
                // Example: a time model notification gives 0x40; 0x1cb passes so the origin
                // boarding and time model are re-read, 0x18b fails so the origin city stays null,
                // and only departureTimeText is rewritten below.
                if ((dirtyFlags & 0x1cbL) != 0L) {
                    Trip.Boarding fromBoarding;
                    if (trip != null) {
                        fromBoarding = trip.getFromBoarding();
                    } else {
                        fromBoarding = null;
                    }
                    updateRegistration(0, fromBoarding);
                    if ((dirtyFlags & 0x18bL) != 0L) {
                        // The City is read but not registered, so edits inside it appear only
                        // after one of the 0x18b bits is raised.
                        City city;
                        if (fromBoarding != null) {
                            city = fromBoarding.getCity();
                        } else {
                            city = null;
                        }
                        if (city != null) {
                            fromCityName = city.getName();
                        } else {
                            fromCityName = null;
                        }
                    } else {
                        fromCityName = null;
                    }
                    Trip.Boarding.TimeModel timeModel;
                    if (fromBoarding != null) {
                        timeModel = fromBoarding.getTimeModel();
                    } else {
                        timeModel = null;
                    }
                    updateRegistration(6, timeModel);
                    if (timeModel != null) {
                        timeWithDay = timeModel.getTimeWithDay();
                    } else {
                        timeWithDay = null;
                    }
                } else {
                    timeWithDay = null;
                    fromCityName = null;
                }
                // Facilities come from the Trip only under 0x18a; the list itself is not observed.
                if ((dirtyFlags & 0x18aL) != 0L && trip != null) {
                    facilities = trip.getFacilities();
                } else {
                    facilities = null;
                }
                if ((dirtyFlags & 0x19aL) != 0L) {
                    Trip.Company company;
                    if (trip != null) {
                        company = trip.getCompany();
                    } else {
                        company = null;
                    }
                    // Registering slot 4 on the current company makes a company notification raise
                    // 0x10 and rerun just the profile views.
                    updateRegistration(4, company);
                    if (company != null) {
                        starRate = company.getStarRate();
                        email = company.getEmail();
                        companyName = company.getName();
                        profileImage = company.getProfileImage();
                        phone = company.getPhone();
                        terms = company.getTerms();
                    } else {
                        terms = null;
                        email = null;
                        companyName = null;
                        profileImage = null;
                        phone = null;
                        // With no company the rating falls back to 0.0F, so the bar and its text
                        // show zero.
                        starRate = 0.0F;
                    }
                    // String concatenation formats the float: 4.5F gives "4.5" and the zero
                    // fallback gives "0.0".
                    starRateString = "" + starRate;
                } else {
                    terms = null;
                    email = null;
                    starRateString = null;
                    companyName = null;
                    profileImage = null;
                    phone = null;
                    starRate = 0.0F;
                }
                // 0x1aa holds the destination boarding, Trip, trip field, view model and full
                // bits.
                if ((dirtyFlags & 0x1aaL) != 0L) {
                    Trip.Boarding toBoarding;
                    if (trip != null) {
                        toBoarding = trip.getToBoarding();
                    } else {
                        toBoarding = null;
                    }
                    updateRegistration(5, toBoarding);
                    City city;
                    if (toBoarding != null) {
                        city = toBoarding.getCity();
                    } else {
                        city = null;
                    }
                    if (city != null) {
                        toCityName = city.getName();
                    } else {
                        toCityName = null;
                    }
                } else {
                    toCityName = null;
                }
            } else {
                toCityName = null;
                timeWithDay = null;
                terms = null;
                email = null;
                fromCityName = null;
                facilities = null;
                starRateString = null;
                companyName = null;
                profileImage = null;
                phone = null;
                starRate = 0.0F;
            }
            // Fetched under the same mask as the facilities, so the adapter and list applied below
            // come from one pass.
            if ((dirtyFlags & 0x18aL) != 0L && viewModel != null) {
                facilitiesAdapter = viewModel.facilitiesAdapter;
            }
        } else {
            tripsAdapter = null;
            trips = null;
            profileImage = null;
            companyName = null;
            phone = null;
            email = null;
            terms = null;
            timeWithDay = null;
            starRateString = null;
            facilities = null;
            fromCityName = null;
            toCityName = null;
            starRate = 0.0F;
        }
        // A null trips list leaves the RecyclerView with whatever adapter and items it had before.
        if ((dirtyFlags & 0x184L) != 0L) {
            RecyclerView view = this.tripsList;
            if (trips != null) {
                // The adapter is set again on every trips refresh, before its items are replaced.
                view.setAdapter(tripsAdapter);
                // replace the adapter's items and refresh it
                tripsAdapter.items.clear();
                tripsAdapter.items.addAll(trips);
                tripsAdapter.notifyDataSetChanged();
            }
        }
        // All company views are written together under 0x19a, including nulls and the 0.0F rating
        // when there is no company.
        if ((0x19aL & dirtyFlags) != 0L) {
            ViewBindings.loadImage(this.avatarImage, profileImage);
            TextViewBindingAdapter.setText(this.nameText, companyName);
            TextViewBindingAdapter.setText(this.emailText, email);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            TextViewBindingAdapter.setText(this.termsText, terms);
            RatingBarBindingAdapter.setRating(this.ratingBar, starRate);
            TextViewBindingAdapter.setText(this.starRateText, starRateString);
        }
        if ((0x1cbL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.departureTimeText, timeWithDay);
        }
        // Mirrors the trips list: the facility adapter is set and its items replaced, while a null
        // facility list leaves the RecyclerView as it was.
        if ((dirtyFlags & 0x18aL) != 0L) {
            RecyclerView view = this.bookingsList;
            if (facilities != null) {
                view.setAdapter(facilitiesAdapter);
                facilitiesAdapter.items.clear();
                facilitiesAdapter.items.addAll(facilities);
                facilitiesAdapter.notifyDataSetChanged();
            }
        }
        // Origin and destination cities use separate masks, so a change on one side leaves the
        // other view untouched.
        if ((0x18bL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.fromCityText, fromCityName);
        }
        if ((dirtyFlags & 0x1aaL) != 0L) {
            TextViewBindingAdapter.setText(this.toCityText, toCityName);
        }
    }
}
