/*
 * RecyclerView view holder base whose subclasses fill their views for a given adapter position.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);
}
