/*
 * Abstract binding for a large profile form layout. The constructor receives every view of the
 * layout in a fixed order, but only a subset is kept as public fields. The ProfileViewModel is a
 * plain public field that the constructor leaves null. Subclasses pass views from their bindings
 * array in the order of the parameter list, so inserting, removing or reordering a parameter
 * shifts every later argument and must be matched wherever the constructor is called.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.tripdetails.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ProfileFormBinding extends ViewDataBinding {

    /**
     * Not set by the constructor; it stays null until assigned from outside, so code that reads it
     * must handle null.
     */
    public ProfileViewModel viewModel;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatCheckBox agreeCheckBox;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView nameView;

    /**
     * The TextView emailView is kept; the ImageView emailView2 is dropped.
     */
    @NonNull
    public final TextView emailView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ExpandableLayout detailsLayout;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final TextView addressView;

    /**
     * Filled from the rootLayout argument; passRow, the other ConstraintLayout argument besides
     * statRow, is dropped.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from iconView; iconImage, moreIcon and several other ImageView arguments are dropped.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Filled from the historyIcon argument.
     */
    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView timeView;

    /**
     * Filled from seatView; the seatLabelView and seatValueView arguments are not kept.
     */
    @NonNull
    public final TextView seatView;

    @NonNull
    public final TextView fareView;

    @NonNull
    public final TextView statusView;

    /**
     * Filled from routeView; routeLabelView is not kept.
     */
    @NonNull
    public final TextView routeView;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final TextView codeView;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final TextView footerView;

    /**
     * Filled from the statRow argument.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    /**
     * Filled from the header argument, not from historyContainer.
     */
    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView linkView;

    @NonNull
    public final TextView actionView;

    /**
     * Arguments such as errorLabel, labelTitle, the guidelines, the dividers, the NestedScrollView
     * parent and a number of icons and labels are accepted but dropped after the super call; no
     * field refers to them.
     */
    public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView headerTitle, TextView errorLabel, TextView headerTitle2, TextView labelTitle, TextView headerSubtitle,
                              ProgressBar progressBar, ImageView value, ImageView profileImage, ImageView image, ImageView avatar,
                              AppCompatCheckBox agreeCheckBox, CircleImageView avatarView, TextView nameView, ImageView emailView2, TextView emailView,
                              EditText inputField, Guideline guide, ExpandableLayout detailsLayout, TextView phoneView, TextView addressView,
                              ImageView moreIcon, ConstraintLayout rootLayout, ImageView iconView, View actionsDivider, View footerDivider,
                              View locationDivider, LinearLayout historyContainer, ImageView historyIcon, NestedScrollView parent, TextView seatLabelView,
                              TextView infoView, TextView dateView, TextView timeView, TextView seatValueView, TextView seatView,
                              TextView routeLabelView, TextView fareView, ConstraintLayout passRow, TextView statusView,
                              TextView routeView, ImageView logoView, TextView codeView, Guideline guideline,
                              AppCompatButton primaryButton, AppCompatButton secondaryButton, TextView locationLabelView,
                              TextView footerView, ImageView compareIcon, ConstraintLayout statRow, TextView range, TextView increase,
                              TextView countView, TextView labelView, TextView valueView, ImageView iconImage, TextView range2,
                              LinearLayout header, TextView subtitleView, ImageView helpIcon, TextView hintView,
                              TextView linkView, TextView actionView

    ) {


        super(_bindingComponent, _root, _localFieldCount);

        // Every field not noted above takes the argument with the same name.
        this.headerTitle = headerTitle2;
        this.headerSubtitle = headerSubtitle;
        this.progressBar = progressBar;
        this.agreeCheckBox = agreeCheckBox;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.emailView = emailView;
        this.inputField = inputField;
        this.detailsLayout = detailsLayout;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.badgeView = historyIcon;
        this.infoView = infoView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.seatView = seatView;
        this.fareView = fareView;
        this.statusView = statusView;
        this.routeView = routeView;
        this.logoView = logoView;
        this.codeView = codeView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerView = footerView;
        this.contentLayout = statRow;
        this.countView = countView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.listLayout = header;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.linkView = linkView;
        this.actionView = actionView;
    }


}
