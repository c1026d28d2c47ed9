/*
 * Holds typed references to the views of a profile header layout for subclasses to bind. Eleven of
 * the views passed to the constructor are kept as final fields, and viewModel is a plain public
 * field that a subclass can read during binding. The class is abstract, so the binding logic
 * required by ViewDataBinding is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  /**
   * Public and mutable, with no setter in this class, so it stays null until something assigns it.
   */
  public SettingsViewModel viewModel;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView offersAverage;

  @NonNull
  public final TextView orderView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView statusView;

  /**
   * Every view argument is marked non-null and a caller must supply all of them in this exact
   * order, though only those assigned below are kept.
   */
  public ProfileHeaderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView addressView, @NonNull RoundedImageView avatar,
      @NonNull TextView badgeView, @NonNull TextView countView,
      @NonNull Guideline countGuide, @NonNull TextView countLabelView, @NonNull ConstraintLayout hour,
      @NonNull Barrier barrier, @NonNull ConstraintLayout bodyLayout,
      @NonNull ConstraintLayout bodyLayout2, @NonNull ConstraintLayout bodyLayout3,
      @NonNull ConstraintLayout bodyLayout4, @NonNull ConstraintLayout bodyLayout5,
      @NonNull ConstraintLayout bodyLayout6, @NonNull ConstraintLayout bodyLayout7,
      @NonNull ConstraintLayout bodyLayout8, @NonNull ConstraintLayout bodyLayout9,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView dateView, @NonNull ImageView el, @NonNull ImageView ic, @NonNull TextView localView,
      @NonNull TextView moneyView, @NonNull TextView nameView, @NonNull ImageView offerRateIcon,
      @NonNull TextView offersAverage, @NonNull TextView orderCountView, @NonNull TextView orderLabelView,
      @NonNull TextView orderView, @NonNull TextView orderStatusView, @NonNull TextView priceView,
      @NonNull TextView priceLabelView, @NonNull Guideline priceGuide, @NonNull TextView totalView,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5,
      @NonNull View v6, @NonNull View v7, @NonNull View v8, @NonNull View v9, @NonNull View v10,
      @NonNull View v11, @NonNull View v12, @NonNull View divider,
      @NonNull TextView statusView, @NonNull TextView subtitle) {
    // The local field count sizes the superclass's table of observable registrations, one slot for
    // each object a subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.countView = countView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.dateView = dateView;
    this.nameView = nameView;
    this.offersAverage = offersAverage;
    this.orderView = orderView;
    this.priceView = priceView;
    this.divider = divider;
    this.statusView = statusView;
  }
}
