/*
 * Abstract binding base for a profile layout. It keeps two RecyclerViews, the avatar, the rating
 * bar and several text views passed to its constructor, plus a viewModel field for a
 * ProfileViewModel that the constructor leaves null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;
import app.tripdetails.ProfileViewModel;

public abstract class ProfileInfoBinding extends ViewDataBinding {
    public final RecyclerView bookingsList;
    public final ConstraintLayout contentLayout;
    public final TextView fromCityText;
    public final TextView emailText;
    public final TextView nameText;
    public final CircleImageView avatarImage;
    public final TextView phoneText;
    public final RatingBar ratingBar;
    public final TextView starRateText;
    public final TextView departureTimeText;
    public final RecyclerView tripsList;
    public final TextView toCityText;
    public final TextView termsText;
    public ProfileViewModel viewModel;

    public ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView bookingsList, CircleImageView avatarImage, TextView nameText, TextView emailText
            , TextView logout, TextView phoneText, TextView orderHistoryText, LinearLayout progressLayout
            , RecyclerView tripsList, TextView dateText, ConstraintLayout headerLayout
            , ConstraintLayout contentLayout, TextView bookingTitle, TextView priceText, TextView ratingLabel
            , TextView timeText, RatingBar ratingBar, TextView ratingCountText, LinearLayout ratingLayout
            , TextView statusText, TextView footerText) {
        // Several fields take a view passed under a different parameter name: fromCityText is
        // dateText, starRateText is ratingCountText, departureTimeText is priceText, toCityText is
        // statusText and termsText is timeText. Keep this mapping in mind when changing the
        // argument order used by subclasses.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingsList = bookingsList;
        this.contentLayout = contentLayout;
        this.fromCityText = dateText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.phoneText = phoneText;
        this.ratingBar = ratingBar;
        this.starRateText = ratingCountText;
        this.departureTimeText = priceText;
        this.tripsList = tripsList;
        this.toCityText = statusText;
        this.termsText = timeText;
    }
}
