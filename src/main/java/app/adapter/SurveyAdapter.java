/*
 * Shows Survey entries as data-bound rows, or one placeholder row when the list is empty. Each row
 * gets its survey, the shared SurveyListener as the binding's view model, and its adapter position
 * as the page index. Callers fill the live list returned by getSurveys; nothing here notifies the
 * adapter of those changes.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SurveyBinding;

import app.callback.SurveyListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Survey;

import java.util.ArrayList;
import java.util.List;

public class SurveyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Survey> surveys;
    public Context context;
    public SurveyListener listener;
    public boolean editable=false;

    public SurveyAdapter(Context context) {
        this.context = context;
        surveys = new ArrayList<>();
    }

    public void setListener(SurveyListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates item_nodata and type 1 item_survey; other codes fall back to the
        // placeholder below.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_nodata, parent, false);
                return new SurveyEmptyViewHolder(view);
            }
            case 1: {
                SurveyBinding binding = (SurveyBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_survey,
                        parent, false);
                return new SurveyViewHolder(binding);
            }
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nodata, parent, false);
        return new SurveyEmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row binds nothing. The page index is the zero-based adapter position, so
        // the first survey gets 0.
        if (getItemViewType(position) == 1) {
            ((SurveyViewHolder) holder).getBinding().setSurvey(surveys.get(position));
            ((SurveyViewHolder) holder).getBinding().setViewModel(listener);
            ((SurveyViewHolder) holder).getBinding().setPageIndex(position);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty or null list so the placeholder has a slot.
        return surveys != null && surveys.size() > 0 ? surveys.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0 of an empty list is the placeholder; every other position is a survey row.
        if (position == 0 && surveys.size() == 0) return 0;

        return 1;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<Survey> getSurveys() {
        return surveys;
    }

    private class SurveyEmptyViewHolder extends RecyclerView.ViewHolder {
        public SurveyEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the survey binding, whose root view serves as the row.
     */
    public class SurveyViewHolder extends RecyclerView.ViewHolder {
        public SurveyBinding binding;

        public SurveyViewHolder(SurveyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SurveyBinding getBinding() {
            return binding;
        }
    }
}
