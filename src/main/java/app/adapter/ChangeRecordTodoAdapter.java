/*
 * Binds change-record rows for a to-do list through BindingListAdapter with the
 * item_illegal_rectify_todo_task layout. Each bind passes the three listeners and the question
 * count. It also computes two flags from the signed-in user loaded by SPUtil: canEdit comes from
 * the plan day's responsible ids and showFlag from the auditer id. The title text gets its own
 * expand listener tied to the row position.
 */
package app.adapter;

import androidx.annotation.NonNull;

import app.binding.ChangeRecordBinding4;
import app.callback.ChangeRecordListener;
import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ChangeRecordQuestion;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.SPUtil;

import java.util.Arrays;
import java.util.List;

public class ChangeRecordTodoAdapter extends BindingListAdapter<ChangeRecord, ChangeRecordBinding4> {

	public PlanDaySelectListener listener;

	public ChangeRecordListener detailListener;

	public ChangeRecordListener auditListener;

    /**
     * Read once, when the adapter is constructed; every bind reuses this object instead of reading
     * SPUtil again.
     */
    public SysUser user = SPUtil.getObject(SysUser.class);

    public void setDetailListener(ChangeRecordListener detailListener) {
        this.detailListener = detailListener;
    }

	public void setAuditListener(ChangeRecordListener auditListener) {
		this.auditListener = auditListener;
	}

	public void setListener(PlanDaySelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onBindItem(Object item, ChangeRecordBinding4 binding, int position) {
		super.onBindItem(item, binding, position);
		if (binding != null) {
			binding.setPresenterC(listener);
            binding.setPresenterB(detailListener);
			binding.setPresenterA(auditListener);
			// A null item or one that is not a ChangeRecord leaves every derived value null, so
			// both flags end up false and the question count is 0.
			ChangeRecord changeRecord = (item!=null && item instanceof ChangeRecord)?(ChangeRecord) item:null;
			List<ChangeRecordQuestion> questions = (changeRecord != null)?changeRecord.getQuestions():null;
			binding.setPosition((questions!= null)?questions.size():0);
			Integer status=(changeRecord != null)?changeRecord.get_status():null;
			Integer appeal=(changeRecord != null)?changeRecord.getAppeal():null;
			String userId=(user.getId()!=null)?user.getId():null;
            // Holds the responsible ids as one comma-separated string; ids are matched whole.
            String deptId=(changeRecord != null && changeRecord.getPlanDay() != null)?changeRecord.getPlanDay().getWorkMangerIds():null;
			String audit=(changeRecord != null)?changeRecord.getAuditerId():null;
			// Editable only when no appeal is set (null or 0) and the user's id is one of those ids.
			binding.setCanEdit((appeal==null||appeal==0)&&userId!=null&&deptId!=null&&Arrays.asList(deptId.split(",")).contains(userId));
			// The audit flag shows only when the status is unset or 1 and the user's id equals the
			// record's auditer id exactly; for example, status 2 hides it even for the auditer.
			binding.setShowFlag((status==null||status==1)&&userId!=null&&audit!=null&&userId.equals(audit));
			binding.setChangeRecord(changeRecord);
			binding.titleText.setOnClickListener(new ChangeRecordExpandListener(this,position));
		}
	}

	@NonNull
	@Override
	public Integer getLayoutId() {
		return R.layout.item_illegal_rectify_todo_task;
	}
}
