/*
 * Launches the Google Maps app with a maps URL. The destination is the location's latitude and
 * longitude followed by an empty label in parentheses. setPackage restricts the intent to that
 * app, so startActivity throws ActivityNotFoundException if it is missing.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;

import com.selmeza.tazcara.model.Location;

import app.ui2.BaseActivity2;

import java.util.Locale;

public class NavigationHelper
{
    public static void navigateTo(BaseActivity2 activity, Location location)
    {
        String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s,%s (%s)", location.getLatitude(), location.getLongitude(), "");
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.google.android.apps.maps");
        activity.startActivity(intent);
    }
}
