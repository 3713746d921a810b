/*
 * Gives BindingListAdapter the item_plan_people_modify layout and a bind step for each item. Each
 * row receives the person, the person's plan day and two listeners.
 */
package app.adapter;

import app.binding.PlanDetailBinding;
import app.callback.PlanDaySelectListener;
import app.callback.PlanPersonListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanPerson;

public class PlanPersonAdapter extends BindingListAdapter<PlanPerson, PlanDetailBinding> {
    public PlanDaySelectListener selectListener;
    public PlanPersonListener personListener;

    public void setPersonListener(PlanPersonListener personListener) {
        this.personListener = personListener;
    }

    public void setListener(PlanDaySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.item_plan_people_modify;
    }

    @Override
    public void onBindItem(Object item, PlanDetailBinding binding, int position) {
        // A null item, a non-PlanPerson item or a null binding leaves the row unbound. The select
        // listener is bound as the person view model, and the person listener as the day view
        // model.
        if (item != null && binding != null && item instanceof PlanPerson) {
            PlanPerson data = (PlanPerson) item;
            binding.setPlanDay(data.getPlanDay());
            binding.setPlanPerson(data);
            binding.setPersonViewModel(selectListener);
            binding.setDayViewModel(personListener);
        }
    }
}
