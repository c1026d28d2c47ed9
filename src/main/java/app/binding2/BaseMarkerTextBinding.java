/*
 * Base for bindings that show a TextItem's text in one text view next to a marker. The constructor
 * keeps the text view; the subclass's setVariable fills mItem and its executeBindings reads it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.items.TextItem;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

/**
 * Base class for bindings with a marker and a text view.
 */

public abstract class BaseMarkerTextBinding extends ViewDataBinding {

    public final TextView mTextView;
    public TextItem mItem;

    /**
     * MarkerTextBinding2 calls this with argument order marker, text view, 0.
     */
    public BaseMarkerTextBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextMarker marker, final TextView textView, final int _dummy) {
        super(_bindingComponent, _root, _localFieldCount);
        mTextView = textView;
    }
}
