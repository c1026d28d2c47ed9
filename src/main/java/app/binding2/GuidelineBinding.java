/*
 * Base binding that keeps three views in Object-typed fields and an untyped mData slot;
 * DetailBinding uses the second constructor and casts the fields back to carbon TextView before
 * writing to them.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import carbon.widget.TextMarker;

public abstract class GuidelineBinding extends ViewDataBinding {
  public final Object container;

  public final Object guideline;

  public final Object label;

  /**
   * Typed as Object, so DetailBinding casts it to DetailItem on each binding pass.
   */
  public Object mData;

  public GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ConstraintLayout container, Guideline guideline, Guideline endGuideline,
      ImageView icon, TextView title, int variant) {
    super(_bindingComponent, _root, _localFieldCount);
    // every layout variant keeps the same three views
    this.container = container;
    this.guideline = guideline;
    this.label = label;
  }

  public GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      carbon.widget.TextView dateView, TextMarker markerDate, TextMarker markerText, TextMarker markerTitle,
      carbon.widget.TextView titleView, carbon.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title view becomes container, the text view guideline and the date view label, and
    // DetailBinding writes title, text and date into them under those names.
    this.container = titleView;
    this.guideline = textView;
    this.label = dateView;
  }
}
