/*
 * Gives the base list adapter the item_arriving_station layout and binds each
 * PlanArrivingStationModify into its PlanDataBinding. The binding receives the modification
 * itself, its getArrivePersonsBefore value as the user, its PlanDay, and the two listeners. Clicks
 * on labelDate toggle between two lines and the full text through ExpandTextListener2, which then
 * rebinds the row.
 */
package app.adapter;

import app.binding.PlanDataBinding;
import app.callback.PlanArrivingStationListener;
import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanArrivingStationModify;

import java.util.List;

public class StationModifyAdapter extends BaseBindingListAdapter<List<PlanArrivingStationModify>, PlanDataBinding> {

    public PlanDaySelectListener stationListener;
    public PlanArrivingStationListener modifyListener;

    public void setModifyListener(PlanArrivingStationListener modifyListener) {
        this.modifyListener = modifyListener;
    }

    public void setStationListener(PlanDaySelectListener stationListener) {
        this.stationListener = stationListener;
    }

    @Override
    public void onBindItem(Object item, PlanDataBinding binding, int position) {
        // Null items or bindings, and items of any other type, are skipped without touching the
        // binding.
        if (item == null || binding == null) {
            return;
        }
        if (item instanceof PlanArrivingStationModify) {
            PlanArrivingStationModify stationModify = (PlanArrivingStationModify) item;
            binding.setArrivingStationModify(stationModify);
            binding.setUser(stationModify.getArrivePersonsBefore());
            binding.setPlanDay(stationModify.getPlanDay());
            binding.setPlanStation(stationListener);
            binding.setStation(modifyListener);
            binding.labelDate.setOnClickListener(new ExpandTextListener2(this, position));
        }
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.item_arriving_station;
    }
}
