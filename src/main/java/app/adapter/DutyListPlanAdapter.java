/*
 * Shows one plan day above its duty entries: row 0 is always the plan header, and each later row
 * is a duty, so the list index is the row minus one. The header lists the plan day's arrive
 * persons as comma-joined names. Each duty row gets a PhotoSelectAdapter filled with its
 * attachment urls under AppConfig.appApiUrl. planDay is assigned directly and setDutyList stores
 * the list without notifying, so callers refresh the adapter themselves.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckRecordItemBinding;
import app.binding.DutyListBinding;
import app.core.AppConfig;
import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.DutyAttachment;
import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysUser;

import java.util.ArrayList;
import java.util.List;

public class DutyListPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;

    public PlanDay planDay;

    public List<DutyList> dutyList;

    public PlanDaySelectListener listener;

    public void setListener(PlanDaySelectListener listener) {
        this.listener = listener;
    }

    public DutyListPlanAdapter(Context context) {
        this.context = context;
        dutyList = new ArrayList<>();
    }


    public void setDutyList(List<DutyList> dutyList) {
        this.dutyList = dutyList;
    }

    /**
     * One extra row for the header: 3 duties give 4 rows, and an empty or null list still gives 1
     * row for the header alone.
     */
    @Override
    public int getItemCount() {

        if (null != dutyList && dutyList.size()>0) {
            return dutyList.size() +1;
        }else {
            return 1;
        }
    }

    /**
     * Position 0 gets the type named EMPTY_VIEW, which here selects the plan header holder rather
     * than a no-data row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return EMPTY_VIEW;
        }else {
            return ITEM_VIEW;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Literal 1 matches ITEM_VIEW; 0 and any unknown type get the header layout
        // item_duty_list_plan.
        switch (viewType) {
            case 1:
                DutyListBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_arrivation_duty_list, parent, false);
                return new ArrivationDutyViewHolder(binding2);
            case 0:
            default:
                CheckRecordItemBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_duty_list_plan, parent, false);
                return new PlanViewHolder(binding1);
        }
    }

    private final static  int EMPTY_VIEW = 0;

    private final static  int ITEM_VIEW = 1;

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public CheckRecordItemBinding binding;
        public PlanViewHolder(CheckRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CheckRecordItemBinding getBinding() {
            return binding;
        }

    }

    public class ArrivationDutyViewHolder extends RecyclerView.ViewHolder {
        public DutyListBinding binding;
        public ArrivationDutyViewHolder(DutyListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DutyListBinding getBinding() {
            return binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case EMPTY_VIEW:
                PlanViewHolder planHolder = (PlanViewHolder) holder;
                planHolder.getBinding().setPlanDay(planDay);
                planHolder.getBinding().setPlanDayListener(listener);
                // Each name is followed by a comma, and substring cuts off the last one: persons A
                // and B build "A,B," and the title becomes "A,B". With no planDay or no persons
                // the title is "".
                String name="";
                if(planDay!=null&&planDay.getArrivePersons()!=null&&planDay.getArrivePersons().size()>0){
                    for (Object person : planDay.getArrivePersons()) {
                        name += ((SysUser) person).getName()+",";
                    }
                    planHolder.getBinding().setTitle(name.substring(0,name.length()-1));
                }else {
                    planHolder.getBinding().setTitle("");
                }
                break;
            case ITEM_VIEW:
                ArrivationDutyViewHolder dutyHolder = (ArrivationDutyViewHolder) holder;
                // Shifted by one because row 0 is the header, so row 1 shows dutyList.get(0).
                DutyList duty = dutyList.get(position-1);
                dutyHolder.getBinding().setDutyList(duty);
                ArrayList<String> photoStrings = new ArrayList<>(1);
                PhotoSelectAdapter photoSelectAdapter = new PhotoSelectAdapter(context, photoStrings);
                // Starts at 0 and is raised to the number of collected urls only when the duty has
                // attachments.
                photoSelectAdapter.maxCount = 0;
                List<DutyAttachment> dutyAttachments = (duty != null) ?duty.getDutyAttachments():null;
                if (null != dutyAttachments && dutyAttachments.size()>0) {
                    for (DutyAttachment a : dutyAttachments) {
                        String url = (a!=null)?a.getFileUrl():null;
                        if (url != null && url.length()>0) {
                            // The backslash-to-slash change is written back into the
                            // DutyAttachment, so the entity keeps the changed url after binding.
                            url = url.replace("\\","/");
                            a.setFileUrl(url);
                            // Only the relative path is stored on the attachment; the api base is
                            // added just for the displayed list.
                            photoStrings.add(AppConfig.appApiUrl + url);
                        }
                    }
                    photoSelectAdapter.maxCount = photoStrings.size();
                }
                dutyHolder.getBinding().setItem(photoSelectAdapter);
                break;
            default:
                break;

        }

    }
}
