/*
 * Binds a searchable city list to a HomeViewModel and a loading flag. The flag picks one of two
 * sets of adapter, city list and text watcher held on the model, and the model's observable
 * loading5 field expands or collapses the list container. Setters and field-change callbacks set
 * bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits, works out
 * which branch bits apply, reads only the chosen model members and pushes them to the
 * RecyclerView, the search EditText and the container. The ids registered in executeBindings must
 * match the cases in onFieldChange.
 */
package app.binding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.CityListAdapter;
import app.home.HomeViewModel;
import app.ui.ViewBindings;

import java.util.List;

public class SearchListBinding extends ListScreenBinding {

    /**
     * Bits: 0x1 topCities changed, 0x2 loading5 changed, 0x4 subCities changed, 0x8 loading set,
     * 0x10 list set, 0x20 full invalidate. The bits 0x40 to 0x800 are added only inside
     * executeBindings, to mark which branch's members to read.
     */
    public long dirtyFlags = -1L;

    public SearchListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the search field and bindings[2] the list, so the slot indices don't
        // follow the parameter order.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (EditText) bindings[1]
        );
        this.listContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.searchField.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means that changes arriving while views update
            // set bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean loading = this.loading;
        HomeViewModel list = this.list;

        boolean loadingValue = false;
        // 0x3d covers every input to the choice of adapter and cities: topCities, subCities,
        // loading, list and invalidate. Only the loading5 bit is left out.
        if ((dirtyFlags & 0x3dL) != 0) {
            // A null loading unboxes to false, which selects the to-side members.
            loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3dL) != 0) {
                // Example: after invalidateAll with loading true, the flags become
                // 0x20|0x80|0x800, and the block below adds 0x200, so fromAdapter, topCities and
                // fromWatcher are read.
                if (loadingValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }

            // Watcher bits are set only when loading, list or invalidate changed (0x38), not when
            // a city list alone changed, so a city update leaves the attached watcher in place.
            if ((dirtyFlags & 0x38L) != 0) {
                if (loadingValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        boolean listLoading = false;
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableBoolean listLoadingField = null;
            if (list != null) {
                listLoadingField = list.loading5;
            }
            // Id 1 must stay paired with case 1 of onFieldChange; passing null drops an earlier
            // registration when there is no list.
            updateRegistration(1, listLoadingField);

            if (listLoadingField != null) {
                listLoading = listLoadingField.get();
            }
        }

        TextWatcher toWatcher = null;
        CityListAdapter toAdapter = null;
        List topCities = null;
        List subCities = null;
        CityListAdapter fromAdapter = null;
        TextWatcher fromWatcher = null;

        if ((dirtyFlags & 0xfc0L) != 0) {

            if ((dirtyFlags & 0x100L) != 0 && list != null) {
                toWatcher = list.toWatcher;
            }

            if ((dirtyFlags & 0x40L) != 0 && list != null) {
                toAdapter = list.toAdapter;
            }

            // Only the city list of the current branch is read and registered on this pass.
            if ((dirtyFlags & 0x800L) != 0) {
                androidx.databinding.ObservableField topCitiesField = null;
                if (list != null) {
                    topCitiesField = list.topCities;
                }
                updateRegistration(0, topCitiesField);

                if (topCitiesField != null) {
                    topCities = (List) topCitiesField.get();
                }
            }

            if ((dirtyFlags & 0x400L) != 0) {
                androidx.databinding.ObservableField subCitiesField = null;
                if (list != null) {
                    subCitiesField = list.subCities;
                }
                updateRegistration(2, subCitiesField);

                if (subCitiesField != null) {
                    subCities = (List) subCitiesField.get();
                }
            }

            if ((dirtyFlags & 0x80L) != 0 && list != null) {
                fromAdapter = list.fromAdapter;
            }

            if ((dirtyFlags & 0x200L) != 0 && list != null) {
                fromWatcher = list.fromWatcher;
            }
        }

        CityListAdapter adapter = null;
        List cities = null;
        if ((dirtyFlags & 0x3dL) != 0) {
            adapter = loadingValue ? fromAdapter : toAdapter;
            cities = loadingValue ? topCities : subCities;
        }

        TextWatcher watcher = null;
        if ((dirtyFlags & 0x38L) != 0) {
            watcher = loadingValue ? fromWatcher : toWatcher;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindings.setSheetExpanded(this.listContainer, listLoading);
        }

        if ((dirtyFlags & 0x3dL) != 0) {
            // On every pass that touches 0x3d, the adapter is set again and its cities are
            // refilled with the chosen list's elements. A null list leaves the adapter empty, and
            // a null adapter is set as-is.
            this.recyclerView.setAdapter(adapter);

            if (adapter != null) {
                adapter.cities.clear();
                if (cities != null) {
                    adapter.cities.addAll(cities);
                }


                adapter.notifyDataSetChanged();
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // Removing the earlier watcher first keeps at most one watcher from this binding on
            // the field. Without it, each rebind would add another listener.
            if (boundWatcher != null) {
                this.searchField.removeTextChangedListener(boundWatcher);
            }
            boundWatcher = watcher;
            if (watcher != null) {
                this.searchField.addTextChangedListener(watcher);
            }
        }
    }

    // watcher currently attached to searchField
    private TextWatcher boundWatcher;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing because 0x20 alone lies in the 0x3d, 0x38 and 0x32
            // masks and so forces every view update.
            dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the ids passed to updateRegistration: 0 is topCities, 1 is loading5 and 2
        // is subCities.
        switch (localFieldId) {
            case 0:
                return onChangeListTopCities((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeListLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeListSubCities((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListTopCities(androidx.databinding.ObservableField object, int fieldId) {
        // Field id 0 marks a change of the whole observable; any other id is ignored and reported
        // as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListLoading(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListSubCities(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 8 are the ids these setters pass to notifyPropertyChanged; any other id is
        // rejected.
        if (4 == variableId) {
            setLoading((Boolean) variable);
        } else if (8 == variableId) {
            setList((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(Boolean loading) {
        // The value is stored before the bit is marked, so the rebind that is requested reads the
        // new flag.
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);

        super.requestRebind();
    }

    @Override
    public void setList(HomeViewModel list) {
        this.list = list;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);

        super.requestRebind();
    }
}
