/*
 * Abstract data-binding base for the main navigation screen, holding its bottom navigation bar,
 * outer coordinator layout, image view and the nested ListItemBinding2 of an included layout, plus
 * the BookingViewModel variable that MainNavBinding reads.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import mainui.BookingViewModel;

public abstract class AbstractMainNavBinding extends ViewDataBinding {
    public BookingViewModel viewModel;
    public final BottomNavigationView bottomNavigation;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView imageView;
    /**
     * MainNavBinding forwards viewModel into this child binding and runs the child's pending
     * bindings from its own executeBindings.
     */
    public final ListItemBinding2 include;

    public AbstractMainNavBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNavigation, CoordinatorLayout coordinatorLayout, CoordinatorLayout innerCoordinatorLayout, ImageView imageView, ListItemBinding2 include) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.coordinatorLayout = coordinatorLayout;
        this.imageView = imageView;
        this.include = include;
    }
}
