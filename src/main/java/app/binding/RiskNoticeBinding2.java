/*
 * Binds one RiskPlanNotice into a card and reports card clicks to a RiskPlanNoticeListener.
 * setNotice and setViewModel store values and mark bits. executeBindings reads the notice once,
 * formats its three dates, splits its release-department list and writes six texts. The warn code
 * and the department name share a temporary variable, so the order of the last assignments decides
 * which view shows which value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.RiskPlanNotice;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

import app.callback.RiskPlanNoticeListener;
import app.ui.listener.ClickDispatcher;

public class RiskNoticeBinding2 extends RiskNoticeBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all seven views are located by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final CardView cardView;
    public final TextView codeView;
    public final TextView releaseTimeView;

    public final TextView topicalView;
    public final TextView periodView;
    public final TextView workRiskView;
    public final TextView deptView;
    public final View.OnClickListener mClickCallback;

    public RiskNoticeBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 card, 1 code, 2 release time, 3 topical, 4 period, 5 work risk, 6 dept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RiskNoticeBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Local field count 0: no observable fields are registered, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.codeView = (TextView) bindings[1];
        this.codeView.setTag(null);
        this.releaseTimeView = (TextView) bindings[2];
        this.releaseTimeView.setTag(null);
        this.topicalView = (TextView) bindings[3];
        this.topicalView.setTag(null);
        this.periodView = (TextView) bindings[4];
        this.periodView.setTag(null);
        this.workRiskView = (TextView) bindings[5];
        this.workRiskView.setTag(null);
        this.deptView = (TextView) bindings[6];
        this.deptView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickDispatcher(this, 1);
        // The dispatcher with id 1 routes card clicks to onItemClick; invalidateAll sets the init
        // bit so the first pass attaches it.
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // Reads both values when the click happens; a null view model ignores the click, and a
        // null notice is passed on as is.
        RiskPlanNotice notice = mNotice;
        RiskPlanNoticeListener viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onRiskPlanNoticeSelected(notice);
        }
    }
    /**
     * Bits: 0x1 notice, 0x2 view model, 0x4 init pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setViewModel(RiskPlanNoticeListener viewModel) {
        // The 0x2 bit is in no mask in executeBindings; the new listener only takes effect at the
        // next click.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setNotice(RiskPlanNotice notice) {
        this.mNotice = notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 104 maps to the notice and id 60 to the view model; any other id returns false.
        if (104 == variableId) {
            setNotice((RiskPlanNotice) variable);
        }
        else {
            if (60 != variableId) {
                return false;
            }
            setViewModel((RiskPlanNoticeListener) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RiskPlanNotice notice = mNotice;
        RiskPlanNoticeListener viewModel = mViewModel;
        // second entry of notice.deptRelease.split(","), later the warn code
        String deptName = null;
        // 0x5 is the notice bit or the init bit, so setting only the view model (0x2) leaves every
        // text as it was.
        long noticeDirty = 0x5L & dirtyFlags;
        // notice.riskTopical
        String noticeRiskTopical;
        // formatted notice.releaseTime
        String noticeReleaseTimeJavaTextDateFormatFormatDateDateTimeNoticeReleaseTime;
        // notice.workRisk.name
        String noticeWorkRiskName;
        // warn begin + "至" + warn end
        String noticeWarnBeginJavaTextDateFormatFormatDateDateTimeNoticeWarnBeginNoticeWarnEnd;
        String noticeDeptName;
        if (noticeDirty != 0L) {
                Date noticeWarnBegin;
                Date noticeWarnEnd_;
                String noticeAppCode;
                Date noticeReleaseTime_;
                Dictionary workRisk;
                String noticeDeptRelease;
                // A null notice makes every input null, and the derived texts follow from those
                // nulls.
                if (notice != null) {
                    noticeWarnBegin = notice.getWarnBegin();
                    noticeWarnEnd_ = notice.getWarnEnd();
                    noticeAppCode = notice.getWarnCode();
                    noticeRiskTopical = notice.getRiskTopical();
                    noticeReleaseTime_ = notice.getReleaseTime();
                    workRisk = notice.getWorkRisk();
                    noticeDeptRelease = notice.getDeptRelease();
                } else {
                    noticeDeptRelease = null;
                    noticeWarnBegin = null;
                    noticeWarnEnd_ = null;
                    noticeAppCode = null;
                    noticeRiskTopical = null;
                    noticeReleaseTime_ = null;
                    workRisk = null;
                }
                // The begin, end and release times all use the same date-time pattern.
                String noticeWarnBeginJavaTextDateFormatFormatDateDateTimeNoticeWarnBegin = DateFormat.formatDate(noticeWarnBegin, "yyyy-MM-dd HH:mm:ss");
                String noticeWarnBeginJavaTextDateFormatFormatDateDateTimeNoticeWarnEnd = DateFormat.formatDate(noticeWarnEnd_, "yyyy-MM-dd HH:mm:ss");
                noticeReleaseTimeJavaTextDateFormatFormatDateDateTimeNoticeReleaseTime = DateFormat.formatDate(noticeReleaseTime_, "yyyy-MM-dd HH:mm:ss");
                noticeWorkRiskName = workRisk != null ? workRisk.getName() : null;
                String[] noticeDeptReleaseSplitJava;
                if (noticeDeptRelease != null) {
                    // Splits the comma-separated release list; for example "X,Y,Z" gives
                    // ["X","Y","Z"].
                    noticeDeptReleaseSplitJava = noticeDeptRelease.split(",");
                } else {
                    noticeDeptReleaseSplitJava = null;
                }
                String noticeWarnBeginWithSeparator = noticeWarnBeginJavaTextDateFormatFormatDateDateTimeNoticeWarnBegin + "至";
                if (noticeDeptReleaseSplitJava != null) {
                    // getFromArray returns null for an out-of-range index, so "X,Y,Z" gives "Y"
                    // while a single entry "X" gives null.
                    deptName = ViewDataBinding.getFromArray(noticeDeptReleaseSplitJava, 1);
                }
                // The period text is the formatted begin, the separator, then the formatted end.
                noticeWarnBeginJavaTextDateFormatFormatDateDateTimeNoticeWarnBeginNoticeWarnEnd = noticeWarnBeginWithSeparator + noticeWarnBeginJavaTextDateFormatFormatDateDateTimeNoticeWarnEnd;
                noticeDeptName = deptName;
                // The department entry is saved into noticeDeptName before deptName is reused for
                // the warn code; swapping these two lines would put the warn code into both views.
                deptName = noticeAppCode;
        } else {
            noticeWarnBeginJavaTextDateFormatFormatDateDateTimeNoticeWarnBeginNoticeWarnEnd = null;
            noticeDeptName = null;
            noticeRiskTopical = null;
            noticeReleaseTimeJavaTextDateFormatFormatDateDateTimeNoticeReleaseTime = null;
            noticeWorkRiskName = null;
        }
        // The card click listener is attached only on the init pass.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.cardView.setOnClickListener(mClickCallback);
        }
        if (noticeDirty != 0L) {
            // After the swap above, deptName holds the warn code, so codeView shows the warn code.
            TextViewBindingAdapter.setText(this.codeView, deptName);
            TextViewBindingAdapter.setText(this.releaseTimeView, noticeReleaseTimeJavaTextDateFormatFormatDateDateTimeNoticeReleaseTime);
            TextViewBindingAdapter.setText(this.topicalView, noticeRiskTopical);
            TextViewBindingAdapter.setText(this.periodView, noticeWarnBeginJavaTextDateFormatFormatDateDateTimeNoticeWarnBeginNoticeWarnEnd);
            TextViewBindingAdapter.setText(this.workRiskView, noticeWorkRiskName);
            // deptView shows the second entry of the release list, or nothing when there is no
            // second entry.
            TextViewBindingAdapter.setText(this.deptView, noticeDeptName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x5 notice mask as well as the listener check, so a full
                // invalidate rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
