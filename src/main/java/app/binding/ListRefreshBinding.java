/*
 * Declares an abstract binding base for a list screen with pull-to-refresh. The subclass
 * constructor passes the recycler view, swipe-refresh layout, image view, container and a start
 * guideline, and the first four are kept in public final fields. A public FavoritesPresenter field
 * named viewModel is declared here, and no value is set for it in this class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.favorites.FavoritesPresenter;

public abstract class ListRefreshBinding extends ViewDataBinding {

    // variables
    public FavoritesPresenter viewModel;
    // views
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageView imageView;
    public final ConstraintLayout container;

    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , ImageView imageView
        , ConstraintLayout container
        , Guideline startGl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.imageView = imageView;
        this.container = container;
    }
}
