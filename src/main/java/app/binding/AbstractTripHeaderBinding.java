/*
 * Abstract data-binding base for a trip header, holding title, subtitle and footer TextViews fixed
 * at construction plus a CardSelector variable set through the abstract setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.subscription.CardSelector;

public abstract class AbstractTripHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;
    public CardSelector viewModel;

    /**
     * The views arrive in title, subtitle, footer order, so subclasses must pass them in that
     * order.
     */
    public AbstractTripHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(CardSelector viewModel);
}
