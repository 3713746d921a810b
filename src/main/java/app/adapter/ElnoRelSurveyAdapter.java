/*
 * Shows plan items in item_week_plan rows, or one item_nodata placeholder while the list is empty.
 * Every row gets its item, itemListener and a click listener on its title. The public showSurvey
 * flag adds survey details to each row: the StatusListener, the item as ElnoRelWithSurvery, its
 * isSurvery value as the selected state, and the row index. showSurvey is read at bind time, so
 * changing it only affects rows bound afterwards.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ElnoRelBinding;
import app.callback.ElnoRelSelectListener;
import app.callback.StatusListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ElnoRelWithSurvery;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for weekly plans that shows one placeholder row while the list is empty. Items are cast
 * to ElnoRel when bound, so T must be ElnoRel or a subtype.
 */
public class ElnoRelSurveyAdapter<T> extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> items;
    private ElnoRelSelectListener itemListener;
    private Context context;
    private StatusListener surveyListener;

    /**
     * Read on every bind and passed to the binding as current. Rows already shown keep the old
     * value until the adapter is notified.
     */
    public boolean showSurvey = false;
    public ElnoRelSurveyAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }
    public void setItemListener(ElnoRelSelectListener listener){
        this.itemListener = listener;
    }

    /**
     * Used only while showSurvey is true, where it becomes the binding's state handler.
     */
    public void setSurveyListener(StatusListener listener){
        this.surveyListener = listener;
    }
    @Override
    public int getItemCount() {
        if(items != null && items.size()>0){
            return items.size();
        }
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // items is assigned only in the constructor, so it is non-null here.
        if (position == 0 && items.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false);
                return new EmptyViewHolder(emptyView);
            case 1:
                // Inflated with the adapter's context rather than the parent's.
                ElnoRelBinding binding = (ElnoRelBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_week_plan, parent, false);
                return  new ElnoRelHolder(binding);
        }
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows are type 0, so only ElnoRelHolder instances reach the casts below. The
        // title click listener is given the position as it was at bind time.
        if (getItemViewType(position) == 1){
            ((ElnoRelHolder)holder).getBinding().setPresenter(itemListener);
            ((ElnoRelHolder)holder).getBinding().setElnoRel((ElnoRel)items.get(position));
            ((ElnoRelHolder)holder).getBinding().setCurrent(showSurvey);
            ((ElnoRelHolder)holder).getBinding().titleView.setOnClickListener(new TextExpandClickListener(this,position));
            // With showSurvey set, each item must also be a ElnoRelWithSurvery, or the casts
            // below throw ClassCastException.
            if(showSurvey) {
                ((ElnoRelHolder) holder).getBinding().setState(surveyListener);
                ((ElnoRelHolder) holder).getBinding().setElnoRelWithSurvey((ElnoRelWithSurvery) items.get(position));
                // selected comes from the item's isSurvery flag. index is the bind-time position,
                // so it no longer matches if items move without a rebind.
                ElnoRelWithSurvery planSurvery = (ElnoRelWithSurvery) items.get(position);
                ((ElnoRelHolder) holder).getBinding().setSelected(planSurvery.isSurvery());
                ((ElnoRelHolder) holder).getBinding().setIndex(position);
            }
        }
    }

    /**
     * Returns the live list, which callers fill before notifying the adapter.
     */
    public List<T> getItems() {
        return items;
    }
    public class ElnoRelHolder extends RecyclerView.ViewHolder {
        private ElnoRelBinding binding;
        public ElnoRelHolder(ElnoRelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ElnoRelBinding getBinding() {
            return binding;
        }
    }
    private class  EmptyViewHolder extends RecyclerView.ViewHolder  {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
