package com.selmeza.tazcara.firebase;

import ab.c_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.splash.SplashActivity;

import d0.j_2;
import d0.l_2;

import java.util.Map;
import java.util.concurrent.Executor;

import r.a;

import app.support.NotificationHelper;

import t8.d;
import t8.i_2;
import t8.k_2;
import t8.p_2;
import t8.u_2;

/**
 * Turns incoming FCM messages into one system notification.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public NotificationManager notificationManager;
    public l_2 notificationBuilder;
    public String message;
    public NotificationHelper imageDownloader;


    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void c(RemoteMessage remoteMessage) {
        // A new helper is made for each message, and its listener is replaced below.
        imageDownloader = new NotificationHelper(this);
        // Build the data map from the raw bundle when it has not been parsed yet
        if (remoteMessage.p == null) {
            Bundle bundle = remoteMessage.o;
            a<String, String> arrayMap = new a<>();
            // Only String values are kept. Keys starting with google. or gcm., and the from,
            // message_type and collapse_key entries, are dropped.
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                if (obj instanceof String) {
                    String str2 = (String) obj;
                    if (!str.startsWith("google.") && !str.startsWith("gcm.") && !str.equals("from") && !str.equals("message_type") && !str.equals("collapse_key")) {
                        arrayMap.put(str, str2);
                    }
                }
            }
            // Cached on the message so later reads skip this rebuild.
            remoteMessage.p = arrayMap;
        }

        Map<String, String> data = remoteMessage.p;
        // A non-empty data payload takes priority. The notification body is used only when data is
        // empty.
        if (!data.isEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + data);
            // With an image, the notification is left to the download task rather than to
            // showNotification here.
            if (data.containsKey("image")) {
                String image = data.get("image");
                String type = data.get("type");
                message = data.get("message");
                imageDownloader.listener = new NotificationHelper.ImageListener() {};
                imageDownloader.new ImageDownloadTask(image).execute(new String[0]);

            } else {
                Intent intent = new Intent(this, SplashActivity.class);
                message = data.get("message");
                String type = data.get("type");

                showNotification(message, null);

            }
        } else if (remoteMessage.i0() != null) {

            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.i0().a);
            showNotification(remoteMessage.i0().a, null);
        }
    }

    @Override
    public void d(String token) {
        i_2<com.google.firebase.installations.a> mTask = c_2.g()
                .b(true);
        d<com.google.firebase.installations.a> listener = new d<com.google.firebase.installations.a>() {
            @Override
            public void e(i_2<com.google.firebase.installations.a> task) {

                // The token value itself is kept out of the log
                Log.d("MyFirebaseMsgService", "Refreshed token received");

            }
        };
        // Queue the completion listener on the task and let it fire if already complete
        u_2<com.google.firebase.installations.a> taskImpl = (u_2<com.google.firebase.installations.a>) mTask;
        Executor executor = k_2.a;
        taskImpl.b.d(new p_2<>(executor, listener));
        taskImpl.s();
    }

    /**
     * Every notification uses id 9013, so a new message replaces the one already shown.
     */
    public final void showNotification(String messageBody, Bitmap image) {
        Intent i = new Intent(getApplicationContext(), SplashActivity.class);
        i.putExtra("image", image);
        i.putExtra("message", messageBody);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras with the latest message and image.
        PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new l_2(getApplicationContext(), "10001");

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        String NOTIFICATION_CHANNEL_ID = "10001";

        // Holds the platform API level, which is compared against O below.
        int notificationColor = Build.VERSION.SDK_INT;
        notificationBuilder.s.icon = R.mipmap.ic_launcher;
        notificationBuilder.f(icon);
        notificationBuilder.e(this.getResources().getString(R.string.app_name));
        notificationBuilder.s.icon = R.mipmap.ic_launcher;
        d0.k_2 bigTextStyle = new d0.k_2();
        bigTextStyle.d(messageBody);
        notificationBuilder.h(bigTextStyle);

        notificationBuilder.d(messageBody);
        notificationBuilder.g = pi;
        notificationBuilder.s.when = System.currentTimeMillis();
        notificationBuilder.c(true);
        notificationBuilder.g(Settings.System.DEFAULT_NOTIFICATION_URI);
        if (image != null) {
            j_2 bigPictureStyle = new j_2();
            bigPictureStyle.b = image;
            notificationBuilder.h(bigPictureStyle);
        }


        // Channels exist from API 26. Creating a channel with an existing id does not reset it, so
        // this can run for every message. The id must match the one given to the builder.
        if (notificationColor >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            //building the notification channel
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notifications", importance);
            notificationBuilder.q = NOTIFICATION_CHANNEL_ID;
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(9013, notificationBuilder.a());
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

}
