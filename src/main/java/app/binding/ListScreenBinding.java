/*
 * Abstract binding base that holds a list container, a recycler view and a search field passed in
 * by a subclass, plus list and loading variables whose setters the subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

    public ListScreenBinding(Object component, View view, int unused, LinearLayout listContainerLl, RecyclerView recyclerView, EditText searchEt) {
        // The third argument goes to ViewDataBinding as its count of observable local fields.
        super(component, view, unused);
        this.listContainer = listContainerLl;
        this.recyclerView = recyclerView;
        this.searchField = searchEt;
    }

    public final LinearLayout listContainer ;
    public final RecyclerView recyclerView ;
    public final EditText searchField ;
    public HomeViewModel list;
    public Boolean loading;

    public abstract void setList(HomeViewModel list);
    public abstract void setLoading(Boolean loading);


}
