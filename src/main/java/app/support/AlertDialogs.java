package app.support;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

import com.selmeza.tazcara.R;

public class AlertDialogs
{

    /**
     * Title and message are both string resource ids. The buttons always read yes and no.
     */
    public static void showConfirmDialog(Activity activity, int title, int msg, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative)
    {
        androidx.appcompat.app.b_2.a alert = new androidx.appcompat.app.b_2.a(activity, R.style.AlertDialogCustom);
        AlertController.b_2 params = alert.a;
        params.e = params.a.getText(title);
        params.g = activity.getString(msg);
        params.l = true;
        alert.c(activity.getString(R.string.yes), positive);
        alert.b(activity.getString(R.string.no), negative);
        alert.a().show();
    }

    /**
     * Same dialog, but here the title is passed as text and only the message is a resource id.
     */
    public static void showMessageDialog(Activity activity, String title, int msg, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative)
    {
        androidx.appcompat.app.b_2.a alert = new androidx.appcompat.app.b_2.a(activity, R.style.AlertDialogCustom);
        AlertController.b_2 params = alert.a;
        params.e = title;
        params.g = params.a.getText(msg);
        params.l = true;
        alert.c(activity.getString(R.string.yes), positive);
        alert.b(activity.getString(R.string.no), negative);
        alert.a().show();
    }
}
