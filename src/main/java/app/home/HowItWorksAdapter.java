/*
 * Lists the how-it-works steps in a RecyclerView. Each non-null step is bound as a HiwItem row,
 * and a null entry becomes a progress-layout spacer row. Every count and bind reads the list
 * passed in, so changes to that list appear after a notify.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemBinding;
import app.binding.LayoutProgressBinding;
import app.ui.ItemBindingFactory;
import app.ui2.BindableViewHolder;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.HIW;

import java.util.List;

public class HowItWorksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public List<HIW> steps;

	public HowItWorksAdapter(List<HIW> steps) {
		this.steps = steps;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		BindableViewHolder holder;
		// getItemViewType returns 1 for a non-null step; any other type gets the spacer.
		if (viewType == 1) {
			ListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.how_it_works_item, parent, false);
			holder = new StepHolder(binding);
		} else {
			LayoutProgressBinding binding = ItemBindingFactory.inflate(parent, parent, false);
			holder = new SpacerHolder(binding);
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((BindableViewHolder) holder).bind(position);
	}


	@Override
	public int getItemCount() {
		return steps.size();
	}

	public class SpacerHolder extends BindableViewHolder {
		public final LayoutProgressBinding binding;

		public SpacerHolder(LayoutProgressBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void bind(int position) {
			// A spacer has no data, so binding only runs the pending bindings.
			binding.executePendingBindings();
		}
	}

	public class StepHolder extends BindableViewHolder {
		public final ListItemBinding binding;

		public StepHolder(ListItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void bind(int position) {
			HIW item = steps.get(position);
			// The model carries the step's position along with the step.
			HiwItem model = new HiwItem(item, position);
			binding.setViewModel(model);
			binding.executePendingBindings();
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Null entries map to type 2, the spacer row.
		return steps.get(position) != null ? 1 : 2;
	}
}
