/*
 * Shows the free trips screen and lets the user share a promo code through the system share sheet.
 * The presenter in the public field must be set before onCreate, which attaches this activity as
 * its view. When the presenter calls sharePromoCode, the activity builds the message from
 * localized strings and the code's discount, then opens a chooser.
 */
package com.selmeza.tazcara.ui.free_trips;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.binding.SubmitButtonBinding;
import app.ui2.BaseViewModel;
import freetrips.FreeTripsPresenter;
import freetrips.FreeTripsView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import java.util.Objects;

public class FreeTripsActivity extends ActivityWithBack implements FreeTripsView{
    public static final int INIT_TOKEN = 0;
    public FreeTripsPresenter presenter;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_trips;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);

        final SubmitButtonBinding dataBinding
                = (SubmitButtonBinding) binding;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.free_trips);
    }

    @Override
    public int getMenuResId() {
        return -1;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }

    @Override
    public void sharePromoCode(Book.PromoCode promoCode) {
        // The discount line prefers a fixed amount: if getDiscountAmount is above 0.0, an amount
        // of 20.0 yields the and_get string, then " 20.0 ", the currency string and the off
        // string. Otherwise a percentage of 15 yields " 15% " between the same two strings.
        String mid = getString(R.string.and_get);
        if (promoCode.getDiscountAmount() > 0.0)
            mid += " " + promoCode.getDiscountAmount() + " " + getString(R.string.le) + " ";
        else
            mid += " " + promoCode.getDiscountPercentage() + "% ";
        mid += getString(R.string.off);

        // The message lines, in order, are: the install string followed by a colon, the promo text
        // in double quotes, the discount line, the next_trip string and a fixed share link.
        String promoCodeSharedText = getString(R.string.install_tazcara) + ":\n\"" + promoCode.getPromoText() + "\"\n" +
                mid + "\n" + getString(R.string.next_trip)+"\n" +
                "https://share.example/app";

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // FLAG_ACTIVITY_NEW_TASK is added to the send intent, and createChooser makes the user
        // pick the target app each time instead of using a default.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.putExtra(Intent.EXTRA_TEXT, promoCodeSharedText);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(presenter);
    }
}
