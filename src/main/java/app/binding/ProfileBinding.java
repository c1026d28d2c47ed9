/*
 * Abstract data-binding base for a profile or booking detail layout. A subclass hands the
 * constructor every mapped view, and the constructor keeps the name, date, avatar, id, status,
 * address, contact and location views as public fields. setProfile is the hook through which a
 * BookingItem reaches those views. The avatar is a CircleImageView from the hdodenhof library, so
 * it is typed separately from the plain ImageView fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bookings.BookingItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * Fixed to 0 by the static initialiser below; being final, it cannot change after the class is
     * loaded.
     */
    public static final int DEFAULT_STATE;
    public final CircleImageView avatarCiv;
    public final TextView cityTv;
    public final TextView dateTv;
    public final LinearLayout detailsLayout;
    public final TextView emailTv;
    public final TextView firstNameTv;
    public final TextView idTv;
    public final ImageView iconIv;
    public final TextView addressTv;
    public final TextView lastNameTv;
    public final TextView phoneTv;
    public final TextView statusTv;
    public final TextView zipTv;
    public final TextView countryTv;
    /**
     * Last bound item; the constructor does not set it, so it starts null.
     */
    public BookingItem bookingItem;

    static {
        DEFAULT_STATE = 0;
    }

    public ProfileBinding(Object bindingComponent, View root, int localFieldCount, TextView headerTv,
                          TextView firstNameTv, TextView lastNameTv, ImageView iconIv, TextView dateTv,
                          CircleImageView avatarCiv, TextView idTv, ImageView chevronIv, TextView statusTv,
                          LinearLayout detailsLayout, ImageView badgeIv, ConstraintLayout contentLayout,
                          TextView addressTv, ImageView arrowIv, ImageView flagIv, TextView cityTv,
                          TextView countryTv, TextView zipTv, ImageView phoneIconIv, TextView phoneTv,
                          TextView emailTv, ImageView calendarIv, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameTv = firstNameTv;
        this.lastNameTv = lastNameTv;
        this.iconIv = iconIv;
        this.dateTv = dateTv;
        this.avatarCiv = avatarCiv;
        this.idTv = idTv;
        this.statusTv = statusTv;
        this.detailsLayout = detailsLayout;
        this.addressTv = addressTv;
        this.cityTv = cityTv;
        this.countryTv = countryTv;
        this.zipTv = zipTv;
        this.phoneTv = phoneTv;
        this.emailTv = emailTv;
    }

    /**
     * Implemented by the concrete binding; it is the only entry point declared here for supplying
     * a BookingItem.
     */
    public abstract void setProfile(BookingItem item);
}
