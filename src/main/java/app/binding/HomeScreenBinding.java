/*
 * Holds references to a screen's views and a slot for a ProcessPaymentPresenter, for concrete
 * bindings to fill in. The views include a right-to-left view pager, a progress bar, four radio
 * buttons, buttons, several constraint layouts and text views. There is no binding logic here. The
 * constructor forwards the component, root and observed-field count to ViewDataBinding and keeps a
 * subset of the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import carbon.widget.RadioButton;

import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexButton;
import com.selmeza.tazcara.ui.custom.RTLViewPager;

import payment2.ProcessPaymentPresenter;

public abstract class HomeScreenBinding extends ViewDataBinding {


    /**
     * Fields are filled by argument position, not by matching names. titleText gets the argument
     * named cardNumberText, subtitleText gets dateText, and dateText gets feesText, so check the
     * constructor before assuming which view a field holds.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView dateText;

    public final TextView nameText;

    public final ProgressBar progressBar;

    public final ConstraintLayout contentLayout;

    public final RadioButton radioOne;

    public final TextView statusText;

    public final ZaltevexButton zaltevexButton;

    public final ConstraintLayout infoLayout;

    public final RadioButton radioTwo;

    public final ConstraintLayout bottomLayout;

    public final RTLViewPager pager;

    public final TextView counterText;

    public final ConstraintLayout footerLayout;

    public final RadioButton radioThree;

    public final ConstraintLayout headerLayout;

    public final RadioButton radioFour;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView totalText;

    public final AppCompatButton actionButton;

    public final TextView hintText;

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public ProcessPaymentPresenter viewModel;

    public HomeScreenBinding(Object bindingComponent, View root, int localFieldCount,
        TextView cardNumberText, TextView dateText, TextView expiryText, TextView feesText,
        TextView nameText, TextView statusText, ProgressBar progressBar, ImageView cardStatusIconImage,
        ConstraintLayout contentLayout, RadioButton radioButton2, TextView certificateNumberText,
        ZaltevexButton zaltevexButton, ImageView cardStatsLimitImage, ConstraintLayout buttonsLayout,
        RadioButton radioButton3, ConstraintLayout contentLayout2, Guideline cardStatusGuideline,
        Guideline cardStatsGuideline, RTLViewPager cardsPager, Guideline shadowGuideline,
        ImageView shadowCardImage, ImageView shadowThreeImage, ImageView shadowTwoImage,
        ImageView shadowOneImage, TextView completedPaymentsText, ConstraintLayout cardStatsLayout,
        RadioButton radioButton, ImageView cardGradientImage, ConstraintLayout cardsLayout,
        RadioButton radioCompleted, TextView cardExpiresLabelText, TextView completedPaymentsLabelText,
        TextView expiredPaymentsLabelText, TextView cardNameText, TextView cardStatsText, AppCompatButton cardStatusButton,
        TextView cardExpiresText, TextView costText, TextView discountText, TextView totalText,
        View buyCardButton, ImageView buyCardImage) {
        // localFieldCount tells the base class how many observable fields the concrete binding
        // will register.
        super(bindingComponent, root, localFieldCount);
        // Guidelines, images, the buy-card view and several labels are accepted but not stored, so
        // they can be reached only through the root view.
        this.titleText = cardNumberText;
        this.subtitleText = dateText;
        this.priceText = expiryText;
        this.dateText = feesText;
        this.nameText = statusText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.radioOne = radioButton2;
        this.statusText = certificateNumberText;
        this.zaltevexButton = zaltevexButton;
        this.infoLayout = buttonsLayout;
        this.radioTwo = radioButton3;
        this.bottomLayout = contentLayout2;
        this.pager = cardsPager;
        this.counterText = completedPaymentsText;
        this.footerLayout = cardStatsLayout;
        this.radioThree = radioButton;
        this.headerLayout = cardsLayout;
        this.radioFour = radioCompleted;
        this.labelText = cardExpiresLabelText;
        this.valueText = cardNameText;
        this.totalText = cardStatsText;
        this.actionButton = cardStatusButton;
        // hintText is filled from the parameter named totalText, while the totalText field holds
        // the view passed as cardStatsText.
        this.hintText = totalText;
    }
}
