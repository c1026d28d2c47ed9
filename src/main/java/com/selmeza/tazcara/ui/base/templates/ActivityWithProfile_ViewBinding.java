package com.selmeza.tazcara.ui.base.templates;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmeza.tazcara.R;

/**
 * A view with id toolbar must exist in the content view; the required lookup fails instead of
 * leaving the field null.
 */
public class ActivityWithProfile_ViewBinding implements Unbinder {
  public ActivityWithProfile_ViewBinding(ActivityWithProfile target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }
}
