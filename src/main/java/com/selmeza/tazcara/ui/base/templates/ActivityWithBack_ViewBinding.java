/*
 * Binds the toolbar field of an ActivityWithBack to the view with id toolbar inside the given
 * source view, and unbind clears it again. The target reference is nulled on the first unbind, so
 * a second call throws IllegalStateException.
 */
package com.selmeza.tazcara.ui.base.templates;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmeza.tazcara.R;

public class ActivityWithBack_ViewBinding implements Unbinder {
  public ActivityWithBack target;

  public ActivityWithBack_ViewBinding(ActivityWithBack target, View source) {
    this.target = target;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ActivityWithBack target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
  }
}
