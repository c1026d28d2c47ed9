/*
 * Binds one pending-trip list row to a BookingViewModel. Four observables of the model (booking,
 * timer text, cancelling flag, loading flag) are watched; each change sets a bit in mDirtyFlags,
 * and executeBindings later reads the bits and updates only the affected views. The booking picks
 * the payment provider's background, image, name text and the shown payment code; cancelling
 * toggles a progress bar and the start button; loading drives the container's expanded state. Two
 * click callbacks route through onClick, one confirming after a delay and one sending a cancel
 * request through the repository. mDirtyFlags is only read or written under the instance lock.
 */
package app.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bookings.BookingRepository;
import app.bookings.BookingsRepository;
import app.bookings.ToastBaseResponseCallback;
import app.ui.ViewBindings;
import callback.ClickListener;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Booking;
import mainui.BookingViewModel;
import mainui.CancelCallback;
import mainui.ConfirmBookingRunnable;
import androidx.appcompat.content.res.AppCompatResources;
import strings.StringUtils;

public class PendingTripBinding extends ListItemBinding2 implements ClickListener.ClickHandler {
    // Views that only carry an id and no binding expression
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 9 of the mapped view array is filled by finding the view with id text1 rather than
        // through a binding tag.
        sViewsWithIds.put(R.id.text1, 9);
    }
    public final TextView mboundView1;
    public final ConstraintLayout cavLayout;
    public final ProgressBar mboundView8;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Dirty bits: 0x1 booking, 0x2 timer text, 0x4 cancelling, 0x8 loading, 0x10 view model
     * replaced, 0x20 full invalidation; bits from 0x40 up are set only on the local copy inside
     * executeBindings to record which branch a value took. Starting at -1 makes hasPendingBindings
     * true until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public PendingTripBinding(DataBindingComponent dataBindingComponent, View root) {
        // Collects ten view slots (0 to 9) from the layout, with no included layouts.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, null, sViewsWithIds));
    }

    private PendingTripBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching registrations 0 to 3 in executeBindings;
        // the casts assume the layout's views sit at these slot indexes.
        super(dataBindingComponent, root, 4, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[6], (ImageView) bindings[5], (AppCompatButton) bindings[7], (TextView) bindings[9], (TextView) bindings[2]);
        this.container.setTag(null);
        this.title.setTag(null);
        this.paymentCodeText.setTag(null);
        this.cpb.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.cavLayout = (ConstraintLayout) bindings[4];
        this.cavLayout.setTag(null);

        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);

        this.startButton.setTag(null);
        this.textView1.setTag(null);

        // Tagging the root lets the data binding library find this binding again from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback id 2 is attached to the start button and id 1 to textView1; onClick switches on
        // these ids, so the two must stay in step.
        this.mCallback5 = new ClickListener(this, 2);
        this.mCallback6 = new ClickListener(this, 1);
        // Sets bit 0x20, so the first executeBindings fills every view and attaches the click
        // listeners.
        this.invalidateAll();
    }

    /**
     * Bit 0x10 is part of every section mask (0x31, 0x32, 0x34, 0x38), so a new view model makes
     * all four observables be read again and their observers re-registered against it. 8 is the
     * same variable id that setVariable accepts.
     */
    @Override
    public void setViewModel(BookingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                this.setViewModel((BookingViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelBooking((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelTimerText((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelCancelling((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole field value, marks bit 0x1; any other property id is
     * ignored and returns false. The three handlers below follow the same pattern with bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeViewModelBooking(ObservableField<Booking> observableBooking, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimerText(ObservableField<String> observableTimerText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCancelling(ObservableField<Boolean> observableCancelling, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelBookingOGetPaymentCode = null;
        int cavLayoutViewVISIBLEViewGONE = 0;
        Drawable cpbLoadCpbContextInfoRes = null;
        Drawable cavLayoutLoadCavLayoutContextColorDrawableRes = null;
        String timerTextJavaLangObjectNull = null;
        boolean viewModelCancellingGetViewVISIBLEViewGONE = false;
        boolean viewModelLoading4Get = false;
        boolean bookingBookingIsZaltevex = false;
        String paymentPaymentNameJavaLangObjectBookingCalledOnPaymentSuccessfull = null;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        long flag = dirtyFlags & 0x3f;
        BookingViewModel viewModel = this.viewModel;
        if (flag != 0) {
            // A non-zero 0x31 means the booking changed, the view model was replaced, or
            // everything was invalidated.
            long bookingFlags = dirtyFlags & 0x31;
            if (bookingFlags != 0) {
                ObservableField<Booking> booking = viewModel != null ? viewModel.booking : null;
                // Points observer slot 0 at the current booking field; with no view model null is
                // passed and the slot stops observing.
                this.updateRegistration(0, booking);
                Booking bookingO = booking != null ? booking.get() : null;
                boolean bookingBookingIsZaltevexBookingOBookingIsZaltevex =
                        false;
                // With no booking, isZaltevex stays false, so the opay drawables and name are used.
                if (bookingO != null) {
                    bookingBookingIsZaltevex = bookingO.isZaltevex();
                    viewModelBookingOGetPaymentCode =
                            bookingO.getPaymentCode();
                    bookingBookingIsZaltevexBookingOBookingIsZaltevex =
                            bookingO.isZaltevex();
                }
                if (bookingFlags != 0) {
                    if (bookingBookingIsZaltevex) {
                        dirtyFlags |= 0x80;
                        dirtyFlags |= 0x200;
                    } else {
                        dirtyFlags |= 0x40;
                        dirtyFlags |= 0x100;
                    }
                }
                if ((dirtyFlags & 0x31) != 0) {
                    if (bookingBookingIsZaltevexBookingOBookingIsZaltevex) {
                        dirtyFlags |= 0x800;
                    } else {
                        dirtyFlags |= 0x400;
                    }
                }
                // The provider choice picks both the row background and the cpb image; for example
                // a Zaltevex booking gets round_solid_zaltevex and
                // pending_trip_zaltevex_with_code_en, anything else the opay pair.
                Context c = this.cavLayout.getContext();
                cavLayoutLoadCavLayoutContextColorDrawableRes =
                        AppCompatResources.getDrawable(c, bookingBookingIsZaltevex ?
                                R.drawable.round_solid_zaltevex : R.drawable.round_solid_opay);
                Context context = this.cpb.getContext();
                cpbLoadCpbContextInfoRes = AppCompatResources.getDrawable(context,
                        bookingBookingIsZaltevex
                                ?
                                R.drawable.pending_trip_zaltevex_with_code_en
                                :
                                R.drawable.pending_trip_opay_with_code_en);
                viewModelBookingOGetPaymentCode = StringUtils.defaultIfNull(viewModelBookingOGetPaymentCode, "");

                // The provider name is resolved here and spliced into the description text in the
                // apply step below.
                Resources res = this.mboundView1.getResources();
                paymentPaymentNameJavaLangObjectBookingCalledOnPaymentSuccessfull =
                        res.getString(bookingBookingIsZaltevexBookingOBookingIsZaltevex ? R.string.zaltevex : R.string.opay);
            }
            if ((dirtyFlags & 0x32) != 0) {
                ObservableField<String> timerText = viewModel != null ?
                        viewModel.timerText : null;
                this.updateRegistration(1, timerText);
                timerTextJavaLangObjectNull = timerText != null ? timerText.get() : null;
            }
            long cancellingGetViewVISIBLEViewGONE = dirtyFlags & 0x34;
            if (cancellingGetViewVISIBLEViewGONE != 0) {
                ObservableField<Boolean> cancelling = viewModel != null ? viewModel.cancelling : null;
                this.updateRegistration(2, cancelling);
                Boolean cancellingO = cancelling != null ? cancelling.get() : null;
                // safeUnbox turns a missing or null cancelling value into false, so by default the
                // progress bar is GONE and the start button enabled; true gives VISIBLE and a
                // disabled button.
                boolean viewModelCancellingGetViewModelCancellingGetViewModelLoadingViewModelCancellingGetCancellingGet = ViewDataBinding.safeUnbox(cancellingO);
                if (cancellingGetViewVISIBLEViewGONE != 0) {
                    if (viewModelCancellingGetViewModelCancellingGetViewModelLoadingViewModelCancellingGetCancellingGet) {
                        dirtyFlags |= 0x2000;
                        dirtyFlags |= 0x8000;
                    } else {
                        dirtyFlags |= 0x1000;
                        dirtyFlags |= 0x4000;
                    }
                }
                cavLayoutViewVISIBLEViewGONE = viewModelCancellingGetViewModelCancellingGetViewModelLoadingViewModelCancellingGetCancellingGet ? View.VISIBLE : View.GONE;
                viewModelCancellingGetViewVISIBLEViewGONE = !viewModelCancellingGetViewModelCancellingGetViewModelLoadingViewModelCancellingGetCancellingGet;
            }
            if ((dirtyFlags & 0x38) != 0) {
                ObservableBoolean loading = viewModel != null ?
                        viewModel.loading4 : null;
                this.updateRegistration(3, loading);
                // A missing loading field counts as false.
                viewModelLoading4Get = loading != null ?
                        loading.get() : false;
            }
        }
        // The apply blocks below test the same masks as the compute blocks above on the same low
        // bits, so every value they use was computed in this pass. The loading flag goes to
        // ViewBindings.setSheetExpanded for the container.
        if ((dirtyFlags & 0x38) != 0) {
            ViewBindings.setSheetExpanded(this.container, viewModelLoading4Get);
        }
        if ((dirtyFlags & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.title, timerTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31) != 0) {
            TextViewBindingAdapter.setText(this.paymentCodeText, viewModelBookingOGetPaymentCode);
            this.cavLayout.setBackground(cavLayoutLoadCavLayoutContextColorDrawableRes);
            this.cpb.setImageDrawable(cpbLoadCpbContextInfoRes);
            Resources res1 = this.mboundView1.getResources();
            // String.replace swaps the literal "%s" in pending_trip_desc for the provider name
            // rather than formatting it; the name is set here because the block above always
            // resolves it under the same 0x31 mask.
            String textViewReplace = res1.getString(R.string.pending_trip_desc).replace("%s", paymentPaymentNameJavaLangObjectBookingCalledOnPaymentSuccessfull);
            this.mboundView1.setText(textViewReplace);
        }
        if ((dirtyFlags & 0x34) != 0) {
            this.mboundView8.setVisibility(cavLayoutViewVISIBLEViewGONE);
            // The start button is enabled exactly when cancelling is false, so while a cancel is
            // in progress it cannot be tapped.
            this.startButton.setEnabled(viewModelCancellingGetViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation, not on view-model changes, because
        // onClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x20) != 0) {
            this.startButton.setOnClickListener(this.mCallback5);
            this.textView1.setOnClickListener(this.mCallback6);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits are dropped, which loses nothing because 0x20
            // selects every section in executeBindings.
            this.mDirtyFlags = 0x20;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        switch (callbackArg_0) {
            case 1:
                // Confirm path: the listener is told at once, then ConfirmBookingRunnable runs
                // 1000 ms later on a Handler bound to the calling thread's looper.
                BookingViewModel viewModel1 =
                        this.viewModel;
                boolean viewModel1JavaLangObjectNull = (viewModel1 != null);
                if (viewModel1JavaLangObjectNull) {
                    viewModel1.listener.onFinish();
                    new Handler()
                            .postDelayed(new ConfirmBookingRunnable(viewModel1), 1000);
                }
                break;
            case 2:
                BookingViewModel viewModel =
                        this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // Cancel path: setting cancelling to true disables the start button and shows
                    // the progress bar on the next bind; notifyChange forces observers to run even
                    // if the value was already true.
                    viewModel.cancelling.set(true);
                    viewModel.cancelling.notifyChange();
                    BookingRepository repository = viewModel.repository;
                    Booking booking = viewModel.booking.get();
                    CancelCallback cancelCallback = new CancelCallback(viewModel);
                    // The cancel request for the current booking is passed to the repository's
                    // subscribe with a ToastBaseResponseCallback that wraps a CancelCallback built
                    // from the view model.
                    BookingsRepository bookingsRepository = (BookingsRepository) repository;
                    bookingsRepository.subscribe(bookingsRepository.apiHelper.cancelBooking(booking),
                            new ToastBaseResponseCallback(bookingsRepository, cancelCallback));
                }
        }
    }

}
