/*
 * Concrete data binding for a settings screen that shows a page title, hosts an included
 * toggle-switch layout and opens a language picker on tap. setVariable and onFieldChange only set
 * bits in mDirtyFlags under a lock. executeBindings later takes those bits and updates just the
 * views they cover, then runs the included binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import page.PageViewModel;

public class SettingsBinding2 extends MainContentBinding implements ClickListener.ClickHandler {

    /**
     * Layout slot 2 includes toggle_switch, whose binding lands at index 5 of the 15-entry
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(2, new String[]{"toggle_switch"},
                new int[]{5}, new int[]{R.layout.toggle_switch});
        VIEWS_WITH_IDS.put(R.id.ic_settings_notification, 6);
        VIEWS_WITH_IDS.put(R.id.notificationsTv, 7);
        VIEWS_WITH_IDS.put(R.id.notificationsDescTv, 8);
        VIEWS_WITH_IDS.put(R.id.v1, 9);
        VIEWS_WITH_IDS.put(R.id.ic_settings_lang, 10);
        VIEWS_WITH_IDS.put(R.id.langLabelTv, 11);
        VIEWS_WITH_IDS.put(R.id.v2, 12);
        VIEWS_WITH_IDS.put(R.id.endGl, 13);
        VIEWS_WITH_IDS.put(R.id.startGl, 14);
    }

    public final View spacerView;
    public final View.OnClickListener clickCallback;
    /**
     * Bits: 0x1 title field changed, 0x2 local id 1 changed, 0x4 pageModel replaced, 0x8 full
     * rebind; the -1 start value is overwritten by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1;
    public SettingsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Guideline) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[6]
                , (SwitchItemBinding) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (Guideline) bindings[14]
                , (View) bindings[9]
                , (View) bindings[12]
        );
        this.rootLayout.setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);

        }
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.spacerView = (View) bindings[4];
        this.spacerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back to onClick; with only one callback, onClick does not check it.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false so the caller knows nothing
        // was set here.
        if (8 == variableId) {
            this.pageModel = (PageViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // pageModel is read at tap time, so a tap before setVariable, or after it is set to null,
        // does nothing.
        PageViewModel pageModel = this.pageModel;
        boolean pageModelJavaLangObjectNull = false;

        pageModelJavaLangObjectNull = (pageModel) != (null);
        if (pageModelJavaLangObjectNull) {

            pageModel.getNavigator().showLanguagePicker(pageModel.language);
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits and cause another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageViewModel pageModel = this.pageModel;
        String pageModelTitle = null;


        // 0xd covers title change, new pageModel and full rebind; e.g. after only setVariable the
        // flags are 0x4, so the title and toolbar blocks run but the click listener is not
        // reassigned.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField title = null;

            if (pageModel != null) {
                title = pageModel.title;
            }
            // Re-registering under local id 0 moves the observer to the current title field, so
            // its later changes reach onFieldChange.
            updateRegistration(0, title);
            if (title != null) {
                pageModelTitle = (String) title.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setViewModel(pageModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, pageModelTitle);
        }
        // The click callback is attached only on a full rebind, bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.spacerView.setOnClickListener(this.clickCallback);
        }
        // A change that sets only bit 0x2 skips every block above and reaches just this call.
        executeBindingsOn(toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of or-ing is enough, since every mask tested in executeBindings
            // includes 0x8.
            this.mDirtyFlags = 8;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageModelTitle((ObservableField)object, fieldId);
            case 1 :
                return onChangeNotificationsTakeOffs((SwitchItemBinding)object, fieldId);
        }
        return false;
    }
    private boolean onChangePageModelTitle(ObservableField PageModelTitle, int fieldId) {
        // fieldId 0 is the library's whole-object change signal; any other property id is ignored
        // and reports false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationsTakeOffs(SwitchItemBinding NotificationsTakeOffs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
