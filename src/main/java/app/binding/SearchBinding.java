/*
 * Binds a search screen (a container, a city list and a search text field) driven by a
 * SubscriptionPresenter and a Boolean flag. The flag picks the side: when true the from-city list,
 * adapter and text watcher are used, otherwise the to-city ones. Setters and observable callbacks
 * set dirty bits and request a rebind. executeBindings then turns those bits into derived bits for
 * the chosen side, reads only what they mark, fills the adapter and swaps the field's watcher. The
 * presenter's busy value drives the container through ViewBindings.setSheetExpanded.
 */
package app.binding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.home.CityListAdapter;
import app.subscription.SubscriptionPresenter;
import app.ui.ViewBindings;

public class SearchBinding extends SearchFieldBinding {

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // Three view slots: 0 container, 1 search field, 2 list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (EditText) bindings[1]
            );
        this.container.setTag(null);
        this.listView.setTag(null);
        this.searchField.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings checks (the list mask 0x3d, the busy mask
                // 0x32 and the watcher mask 0x38), so this bit alone rebuilds everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 sets the flag and id 8 the presenter. Other ids return false.
        if (4 == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setSearchModel((SubscriptionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(java.lang.Boolean Flag) {
        // 0x8 is in the list and watcher masks but not the busy mask, so flipping sides swaps the
        // list and the watcher without re-reading busy.
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public void setSearchModel(SubscriptionPresenter SearchModel) {
        // 0x10 is in the list, busy and watcher masks, so a new presenter refreshes every bound
        // value.
        this.searchModel = SearchModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match executeBindings: 0 fromCities, 1 busy, 2 toCities. Each handler reacts only
        // to field id 0, the change id that ObservableField and ObservableBoolean send on set.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchModelFromCities((ObservableField) object, fieldId);
            case 1 :
                return onChangeSearchModelBusy((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSearchModelToCities((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchModelFromCities(ObservableField SearchModelFromCities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelBusy(ObservableBoolean SearchModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelToCities(ObservableField SearchModelToCities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        SubscriptionPresenter searchModel = this.searchModel;
        // Bits 0x1, 0x4, 0x8, 0x10 and 0x20 cover either city list, the flag, the presenter or a
        // full pass. Any of these means the shown list may change.
        long listDirtyFlags = dirtyFlags & 0x3dL;
        boolean flagBoolean;

        // In this branch safeUnbox turns a null flag into false, so with no flag the to-city side
        // is used.
        if (listDirtyFlags != 0) {

                    // read flag
                    flagBoolean = ViewDataBinding.safeUnbox(flag);
        // Derived bits request only the chosen side's data. True adds 0x80 and 0x800 (from
        // adapter, from list), and false adds 0x40 and 0x400 (to adapter, to list). Example: with
        // the flag true and a presenter set after invalidation, 0x38 becomes 0xab8 after this step
        // and the next, so only from-city values are read.
        if(listDirtyFlags != 0) {
            if(flagBoolean) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
        }
        // Watcher bits follow only the flag, the presenter or a full pass. True adds 0x200 for the
        // from watcher and false adds 0x100 for the to watcher, so a city list change alone keeps
        // the current watcher.
        if((dirtyFlags & 0x38L) != 0) {
            if(flagBoolean) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }
        else {
            // Reached only when no 0x3d bit is set. Since the watcher mask 0x38 lies inside 0x3d,
            // this false is never used to pick a side.
            flagBoolean = false;
        }
        // Busy is re-read for 0x2, 0x10 or 0x20. A null presenter or null busy field counts as not
        // busy.
        long busyDirtyFlags = dirtyFlags & 0x32L;
        boolean SearchModelBusyGet;
        if (busyDirtyFlags != 0) {
                    ObservableBoolean SearchModelBusy;
                    if (searchModel != null) {
                        // read SearchModel.busy
                        SearchModelBusy = searchModel.busy;
                    }
                    else {
                        SearchModelBusy = null;
                    }
                    // Slot 1 follows the current busy field so its later changes reach
                    // onChangeSearchModelBusy.
                    updateRegistration(1, SearchModelBusy);

                    if (SearchModelBusy != null) {
                        // read SearchModel.busy.get()
                        SearchModelBusyGet = SearchModelBusy.get();
                    }
                    else {
                        SearchModelBusyGet = false;
                    }
        }
        else {
            SearchModelBusyGet = false;
        }
        TextWatcher searchModelToCityWatcher;
        CityListAdapter searchModelToCityAdapter;
        List SearchModelFromCitiesGet;
        List SearchModelToCitiesGet;
        CityListAdapter searchModelFromCityAdapter;
        TextWatcher searchModelFromCityWatcher;
        // 0xfc0 covers the six derived bits. Only values whose bit was set above are read, and the
        // rest stay null.
        if ((dirtyFlags & 0xfc0L) != 0) {
            // read SearchModel.toCityWatcher
            searchModelToCityWatcher = (dirtyFlags & 0x100L) != 0 && searchModel != null ? searchModel.toCityWatcher : null;
            // read SearchModel.toCityAdapter
            searchModelToCityAdapter = (dirtyFlags & 0x40L) != 0 && searchModel != null ? searchModel.toCityAdapter : null;
            if ((dirtyFlags & 0x800L) != 0) {
                    ObservableField SearchModelFromCities;
                    if (searchModel != null) {
                        // read SearchModel.fromCities
                        SearchModelFromCities = searchModel.fromCities;
                    }
                    else {
                        SearchModelFromCities = null;
                    }
                    // Slot 0 is moved to the presenter's current fromCities field only while the
                    // from side is read. Otherwise its previous registration is left as it is.
                    updateRegistration(0, SearchModelFromCities);

                    if (SearchModelFromCities != null) {
                        // read SearchModel.fromCities.get()
                        SearchModelFromCitiesGet = (List) SearchModelFromCities.get();
                    }
                    else {
                        SearchModelFromCitiesGet = null;
                    }
            }
            else {
                SearchModelFromCitiesGet = null;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                    ObservableField SearchModelToCities;
                    if (searchModel != null) {
                        // read SearchModel.toCities
                        SearchModelToCities = searchModel.toCities;
                    }
                    else {
                        SearchModelToCities = null;
                    }
                    updateRegistration(2, SearchModelToCities);

                    if (SearchModelToCities != null) {
                        // read SearchModel.toCities.get()
                        SearchModelToCitiesGet = (List) SearchModelToCities.get();
                    }
                    else {
                        SearchModelToCitiesGet = null;
                    }
            }
            else {
                SearchModelToCitiesGet = null;
            }
            if ((dirtyFlags & 0x80L) != 0 && searchModel != null) {
                // read SearchModel.fromCityAdapter
                searchModelFromCityAdapter = searchModel.fromCityAdapter;
            }
            else {
                searchModelFromCityAdapter = null;
            }
            // read SearchModel.fromCityWatcher
            searchModelFromCityWatcher = (dirtyFlags & 0x200L) != 0 && searchModel != null ? searchModel.fromCityWatcher : null;
        }
        else {
            searchModelFromCityWatcher = null;
            SearchModelFromCitiesGet = null;
            SearchModelToCitiesGet = null;
            searchModelFromCityAdapter = null;
            searchModelToCityWatcher = null;
            searchModelToCityAdapter = null;
        }
        listDirtyFlags = dirtyFlags & 0x3dL;
        List flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGet;
        CityListAdapter flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGetSearchModel1;
        // Picks the list and the adapter for the flag's side. The other side's values are null at
        // this point because their derived bits were not set.
        if (listDirtyFlags != 0) {
                    // read flag ? SearchModel.fromCities.get() : SearchModel.toCities.get()
                    flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGet = (flagBoolean) ? SearchModelFromCitiesGet : SearchModelToCitiesGet;
                    // read flag ? SearchModel.fromCityAdapter : SearchModel.toCityAdapter
                    flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGetSearchModel1 = (flagBoolean) ? searchModelFromCityAdapter : searchModelToCityAdapter;
        }
        else {
            flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGet = null;
            flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGetSearchModel1 = null;
        }
        long watcherDirtyFlags = dirtyFlags & 0x38L;
        TextWatcher searchFieldWatcher;
        // The watcher is picked the same way, and only when 0x38 is set.
        if (watcherDirtyFlags != 0) {
            // read flag ? SearchModel.fromCityWatcher : SearchModel.toCityWatcher
            searchFieldWatcher = (flagBoolean) ? searchModelFromCityWatcher : searchModelToCityWatcher;
        }
        else {
            searchFieldWatcher = null;
        }
        if (busyDirtyFlags != 0) {
                    // Runs on every busy change, including the false that a missing presenter
                    // yields.
                    ViewBindings.setSheetExpanded(this.container, SearchModelBusyGet);
        }

        if (listDirtyFlags != 0) {
            // The chosen adapter is attached and its cities are replaced with the chosen list.
            // A missing adapter is skipped and a missing list leaves the cities empty.
            this.listView.setAdapter(flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGetSearchModel1);
            if (flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGetSearchModel1 != null) {
                flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGetSearchModel1.cities.clear();
                if (flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGet != null) {
                    flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGetSearchModel1.cities.addAll(flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGet);
                }
                flagBooleanSearchModelFromCitiesGetSearchModelToCitiesGetSearchModel1.notifyDataSetChanged();
            }
        }
        if (watcherDirtyFlags != 0) {
            // The previous watcher is removed first, so the field never holds watchers from both
            // sides. A null choice leaves no watcher attached by this binding.
            if (mBoundWatcher != null) {
                this.searchField.removeTextChangedListener(mBoundWatcher);
            }
            mBoundWatcher = searchFieldWatcher;
            if (searchFieldWatcher != null) {
                this.searchField.addTextChangedListener(searchFieldWatcher);
            }
        }
    }
    // watcher currently attached to searchField
    private TextWatcher mBoundWatcher;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchModel.fromCities
        flag 1 (0x2L): searchModel.busy
        flag 2 (0x4L): searchModel.toCities
        flag 3 (0x8L): flag
        flag 4 (0x10L): searchModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !flag, searchModel.toCityAdapter
        flag 7 (0x80L): flag, searchModel.fromCityAdapter
        flag 8 (0x100L): !flag, searchModel.toCityWatcher
        flag 9 (0x200L): flag, searchModel.fromCityWatcher
        flag 10 (0x400L): !flag, searchModel.toCities
        flag 11 (0x800L): flag, searchModel.fromCities
    flag mapping end*/
}
