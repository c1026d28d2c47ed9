/*
 * Abstract data-binding base for a list row with a title, an icon and a description; it stores
 * those three views and holds the bound HiwItem, while subclasses implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.HiwItem;

public abstract class ListItemBinding extends ViewDataBinding {
  public static final int LAYOUT_ID = 0;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView iconImage, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.iconImage = iconImage;
    this.description = description;
  }

  public abstract void setViewModel(HiwItem viewModel);

  public HiwItem viewModel;

  public final TextView title;

  public final ImageView iconImage;

  public final TextView description;
}
