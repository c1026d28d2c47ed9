/*
 * Feeds the intro pager the fragments placed in its public list, one page per entry. The list must
 * be filled before the pager asks for pages.
 */
package intro;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui2.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the intro slides to the pager, one page a fragment, in list order.
 */
public class IntroPagerAdapter extends FragmentStateAdapter {
    public List<BaseFragment> fragments = new ArrayList<>();

    public IntroPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment held at that index rather than creating a new one, so the page
        // shows the same object the list holds.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
