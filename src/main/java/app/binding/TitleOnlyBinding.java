/*
 * Abstract holder for a title-only layout; of the four views its constructor receives, it keeps
 * just the title TextView and leaves binding logic to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public TitleOnlyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView arrow, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
