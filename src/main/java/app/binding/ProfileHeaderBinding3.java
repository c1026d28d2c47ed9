/*
 * Abstract data-binding base for a profile header layout: the constructor passes the binding
 * component, root view and observed-slot count to ViewDataBinding, and keeps thirteen of the
 * passed views as public final fields that callers use instead of looking views up. A concrete
 * subclass implements setViewModel to attach a BookingItem to those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Holds the bound BookingItem and stays null until one is set. It is non-final so the subclass
   * setter can replace it.
   */
  public app.bookings.BookingItem viewModel;

  public final TextView nameTv;

  public final CircleImageView avatarIv;

  public final TextView emailTv;

  public final TextView phoneTv;

  public final TextView cityTv;

  public final TextView genderTv;

  public final ImageView editIv;

  public final ConstraintLayout contentCl;

  public final TextView birthTv;

  public final TextView noteTv;

  public final TextView countryTv;

  public final TextView detailTv;

  public final TextView statusTv;

  /**
   * Parameters arrive in the fixed order in which the subclass casts entries of its bindings
   * array. Reordering them here would pair views with the wrong fields.
   */
  public ProfileHeaderBinding3(Object bindingComponent, View root, int localFieldCount
      , android.widget.ImageView backIv
      , android.widget.TextView titleTv
      , android.widget.TextView nameTv
      , de.hdodenhof.circleimageview.CircleImageView avatarIv
      , android.widget.TextView emailTv
      , android.widget.TextView phoneTv
      , android.widget.TextView cityTv
      , android.widget.TextView genderTv
      , android.widget.ImageView editIv
      , androidx.constraintlayout.widget.ConstraintLayout contentCl
      , android.widget.TextView birthTv
      , android.widget.ImageView birthIconIv
      , android.widget.ImageView noteIconIv
      , android.widget.TextView noteTv
      , android.widget.ImageView zipIconIv
      , android.widget.TextView zipTv
      , android.widget.TextView countryTv
      , android.widget.ImageView countryIconIv
      , android.widget.TextView detailTv
      , android.widget.TextView statusTv
      , android.widget.ImageView statusIconIv) {
    // localFieldCount sizes the table of observed fields that ViewDataBinding keeps for this
    // binding.
    super(bindingComponent, root, localFieldCount);
    this.nameTv = nameTv;
    this.avatarIv = avatarIv;
    this.emailTv = emailTv;
    this.phoneTv = phoneTv;
    this.cityTv = cityTv;
    this.genderTv = genderTv;
    this.editIv = editIv;
    this.contentCl = contentCl;
    this.birthTv = birthTv;
    this.noteTv = noteTv;
    this.countryTv = countryTv;
    this.detailTv = detailTv;
    this.statusTv = statusTv;
  }

  /**
   * The concrete subclass decides how the model is stored and when the views refresh.
   */
  public abstract void setViewModel(app.bookings.BookingItem viewModel);

}
