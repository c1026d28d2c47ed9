/*
 * Base binding for a floating action button with a text label: it stores both views and a public
 * IconTextItem slot, which FabItemBinding fills in setVariable and reads in executeBindings.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.FloatingActionButton;
import carbon.widget.TextView;

import model.IconTextItem;

public abstract class FabBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final TextView text;

  public IconTextItem mData;

  public FabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.text = text;
  }
}
