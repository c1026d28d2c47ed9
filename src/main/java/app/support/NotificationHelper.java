/*
 * Wraps a Context to set up notification channels and to load notification images from the
 * network. On Android O and newer, the constructor registers a private channel hidden on the lock
 * screen, a public high-importance channel and a channel group. BitmapLoadTask downloads an image
 * in the background with downloadBitmap and then passes it to the messaging service reached
 * through target. target must therefore hold an ImageNotificationTarget before any task finishes.
 */
package app.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;

import com.selmeza.tazcara.firebase.MyFirebaseMessagingService;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class NotificationHelper
        extends ContextWrapper
{


    /**
     * onPostExecute casts this field to MyFirebaseMessagingService.ImageNotificationTarget, so it
     * must be set to one; a null value throws NullPointerException.
     */
    public app.support.NotificationHelper.NotificationTarget target;


    /**
     * This field is filled only on API 26 and newer and stays null on older versions.
     */
    public NotificationManager notificationManager;

    public NotificationHelper(Context base)
    {
        super(base);
        // Notification channels exist only from Android O. Creating a channel whose id already
        // exists keeps the user's changes to it, so building this helper again does not reset
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // create private notification channel which hides its content on lockscreen
            NotificationChannel chan = new NotificationChannel("com.selmeza.reayah.PRIVATE", "R3aya channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            chan.enableLights(true);
            chan.enableVibration(true);
            chan.setLightColor(Color.GREEN);
            // VISIBILITY_PRIVATE hides the notification content on a secure lock screen. The
            // public channel below shows it in full.
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            if (notificationManager == null)
            {
                notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            notificationManager.createNotificationChannel(chan);
            // create public notification channel which shows on lockscreen
            NotificationChannel chan2 = new NotificationChannel("com.selmeza.reayah.PUBLIC", "R3aya public channel",
                    NotificationManager.IMPORTANCE_HIGH);
            chan2.enableLights(true);
            chan2.enableVibration(true);
            chan2.setLightColor(Color.GRAY);
            chan2.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager == null)
            {
                notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            notificationManager.createNotificationChannel(chan2);

        }


        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channel groups are also an Android O feature, so the group is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            mNotificationManager.createNotificationChannelGroup(
                    new NotificationChannelGroup("group_id_101", "R3aya"));
        }
    }


    /**
     * Performs a blocking download, so it must run off the main thread to avoid
     * NetworkOnMainThreadException. It opens the URL and decodes the stream through an 8192-byte
     * buffer. A bad URL, an I/O error or an exception is logged and gives null, and content that
     * is not an image also makes decodeStream return null.
     */
    public Bitmap downloadBitmap(String stringUrl)
    {
        Bitmap bitmap = null;
        InputStream in = null;
        BufferedInputStream buffer = null;

        try
        {
            URL url = new URL(stringUrl);
            URLConnection urlConnection1 = url.openConnection();
            urlConnection1.connect();

            in = urlConnection1.getInputStream();
            buffer = new BufferedInputStream(in, 8192);
            bitmap = BitmapFactory.decodeStream(buffer);

        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            // Closing the buffer also closes the underlying stream, so the second close on in has
            // no further effect.
            if (buffer != null)
            {
                try
                {
                    buffer.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            if (in != null)
            {
                try
                {
                    in.close();

                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }


    public interface NotificationTarget
    {
    }

    /**
     * As an inner class, this task reaches the outer helper's downloadBitmap and target. The URL
     * comes from the constructor; execute parameters are ignored.
     */
    public class BitmapLoadTask extends AsyncTask<String, Void, Bitmap>
    {


        public String url;

        public BitmapLoadTask(String url)
        {


            this.url = url;
        }

        @Override
        public Bitmap doInBackground(String... params)
        {
            Bitmap bm = null;
            try
            {
                // Building a URL here throws MalformedURLException for a bad string.
                // downloadBitmap handles its own failures and returns null.
                URL aURL = new URL(url);
                bm = downloadBitmap(url);
            } catch (MalformedURLException e)
            {
                e.printStackTrace();
            }
            return bm;
        }

        /**
         * Runs on the main thread and shows the service's stored message with the bitmap, which is
         * null when the download failed.
         */
        @Override
        public void onPostExecute(Bitmap res)
        {

            ((MyFirebaseMessagingService.ImageNotificationTarget) target).service.showNotification(((MyFirebaseMessagingService.ImageNotificationTarget) target).service.message, res);

        }
    }

}
