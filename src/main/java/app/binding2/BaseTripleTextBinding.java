/*
 * Base for bindings that show a TripleTextItem in three text views beside three markers. The
 * constructor keeps the three text views in order; the subclass's setVariable fills mItem and its
 * executeBindings reads it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.items.TripleTextItem;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

/**
 * Base class for bindings with three text views.
 */

public abstract class BaseTripleTextBinding extends ViewDataBinding {

    public final TextView mFirstView;
    public final TextView mSecondView;
    public final TextView mThirdView;
    public TripleTextItem mItem;

    /**
     * Text views and markers are interleaved in the parameter list: first view, three markers,
     * second view, third view, then an int.
     */
    public BaseTripleTextBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView firstView, final TextMarker primary, final TextMarker secondary, final TextMarker tertiary, final TextView secondView, final TextView thirdView, final int _dummy) {
        super(_bindingComponent, _root, _localFieldCount);
        mFirstView = firstView;
        mSecondView = secondView;
        mThirdView = thirdView;
    }
}
