package com.selmeza.tazcara.ui.smart_cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.ui.add_smart_card.AddSmartCardsActivity;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.card_recharge.CardRechargeActivity;
import com.selmeza.tazcara.ui.card_recharge_history.CardRechargeHistoryActivity;

import java.util.List;

import org.junit.Test;

import app.binding.TripDetailBinding;

/**
 * Job 33: the smart cards screen as the account menu opens it, with the user's cards as the
 * backend now has them (GET agent/check), and its recharge, history and add-card actions.
 */
public class SmartCardsJobsTest extends AppHost {

    @Test
    public void job33_smartCardsShowsTheUsersCard_andOpensItsActions() {
        JsonObject account = StandInData.logIn(StandInData.SEEDED_EMAIL, StandInData.SEEDED_PASSWORD);
        StandInData.signIn(account);
        // The expected balance, route, company and code are all read from this backend card.
        JsonObject card = StandInData.card(account, "S-0002");
        SmartCardsActivity screen = (SmartCardsActivity) start(new Intent(app(), SmartCardsActivity.class));
        // The card loads without blocking, so the test waits until the presenter holds one before
        // reading the screen.
        waitUntil(() -> screen.presenter.card.get() != null);
        idle(100);

        List<String> shown = texts(screen);
        assertTrue(shown.toString(), shown.contains(app().getString(R.string.smart_subscription)));
        assertTrue(shown.toString(), shown.contains(StandInData.money(card.get("card_balance").getAsDouble())));
        // The route line joins the localized "from" and "to" words and both city names with single
        // spaces.
        assertTrue(shown.toString(), shown.contains(app().getString(R.string.from) + " " + card.getAsJsonObject("from_city").get("name").getAsString()
                + " " + app().getString(R.string.to) + " " + card.getAsJsonObject("to_city").get("name").getAsString()));
        assertTrue(shown.toString(), shown.contains(app().getString(R.string.on) + " " + card.getAsJsonObject("company").get("name").getAsString()));
        assertTrue(shown.toString(), shown.contains(card.get("otp").getAsString()));
        // the screen keeps the fresh user record as the signed-in user
        assertEquals(card.get("card_balance").getAsDouble(), app.support.UserDataStore.getUserData(app()).findSubscriptionCards().get(0).getCardBalance(), 0.001);

        TripDetailBinding details = (TripDetailBinding) screen.binding;
        // The recharge and history actions both pass the shown card as the "card" extra, and each
        // check reads its card number back.
        details.dividerBottom.performClick();
        Intent recharge = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("S-0002", ((Card) recharge.getSerializableExtra("card")).getCard());

        details.divider.performClick();
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardRechargeHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("S-0002", ((Card) history.getSerializableExtra("card")).getCard());

        // Only the target screen is checked for adding a card, since no card extra is asserted.
        details.dividerView.performClick();
        assertEquals(AddSmartCardsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
