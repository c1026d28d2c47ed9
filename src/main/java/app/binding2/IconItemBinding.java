/*
 * Base binding for an icon-and-text row: it stores the two views and a public IconTextItem slot,
 * which ItemRowBinding fills and reads.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import model.IconTextItem;

public abstract class IconItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView text;

  public IconTextItem mData;

  public IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }
}
