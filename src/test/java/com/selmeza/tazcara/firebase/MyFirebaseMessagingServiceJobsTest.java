/*
 * Posts one push message into the messaging service that Robolectric creates, then reads back what
 * the notification manager holds. The test waits for notification 9013 to appear. It then checks
 * that notification's title, text and channel, and that the channel is registered. Last, it
 * unwraps the content PendingIntent to see which screen it opens and which extras it carries.
 */
package com.selmeza.tazcara.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 42: a push message reaches the app's messaging service and shows a notification that opens
 * the app at its splash screen.
 */
public class MyFirebaseMessagingServiceJobsTest extends AppHost {

    @Test
    public void job42_aPushMessageShowsANotificationThatOpensTheSplash() {
        // setupService creates the service and runs its onCreate, so onMessageReceived is called
        // on a started service.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("message", "Your bus leaves in one hour");
        data.putString("type", "trip");
        // an image the app cannot fetch: the notification is shown without it
        data.putString("image", System.getProperty("tazcara.baseUrl") + "images/offer.png");
        // The RemoteMessage is built from the bundle, so its string entries become the message's
        // data map.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting may finish after onMessageReceived returns, here after the image fetch fails, so
        // the test polls instead of reading once.
        waitUntil(() -> shadowOf(manager).getNotification(9013) != null);
        Notification shown = shadowOf(manager).getNotification(9013);
        assertEquals(app().getString(R.string.app_name), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your bus leaves in one hour", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("10001", shown.getChannelId());
        // The channel must exist on the manager, not just be named on the notification.
        assertNotNull(manager.getNotificationChannel("10001"));

        // getSavedIntent returns the Intent inside the PendingIntent, so its target and extras are
        // read without firing it.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("Your bus leaves in one hour", opens.getStringExtra("message"));
    }
}
