/*
 * Binds a FavoriteItem to a list row showing a favorite's departure time, boarding point,
 * destination city and company. Five objects reached from the item's Favorite are observed in
 * slots 0 to 4: origin boarding, destination boarding, origin boarding point, origin time model
 * and company. Each notification, a new item or invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings walks from the Favorite down each chain only where the bits
 * demand it and writes just the affected TextViews. A click on the root layout forwards the item's
 * Favorite and position to the item's listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.Favorite;

import callback.ClickListener;
import favorites.FavoriteItem;

public class FavoriteItemBinding extends TripDetailBinding2 implements ClickListener.ClickHandler {
  // views that have an id but no binding expression, mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fromStationIm, 5);
    sViewsWithIds.put(R.id.favIm, 6);
    sViewsWithIds.put(R.id.threeDotsIm, 7);
    sViewsWithIds.put(R.id.toCityIm, 8);
    sViewsWithIds.put(R.id.boardingTimeIm, 9);
    sViewsWithIds.put(R.id.companyIm, 10);
  }
  /**
   * Root view at bindings[0]; it also receives the click listener.
   */
  public final ConstraintLayout rootLayout;
  public final View.OnClickListener onClickListener;

  /**
   * Bits: 0x1 origin boarding, 0x2 destination boarding, 0x4 boarding point, 0x8 time model, 0x10
   * company, 0x20 new item, 0x40 full invalidation; the initial -1 is replaced by the
   * constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public FavoriteItemBinding(DataBindingComponent bindingComponent, View root) {
      // 11 views are mapped: indices 0 to 4 from tagged views, 5 to 10 from the image ids in
      // sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private FavoriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 5 equals the number of registration slots used in executeBindings; the
      // cast order must match the superclass constructor.
      super(bindingComponent, root, 5
        , (ImageView) bindings[9]
        , (TextView) bindings[3]
        , (ImageView) bindings[10]
        , (TextView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[1]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);

        // Storing the binding under the dataBinding tag lets it be looked up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        onClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, since every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // Only id 8 is handled; other ids return false without changing anything.
        if (8 == variableId) {
            setModel((FavoriteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(FavoriteItem Model) {
        this.model = Model;
        synchronized(this) {
            // 0x20 is also in every mask, so a new item recomputes every text from the new
            // Favorite and re-registers all five slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot that executeBindings passes to updateRegistration for that
        // object.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFavoriteFromBoarding((Trip.Boarding) object, fieldId);
            case 1 :
                return onChangeModelFavoriteToBoarding((Trip.Boarding) object, fieldId);
            case 2 :
                return onChangeModelFavoriteFromBoardingBoardingPoint((Trip.Boarding.BoardingPoint) object, fieldId);
            case 3 :
                return onChangeModelFavoriteFromBoardingTimeModel((Trip.Boarding.TimeModel) object, fieldId);
            case 4 :
                return onChangeModelFavoriteCompany((Trip.Company) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFavoriteFromBoarding(Trip.Boarding ModelFavoriteFromBoarding, int fieldId) {
        // Field id 0 is the only notification that marks the binding dirty; others return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFavoriteToBoarding(Trip.Boarding ModelFavoriteToBoarding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFavoriteFromBoardingBoardingPoint(Trip.Boarding.BoardingPoint ModelFavoriteFromBoardingBoardingPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFavoriteFromBoardingTimeModel(Trip.Boarding.TimeModel ModelFavoriteFromBoardingTimeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFavoriteCompany(Trip.Company ModelFavoriteCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Nothing happens when no item is set; otherwise the item's Favorite and position at click
        // time are passed on, and sourceId is ignored since only one ClickListener exists.
        FavoriteItem model = this.model;
        if (model != null) {
            FavoriteItem.FavoriteItemListener listener = model.listener;
            Favorite favorite = model.favorite;
            int position = model.position;
            listener.onFavoriteClick(favorite, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy-and-clear under the lock lets changes made during binding schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FavoriteItem model = this.model;
        String boardingPointName;
        String toCityName;
        String companyLabel;
        String timeLabel;
        // 0x7f covers every bit, so this branch is skipped only when nothing is dirty.
        if ((0x7fL & dirtyFlags) != 0L) {
            Favorite favorite;
            if (model != null) {
                favorite = model.favorite;
            } else {
                favorite = null;
            }
            // 0x6d combines the origin boarding, boarding point, time model, item and full bits;
            // destination or company changes alone never re-read the origin boarding.
            if ((dirtyFlags & 0x6dL) != 0L) {
                Trip.Boarding fromBoarding;
                if (favorite != null) {
                    fromBoarding = favorite.getFromBoarding();
                } else {
                    fromBoarding = null;
                }
                // Registering on the current origin boarding drops the listener on a previous one;
                // a null value leaves slot 0 unobserved.
                updateRegistration(0, fromBoarding);
                // Example: a time model notification gives 0x8; 0x6d passes, 0x65 fails so the
                // boarding point is skipped, 0x69 passes so the time label is rebuilt, and only
                // titleText is rewritten below.
                if ((dirtyFlags & 0x65L) != 0L) {
                    BaseModel boardingPoint;
                    if (fromBoarding != null) {
                        boardingPoint = fromBoarding.getBoardingPoint();
                    } else {
                        boardingPoint = null;
                    }
                    // The boarding point is re-registered whenever it is re-read, so a replaced
                    // boarding point is observed instead of the old one.
                    updateRegistration(2, boardingPoint);
                    if (boardingPoint != null) {
                        boardingPointName = boardingPoint.getName();
                    } else {
                        boardingPointName = null;
                    }
                } else {
                    boardingPointName = null;
                }
                if ((dirtyFlags & 0x69L) != 0L) {
                    Trip.Boarding.TimeModel timeModel;
                    if (fromBoarding != null) {
                        timeModel = fromBoarding.getTimeModel();
                    } else {
                        timeModel = null;
                    }
                    updateRegistration(3, timeModel);
                    String time = timeModel != null ? timeModel.getTime() : null;
                    // The time label is the at string resource, a space and the time text.
                    timeLabel = this.titleText.getResources().getString(R.string.at) + " " + time;
                } else {
                    timeLabel = null;
                }
            } else {
                timeLabel = null;
                boardingPointName = null;
            }
            // 0x62 limits this chain to the destination boarding, item and full bits.
            if ((dirtyFlags & 0x62L) != 0L) {
                Trip.Boarding toBoarding;
                if (favorite != null) {
                    toBoarding = favorite.getToBoarding();
                } else {
                    toBoarding = null;
                }
                updateRegistration(1, toBoarding);
                City city;
                // The City under the destination boarding is not registered, so a change inside it
                // is seen only when slot 1, the item or a full rebind marks this branch.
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
            if ((dirtyFlags & 0x70L) != 0L) {
                BaseModel company;
                if (favorite != null) {
                    company = favorite.getCompany();
                } else {
                    company = null;
                }
                updateRegistration(4, company);
                String companyName = company != null ? company.getName() : null;
                // The company label is the with string resource, a space and the company name.
                companyLabel = this.subtitleText.getResources().getString(R.string.with) + " " + companyName;
            } else {
                companyLabel = null;
            }
        } else {
            // Nothing is dirty: the values stay null, but none is written because each setter
            // below checks its own mask.
            companyLabel = null;
            toCityName = null;
            boardingPointName = null;
            timeLabel = null;
        }
        // Each view is written under the mask its value was computed under: titleText gets the
        // time, subtitleText the company, priceText the boarding point and durationText the
        // destination city.
        if ((0x69L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, timeLabel);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, companyLabel);
        }
        if ((0x65L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, boardingPointName);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((0x40L & dirtyFlags) != 0L) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, toCityName);
        }
    }
}
