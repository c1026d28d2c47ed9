/*
 * Connects the language screen's two buttons to the view model. Each button gets its own
 * ClickListener, and a tap takes the current view model's view as a LanguageManager and calls
 * onLanguageSelected with "ar" or "en". No text is bound and nothing is observed, so
 * executeBindings only attaches the listeners on a full invalidation. setVariable stores the view
 * model, and the listeners read it when a tap happens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.R;

import callback.ClickListener;
import app.language.LanguageManager;
import app.language.LanguageViewModel;

public class LanguageSelectBindingImpl extends LanguageSelectBinding implements ClickListener.ClickHandler {

    public final View.OnClickListener mCallbackEnglish;
    public final View.OnClickListener mCallbackArabic;
    /**
     * Maps the ids of views that have no binding expressions to slots 3-5 of the bindings array,
     * so mapBindings can still hand them to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.hGl, 4);
        sViewsWithIds.put(R.id.titleTv, 5);

    }

    /**
     * Dirty bits: 0x1 view model set, 0x2 full invalidation.
     */
    public long mDirtyFlags = -1;

    public LanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the NestedScrollView root, 1 and 2 are the Arabic and English buttons,
        // and 3-5 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[1],
                (AppCompatButton) bindings[2],
                (Guideline) bindings[4],
                (ImageView) bindings[3],
                (TextView) bindings[5]);
        this.arabicButton.setTag(null);
        this.englishButton.setTag(null);
        NestedScrollView mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The source ids tell onClick which button fired: 2 for English, 1 for Arabic.
        mCallbackEnglish = new ClickListener(this, 2);
        mCallbackArabic = new ClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listeners. Setting the view model (0x1) changes nothing on
        // screen because taps read the field directly.
        if ((dirtyFlags & 0x2L) != 0) {

            this.arabicButton.setOnClickListener(mCallbackArabic);
            this.englishButton.setOnClickListener(mCallbackEnglish);
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the only accepted variable. The value is stored, marked dirty and followed by a
        // rebind request right here rather than through a separate setter.
        if (8 == variableId) {
            this.viewModel = (LanguageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Any source id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                app.language.LanguageViewModel Model = this.viewModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model.getView()
                app.language.LanguageManager modelGetView = null;

                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    // getView must return a LanguageManager, otherwise the cast throws.
                    modelGetView = (LanguageManager) Model.getView();


                    modelGetView.onLanguageSelected("ar");
                }
                break;
            }
            case 2: {
                app.language.LanguageViewModel Model = this.viewModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model.getView()
                app.language.LanguageManager modelGetView = null;

                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    modelGetView = (LanguageManager) Model.getView();


                    modelGetView.onLanguageSelected("en");
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    /**
     * There are no observable slots (local field count 0), so nothing can report a change here.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



}
