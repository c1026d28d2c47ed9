/*
 * Receives Firebase Cloud Messaging messages and turns them into one system notification that
 * opens SplashActivity. A data payload with an image hands the URL to NotificationHelper's
 * BitmapLoadTask along with an ImageNotificationTarget for this service. A data payload without an
 * image, or a notification-only message, goes straight to showNotification. The message and
 * builder fields are overwritten on each message, so they describe only the latest one.
 */
package com.selmeza.tazcara.firebase;

import com.google.firebase.installations.FirebaseInstallations;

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

import androidx.core.app.NotificationCompat;
import com.google.firebase.installations.InstallationTokenResult;

import java.util.Map;
import java.util.concurrent.Executor;

import androidx.collection.ArrayMap;

import app.support.NotificationHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    public String message;
    public NotificationHelper imageDownloader;


    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A new helper is created for every message; its target is set below only on the image
        // path.
        imageDownloader = new NotificationHelper(this);
        // Build the data map from the raw bundle when it has not been parsed yet
        if (remoteMessage.getData() == null) {
            Bundle bundle = remoteMessage.toIntent().getExtras();
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                if (obj instanceof String) {
                    String str2 = (String) obj;
                    // Only string extras are copied, and keys with the google. or gcm. prefix and
                    // the from, message_type and collapse_key entries are dropped, so only the
                    // app's own keys remain.
                    if (!str.startsWith("google.") && !str.startsWith("gcm.") && !str.equals("from") && !str.equals("message_type") && !str.equals("collapse_key")) {
                        arrayMap.put(str, str2);
                    }
                }
            }
            remoteMessage.getData().putAll(arrayMap);
        }

        Map<String, String> data = remoteMessage.getData();
        // Data payloads take priority, so a message with both a data part and a notification part
        // is handled only by this branch.
        if (!data.isEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + data);
            // The presence of the "image" key, not its value, selects the download path; a key
            // with an empty value still goes there.
            if (data.containsKey("image")) {
                String image = data.get("image");
                String type = data.get("type");
                message = data.get("message");
                imageDownloader.target = new ImageNotificationTarget(this);
                // The URL travels through the task's constructor, so execute is given an empty
                // argument array.
                imageDownloader.new BitmapLoadTask(image).execute(new String[0]);

            } else {
                Intent intent = new Intent(this, SplashActivity.class);
                message = data.get("message");
                String type = data.get("type");

                // With no image the bitmap argument is null, so showNotification keeps the
                // big-text style.
                showNotification(message, null);

            }
        } else if (remoteMessage.getNotification() != null) {

            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            showNotification(remoteMessage.getNotification().getBody(), null);
        }
    }

    /**
     * Requests a fresh installation token (forceRefresh true) and logs completion on the main
     * thread, whether the task succeeded or failed.
     */
    @Override
    public void onNewToken(String token) {
        Task<InstallationTokenResult> mTask = FirebaseInstallations.getInstance()
                .getToken(true);
        OnCompleteListener<InstallationTokenResult> listener = new OnCompleteListener<InstallationTokenResult>() {
            @Override
            public void onComplete(Task<InstallationTokenResult> task) {

                // The token value itself is kept out of the log
                Log.d("MyFirebaseMsgService", "Refreshed token received");

            }
        };
        // Queue the completion listener on the task and let it fire if already complete
        Task<InstallationTokenResult> taskImpl = mTask;
        Executor executor = TaskExecutors.MAIN_THREAD;
        taskImpl.addOnCompleteListener(executor, listener);
    }

    /**
     * Builds and posts the notification; a non-null image replaces the big-text style with a
     * big-picture style, since the builder keeps only the last style set. Every call uses the same
     * id 9013, so a new notification replaces the previous one instead of stacking.
     */
    public final void showNotification(String messageBody, Bitmap image) {
        Intent i = new Intent(getApplicationContext(), SplashActivity.class);
        // The bitmap is carried in the intent extras as a Parcelable; with request code 0 and
        // FLAG_UPDATE_CURRENT, an earlier pending intent to SplashActivity has its extras replaced
        // by these.
        i.putExtra("image", image);
        i.putExtra("message", messageBody);
        PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // This channel id must match the channel created below on Android O and later, or the
        // notification has no channel to post to.
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "10001");

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        String NOTIFICATION_CHANNEL_ID = "10001";

        int notificationColor = Build.VERSION.SDK_INT;
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setLargeIcon(icon);
        notificationBuilder.setContentTitle(this.getResources().getString(R.string.app_name));
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(messageBody);
        notificationBuilder.setStyle(bigTextStyle);

        notificationBuilder.setContentText(messageBody);
        notificationBuilder.setContentIntent(pi);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        if (image != null) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(image);
            notificationBuilder.setStyle(bigPictureStyle);
        }


        // Notification channels exist from Android O (API 26); creating a channel with an id that
        // already exists does not add a second channel, so repeating this for each notification
        // still leaves one.
        if (notificationColor >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            //building the notification channel
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notifications", importance);
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(9013, notificationBuilder.build());
    }

    /**
     * Stops the service when the user removes the app's task from the recents list.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    /**
     * Where the image download hands its bitmap: the service whose message is shown with it.
     */
    public static class ImageNotificationTarget implements NotificationHelper.NotificationTarget {
        public final MyFirebaseMessagingService service;

        public ImageNotificationTarget(MyFirebaseMessagingService service) {
            this.service = service;
        }
    }
}
