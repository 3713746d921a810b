/*
 * Lists ElnoRel entries with one data-bound row each, and shows a single no-data row when the list
 * is empty or null. Each row binds its entry, viewModel as the week presenter and confirmListener
 * as the day presenter, and its button text is overwritten on every bind. setPlanWeeks replaces
 * the whole list reference, which may be null. Callers must notify the adapter after changing the
 * list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ElnoRelBinding3;
import app.callback.ElnoRelDeleteListener;
import app.callback.ElnoRelSelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ElnoRel;

import java.util.ArrayList;
import java.util.List;

public class TodoWeekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Bound as every row's week presenter. confirmListener below is bound as the day presenter.
     */
    public ElnoRelSelectListener viewModel;
    public ElnoRelDeleteListener confirmListener;
    public Context context;
    public List<ElnoRel> planWeeks;
    public boolean confirmEnabled = true;


    public void setConfirmListener(ElnoRelDeleteListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setViewModel(ElnoRelSelectListener viewModel) {
        this.viewModel = viewModel;
    }

    public TodoWeekAdapter(Context context) {
        this.context = context;
        planWeeks = new ArrayList<>();
    }

    /**
     * Swaps in the caller's list itself, so later changes to that list show up once the adapter is
     * notified. A null list is allowed and is counted as empty.
     */
    public void setPlanWeeks(List<ElnoRel> planWeeks) {
        this.planWeeks = planWeeks;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives one row, for the placeholder.
        if (planWeeks == null || planWeeks.size() <= 0)
            return 1;

        return planWeeks.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The null check matters here because setPlanWeeks can store null. Without it, size()
        // would throw at position 0.
        if (position == 0 && (planWeeks == null || planWeeks.size() == 0)) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        } else if (viewType == 1) {
            ElnoRelBinding3 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_todo_confirm_week, parent, false);
            return new TodoWeekHolder(itemBinding);
        } else {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        if (viewType == 1) {
            TodoWeekHolder planHolder = (TodoWeekHolder) holder;
            planHolder.getBinding().setElnoRel(planWeeks.get(position));
            planHolder.getBinding().setWeekPresenter(viewModel);
            planHolder.getBinding().setDayPresenter(confirmListener);
            // The button label is set in code on each bind, so it replaces whatever text the
            // layout or the binding put there.
            planHolder.getBinding().button.setText("审阅");
        }
    }

    /**
     * Returns the current list reference, which may be null after setPlanWeeks(null).
     */
    public List<ElnoRel> getPlanWeeks() {
        return planWeeks;
    }


    public class TodoWeekHolder extends RecyclerView.ViewHolder {
        public ElnoRelBinding3 binding;

        public TodoWeekHolder(ElnoRelBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ElnoRelBinding3 getBinding() {
            return binding;
        }
    }


    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }
}
