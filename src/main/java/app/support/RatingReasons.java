/*
 * Loads the cached list of rating reasons from the "rating_reasons" preference key.
 */
package app.support;

import com.selmeza.tazcara.model.BaseModel;

import app.ui2.BaseActivity2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RatingReasons
{
    /**
     * A null activity gives an empty list, but an absent key gives null from PrefStore.loadList,
     * so callers must handle both. The anonymous TypeToken subclass keeps the List<BaseModel> type
     * so that Gson can build the elements.
     */
    public static List<BaseModel> loadRatingReasons(BaseActivity2 activity)
    {
        if (activity == null)
        {
            return new ArrayList<>();
        }
        Type mapType = new com.google.gson.reflect.TypeToken<List<BaseModel>>()
        {
        }.getType();
        return PrefStore.loadList(activity, "rating_reasons", mapType);
    }

}
