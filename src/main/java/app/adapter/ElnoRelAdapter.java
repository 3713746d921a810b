/*
 * Lists ElnoRel entries with the item_survey_plan row layout. Every row gets its entry plus the
 * same two ElnoRelSelectListener instances, which are set through setters after construction and
 * bound as startDay and endDay. When plans is empty, a single no-data row is shown, following the
 * 0 / 1 view-type scheme of the other list adapters.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ElnoRelItemBinding3;
import app.callback.ElnoRelSelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ElnoRel;

import java.util.ArrayList;
import java.util.List;

public class ElnoRelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ElnoRel> plans;
    public Context context;
    /**
     * Bound as startDay, while changeListener is bound as endDay. Rows already on screen keep the
     * earlier listener until they are bound again.
     */
    public ElnoRelSelectListener selectListener;
    public ElnoRelSelectListener changeListener;

    public void setSelectListener(ElnoRelSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setChangeListener(ElnoRelSelectListener changeListener) {
        this.changeListener = changeListener;
    }

    public ElnoRelAdapter(Context context) {
        this.context = context;
        plans = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 and any unknown type get the no-data row. The second EmptyViewHolder argument is
        // ignored.
        switch (viewType) {
            case 0:
                return (new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false), null));
            case 1:
                ElnoRelItemBinding3 binding = (ElnoRelItemBinding3) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_survey_plan, parent, false);
                return new PlanViewHolder(binding);
            default:
                return (new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false), null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            ((PlanViewHolder) holder).getBinding().setStartDay(selectListener);
            ((PlanViewHolder) holder).getBinding().setEndDay(changeListener);
            ((PlanViewHolder) holder).getBinding().setElnoRel(plans.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an empty plans list gives getItemCount 1 and type 0 at position 0. With two
        // plans, both positions are type 1 and are bound from plans.
        if (position == 0 && plans.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return ((plans != null) && (plans.size() > 0)) ? plans.size() : 1;
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {

        public ElnoRelItemBinding3 binding;

        public PlanViewHolder(ElnoRelItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ElnoRelItemBinding3 getBinding() {
            return binding;
        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        public EmptyViewHolder(View itemView, NoDataHolderMarker tag) {
            this(itemView);
        }
    }

    public List<ElnoRel> getPlans() {
        return plans;
    }
}
