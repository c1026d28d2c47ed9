/*
 * Runs a card's recharge history screen: the card from the launching intent is stored on the view
 * model, which then loads the history for it. The activity gives its base template the layout,
 * title and back icon, and attaches itself to the view model both after the super.onCreate call
 * and in setupViews.
 */
package com.selmeza.tazcara.ui.card_recharge_history;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.binding.AbstractRefreshListBinding;
import app.ui2.BaseViewModel;
import cardrecharge.CardRechargeHistoryViewModel;

import java.util.Objects;

public class CardRechargeHistoryActivity extends ActivityWithBack {


    public Card card;
    public CardRechargeHistoryViewModel presenter;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The card is read before super.onCreate, so it is already set while the base class's
        // onCreate runs; a non-Card value stored under "card" fails the cast.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("card")) {
                card = ((Card) extras.getSerializable("card"));
            }
        }
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        AbstractRefreshListBinding binding = (AbstractRefreshListBinding)viewDataBinding;

        // presenter.card must be set before loadHistory, which runs only when the intent carried a
        // card.
        if (card != null) {
            presenter.card = card;
            presenter.loadHistory();
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        presenter.attachView(this);

    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.recharge_history);

    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_recharge_history;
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
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These overrides only assert that presenter was assigned, throwing NullPointerException
        // if it is null.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(presenter);
    }

}
