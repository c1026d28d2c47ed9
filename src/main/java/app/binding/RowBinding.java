/*
 * Abstract binding holder for a terms row. The constructor forwards the root view and field count
 * to ViewDataBinding and keeps the root ConstraintLayout and the title text view; both guidelines
 * are accepted but not stored. viewModel holds a TermsViewModel and has no setter here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import terms.TermsViewModel;

public abstract class RowBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;
    public final TextView titleView;
    public TermsViewModel viewModel;

    public RowBinding(final Object bindingComponent, final View view, final int n,
                      final ConstraintLayout layoutRoot2,
                      final Guideline guideline, final TextView titleView2,
                      final Guideline guideline2) {
        super(bindingComponent, view, n);
        this.layoutRoot = layoutRoot2;
        this.titleView = titleView2;
    }
}
