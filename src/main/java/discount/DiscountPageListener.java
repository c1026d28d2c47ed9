/*
 * Keeps the screen's selected card in step with the pager: whenever a page settles, the card at
 * that index of the state's card list becomes the state's selected card.
 */
package discount;

import androidx.viewpager.widget.ViewPager;

import com.selmeza.tazcara.model.Card;

import java.util.List;

/**
 * Makes the card of the page the pager settles on the selected card.
 */
public class DiscountPageListener implements ViewPager.OnPageChangeListener {
    public final DiscountState state;

    public DiscountPageListener(DiscountState state) {
        this.state = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * An index at or beyond the list's end, or a missing list, leaves the selected card as it was;
     * with three cards, position 3 changes nothing.
     */
    @Override
    public void onPageSelected(int position) {
        List<Card> cards = state.cards.get();
        if (cards != null && position < cards.size()) {
            state.card.set(cards.get(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
