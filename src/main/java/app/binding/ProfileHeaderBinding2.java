/*
 * Abstract binding base for a profile header: it keeps the views handed over by a subclass in
 * final fields and declares the profile and title variables, whose setters the subclass
 * implements.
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

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    /**
     * Several fields are named differently from their parameters: logoIv holds serviceIv, nameTv
     * companyNameTv, avatarIv userIv, dateTv publishDateTv, infoLayout headerLayout, cityTv
     * descCityTv, countryTv descDurationTv, priceTv descPriceTv, statusTv historyPositkonTv and
     * footerTv historyNoteTv.
     */
    public ProfileHeaderBinding2(Object component, View view, int unused, TextView historyDescTv, TextView historyTitleTv, TextView descTv, ImageView addressIv, TextView nameTv, ImageView serviceIv, TextView companyNameTv, CircleImageView userIv, TextView publishDateTv, LinearLayout headerLayout, ImageView cityIv, ConstraintLayout cityLayout, TextView emailTv, ImageView emailIv, ImageView periodIv, TextView phoneTv, TextView addressTv, ImageView phoneIv, TextView descCityTv, TextView descDurationTv, ImageView periodCoonLm, TextView descPriceTv, TextView historyPositkonTv, TextView historyNoteTv, ImageView serviconLm, View nptSpacer) {
        super(component, view, unused);
        this.historyTitleTv = historyTitleTv;
        this.descTv = descTv;
        this.logoIv = serviceIv;
        this.nameTv = companyNameTv;
        this.avatarIv = userIv;
        this.dateTv = publishDateTv;
        this.infoLayout = headerLayout;
        this.emailTv = emailTv;
        this.phoneTv = phoneTv;
        this.addressTv = addressTv;
        this.cityTv = descCityTv;
        this.countryTv = descDurationTv;
        this.priceTv = descPriceTv;
        this.statusTv = historyPositkonTv;
        this.footerTv = historyNoteTv;
    }

    public static final int UNUSED_ID =  0;


    public final TextView historyTitleTv ;
    public final TextView descTv ;
    public final ImageView logoIv ;
    public final TextView nameTv ;
    public final CircleImageView avatarIv ;
    public final TextView dateTv ;
    public final LinearLayout infoLayout ;
    public final TextView emailTv ;
    public final TextView phoneTv ;
    public final TextView addressTv ;
    public final TextView cityTv ;
    public final TextView countryTv ;
    public final TextView priceTv ;
    public final TextView statusTv ;
    public final TextView footerTv ;
    /**
     * The booking item and title this header shows; a subclass supplies setProfile and setTitle to
     * assign them.
     */
    public BookingItem profile;
    public String title;


    public abstract void setProfile(BookingItem profile);
    public abstract void setTitle(String title);


}
