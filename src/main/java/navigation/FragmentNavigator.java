package navigation;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import com.selvetor.android.fawryplugin.views.activities.BaseActivity;

/**
 * Shows a step of the card plugin in its activity's container (BaseActivity's frame layout).
 */
public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    /**
     * replace swaps out the step shown (else the new one is laid over it); addToBackStack lets the
     * back key return to the step shown before.
     */
    public static void showFragment(Activity activity, Fragment fragment, boolean replace, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        if (replace) {
            transaction.replace(BaseActivity.frameLayoutContainerId, fragment);
        } else {
            transaction.add(BaseActivity.frameLayoutContainerId, fragment);
        }
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
