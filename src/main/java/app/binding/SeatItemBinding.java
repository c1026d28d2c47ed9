/*
 * Binds one seat cell of a bus seat map to a SeatViewModel and turns taps on that cell into seat
 * selection. The model's five observables (price, subtitle size, unit, icon, subtitle) each own
 * one dirty bit, and setModel and invalidateAll set two more. executeBindings takes the bits under
 * a lock, clears them and refreshes only the views whose inputs changed. The unit's type decides
 * which texts show and whether the root layout takes clicks. SeatClickListener is reused across
 * rebinds; it toggles the seat through the adapter behind the model's callback, updates the
 * booking, countdown and room subscription, then redraws the row.
 */
package app.binding;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.seatmap.controller.SeatAdapter;
import app.seatmap.controller.SeatSelectViewModel;
import app.seatmap.controller.SeatViewModel;
import app.support.DateUtils;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BusUnit;

import org.json.JSONObject;

public class SeatItemBinding extends TripSummaryBinding2 {
  /**
   * Root view of the cell, taken from binding slot 0; it carries the click listener and the
   * clickable state.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Bit set of pending changes: 0x1 price, 0x2 subtitle size, 0x4 unit, 0x8 icon, 0x10 subtitle,
   * 0x20 new model, 0x40 full refresh. Higher bits are set only inside executeBindings to record
   * which unit-type branches were taken. The constructor's invalidateAll replaces the -1 start
   * value with 0x40.
   */
  public long dirtyFlags = -1L;

  /**
   * Created lazily on the first unit rebind and then kept, so every later rebind only repoints its
   * seat field.
   */
  public SeatItemBinding.SeatClickListener clickListener;

  public SeatItemBinding(DataBindingComponent bindingComponent, View view) {
    // Maps the five views in the cell's layout into an array that the private constructor unpacks
    // by index.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
  }

  private SeatItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The super constructor receives the views from slots 4, 1, 2 and 3 in that order; slot 0 is
    // the root layout.
    super(bindingComponent, view, 5,
        (TextView) bindings[4],
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]);
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconImage.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    // Stores this binding on the root view under the data binding id, so the binding can be found
    // again from the view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags in one locked step, so a change reported while this method runs
    // sets new bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    app.seatmap.controller.SeatViewModel model = this.model;
    java.lang.String modelPriceToStr = null;
    java.lang.String modelSubtitle = null;
    boolean modelUnitTypeEqualsSpace = false;
    boolean modelUnitTypeEqualsPendingSeat = false;
    boolean modelUnitTypeEqualsDriver = false;
    boolean modelUnitTypeEqualsDoor = false;
    boolean modelUnitTypeEqualsWc = false;
    boolean modelUnitTypeEqualsBookedSeat = false;
    boolean modelUnitTypeIsSpaceOrDoor = false;
    boolean modelUnitTypeIsBlocking = false;
    boolean modelUnitTypeIsNotSelectable = false;
    boolean modelUnitClickable = false;
    int modelUnitTypePriceTextVisibility = 0;
    int modelUnitTypeSubtitleVisibility = 0;
    int modelUnitTypeTitleVisibility = 0;
    androidx.databinding.ObservableInt modelIcon = null;
    int modelIconGet = 0;
    app.binding.SeatItemBinding.SeatClickListener modelClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> modelPrice = null;
    com.selmeza.tazcara.model.BusUnit modelUnit = null;
    com.selmeza.tazcara.model.BusUnit.UnitType modelUnitType = null;
    androidx.databinding.ObservableFloat modelSubtitleSize = null;
    float modelSubtitleSizeGet = 0;
    androidx.databinding.ObservableField<java.lang.String> modelSubtitle2 = null;

    // 0x7f covers the five field bits plus both model bits, so any pending change reads the model.
    if ((dirtyFlags & 0x7fL) != 0) {
        // Each block below is tested against its own field bit ORed with 0x60, so a new model or a
        // full refresh rereads every field.
        if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.price
                    modelPrice = model.price;
                }
                // Registers the current price observable under local id 0; when it changes,
                // onFieldChange routes to onChangeModelPrice, which sets bit 0x1.
                updateRegistration(0, modelPrice);

                if (modelPrice != null) {
                    // read model.price.get()
                    modelPriceToStr = modelPrice.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (model != null) {
                    // read model.subtitleSize
                    modelSubtitleSize = model.subtitleSize;
                }
                updateRegistration(1, modelSubtitleSize);

                if (modelSubtitleSize != null) {
                    // read model.subtitleSize.get()
                    modelSubtitleSizeGet = modelSubtitleSize.get();
                }
        }
        // The unit block also hands the current model to the shared click listener. Both happen
        // only when the model is non-null, so a null model leaves the listener local null.
        if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    // read model.unit
                    modelUnit = model.unit;
                    modelClickListener = this.clickListener;
                    if (modelClickListener == null) {
                        modelClickListener = new SeatItemBinding.SeatClickListener();
                        this.clickListener = modelClickListener;
                    }
                    // Repointing the existing listener means a recycled cell acts on its newest
                    // seat without allocating a new listener.
                    modelClickListener.seat = model;
                }
                updateRegistration(2, modelUnit);

                if (modelUnit != null) {
                    // read model.unit.getType()
                    modelUnitType = modelUnit.getType();
                }

                if (modelUnitType != null) {
                    // read model.unit.getType() == BusUnit.UnitType.space
                    modelUnitTypeEqualsSpace = modelUnitType.equals(BusUnit.UnitType.space);
                    // read model.unit.getType() == BusUnit.UnitType.pending_seat
                    modelUnitTypeEqualsPendingSeat = modelUnitType.equals(BusUnit.UnitType.pending_seat);
                    // read model.unit.getType() == BusUnit.UnitType.driver
                    modelUnitTypeEqualsDriver = modelUnitType.equals(BusUnit.UnitType.driver);
                }
            // Each type test stores its result as a pair of bits. The false branch of the space
            // test, 0x20000, is what lets the door test below run.
            if((dirtyFlags & 0x64L) != 0) {
                if(modelUnitTypeEqualsSpace) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(modelUnitTypeEqualsPendingSeat) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(modelUnitTypeEqualsDriver) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read model.unit.getType() == BusUnit.UnitType.pending_seat ? View.VISIBLE : View.INVISIBLE
                modelUnitTypePriceTextVisibility = ((modelUnitTypeEqualsPendingSeat) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.unit.getType() == BusUnit.UnitType.driver ? View.INVISIBLE : View.VISIBLE
                modelUnitTypeSubtitleVisibility = ((modelUnitTypeEqualsDriver) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read model.unit.getType() == BusUnit.UnitType.driver ? View.VISIBLE : View.INVISIBLE
                modelUnitTypeTitleVisibility = ((modelUnitTypeEqualsDriver) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    // read model.icon
                    modelIcon = model.icon;
                }
                updateRegistration(3, modelIcon);

                if (modelIcon != null) {
                    // read model.icon.get()
                    modelIconGet = modelIcon.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                if (model != null) {
                    // read model.subtitle
                    modelSubtitle2 = model.subtitle;
                }
                updateRegistration(4, modelSubtitle2);

                if (modelSubtitle2 != null) {
                    // read model.subtitle.get()
                    modelSubtitle = modelSubtitle2.get();
                }
        }
    }
    // Door is tested only when the unit is not a space, because space already makes the combined
    // test true.
    if ((dirtyFlags & 0x20000L) != 0) {
        if (modelUnitType != null) {
            // read model.unit.getType().equals(BusUnit.UnitType.door)
            modelUnitTypeEqualsDoor = modelUnitType.equals(BusUnit.UnitType.door);
        }
    }
    // The not-selectable result is built as a chain in which each later type is checked only if
    // earlier ones were false. For a wc unit, space and door are false, so 0x80000 is set, wc is
    // true, blocking becomes true and the booked test is skipped.
    if((dirtyFlags & 0x64L) != 0) {
        // read model.unit.getType() == BusUnit.UnitType.space ? true : model.unit.getType().equals(BusUnit.UnitType.door)
        modelUnitTypeIsSpaceOrDoor = ((modelUnitTypeEqualsSpace) ? (true) : modelUnitTypeEqualsDoor);
        if((dirtyFlags & 0x64L) != 0) {
            if(modelUnitTypeIsSpaceOrDoor) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
    }
    // 0x80000 means neither space nor door, so only then is wc checked.
    if ((dirtyFlags & 0x80000L) != 0) {
        if (modelUnitType != null) {
            // read model.unit.getType().equals(BusUnit.UnitType.wc)
            modelUnitTypeEqualsWc = modelUnitType.equals(BusUnit.UnitType.wc);
        }
    }
    if((dirtyFlags & 0x64L) != 0) {
        modelUnitTypeIsBlocking = ((modelUnitTypeIsSpaceOrDoor) ? (true) : modelUnitTypeEqualsWc);
        if((dirtyFlags & 0x64L) != 0) {
            if(modelUnitTypeIsBlocking) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
    }
    // 0x2000 means not blocking, so booked_seat is checked only for units that are not space, door
    // or wc.
    if ((dirtyFlags & 0x2000L) != 0) {
        if (modelUnitType != null) {
            // read model.unit.getType().equals(BusUnit.UnitType.booked_seat)
            modelUnitTypeEqualsBookedSeat = modelUnitType.equals(BusUnit.UnitType.booked_seat);
        }
    }
    // For an available seat every test is false, so the unit stays clickable; space, door, wc and
    // booked units end up not clickable.
    if((dirtyFlags & 0x64L) != 0) {
        modelUnitTypeIsNotSelectable = ((modelUnitTypeIsBlocking) ? (true) : modelUnitTypeEqualsBookedSeat);
        if((dirtyFlags & 0x64L) != 0) {
            if(modelUnitTypeIsNotSelectable) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        // space, door, wc and booked seats cannot be clicked
        modelUnitClickable = !(modelUnitTypeIsNotSelectable);
    }
    // INVISIBLE keeps each text's layout space. The price shows only for a pending seat; the title
    // shows and the subtitle hides only for the driver.
    if ((dirtyFlags & 0x64L) != 0) {
        this.titleText.setVisibility(modelUnitTypeTitleVisibility);
        this.rootLayout.setOnClickListener(modelClickListener);
        // Setting clickable after the listener matters, because View.setOnClickListener makes the
        // view clickable; the reverse order would leave blocked units tappable.
        this.rootLayout.setClickable(modelUnitClickable);
        this.subtitleText.setVisibility(modelUnitTypeSubtitleVisibility);
        this.priceText.setVisibility(modelUnitTypePriceTextVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // Receives the raw int from the icon observable as a drawable resource id.
        this.iconImage.setImageResource(modelIconGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // The float goes to TextView.setTextSize, which reads it in scaled pixels.
        this.subtitleText.setTextSize(modelSubtitleSizeGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, modelSubtitle);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        TextViewBindingAdapter.setText(this.priceText, modelPriceToStr);
    }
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (8 == variableId) {
        setModel((app.seatmap.controller.SeatViewModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

        @Override
        public void setModel(app.seatmap.controller.SeatViewModel Model) {
          this.model = Model;
          synchronized(this) {
            dirtyFlags |= 0x20L;
          }
          // Notifies observers of this binding under the same id 8 that setVariable accepts.
          notifyPropertyChanged(8);
          requestRebind();
        }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x40L;
    }
    requestRebind();
  }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
          case 0 :
            return onChangeModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 1 :
            return onChangeModelSubtitleSize((androidx.databinding.ObservableFloat) object, fieldId);
          case 2 :
            return onChangeModelUnit((com.selmeza.tazcara.model.BusUnit) object, fieldId);
          case 3 :
            return onChangeModelIcon((androidx.databinding.ObservableInt) object, fieldId);
          case 4 :
            return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
        }
        /**
         * Only a change with field id 0 dirties the price; any other id returns false. The four
         * handlers below follow the same rule with their own bits.
         */
        private boolean onChangeModelPrice(androidx.databinding.ObservableField<java.lang.String> ModelPrice, int fieldId) {
          if (fieldId == 0) {
            synchronized(this) {
            dirtyFlags |= 0x1L;
            return true;
            }
          }
          return false;
        }
        private boolean onChangeModelSubtitleSize(androidx.databinding.ObservableFloat ModelSubtitleSize, int fieldId) {
          if (fieldId == 0) {
            synchronized(this) {
            dirtyFlags |= 0x2L;
            return true;
            }
          }
          return false;
        }
        private boolean onChangeModelUnit(com.selmeza.tazcara.model.BusUnit ModelUnit, int fieldId) {
          if (fieldId == 0) {
            synchronized(this) {
            dirtyFlags |= 0x4L;
            return true;
            }
          }
          return false;
        }
        private boolean onChangeModelIcon(androidx.databinding.ObservableInt ModelIcon, int fieldId) {
          if (fieldId == 0) {
            synchronized(this) {
            dirtyFlags |= 0x8L;
            return true;
            }
          }
          return false;
        }
        private boolean onChangeModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
          if (fieldId == 0) {
            synchronized(this) {
            dirtyFlags |= 0x10L;
            return true;
            }
          }
          return false;
        }

            /**
             * Handles taps on a seat cell. Driver taps play a sound; available or selected seats
             * are toggled through the SeatAdapter reached via the seat's callback, which must be a
             * SeatAdapter.ItemCallback.
             */
            public static class SeatClickListener implements android.view.View.OnClickListener{
                /**
                 * Set by executeBindings to the model currently bound to the cell; onClick reads
                 * it without a null check.
                 */
                public app.seatmap.controller.SeatViewModel seat;

                @Override
                public void onClick(android.view.View arg0) {
                    SeatViewModel seat = this.seat;
                    BusUnit.UnitType type = seat.unit.getType();
                    BusUnit.UnitType availableSeat = BusUnit.UnitType.available_seat;
                    // Any type other than available or selected only reacts when it is the driver;
                    // other blocked types do nothing here.
                    if (!type.equals(availableSeat) && !seat.unit.getType().equals(BusUnit.UnitType.selected_seat)) {
                        // tapping the driver sounds the horn
                        if (seat.unit.getType().equals(BusUnit.UnitType.driver)) {
                            // The adapter's listener is cast to SeatSelectViewModel, so the horn
                            // plays only when that listener is set.
                            SeatAdapter.SeatListener listener = ((SeatAdapter.ItemCallback) seat.callback).this$0.listener;
                            if (listener != null) {
                                ((SeatSelectViewModel) listener).getView().play("horn.mp3");
                            }
                        }
                    } else {
                        // The type checked next comes from the adapter's units list at the seat's
                        // position, read after onSelect.
                        seat.onSelect();
                        SeatViewModel.SeatCallback callback = seat.callback;
                        int position = seat.position;
                        SeatAdapter.ItemCallback itemCallback = (SeatAdapter.ItemCallback) callback;
                        BusUnit.UnitType currentType = itemCallback.this$0.units.get(position).getType();
                        BusUnit.UnitType selectedSeat = BusUnit.UnitType.selected_seat;
                        // A selected seat goes back to available; any other seat reaching this
                        // branch is selected if the limit allows it.
                        if (currentType.equals(selectedSeat)) {
                            // deselect the seat and release it
                            itemCallback.this$0.units.get(position).setType(availableSeat);
                            SeatAdapter adapter = itemCallback.this$0;
                            SeatAdapter.SeatListener listener = adapter.listener;
                            if (listener != null) {
                                BusUnit unit = adapter.units.get(position);
                                SeatSelectViewModel viewModel = (SeatSelectViewModel) listener;
                                // The booking's seat list is changed in place, so notifyChange is
                                // needed for observers of book to see the removal.
                                viewModel.book.get().getSeats().remove(unit);
                                viewModel.book.notifyChange();
                                // With no seats left the countdown stops. Otherwise startCountdown
                                // runs again; going from two seats to one restarts it.
                                if (viewModel.book.get().getSeats().isEmpty()) {
                                    CountDownTimer timer = viewModel.countdownTimer;
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                }
                                if (!viewModel.book.get().getSeats().isEmpty()) {
                                    viewModel.startCountdown();
                                }
                                // Broadcasts the seat as available at its position over the room
                                // subscription, then recomputes the total price and the limit flag
                                // for the smaller selection.
                                JSONObject object = viewModel.buildUpdateJson(unit, position, availableSeat);
                                viewModel.roomSubscription.emit("update", object);
                                viewModel.updateTotalPrice();
                                viewModel.updateSeatLimitReached();
                            }
                        } else {
                            SeatAdapter adapter = itemCallback.this$0;
                            // When seatLimitReached is set, the seat is not selected and the user
                            // gets a message instead.
                            if (!adapter.seatLimitReached) {
                                // select the seat and reserve it
                                adapter.units.get(position).setType(selectedSeat);
                                SeatAdapter selectAdapter = itemCallback.this$0;
                                SeatAdapter.SeatListener listener = selectAdapter.listener;
                                if (listener != null) {
                                    BusUnit unit = selectAdapter.units.get(position);
                                    SeatSelectViewModel viewModel = (SeatSelectViewModel) listener;
                                    unit.setPosition(position);
                                    // The unit is added and timestamped only if it is not already
                                    // in the booking, so a repeated select keeps the seat once
                                    // with its first timestamp.
                                    if (!viewModel.book.get().getSeats().contains(unit)) {
                                        unit.setCreatedAt(DateUtils.currentTimeMillis());
                                        viewModel.book.get().getSeats().add(unit);
                                    }
                                    viewModel.book.notifyChange();
                                    // The countdown starts only when the booking holds exactly one
                                    // seat, so adding a second or later seat does not restart it.
                                    if (viewModel.book.get().getSeats().size() == 1) {
                                        viewModel.startCountdown();
                                    }
                                    // Other clients receive pending_seat rather than selected_seat
                                    // for this position, while the local unit is marked selected.
                                    JSONObject object = viewModel.buildUpdateJson(unit, position, BusUnit.UnitType.pending_seat);
                                    viewModel.roomSubscription.emit("update", object);
                                    viewModel.updateTotalPrice();
                                    viewModel.updateSeatLimitReached();
                                }
                            } else {
                                SeatAdapter.SeatListener listener = adapter.listener;
                                BusUnit unit = adapter.units.get(position);
                                SeatSelectViewModel viewModel = (SeatSelectViewModel) listener;
                                // Fills the string resource with maxTicketsPerRequest, for example
                                // a limit of 4 is inserted as the number 4.
                                String message = String.format(viewModel.component.getString(R.string.max_number_seats_message), Integer.valueOf(viewModel.maxTicketsPerRequest));
                                viewModel.getView().showMessage(message);
                            }
                        }
                        // Runs after all three branches. It notifies observers of the unit, then
                        // asks the adapter to rebind exactly one row at position, so the cell's
                        // type-based views refresh.
                        itemCallback.this$0.units.get(position).notifyChange();
                        itemCallback.this$0.notifyItemRangeChanged(position, 1, null);
                    }
                }
            }
}
