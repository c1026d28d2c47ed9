/*
 * Abstract data-binding holder for a card layout. The constructor receives the inflated views,
 * passes the root view and local field count to ViewDataBinding, and keeps only the title text
 * view and the content layout as fields. A concrete subclass must implement setViewModel for a
 * DiscountState.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import discount.DiscountState;

public abstract class CardBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public DiscountState viewModel;
    public CardBinding(final Object bindingComponent, final View view,
                       final int n, final TextView valueView,
                       final TextView titleView2,
                       final TextView promoView, final ConstraintLayout contentLayout2,
                       final TextView titleThree, final TextView validView,
                       final ImageView iconView, final TextView modeView,
                       final View guideline) {
        super(bindingComponent, view, n);

        this.titleView = titleView2;
        this.contentLayout = contentLayout2;
    }

    public abstract void setViewModel(final DiscountState discountState);
}
