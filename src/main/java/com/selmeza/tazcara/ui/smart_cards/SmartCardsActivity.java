/*
 * Lists the signed-in user's subscription smart cards and sends the user on to the add-card,
 * recharge or recharge-history screens. The injected DiscountState is both the view model handed
 * to the base class and the presenter this activity attaches to as its SmartCardsView. setupViews
 * fills the state's observable fields from the locally stored user. onResume asks the repository
 * to load the user again through a SmartCardsLoadCallback that holds the same state, and keeps the
 * returned disposable in the inherited field. saveUser writes user data back to the store with
 * edit mode switched off.
 */
package com.selmeza.tazcara.ui.smart_cards;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import app.binding.TripDetailsBinding;
import app.support.UserDataStore;
import app.ui2.BaseViewModel;
import app.ui3.PaymentRepository;
import app.ui3.UserViewModel;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.add_smart_card.AddSmartCardsActivity;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;
import com.selmeza.tazcara.ui.card_recharge.CardRechargeActivity;
import com.selmeza.tazcara.ui.card_recharge_history.CardRechargeHistoryActivity;

import discount.DiscountState;
import smartcards.SmartCardsLoadCallback;
import smartcards.SmartCardsView;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SmartCardsActivity extends ActivityWithBack implements SmartCardsView {
    public static final int INIT_TOKEN = 0;
    @Inject
    public DiscountState presenter;
    @Override
    public void setupViews() {
        super.setupViews();
        // The view is attached before any state field is written, so the presenter has its view
        // when changes are published.
        presenter.attachView(this);
        Intent intent = getIntent();
        UserData userData = UserDataStore.getUserData(this);
        if (userData != null) {
            // Publish the stored user and preselect its first subscription card
            DiscountState state = presenter;
            ObservableField userField = state.userData;
            // The check compares references, so the field is set and notified only when a
            // different UserData instance arrives.
            if (userData != userField.get()) {
                userField.set(userData);
                userField.notifyChange();
            }
            // This notification runs whether or not the field changed, so bound views re-read the
            // user even when the same instance was already held.
            state.userData.notifyChange();
            state.cards.set(userData.findSubscriptionCards());
            state.cards.notifyChange();
            Object cards = state.cards.get();
            // A null or empty list leaves the selected card as it was; with three cards, for
            // example, index 0 becomes the selection.
            if (cards != null && !((List) cards).isEmpty()) {
                state.card.set(state.cards.get().get(0));
                state.card.notifyChange();
            }
        }
    }


    @Override
    public void openAddCard() {
        Intent intent = new Intent(this,AddSmartCardsActivity.class);
        startActivity(intent);
    }

    @Override
    public void openCardHistory(Card item) {
        Intent intent = new Intent(this,CardRechargeHistoryActivity.class);
        // The card goes under the key "card", the same key openRecharge uses.
        intent.putExtra("card",item);
        startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return  R.layout.activity_smart_cards;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        TripDetailsBinding tripDetailsBinding = (TripDetailsBinding) binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Throws NullPointerException here if injection has not run, before the state is
        // dereferenced below.
        Objects.requireNonNull(presenter);
        // Show progress and request the user's cards
        DiscountState state = presenter;
        state.listener.onFinish();
        PaymentRepository repository = state.repository;
        // The callback wraps the same state object, so the loaded results land in the fields this
        // screen is bound to.
        SmartCardsLoadCallback callback = new SmartCardsLoadCallback(state);
        // The cast requires the repository to be a UserViewModel, or it throws ClassCastException;
        // the returned disposable is kept in the inherited field.
        disposable = ((UserViewModel) repository).loadUser(callback);
    }

    @Override
    public void openRecharge(Card item) {
        Intent intent = new Intent(this, CardRechargeActivity.class);
        intent.putExtra("card",item);
        startActivity(intent);
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }


    public static final int INITIAL_VALUE = 0;

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.smart_subscription);
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public int getMenuResId() {
        return -1;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }



    @Override
    public void saveUser(UserData userData) {
        // This mutates the caller's object, clearing edit mode before it is written, so the stored
        // copy is saved outside edit mode.
        userData.setEditMode(false);
        UserDataStore.saveUserData(this, userData);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public void onDestroy() {

        super.onDestroy();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(presenter);
    }
}
