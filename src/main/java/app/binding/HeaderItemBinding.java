/*
 * Keeps the title and subtitle text views of a header and a LoadingViewModel field; no field keeps
 * the ImageView passed to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoadingViewModel;

public abstract class HeaderItemBinding extends ViewDataBinding {
  public LoadingViewModel viewModel;

  public final TextView titleTv;

  public final TextView subtitleTv;

  public HeaderItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
    super(obj, view, i);
    this.titleTv = textView;
    this.subtitleTv = textView2;
  }
}
