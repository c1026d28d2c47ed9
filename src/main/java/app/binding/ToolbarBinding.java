/*
 * Declares an abstract binding base for a layout with one title text view and a public CompanyItem
 * variable field, whose value subclasses must accept through the abstract setModel method.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.subscription.CompanyItem;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG= 0;
    // variables
    public CompanyItem model;
    // views
    public final TextView titleView;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setModel(CompanyItem model);
}
