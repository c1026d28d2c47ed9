/*
 * View model for one how-it-works step. Type 0, 1 or 2 selects the search, select or travel icon;
 * any other type leaves the icon at -1, and the notify runs either way.
 */
package app.home;

import androidx.databinding.ObservableInt;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.HIW;

public class HiwItem {
    public final int type;
    public ObservableInt icon = new ObservableInt(-1);
    public HIW hiw;

    public HiwItem(HIW hiw, int type) {
        this.hiw = hiw;
        this.type = type;
        switch (type) {
            case 0:
                icon.set(R.drawable.ic_home_hiw_search);
                break;
            case 1:
                icon.set(R.drawable.ic_home_hiw_select);
                break;
            case 2:
                icon.set(R.drawable.ic_home_hiw_travel);
                break;
        }
        icon.notifyChange();
    }
}
