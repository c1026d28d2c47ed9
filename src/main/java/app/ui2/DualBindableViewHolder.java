/*
 * RecyclerView view holder base whose subclasses bind from two positions, an inner one and an
 * outer one.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DualBindableViewHolder extends RecyclerView.ViewHolder {

    public DualBindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int innerPosition,int outerPosition);
}
