/*
 * Binds one change-record question into an item_change_record_question row for the generic
 * BindingListAdapter, setting the question, the detail listener and the keyword as title. Whether
 * the row is editable depends on the question's typeZg, the status and stage filters, and the
 * comma-separated userIds checked against the user read at construction. The question's attachment
 * paths become full URLs, shown in a PhotoSelectAdapter without a camera entry. The setters only
 * store values, so they must run before rows bind.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;

import app.binding.AbstractChangeRecordBinding;
import app.callback.ChangeRecordQuestionListener;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecordAttr;
import com.fendalio.gkpttj.entity.ChangeRecordQuestion;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.SPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 整改问题
 */
public class ChangeRecordQuestionBinder extends BindingListAdapter<ChangeRecordQuestion, AbstractChangeRecordBinding> {
    public ChangeRecordQuestionListener listener;
    public String keyword;
    public Integer statusFilter;
    public Integer stageFilter;
    public String userIds;

    /**
     * Read once through SPUtil in the constructor; onBindItem calls getId on it, so a user must be
     * stored by then.
     */
    public SysUser currentUser;

    public ChangeRecordQuestionBinder() {
        this.currentUser = SPUtil.getObject(SysUser.class);
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.item_change_record_question;
    }

    public void setListener(ChangeRecordQuestionListener listener) {
        this.listener = listener;
    }

    public void setStatusFilter(Integer statusFilter) {
        this.statusFilter = statusFilter;
    }

    @Override
    public void onBindItem(Object item, AbstractChangeRecordBinding binding, final int position) {
        // Skips silently when the binding or item is missing, or when the item is not a
        // ChangeRecordQuestion.
        if (binding == null || item == null || !(item instanceof ChangeRecordQuestion))
            return;

        final ChangeRecordQuestion question = (ChangeRecordQuestion) item;

        binding.setQuestion(question);
        binding.setDetail(listener);
        binding.setTitle(keyword);
        Boolean enabled = false;
        String userId = currentUser.getId();
        // Editing requires typeZg 1, a status/stage pair among (0,0), (0,3), (3,0) and (3,3), and
        // the current user's id inside userIds. Both filters must be set, since they are unboxed
        // here. userIds is split on commas and matched whole, so id "12" does not match "3,123".
        if (question.getTypeZg() == 1 &&
                ((statusFilter == 0 && stageFilter == 0) || (statusFilter == 0 && stageFilter == 3) || (statusFilter == 3 && (stageFilter == 0 || stageFilter == 3))) &&
                userId != null && userIds != null && Arrays.asList(userIds.trim().split("\\s*,\\s*")).contains(userId)) {
            enabled = true;
        }
        binding.setEnabled(enabled);
        // An empty keyword turns editing off whatever the checks above found; a null keyword
        // leaves their result in place.
        if ("".equals(keyword)) {
            binding.setEnabled(false);
        }

        final ArrayList<String> images = new ArrayList<>();
        Context context = binding.getRoot().getContext();
        List<ChangeRecordAttr> changeRecordAttrs = question.getChangeRecordAttrs();
        if (changeRecordAttrs != null) {
            for (int i = 0; i < changeRecordAttrs.size(); i++) {
                if (!TextUtils.isEmpty(changeRecordAttrs.get(i).getUrl())) {
                    // Backslashes become slashes and AppConfig.appApiUrl is prefixed, as for the
                    // other attachment lists; empty urls are skipped.
                    String url = AppConfig.appApiUrl + changeRecordAttrs.get(i).getUrl().replace("\\", "/");
                    images.add(url);
                }
            }
        }

        PhotoSelectAdapter photoAdapter = new PhotoSelectAdapter(context, images);
        // maxCount is set to exactly the number of images found, so two attachments give 2, and
        // the camera entry is turned off.
        photoAdapter.maxCount = images.size();
        photoAdapter.setShowCamera(false);
        binding.recyclerView.setAdapter(photoAdapter);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setStageFilter(Integer stageFilter) {
        this.stageFilter = stageFilter;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
