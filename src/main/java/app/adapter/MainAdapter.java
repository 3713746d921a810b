/*
 * Builds one scrolling page from four row kinds: a header at position 0, one row per PlatformData,
 * a notice row, and then one row per PlanDay. getItemViewType maps positions to those kinds and
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder turns the
 * position back into a list index by subtracting the rows in front of it. The header and notice
 * rows both read the shared PlatformViewModel2, while platform and plan rows receive
 * detailListener and stationListener at bind time.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MarqueeItemBinding;
import app.binding.PlanDayBinding7;
import app.binding.PlatformItemBinding2;
import app.binding.SingleFieldBinding;
import app.callback.PlanDaySelectListener;
import app.callback.PlatformDataListener;
import app.viewmodel.PlatformViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlatformData;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ObservableField<String> searchText = new ObservableField<>("");
    public List<PlatformData> platforms;
    public List<PlanDay> planDays;
    public PlatformViewModel2 viewModel;
    public PlatformDataListener detailListener;
    public PlanDaySelectListener stationListener;

    public MainAdapter(Context context) {
        this.context = context;
        planDays = new ArrayList<>();
        platforms = new ArrayList<>();
    }


    public void setDetailListener(PlatformDataListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setStationListener(PlanDaySelectListener stationListener) {
        this.stationListener = stationListener;
    }

    public void setViewModel(PlatformViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // The header and notice rows are always present, so two empty lists still give a count of
        // 2; with 3 platforms and 2 plan days the count is 7.
        return platforms.size() + planDays.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 platforms and 2 plan days: position 0 is the header (type 0), positions 1
        // to 3 are platforms (type 2), position 4 is the notice (type 1) because 4 - 1 equals 3,
        // and positions 5 and 6 are plan days (type 3). With no platforms the notice sits at
        // position 1.
        if (position == 0) {
            return 0;
        } else if (position <= platforms.size()) {
            return 2;
        } else if (position-1 == platforms.size()) {
            return 1;
        }
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                SingleFieldBinding singleFieldBinding = (SingleFieldBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main, parent, false);
                return new MainHolder(singleFieldBinding);
            case 2:
                PlatformItemBinding2 binding2 = (PlatformItemBinding2) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_platform, parent, false);
                return new PlatformHolder(binding2);
            case 3:
                PlanDayBinding7 binding3 = (PlanDayBinding7) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_day_plan, parent, false);
                return new PlanDayHolder(binding3);
            case 1:
                MarqueeItemBinding marqueeItemBinding = (MarqueeItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_notice, parent, false);
                return new NoticeHolder(marqueeItemBinding);
            // getItemViewType never returns another type; this branch still yields a header
            // holder.
            default:
                SingleFieldBinding singleFieldBinding1 = (SingleFieldBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main, parent, false);
                return new MainHolder(singleFieldBinding1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                ((MainHolder) holder).getBinding().setDetail(viewModel);
                break;
            case 2:
                PlatformHolder platformHolder = (PlatformHolder) holder;
                platformHolder.getBinding().setListener(detailListener);
                // The platform index is position - 1 because the header occupies position 0.
                platformHolder.getBinding().setPlatform(platforms.get(position - 1));
                // An empty badge hides the label with INVISIBLE, which keeps its space in the
                // layout; both branches set the visibility because a recycled holder may still
                // carry the previous platform's value.
                if (TextUtils.isEmpty(platforms.get(position - 1).getBadge())) {
                    platformHolder.getBinding().label.setVisibility(View.INVISIBLE);
                } else {
                    platformHolder.getBinding().label.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                PlanDayHolder dayHolder = (PlanDayHolder) holder;
                dayHolder.getBinding().setPlanner(stationListener);
                // The plan-day index subtracts every platform row plus the header and notice rows:
                // with 3 platforms, position 5 maps to planDays index 0.
                dayHolder.getBinding().setPlanDay(planDays.get(position - platforms.size() - 2));
                break;
            case 1:
                NoticeHolder noticeHolder = (NoticeHolder) holder;
                noticeHolder.getBinding().setDataModel(viewModel);
                // valueView is shown only when no plan days follow the notice row; after planDays
                // changes, the notice row has to be rebound for this to update.
                if (planDays != null && planDays.size() != 0) {
                    noticeHolder.getBinding().valueView.setVisibility(View.GONE);
                } else {
                    noticeHolder.getBinding().valueView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the live list rather than a copy; changes made through it appear after the adapter
     * is notified.
     */
    public List<PlanDay> getPlanDays() {
        return planDays;
    }

    public class MainHolder extends RecyclerView.ViewHolder {
        public SingleFieldBinding binding;

        public MainHolder(SingleFieldBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SingleFieldBinding getBinding() {
            return binding;
        }
    }

    public class PlanDayHolder extends RecyclerView.ViewHolder {
        public PlanDayBinding7 binding;

        public PlanDayHolder(PlanDayBinding7 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlanDayBinding7 getBinding() {
            return binding;
        }
    }

    public class PlatformHolder extends RecyclerView.ViewHolder {
        public PlatformItemBinding2 binding;

        public PlatformHolder(PlatformItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlatformItemBinding2 getBinding() {
            return binding;
        }
    }

    public class NoticeHolder extends RecyclerView.ViewHolder {
        public MarqueeItemBinding binding;

        public NoticeHolder(MarqueeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MarqueeItemBinding getBinding() {
            return binding;
        }
    }
}
