/*
 * Builds one data-bound card page per entry of items and shrinks the pages beside the centre.
 * Callers swap the whole list through setItems, which rebuilds every page.
 */
package discount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.CardBalanceBinding;
import app.cards.CardItem;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * One smart_cards_list_item page per card. Also the pager's transformer: pages away from the
 * centre shrink by 0.3 per page.
 */
public class DiscountPagerAdapter extends PagerAdapter implements ViewPager.PageTransformer, CardItem.CardListener {
    public List<Card> items = new ArrayList<>();

    /**
     * The list is kept as passed in, not copied, so later changes to it show only after another
     * notifyDataSetChanged.
     */
    public void setItems(List<Card> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without attaching it and added to the container below. Its root is
        // returned as the page's key, which isViewFromObject matches by identity.
        CardBalanceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.smart_cards_list_item, container, false);
        binding.setPassengerModel(new CardItem(items.get(position), this));
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and re-create all pages,
        // so a new list is never shown in stale page views.
        return POSITION_NONE;
    }

    @Override
    public void transformPage(View page, float position) {
        // The scale falls by 0.3 for each page of distance from the centre and stops at 0.
        // Position 1 gives 0.7, position -2 gives 0.4, and position 4 gives 0 instead of -0.2.
        float scale = Math.max(0f, 1 - Math.abs(position) * 0.3f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
