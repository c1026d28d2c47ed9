/*
 * Abstract data-binding base for a progress layout, with a static inflate helper that builds it
 * from R.layout.layout_progress.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.R;

public abstract class LayoutProgressBinding extends ViewDataBinding {
    public static LayoutProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        // inflateInternal does the inflation and binding; the cast assumes the binding made for
        // that layout extends this class.
        return (LayoutProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_progress, root, attachToRoot, null);
    }

    public LayoutProgressBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
    }
}
