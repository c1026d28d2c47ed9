package app.settings;

import static com.selmeza.tazcara.ui.main.MainScreen.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.about_us.AboutUsActivity;
import com.selmeza.tazcara.ui.app_settings.AppSettingsActivity;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.contact_us.ContactUsActivity;
import com.selmeza.tazcara.ui.free_trips.FreeTripsActivity;
import com.selmeza.tazcara.ui.login.LoginActivity;
import com.selmeza.tazcara.ui.main.MainActivity;
import com.selmeza.tazcara.ui.main.MainScreen;
import com.selmeza.tazcara.ui.profile.ProfileActivity;
import com.selmeza.tazcara.ui.smart_cards.SmartCardsActivity;
import com.selmeza.tazcara.ui.terms.TermsActivity;
import com.selmeza.tazcara.ui.wallet.WalletActivity;

import org.junit.Test;

import java.text.DecimalFormat;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.SettingsBinding;
import app.support.UserDataStore;

/**
 * Jobs 10 and 31 on the account tab of the main screen, from the app's start against the backend
 * stand-in: the account menu with the balances and the screens it opens, and logging out.
 */
public class SettingsJobsTest extends AppHost {

    static SettingsBinding settings(MainActivity main) {
        return (SettingsBinding) ((SettingsFragment) main.profileTab).binding;
    }

    /** Taps the entry and returns the screen it opens. */
    static String opens(MainActivity main, View entry) {
        entry.performClick();
        idle(50);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the entry opens a screen", next);
        return next.getComponent().getClassName();
    }

    /** Job 31: who is signed in, the wallet and subscription balances, and where each entry goes. */
    @Test
    public void accountMenuWithBalances() {
        JsonObject account = StandInData.newAccount();
        String ref = StandInData.book(account, 5, true, 25);
        StandInData.call("GET", "book/cancel", StandInData.token(account), "merchant_reference", ref);
        double wallet = StandInData.walletBalance(account);
        assertTrue(wallet > 0);
        account = StandInData.logIn(account.get("email").getAsString(), "secret123");
        MainActivity main = MainScreen.openSignedIn(account);
        tab(main, R.id.action_profile);
        SettingsBinding menu = settings(main);

        assertEquals(account.get("name").getAsString(), menu.dateView.getText().toString());
        assertEquals(account.get("email").getAsString(), menu.orderView.getText().toString());
        assertEquals(account.get("phone").getAsString(), menu.statusView.getText().toString());
        assertEquals(new DecimalFormat("0.##").format(wallet) + " " + main.getString(R.string.le), menu.offersAverage.getText().toString());
        assertEquals("0 " + main.getString(R.string.le), menu.priceView.getText().toString());
        assertEquals(View.VISIBLE, menu.smartCardGroup.getVisibility());
        assertEquals(View.GONE, menu.contentLayout.getVisibility());

        assertEquals(WalletActivity.class.getName(), opens(main, menu.smartCardRow));
        assertEquals(SmartCardsActivity.class.getName(), opens(main, menu.freeTripsRow));
        assertEquals(FreeTripsActivity.class.getName(), opens(main, menu.walletRow));
        assertEquals(AppSettingsActivity.class.getName(), opens(main, menu.profileRow));
        assertEquals(AboutUsActivity.class.getName(), opens(main, menu.aboutRow));
        assertEquals(TermsActivity.class.getName(), opens(main, menu.termsRow));
        assertEquals(ContactUsActivity.class.getName(), opens(main, menu.contactRow));
        menu.headerLayout.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(account.get("email").getAsString(), ((UserData) profile.getSerializableExtra("user_data")).getEmail());
    }

    /** Job 10: log out from the account menu; "no" keeps the account, "yes" drops it. */
    @Test
    public void logOut() {
        MainActivity main = MainScreen.openSignedIn(StandInData.newAccount());
        tab(main, R.id.action_profile);

        settings(main).logoutRow.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(50);
        assertNotNull(UserDataStore.getUserData(main));
        assertNull(shadowOf(main).getNextStartedActivity());

        settings(main).logoutRow.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        assertNull(UserDataStore.getUserData(main));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity guest = (MainActivity) start(restart);
        waitUntil(() -> MainScreen.homeTab(guest).presenter.fromCity.get() != null);
        tab(guest, R.id.action_profile);
        assertEquals(View.VISIBLE, settings(guest).contentLayout.getVisibility());
        assertEquals(View.GONE, settings(guest).smartCardGroup.getVisibility());
    }

    /** A guest is sent to sign in: account-only entries say so, the sign-in entry opens login. */
    @Test
    public void guestsAreAskedToSignIn() {
        MainActivity main = MainScreen.openAsGuest();
        tab(main, R.id.action_profile);
        SettingsBinding menu = settings(main);

        menu.walletRow.performClick();
        idle(50);
        assertEquals(main.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        menu.nameView.performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(2, login.getIntExtra("tab_index", -1));
    }
}
