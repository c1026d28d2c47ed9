/*
 * Declares the views that a wallet card item exposes and the CardSelection model that
 * WalletCardBinding2 reads in its bindings, set through setModel. The constructor stores seven of
 * its twelve view arguments as fields and drops the other five.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import carbon.widget.RadioButton;

import com.selmeza.tazcara.ui.custom.ScaleLinearLayout;

import payment2.CardSelection;

public abstract class WalletCardItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public CardSelection model;

  public final TextView titleTv;

  public final TextView priceTv;

  public final TextView subtitleTv;

  public final TextView discountTv;

  public final RadioButton paymentRadio;

  public final ScaleLinearLayout rootLayout;

  public final TextView pointsTv;

  static {
    DEFAULT_VALUE = 0;
  }

  public WalletCardItemBinding(
      Object obj,
      View view,
      int i,
      TextView textView,
      TextView textView2,
      TextView textView3,
      TextView textView4,
      TextView textView5,
      ImageView imageView,
      RadioButton accountSettingsAcceptRb,
      TextView textView7,
      TextView textView8,
      ScaleLinearLayout scaleLinearLayout,
      TextView textView10,
      View view7) {
    // The fields are final, so the subclass must pass every view in this exact order before it can
    // use them.
    super(obj, view, i);
    this.titleTv = textView;
    this.priceTv = textView3;
    this.subtitleTv = textView4;
    this.discountTv = textView5;
    // WalletCardBinding2 checks this radio button when the booking's selected payment method is
    // wallet subscriptions.
    this.paymentRadio = accountSettingsAcceptRb;
    this.rootLayout = scaleLinearLayout;
    this.pointsTv = textView10;
  }

  public abstract void setModel(CardSelection cardSelection);
}
