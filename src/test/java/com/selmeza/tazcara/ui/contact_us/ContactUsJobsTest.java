/*
 * Checks the contact-us screen against the backend's own static_contents data: the email and
 * mobile it returns must be shown, and tapping the email row, the phone row and two social icons
 * must each start a matching intent. Each click's intent is read off the shadow's queue before the
 * next click, so the intents are taken in order.
 */
package com.selmeza.tazcara.ui.contact_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.BackendCalls;
import com.selmeza.tazcara.R;

import java.util.List;

import org.junit.Test;

import app.binding.SocialContactBinding;

/**
 * Job 40: contact us, as the account menu opens it, with the backend's contact details
 * (GET static_contents): email, phone and the social links.
 */
public class ContactUsJobsTest extends AppHost {

    @Test
    public void job40_contactUsShowsTheDetails_andOpensMailDialerAndLinks() {
        // Expected values are read straight from the backend, so the test holds for whatever
        // details it serves.
        JsonObject content = BackendCalls.call("GET", "static_contents", null).getAsJsonObject("data");
        ContactUsActivity screen = (ContactUsActivity) start(new Intent(app(), ContactUsActivity.class));
        // The screen loads its details asynchronously; a non-null email marks the load as done.
        waitUntil(() -> screen.viewModel.contactInfo.getEmail() != null);
        idle(100);
        List<String> shown = texts(screen);
        assertTrue(shown.toString(), shown.contains(app().getString(R.string.contact_us)));
        assertTrue(shown.toString(), shown.contains(content.get("email").getAsString()));
        assertTrue(shown.toString(), shown.contains(content.get("mobile").getAsString()));

        SocialContactBinding links = (SocialContactBinding) screen.binding;
        // The first row opens mail with a mailto URI built from the served email.
        links.firstLayout.performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + content.get("email").getAsString(), mail.getDataString());

        // The third row opens the dialer with a tel URI.
        links.thirdLayout.performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + content.get("mobile").getAsString(), dial.getDataString());

        links.firstIcon.performClick();
        Intent facebook = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals(content.get("facebook_url").getAsString(), facebook.getDataString());

        links.thirdIcon.performClick();
        assertEquals(content.get("youtube").getAsString(), shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
