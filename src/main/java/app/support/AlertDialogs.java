/*
 * Builds and shows Yes/No alert dialogs in the app's custom dialog style. Both methods attach the
 * caller's positive listener to the Yes button and the negative listener to the No button. Both
 * dialogs are cancelable, so back or an outside touch closes them without either button listener
 * being called. The two methods differ only in whether the title or the message is passed as a
 * resource id.
 */
package app.support;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.selmeza.tazcara.R;

public class AlertDialogs
{

    /**
     * Title and message are string resource ids resolved through the activity, so an invalid id
     * throws Resources.NotFoundException before anything is shown.
     */
    public static void showConfirmDialog(Activity activity, int title, int msg, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);
        AlertDialog.Builder params = alert;
        params.setTitle(params.getContext().getText(title));
        params.setMessage(activity.getString(msg));
        params.setCancelable(true);
        alert.setPositiveButton(activity.getString(R.string.yes), positive);
        alert.setNegativeButton(activity.getString(R.string.no), negative);
        alert.create().show();
    }

    /**
     * The title is used as given; only the message is a resource id.
     */
    public static void showMessageDialog(Activity activity, String title, int msg, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);
        AlertDialog.Builder params = alert;
        params.setTitle(title);
        params.setMessage(params.getContext().getText(msg));
        params.setCancelable(true);
        alert.setPositiveButton(activity.getString(R.string.yes), positive);
        alert.setNegativeButton(activity.getString(R.string.no), negative);
        alert.create().show();
    }
}
