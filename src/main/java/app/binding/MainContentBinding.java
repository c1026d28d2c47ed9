/*
 * Abstract binding base that keeps the root constraint layout, the included toolbar binding and
 * the title text of a layout, and has a public pageModel field for a PageViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import page.PageViewModel;

public abstract class MainContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final SwitchItemBinding toolbar;
    /**
     * Left null by the constructor.
     */
    public PageViewModel pageModel;

    public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline endGl, ConstraintLayout group, ConstraintLayout bankLayout
            , ConstraintLayout walletLayout, SwitchItemBinding toolbar, TextView infoText
            , TextView titleText, TextView amountText, TextView balanceText, Guideline startGl
            , View topGradient, View bottomGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout holds the view passed in as group.
        this.rootLayout = group;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
