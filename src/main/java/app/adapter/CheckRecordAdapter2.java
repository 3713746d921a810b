/*
 * Builds a list for one check record in which row 0 is a header and each later row shows one
 * question with a read-only photo strip. The header gets planDay, checkRecord, the title and
 * subtitle strings, two click listeners and two comma-joined name lists. Question rows are offset
 * by one, so list position p shows questions.get(p - 1). Callers set the public fields and
 * listeners before binding. The class makes no notify calls of its own, so callers must notify
 * after changing those fields.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseListBinding2;
import app.binding.CheckDetailBinding;
import app.core.AppConfig;
import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.entity.CheckRecordQuestion;
import com.fendalio.gkpttj.entity.CheckRecordQuestionAttr;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysUser;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Bound as the header's start item. photoClickListener below is bound as its end item.
     */
    public PlanDaySelectListener detailClickListener;
    public PlanDaySelectListener photoClickListener;
    /**
     * One question row per entry after the header. A null list is counted like an empty one, which
     * leaves only the header.
     */
    public List<CheckRecordQuestion> questions;
    public Context context;
    public CheckRecord checkRecord;
    public PlanDay planDay;
    /**
     * title fills the header's date slot, and subtitle fills its subtitle slot.
     */
    public String title;
    public String subtitle;

    public CheckRecordAdapter2(Context context) {
        this.context = context;
        this.questions = new ArrayList<>();
    }

    public void setDetailClickListener(PlanDaySelectListener detailClickListener) {
        this.detailClickListener = detailClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPhotoClickListener(PlanDaySelectListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    // 第一行为计划信息，其后为问题列表
    @Override
    public int getItemCount() {
        // There is always at least one row, for the header: null or empty questions give 1, and
        // three questions give 4.
        if (questions == null || questions.size() <= 0)
            return 1;

        return 1 + questions.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 uses the header type. Every other position is a question row.
        if (position == 0)
            return 0;
        else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            CheckDetailBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_check_record_plan, parent, false);
            return new PlanHolder(itemBinding);
        } else if (viewType == 1) {
            BaseListBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_check_record_question, parent, false);
            return new QuestionHolder(itemBinding);
        } else {
            CheckDetailBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_check_record_question, parent, false);
            return new PlanHolder(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        // Reused as the accumulator for both comma-joined name lists in the header.
        String unames = "";
        if (viewType == 0) {
            PlanHolder planHolder = (PlanHolder) holder;
            planHolder.getBinding().setPlan(planDay);
            planHolder.getBinding().setRecord(checkRecord);
            planHolder.getBinding().setEndItem(photoClickListener);
            planHolder.getBinding().setStartItem(detailClickListener);
            planHolder.getBinding().setSubtitle(subtitle);
            planHolder.getBinding().setDate(title);


            // Joins inspector names and drops the trailing comma: names A and B build "A,B," and
            // the substring gives "A,B". The size check keeps substring from running on an empty
            // string, where length - 1 would be -1.
            if (checkRecord != null && checkRecord.getInspectors() != null && checkRecord.getInspectors().size() > 0) {
                for (SysUser user : checkRecord.getInspectors()) {
                    unames += user.getName() + ",";
                }
                String s_status = unames.substring(0, unames.length() - 1);
                // The header's status slot shows the inspector names.
                planHolder.getBinding().setStatus(s_status);
            } else
                planHolder.getBinding().setStatus("");

            // Reset so the arrive-person names do not append to the inspector names.
            unames = "";
            // The same join is done for the plan's arrive persons, and the result goes into the
            // title slot.
            if (planDay != null && planDay.getArrivePersons() != null && planDay.getArrivePersons().size() > 0) {
                for (SysUser user : planDay.getArrivePersons()) {
                    unames += user.getName() + ",";
                }
                String s_status = unames.substring(0, unames.length() - 1);
                planHolder.getBinding().setTitle(s_status);
            } else
                planHolder.getBinding().setTitle(unames);

        } else if (viewType == 1) {
            QuestionHolder planHolder = (QuestionHolder) holder;
            // position - 1 skips the header row.
            planHolder.getBinding().setQuestion(questions.get(position - 1));
            // The raw list position is bound, so the first question receives 1, not 0.
            planHolder.getBinding().setPosition(position);

            // The photo list starts empty with maxCount 0. It is raised only when the question has
            // attrs, and is bound either way so a recycled row drops the photos it showed.
            ArrayList<String> urls = new ArrayList<>(1);
            PhotoSelectAdapter adapter = new PhotoSelectAdapter(context, urls);
            adapter.maxCount = 0;

            if (questions.get(position - 1).getQuestionAttrs() != null) {
                for (CheckRecordQuestionAttr attr : questions.get(position - 1).getQuestionAttrs()) {
                    // Attrs whose url is null or empty are skipped and add no photo.
                    if (!TextUtils.isEmpty(attr.getUrl())) {
                        // Backslashes in the stored path become forward slashes, and the change is
                        // written back onto the attr itself before the API base URL is prefixed.
                        // For example, "a\b.jpg" becomes appApiUrl + "a/b.jpg".
                        attr.setUrl(attr.getUrl().replace("\\", "/"));
                        urls.add(AppConfig.appApiUrl + attr.getUrl());
                    }
                }
                // Only attrs with a url are counted: two attrs, one with an empty url, give
                // maxCount 1.
                adapter.maxCount = urls.size();
                adapter.setShowCamera(false);
            }
            planHolder.getBinding().setCheck(adapter);
        }
    }


    /**
     * Holds the question-row binding so onBindViewHolder can set the question, position and photo
     * adapter on it.
     */
    public class QuestionHolder extends RecyclerView.ViewHolder {
        public BaseListBinding2 binding;

        public QuestionHolder(BaseListBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BaseListBinding2 getBinding() {
            return binding;
        }
    }

    /**
     * Holds the header binding, which receives plan, record, listeners and the joined name
     * strings.
     */
    public class PlanHolder extends RecyclerView.ViewHolder {
        public CheckDetailBinding binding;

        public PlanHolder(CheckDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CheckDetailBinding getBinding() {
            return binding;
        }
    }

}
