/*
 * Base for bindings built around two views, kept as mPrimary and mSecondary, plus an optional
 * mItem. Both views are typed Object, so subclasses cast them back to concrete widgets. Seven
 * overloads cover different pairs of widget types, and Java picks one from the types and order of
 * the arguments. In most overloads the first view becomes mPrimary and the second mSecondary. The
 * DropDown overload is the exception: it takes the secondary view first.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import carbon.widget.CheckBox;
import carbon.widget.DropDown;
import carbon.widget.EditText;
import carbon.widget.SearchEditText;
import carbon.widget.TextMarker;

/**
 * Base class for bindings with two main views.
 */

public abstract class BaseMarkerBinding extends ViewDataBinding {

    public final Object mPrimary;
    public final Object mSecondary;
    /**
     * Set at construction only by the WebView overload. MarkerIconBinding assigns it in
     * setVariable and reads it back in executeBindings.
     */
    public Object mItem;

    public BaseMarkerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final CheckBox primary, final TextView secondary) {
        super(_bindingComponent, _root, _localFieldCount);
        mPrimary = primary;
        mSecondary = secondary;
    }

    /**
     * Parameter order is reversed, secondary then primary, so a call with a DropDown first and a
     * TextMarker second resolves here.
     */
    public BaseMarkerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final DropDown secondary, final TextMarker primary) {
        super(_bindingComponent, _root, _localFieldCount);
        mSecondary = secondary;
        mPrimary = primary;
    }

    /**
     * Two Guidelines. Argument order alone decides which one becomes primary.
     */
    public BaseMarkerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final Guideline primary, final Guideline secondary) {
        super(_bindingComponent, _root, _localFieldCount);
        mPrimary = primary;
        mSecondary = secondary;
    }

    /**
     * The trailing int only takes part in overload selection; no field receives its value.
     */
    public BaseMarkerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextMarker primary, final EditText secondary, final int _dummy) {
        super(_bindingComponent, _root, _localFieldCount);
        mPrimary = primary;
        mSecondary = secondary;
    }

    public BaseMarkerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextMarker primary, final SearchEditText secondary) {
        super(_bindingComponent, _root, _localFieldCount);
        mPrimary = primary;
        mSecondary = secondary;
    }

    /**
     * MarkerIconBinding reaches this overload by passing a TextMarker, a carbon TextView and the
     * int 0.
     */
    public BaseMarkerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextMarker primary, final carbon.widget.TextView secondary, final int _dummy) {
        super(_bindingComponent, _root, _localFieldCount);
        mPrimary = primary;
        mSecondary = secondary;
    }

    /**
     * The third view is stored in mItem, not in a view field, so for this overload mItem starts
     * out as a WebView rather than null.
     */
    public BaseMarkerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ConstraintLayout primary, final Guideline secondary, final WebView markerView) {
        super(_bindingComponent, _root, _localFieldCount);
        mPrimary = primary;
        mSecondary = secondary;
        mItem = markerView;
    }
}
