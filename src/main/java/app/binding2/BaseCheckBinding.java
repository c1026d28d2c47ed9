/*
 * Base for the check-style bindings: it holds a control, a marker view and, in three of its four
 * overloads, a label. All are typed Object, so each subclass casts them back to its own widget
 * types. The overloads differ only in the types and order of their widget parameters, so a
 * subclass picks one through the order of its arguments. Each overload passes the binding
 * component, root and local field count straight to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import carbon.widget.CheckBox;
import carbon.widget.RadioButton;
import carbon.widget.TextMarker;

/**
 * Base class for checks.
 */

public abstract class BaseCheckBinding extends ViewDataBinding {

    public final Object mControl;
    public final Object mMarkerView;
    /**
     * Bound value. A subclass's setVariable assigns it and that subclass's executeBindings reads
     * it.
     */
    public Object mValue;
    /**
     * Stays null when the first overload, which takes two TextViews, is used.
     */
    public Object mLabel;

    /**
     * The only overload without a label; it fills just the control and the marker.
     */
    public BaseCheckBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView control, final TextView markerView) {
        super(_bindingComponent, _root, _localFieldCount);
        mControl = control;
        mMarkerView = markerView;
    }

    /**
     * RadioBinding selects this overload by passing marker, radio button, label in that order.
     */
    public BaseCheckBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextMarker markerView, final RadioButton control, final carbon.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        mMarkerView = markerView;
        mControl = control;
        mLabel = label;
    }

    public BaseCheckBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final CheckBox control, final TextMarker markerView, final carbon.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        mControl = control;
        mMarkerView = markerView;
        mLabel = label;
    }

    /**
     * Same three fields as the overload above, but the label comes before the marker;
     * CheckBoxTextBinding reaches it this way.
     */
    public BaseCheckBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final CheckBox control, final carbon.widget.TextView label, final TextMarker markerView) {
        super(_bindingComponent, _root, _localFieldCount);
        mControl = control;
        mLabel = label;
        mMarkerView = markerView;
    }
}
