/*
 * Abstract binding for a search layout made of a container, a list and a text field. Its bound
 * variables are a SubscriptionPresenter and a Boolean flag, whose setters a subclass provides.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.SubscriptionPresenter;

public abstract class SearchFieldBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout container;


    @NonNull
    public final RecyclerView listView;


    @NonNull
    public final EditText searchField;

    /**
     * Left null by the constructor until it is set.
     */
    public SubscriptionPresenter searchModel;

    /**
     * A boxed Boolean, so it starts null and setFlag may receive null.
     */
    public Boolean flag;


    public SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout container, RecyclerView listView, EditText searchField

    ) {


        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.listView = listView;
        this.searchField = searchField;
    }


    public abstract void setSearchModel(SubscriptionPresenter data);

    public abstract void setFlag(Boolean data);

}
