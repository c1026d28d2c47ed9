/*
 * Supplies the ViewPager pages for a list of cards and scales each page by its distance from the
 * centre. instantiateItem inflates a data-bound card layout, wraps it in a CardPageHolder, and
 * binds it to the card at that position. It then records the holder by position. Each holder's
 * model is a CardSelection that shares the adapter's bookingObservable. setCards replaces the list
 * contents in place, and because getItemPosition answers POSITION_NONE, the pager rebuilds its
 * pages after each change.
 */
package payment2;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.WalletCardItemBinding;
import app.ui2.BindableViewHolder;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.ui.custom.ScaleLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardPagerAdapter extends PagerAdapter implements ViewPager.PageTransformer {
    /**
     * setCards clears and refills this list in place, so the list given to the constructor must be
     * modifiable.
     */
    public List<Card> cards;
    public CardPageListener listener;
    /**
     * Every CardSelection receives this same field by reference. It must be assigned before pages
     * are bound, or each selection gets null.
     */
    public ObservableField<Book> bookingObservable;
    /**
     * Keyed by position. A page rebuilt at the same position replaces the earlier holder, and
     * destroyItem does not remove entries.
     */
    public Map<Integer, CardPageHolder> holders = new HashMap<>();

    public CardPagerAdapter(List<Card> cards) {
        this.cards = cards;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(collection.getContext());
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        int dataBindingComponent = WalletCardItemBinding.DEFAULT_VALUE;
        // Inflated with attachToRoot false, so the addView call below decides where the page goes
        // in the pager.
        Object binding = DataBindingUtil.inflate(inflater, R.layout.subscription_card_list_item, collection, false);
        WalletCardItemBinding component = (WalletCardItemBinding) binding;
        View root = LayoutInflater.from(collection.getContext()).inflate(
                R.layout.subscription_card_list_item, collection, false);
        CardPageHolder holder = new CardPageHolder(component);
        collection.setTag(component.rootLayout);

        // Index 0 puts the new page first among the container's children.
        collection.addView(component.rootLayout, 0);
        holder.bind(position);
        holders.put(position, holder);

        // The returned rootLayout is the key that isViewFromObject later compares against each
        // page view.
        return component.rootLayout;
    }

    @Override
    public void transformPage(View page, float position) {
        // The page root must be a ScaleLinearLayout, or the cast throws.
        ScaleLinearLayout myView = (ScaleLinearLayout) page;

        // Here I obtain the slide offset value

        float sliderOffSet;
        // Pages shrink by 0.3 per page of distance on either side. At offset 0.5 or -0.5 the scale
        // is 1 - 0.15 = 0.85, and the centred page keeps 1.0.
        if (position > 0) {
            sliderOffSet = 1 - position * 0.3f;
        } else {
            sliderOffSet = 1 + position * 0.3f;
        }
        // Past about 3.33 pages away the formula turns negative, so the scale is floored at 0.
        if (sliderOffSet < 0) {
            sliderOffSet = 0;
        }
        // Adjust the value according to your scale factor
        myView.setScaleX(sliderOffSet);
        myView.setScaleY(sliderOffSet);
    }

    public void setCards(List<Card> cards) {
        // Clearing then adding keeps the same list instance. Passing this.cards itself would empty
        // it before the copy.
        this.cards.clear();
        this.cards.addAll(cards);
        super.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader loader) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as gone, so each notifyDataSetChanged destroys
        // and re-creates all pages.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public interface CardPageListener {
    }

    /**
     * Holds the binding for one page. Each bind builds a fresh CardSelection for the card at the
     * given position.
     */
    public class CardPageHolder extends BindableViewHolder implements CardSelection.CardSelectionListener {

        public final WalletCardItemBinding binding;
        // the adapter whose listener hears this page's card
        public final CardPagerAdapter adapter = CardPagerAdapter.this;

        public CardPageHolder(WalletCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // cards is read at bind time, so position must be within the list's current size.
            Card card = cards.get(position);
            CardSelection selection = new CardSelection(card, position, bookingObservable, this);
            binding.setModel(selection);
            binding.executePendingBindings();
        }
    }


}
