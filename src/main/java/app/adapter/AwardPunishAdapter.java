/*
 * Shows a list of AwardPunish records in a RecyclerView, with a single no-data row standing in for
 * an empty list. getItemCount reports one row for an empty list and getItemViewType marks that row
 * as type 0. onCreateViewHolder inflates the placeholder or the data-bound item layout by that
 * type, and onBindViewHolder fills only type 1 rows. Each data row gets its record and the shared
 * listener, and showButton decides whether its confirm button is visible.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AwardPunishBinding;
import app.callback.AwardPunishListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.AwardPunish;

import java.util.ArrayList;
import java.util.List;

public class AwardPunishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<AwardPunish> awardPunishes;
    public AwardPunishListener listener;
    /**
     * Read on every bind, so changing it only affects rows that are bound again afterwards.
     */
    public boolean showButton = false;

    public AwardPunishAdapter(Context context) {
        this.context = context;
        this.awardPunishes = new ArrayList<>();
    }

    // 设置事件回调接口
    public void setListener(AwardPunishListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list by reference and sends no change notification, so rows reflect it only
     * once the adapter is notified.
     */
    public void setAwardPunishes(List<AwardPunish> awardPunishes) {
        this.awardPunishes = awardPunishes;
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, the placeholder; for example 0 records gives
        // 1 row, and 4 records give 4.
        return awardPunishes != null && awardPunishes.size() > 0 ? awardPunishes.size() :1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && awardPunishes.size() == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            default:
            // The default branch falls through to case 0, so any view type other than 1 gets the
            // placeholder.
            case 0:
                return new EmptyHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                final AwardPunishBinding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_award_punish, parent, false);
                return new AwardPunishHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 is the placeholder row, which has nothing to bind.
        if (getItemViewType(position) == 1){
            AwardPunishHolder awardPunishHolder = (AwardPunishHolder) holder;
            awardPunishHolder.getBinding().setAwardPunish(awardPunishes.get(position));
            awardPunishHolder.getBinding().setViewModel(listener);
            if (showButton)
                awardPunishHolder.getBinding().confirmButton.setVisibility(View.VISIBLE);
            else awardPunishHolder.getBinding().confirmButton.setVisibility(View.GONE);
        }
    }

    public class AwardPunishHolder extends RecyclerView.ViewHolder{
        public AwardPunishBinding binding;

        public AwardPunishHolder(AwardPunishBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AwardPunishBinding getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
