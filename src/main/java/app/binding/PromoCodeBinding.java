/*
 * Binds a promo code panel to a FreeTripsPresenter. It shows the current promo code and sets its
 * text colour and the submit button's label by whether a code exists. While loading, it swaps the
 * submit button for a progress bar. Three observables are watched: the promo code value at local
 * field 0, the promoCode holder at 1 and the loading flag at 2. Bit 0x8 marks a new presenter and
 * 0x10 a full invalidate. A tap on submit shares an existing code through the view, or otherwise
 * requests a new code through the presenter's promo gateway.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import freetrips.FreeTripsPresenter;
import app.promo.PromoGateway;
import app.promo.PromoGatewayImpl;
import app.promo.ResultCallback;
import app.promo.ShowPromoAction;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Book;

public class PromoCodeBinding extends SubmitButtonBinding implements ClickListener.ClickHandler {

    /**
     * The ids of two text views and two guidelines fill slots 5 to 8 of the 9-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView mPromoCodeTv;
    public final ProgressBar mProgressBar;
    public final View.OnClickListener mClickListener;
    // Long notifies when a property is changed
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 5);
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.endGl, 7);
        sViewsWithIds.put(R.id.startGl, 8);
    }

    public PromoCodeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 9 slots from root, and the private constructor hands them to the base
        // class or to local fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PromoCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three registrations in executeBindings. The base
        // class receives slots 7, 1, 8, 3, 5 and 6. Slot 0 only has its tag cleared, and slots 2
        // and 4 are kept in this class.
        super(bindingComponent, root, 3,
                (Guideline) bindings[7],
                (ConstraintLayout) bindings[1],
                (Guideline) bindings[8],
                (AppCompatButton) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mPromoCodeTv = (TextView) bindings[2];
        this.mPromoCodeTv.setTag(null);
        this.mProgressBar = (ProgressBar) bindings[4];
        this.mProgressBar.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mClickListener = new ClickListener(this, 1);
        // Makes the first pass fill the text, the colour, the visibility and the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) lies inside both 0x1b and 0x1c, so the first pass runs both branches as
            // well as attaching the listener.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 is the code object, 1 is the promoCode
        // holder and 2 is loading.
        switch (localFieldId) {
            case 0:
                return onChangeStateModelPromoCodeValue((Book.PromoCode) object, fieldId);
            case 1:
                return onChangeStateModelPromoCode((ObservableField) object, fieldId);
            case 2:
                return onChangeStateModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is in 0x1b, so a change reported by the code object itself refreshes the text, the
     * colour and the button label.
     */
    private boolean onChangeStateModelPromoCodeValue(Book.PromoCode object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is also in 0x1b. A new value in the holder is read again and registered again at
     * field 0.
     */
    private boolean onChangeStateModelPromoCode(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is only in 0x1c, so loading changes touch only visibility and enabled state.
     */
    private boolean onChangeStateModelLoading(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // The presenter is stored here directly, with no setter. Bit 0x8 lies in both branch
            // masks, so all text and loading state are bound again.
            this.stateModel = (FreeTripsPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes made during the pass carry
            // over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeTripsPresenter stateModel = this.stateModel;
        int promoTextColor = 0;
        int submitVisibility = 0;
        int progressVisibility = 0;
        boolean submitEnabled = false;
        boolean stateModelPromoCodeOIsNull3 = false;
        String buttonText = null;
        String stateModelPromoCodeOPromoText = null;
        Book.PromoCode stateModelPromoCodeO2 = null;
        ObservableField stateModelPromoCode = null;
        String promoText = null;
        boolean stateModelLoadingGet1 = false;
        ObservableBoolean stateModelLoading = null;

        // Masks split the work: 0x1b = 0x1|0x2|0x8|0x10 drives the promo text, colour and button
        // label, and 0x1c = 0x4|0x8|0x10 drives the loading state. For example, when only loading
        // flips, the mask is 0x4; 0x4 & 0x1b is 0, so the text is left as it was.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {
                if (stateModel != null) {
                    // read stateModel.promoCode
                    stateModelPromoCode = stateModel.promoCode;
                }
                // The holder is registered at field 1 and its current code at field 0, so both
                // replacing the code and changes inside the code object trigger rebinds. A null
                // holder leaves the code null.
                updateRegistration(1, stateModelPromoCode);

                if (stateModelPromoCode != null) {
                    // read stateModel.promoCode.get()
                    stateModelPromoCodeO2 = (Book.PromoCode) stateModelPromoCode.get();
                }
                updateRegistration(0, stateModelPromoCodeO2);

                stateModelPromoCodeOIsNull3 = (stateModelPromoCodeO2) == (null);
                // Records in the local mask which branch was taken: 0x40, 0x1000 and 0x4000 for no
                // code, and 0x20, 0x800 and 0x2000 for a code. Bit 0x800 gates the promo text read
                // below.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (stateModelPromoCodeOIsNull3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                if (stateModelPromoCodeOIsNull3) {
                    // No code gives the credit_card_method colour and the generate_promo_code
                    // label. A code gives black and the share_with_friends label.
                    promoTextColor = ViewDataBinding.getColorFromResource(mPromoCodeTv, R.color.credit_card_method);
                } else {
                    promoTextColor = ViewDataBinding.getColorFromResource(mPromoCodeTv, R.color.black);
                }

                if (stateModelPromoCodeOIsNull3) {
                    buttonText = this.submitButton.getResources().getString(R.string.generate_promo_code);
                } else {
                    buttonText = this.submitButton.getResources().getString(R.string.share_with_friends);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (stateModel != null) {
                    // read stateModel.loading
                    stateModelLoading = stateModel.loading;
                }
                updateRegistration(2, stateModelLoading);

                if (stateModelLoading != null) {
                    // read stateModel.loading.get()
                    stateModelLoadingGet1 = stateModelLoading.get();
                }
                // Loading records its own branch bits the same way, and the enabled and visibility
                // values are then worked out directly from the flag.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (stateModelLoadingGet1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // read !stateModel.loading.get()
                submitEnabled = !stateModelLoadingGet1;
                // read stateModel.loading.get() ? View.INVISIBLE : View.VISIBLE
                submitVisibility = stateModelLoadingGet1 ? View.INVISIBLE : View.VISIBLE;
                // read stateModel.loading.get() ? View.VISIBLE : View.INVISIBLE
                progressVisibility = stateModelLoadingGet1 ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // 0x800 is set only when this pass found a non-null code, so getPromoText is called only
        // then.
        if ((dirtyFlags & 0x800L) != 0 && stateModelPromoCodeO2 != null) {
            // read stateModel.promoCode.get().getPromoText()
            stateModelPromoCodeOPromoText = stateModelPromoCodeO2.getPromoText();
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // With no code, the literal string of eight x characters is shown. Otherwise the
            // code's promo text is shown.
            promoText = (((stateModelPromoCodeOIsNull3) ? ("xxxxxxxx") : (stateModelPromoCodeOPromoText)));
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.mPromoCodeTv, promoText);
            this.mPromoCodeTv.setTextColor(promoTextColor);
            this.submitButton.setText(buttonText);
        }
        // While loading, the button is disabled and INVISIBLE and the progress bar is VISIBLE, and
        // the reverse when not loading. INVISIBLE keeps the button's space in the layout, so the
        // panel does not shift.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mProgressBar.setVisibility(progressVisibility);
            this.submitButton.setEnabled(submitEnabled);
            this.submitButton.setVisibility(submitVisibility);
        }
        // The listener is attached only on an invalidate pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final void onClick(int id, View view) {
        // localize variables for thread safety
        FreeTripsPresenter stateModel = this.stateModel;
        // stateModel != null
        boolean stateModelNotNull = (stateModel != null);
        // A click that comes before any presenter is set does nothing.
        if (stateModelNotNull) {
            // An existing code is handed to the view for sharing. Without one, a new code is
            // requested.
            if (stateModel.promoCode.get() != null) {
                stateModel.getView().sharePromoCode((Book.PromoCode) stateModel.promoCode.get());
            } else {
                PromoGateway promoGateway = stateModel.promoGateway;
                ShowPromoAction showPromoAction = new ShowPromoAction(stateModel);
                // Casting to PromoGatewayImpl to reach its api means any other PromoGateway
                // implementation would throw ClassCastException here. requestPromo receives the
                // result of createPromo and a ResultCallback that wraps a ShowPromoAction for this
                // presenter.
                PromoGatewayImpl promoGatewayImpl = (PromoGatewayImpl) promoGateway;
                promoGatewayImpl.requestPromo(promoGatewayImpl.api.createPromo(),
                        new ResultCallback(promoGatewayImpl, showPromoAction));
            }
        }
    }
}
