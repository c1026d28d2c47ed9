/*
 * Closes the dialog whichever button is pressed; the button index is ignored.
 */
package app.support;

import android.content.DialogInterface;

public class DismissOnClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface alrt, int i)
    {
        alrt.dismiss();
    }
}
