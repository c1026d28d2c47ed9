/*
 * Binds ContactUsViewModel to the layout and attaches itself so the view model can call back into
 * the screen. setupViews starts the contact load. The callbacks fill the email and phone texts and
 * turn taps into mail, browser or dialer intents.
 */
package com.selmeza.tazcara.ui.contact_us;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.StaticContent;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.contactus.ContactUsViewModel;

/**
 * Contact us screen: email, phone and social links of the backend's static contents. Email opens
 * a mail app, the phone the dialer, and each social link the browser.
 */
public class ContactUsActivity extends ActivityWithBack<ContactUsViewModel> {
    public static final int INIT_TOKEN = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public int getBindingVariable() {
        // Binding variable id the view model is bound under, written as a number like the other
        // ids apart from BR._all.
        return 8;
    }

    @Override
    public ContactUsViewModel createViewModel() {
        // Returns the existing viewModel field instead of creating one, so the field must already
        // be set when the base class calls this.
        return viewModel;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // attachView runs before the load starts, so the view model already has its screen when
        // results arrive; the load's handle is kept in disposable.
        viewModel.attachView(this);
        disposable = viewModel.loadContactInfo();
    }

    public void showContactInfo(StaticContent content) {
        ((TextView) findViewById(R.id.emailTv)).setText(content.getEmail());
        ((TextView) findViewById(R.id.phoneTv)).setText(content.getPhone());
    }

    public void sendEmail(String email) {
        // ACTION_SENDTO with a mailto: URI is answered only by mail apps.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void dialPhone(String phone) {
        // ACTION_DIAL only fills in the dialer and needs no call permission, unlike ACTION_CALL.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @Override
    public String getTitleText() {
        return getString(R.string.contact_us);
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public int getMenuResId() {
        return -1;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }
}
