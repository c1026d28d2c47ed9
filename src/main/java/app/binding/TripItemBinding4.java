/*
 * Binds one favorite-trip row to a FavoriteItem. From the wrapped Favorite it shows the departure
 * boarding point's formatted id and name, the destination city name, and the company's name and
 * rating. Four nested model objects are watched through registrations 0 to 3, and the summary
 * variable is set through setVariable. Each change sets a bit in dirtyFlags, and executeBindings
 * rewrites only the texts that depend on it. A tap on the root layout goes through onClick to the
 * adapter's favorite click listener, together with the item's position.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.Favorite;

import favorites.FavoriteItem;
import favorites.FavoritesAdapter;
import callback.ClickListener;
import strings.CountFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TripItemBinding4 extends TripSummaryBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids of views without binding expressions to array slots 6 to 12; slots 0 to 5
     * are the bound views the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalSeparator, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.ic_from_dot, 8);
        sViewsWithIds.put(R.id.verticalIm, 9);
        sViewsWithIds.put(R.id.ic_to_dot, 10);
        sViewsWithIds.put(R.id.facilitiesLo, 11);
        sViewsWithIds.put(R.id.facilityIm, 12);
    }

    /**
     * Root of the row (slot 0), which carries the click listener.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created with id 1; onClick ignores the id because the root is the only clickable view.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 from-boarding, 0x2 to-boarding, 0x4 from boarding point, 0x8 company, 0x10
     * summary, 0x20 full rebind. The initial -1 is replaced by 0x20 in the constructor.
     */
    public long dirtyFlags = -1L;

    public TripItemBinding4(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private TripItemBinding4(DataBindingComponent component, View view, Object[] objects) {
        // The local field count of 4 matches registration ids 0 to 3 in executeBindings; array
        // slots are cast to the types the superclass expects.
        super(component, view, 4, (TextView) objects[1], (TextView) objects[3], (LinearLayout) objects[11], (ImageView) objects[12], (TextView) objects[4], (ImageView) objects[8], (ImageView) objects[10], (ImageView) objects[7], (TextView) objects[2], (TextView) objects[5], (ImageView) objects[9], (View) objects[6]);
        labelView.setTag(null);
        valueView.setTag(null);
        amountView.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        statusView.setTag(null);
        dateView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object object, int fieldId) {
        boolean dirty;
        // The first argument is the registration id, so each case names the model object that
        // changed; other ids return false and request no rebind.
        switch (variableId) {
            case 0:
                dirty = onChangeFromBoarding((Trip.Boarding) object, fieldId);
                return dirty;
            case 1:
                dirty = onChangeToBoarding((Trip.Boarding) object, fieldId);
                return dirty;
            case 2:
                dirty = onChangeFromPoint((Trip.Boarding.BoardingPoint) object, fieldId);
                return dirty;
            case 3:
                dirty = onChangeCompany((Trip.Company) object, fieldId);
                return dirty;
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the whole-object notification, counts; notifications for single properties
     * return false.
     */
    private boolean onChangeFromBoarding(Trip.Boarding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToBoarding(Trip.Boarding boarding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFromPoint(Trip.Boarding.BoardingPoint boardingPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompany(Trip.Company company, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20;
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
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during the pass set bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String ratingStr = null;
        String boardingPointCode = null;
        Trip.Boarding fromBoarding = null;
        Trip.Boarding toBoarding = null;
        BaseModel fromPoint = null;
        City toCity = null;
        String toCityName = null;
        String boardingPointName = null;
        int boardingPointId = 0;
        Trip.Company company = null;
        String companyName = null;
        // With no item every value keeps its default: the texts are cleared, the code is formatted
        // from id 0, and the rating reads "0.0".
        FavoriteItem item = summary;
        Favorite summaryTrip = null;
        if ((0x3f & dirtyFlags) != 0) {
            if (item != null) {
                summaryTrip = item.favorite;
            }
            // Mask 0x35 covers the from-boarding, its point, summary and full rebind;
            // re-registering the point moves the listener when the boarding holds a new
            // BoardingPoint.
            if ((dirtyFlags & 0x35) != 0) {
                if (summaryTrip != null) {
                    fromBoarding = summaryTrip.getFromBoarding();
                }
                updateRegistration(0, fromBoarding);
                if (fromBoarding != null) {
                    fromPoint = fromBoarding.getBoardingPoint();
                }
                updateRegistration(2, fromPoint);
                if (fromPoint != null) {
                    boardingPointId = fromPoint.getId();
                    boardingPointName = fromPoint.getName();
                }
                // Formatted even when there is no boarding point, using id 0.
                boardingPointCode = CountFormatter.format(boardingPointId, "#");
            }
            // Only the to-boarding is registered; its City is read but not observed, so changing
            // the city object alone does not refresh dateView.
            if ((0x32 & dirtyFlags) != 0) {
                if (summaryTrip != null) {
                    toBoarding = summaryTrip.getToBoarding();
                }
                updateRegistration(1, toBoarding);
                if (toBoarding != null) {
                    toCity = toBoarding.getCity();
                }
                if (toCity != null) {
                    toCityName = toCity.getName();
                }
            }
            if ((dirtyFlags & 0x38) != 0) {
                if (summaryTrip != null) {
                    company = summaryTrip.getCompany();
                }
                updateRegistration(3, company);
                float rating = 0.0f;
                if (company != null) {
                    companyName = company.getName();
                    rating = company.getRating();
                }
                // Float concatenation: a rating of 4.5f gives "4.5", and no company gives "0.0".
                ratingStr = "" + rating;
            }
        }
        // labelView receives the formatted point id and amountView the point name, so the view
        // names do not describe their content.
        if ((0x35 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(labelView, boardingPointCode);
            TextViewBindingAdapter.setText(amountView, boardingPointName);
        }
        if ((0x38 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(valueView, companyName);
            TextViewBindingAdapter.setText(statusView, ratingStr);
        }
        // The listener is attached only on a full rebind, since it reads summary at click time.
        if ((0x20 & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((0x32 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(dateView, toCityName);
        }
    }

    @Override
    public final void onClick(int i, View view) {
        // Requires item.listener to be a FavoritesAdapter.FavoritesViewHolder, because of the
        // cast. The click is forwarded with the favorite and item.position, and nothing happens
        // when the item or the adapter's clickListener is null.
        FavoriteItem item = summary;
        boolean success = item != null;
        if (success) {
            FavoriteItem.FavoriteItemListener listener = item.listener;
            Favorite summary = item.favorite;
            int size = item.position;
            FavoritesAdapter.FavoriteClickListener clickListener = ((FavoritesAdapter.FavoritesViewHolder) listener).adapter.clickListener;
            if (clickListener != null) {
                clickListener.onFavoriteClick(summary, size);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Variable id 8 is the only one accepted. Bit 0x10 is in masks 0x35, 0x32 and 0x38, so
        // every text is rewritten, but the click listener is not reattached.
        if (8 == variableId) {
            summary = (FavoriteItem) object;
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }
}
