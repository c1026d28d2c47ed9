/*
 * Drives the main screen's account tab under Robolectric for a signed-in user, for logging out,
 * and for a guest. settings() reaches the tab's binding through the profileTab fragment. tap()
 * finds a shown TextView whose text equals a string resource, clicks its first clickable ancestor,
 * lets the looper run, and returns the next started intent. opens() requires that intent and gives
 * its class name. The shadow's started-activity queue is shared across taps, so each tap reads the
 * intent its own click produced only because the earlier intents have already been taken.
 */
package app.settings;

import static com.selmeza.tazcara.ui.main.MainScreen.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.about_us.AboutUsActivity;
import com.selmeza.tazcara.ui.app_settings.AppSettingsActivity;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.contact_us.ContactUsActivity;
import com.selmeza.tazcara.ui.favorites.FavoritesActivity;
import com.selmeza.tazcara.ui.free_trips.FreeTripsActivity;
import com.selmeza.tazcara.ui.history.HistoryActivity;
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

    /**
     * Casts main.profileTab to SettingsFragment and its binding to SettingsBinding, so the account
     * tab must hold those types when this is called.
     */
    static SettingsBinding settings(MainActivity main) {
        return (SettingsBinding) ((SettingsFragment) main.profileTab).binding;
    }

    /** Taps the account menu's text (the tap reaches the row that holds it); returns the screen opened, if any. */
    public static Intent tap(MainActivity main, int text) {
        // shown() returns null when no shown TextView has exactly this text, so the assertion
        // below fails with the menu text in its message.
        View view = shown(settings(main).getRoot(), main.getString(text));
        assertNotNull("the menu shows " + main.getString(text), view);
        while (!view.isClickable()) view = (View) view.getParent();
        // The tap lands on the row that holds the text, so the row's own click listener runs.
        view.performClick();
        // Gives the click's main-looper posts and any background work 50 ms before the intent
        // queue is read.
        idle(50);
        // getNextStartedActivity removes the intent it returns, so consecutive taps read intents
        // in order; it returns null when the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Depth-first search in child index order that returns the first match. A view matches only if
     * it is shown and its text equals the given text exactly, so extra spaces or a hidden row give
     * null.
     */
    static View shown(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Reads the class from the intent's explicit component, so this only suits entries that name
     * their screen directly.
     */
    static String opens(MainActivity main, int text) {
        Intent next = tap(main, text);
        assertNotNull("the entry opens a screen", next);
        return next.getComponent().getClassName();
    }

    /** Job 31: who is signed in, the wallet and subscription balances, and where each entry goes. */
    @Test
    public void accountMenuWithBalances() {
        JsonObject account = StandInData.newAccount();
        // The booking is cancelled by its merchant_reference before the wallet is read, and the
        // assertion below then requires a positive balance.
        String ref = StandInData.book(account, 5, true, 25);
        StandInData.call("GET", "book/cancel", StandInData.token(account), "merchant_reference", ref);
        double wallet = StandInData.walletBalance(account);
        assertTrue(wallet > 0);
        // The logIn result replaces the account object and supplies the name, email and phone
        // compared below.
        account = StandInData.logIn(account.get("email").getAsString(), "secret123");
        MainActivity main = MainScreen.openSignedIn(account);
        tab(main, R.id.action_profile);
        SettingsBinding menu = settings(main);

        // dateView, orderView and statusView must show the account's name, email and phone.
        assertEquals(account.get("name").getAsString(), menu.dateView.getText().toString());
        assertEquals(account.get("email").getAsString(), menu.orderView.getText().toString());
        assertEquals(account.get("phone").getAsString(), menu.statusView.getText().toString());
        // The "0.##" pattern rounds to at most two decimals and drops trailing zeros: a balance of
        // 12.5 reads "12.5", and 12.0 reads "12". The le string follows after a space.
        assertEquals(new DecimalFormat("0.##").format(wallet) + " " + main.getString(R.string.le), menu.offersAverage.getText().toString());
        // priceView holds the subscription balance, which is zero for this account.
        assertEquals("0 " + main.getString(R.string.le), menu.priceView.getText().toString());
        // For a signed-in user the smart card group shows and contentLayout is gone; the logout
        // test checks the reverse for a guest.
        assertEquals(View.VISIBLE, menu.smartCardGroup.getVisibility());
        assertEquals(View.GONE, menu.contentLayout.getVisibility());

        // Each opens() takes one intent, so the entries are checked one by one in this order.
        assertEquals(WalletActivity.class.getName(), opens(main, R.string.wallet));
        assertEquals(SmartCardsActivity.class.getName(), opens(main, R.string.label_smart_card));
        assertEquals(FreeTripsActivity.class.getName(), opens(main, R.string.free_trips));
        assertEquals(HistoryActivity.class.getName(), opens(main, R.string.trip_history));
        assertEquals(FavoritesActivity.class.getName(), opens(main, R.string.bookings_favs));
        assertEquals(AppSettingsActivity.class.getName(), opens(main, R.string.settings));
        assertEquals(AboutUsActivity.class.getName(), opens(main, R.string.label_about));
        assertEquals(TermsActivity.class.getName(), opens(main, R.string.label_terms));
        assertEquals(ContactUsActivity.class.getName(), opens(main, R.string.label_contact));
        Intent profile = tap(main, R.string.label_profile);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile entry also passes the user as a Serializable UserData under "user_data", and
        // its email must match.
        assertEquals(account.get("email").getAsString(), ((UserData) profile.getSerializableExtra("user_data")).getEmail());
    }

    /** Job 10: log out from the account menu; "no" keeps the account, "yes" drops it. */
    @Test
    public void logOut() {
        MainActivity main = MainScreen.openSignedIn(StandInData.newAccount());
        tab(main, R.id.action_profile);

        tap(main, R.string.label_logout);
        // The logout entry starts no screen; it shows a dialog, which is taken as the latest one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(50);
        // Choosing "no" keeps the stored user data and starts nothing.
        assertNotNull(UserDataStore.getUserData(main));
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(main, R.string.label_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        // Choosing "yes" clears the stored user data and restarts MainActivity.
        assertNull(UserDataStore.getUserData(main));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restarted screen is built as a new activity. Its home tab must have a fromCity
        // (waitUntil allows up to 20 s) before the account tab is opened.
        MainActivity guest = (MainActivity) start(restart);
        waitUntil(() -> MainScreen.homeTab(guest).presenter.fromCity.get() != null);
        tab(guest, R.id.action_profile);
        assertEquals(View.VISIBLE, settings(guest).contentLayout.getVisibility());
        assertEquals(View.GONE, settings(guest).smartCardGroup.getVisibility());
    }

    /** A guest is sent to sign in: no balances or trips, account-only entries say so, the sign-in entry opens login. */
    @Test
    public void guestsAreAskedToSignIn() {
        MainActivity main = MainScreen.openAsGuest();
        tab(main, R.id.action_profile);
        // texts() lists every shown text in the window, and no entry may equal the le string
        // exactly.
        assertFalse(texts(main).contains(main.getString(R.string.le)));
        // shown() returns null for the trip history and logout entries, so a guest sees neither.
        assertNull(shown(settings(main).getRoot(), main.getString(R.string.trip_history)));
        assertNull(shown(settings(main).getRoot(), main.getString(R.string.label_logout)));

        // The free trips entry still shows for a guest but starts no screen; a login_first toast
        // appears instead.
        assertNull(tap(main, R.string.free_trips));
        assertEquals(main.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());

        Intent login = tap(main, R.string.login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default of -1 separates a missing tab_index extra from a wrong value; the login
        // screen must be opened on tab 2.
        assertEquals(2, login.getIntExtra("tab_index", -1));
    }
}
