/*
 * Shows ElnoRel items in item_week_plan_for_survey rows, or one item_nodata placeholder row while
 * the list is empty. Three callbacks, each set through its own setter, are passed to every bound
 * row's binding along with its item. The adapter holds no selection state of its own. Callers fill
 * the list from getItems and notify the adapter themselves.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ElnoRelBinding2;
import app.callback.ElnoRelCompleteListener;
import app.callback.ElnoRelEditListener;
import app.callback.ElnoRelSelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ElnoRel;

import java.util.ArrayList;
import java.util.List;

public class ElnoRelForSurveyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ElnoRel> items;
    /**
     * Bound to each row as its week select handler.
     */
    private ElnoRelSelectListener itemListener;
    /**
     * Bound to each row as its day select handler.
     */
    private ElnoRelEditListener surveyListener;
    /**
     * Bound to each row as its month select handler.
     */
    private ElnoRelCompleteListener answerListener;
    private Context context;
    public ElnoRelForSurveyAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Only stores the listener, so rows already on screen pick up a new one at their next bind.
     */
    public void setAnswerListener(ElnoRelCompleteListener answerListener) {
        this.answerListener = answerListener;
    }

    public void setSurveyListener(ElnoRelEditListener surveyListener) {
        this.surveyListener = surveyListener;
    }
    public void setItemListener(ElnoRelSelectListener listener){
        this.itemListener = listener;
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
        // items is created in the constructor and never reassigned, so it is non-null here. An
        // empty list gives the single type 0 row at position 0.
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
                // Inflated with the adapter's context rather than parent.getContext().
                ElnoRelBinding2 binding = (ElnoRelBinding2) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_week_plan_for_survey, parent, false);
                return  new ElnoRelForSurveyHolder(binding);
        }
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Listeners are passed as stored, so any that were never set reach the binding as null.
        if (getItemViewType(position) == 1){
            ((ElnoRelForSurveyHolder)holder).getBinding().setWeekSelectHandler(itemListener);
            ((ElnoRelForSurveyHolder)holder).getBinding().setMonthSelectHandler(answerListener);
            ((ElnoRelForSurveyHolder)holder).getBinding().setDaySelectHandler(surveyListener);
            ((ElnoRelForSurveyHolder)holder).getBinding().setElnoRel(items.get(position));
        }
    }

    /**
     * Returns the live list. Changes to it need a notify call before the view shows them.
     */
    public List<ElnoRel> getItems() {
        return items;
    }
    public class ElnoRelForSurveyHolder extends RecyclerView.ViewHolder {
        private ElnoRelBinding2 binding;
        public ElnoRelForSurveyHolder(ElnoRelBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ElnoRelBinding2 getBinding() {
            return binding;
        }
    }
    private class  EmptyViewHolder extends RecyclerView.ViewHolder  {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
