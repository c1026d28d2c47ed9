/*
 * Base binding for a layout with top and bottom text views and a MarkerItem slot;
 * MarkerPairBinding passes two markers and two text views in, and the constructor stores only the
 * text views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.TextMarker;
import carbon.widget.TextView;

import model.MarkerItem;

public abstract class MarkerBaseBinding extends ViewDataBinding {
  public final TextView bottomText;

  public final TextView topText;

  public MarkerItem mData;

  public MarkerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextMarker bottomMarker, TextMarker topMarker, TextView bottomText, TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.topText = topText;
  }
}
