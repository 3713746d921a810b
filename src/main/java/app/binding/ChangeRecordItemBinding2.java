/*
 * Shows one ChangeRecord in a list card and reports taps to a ChangeRecordListener. The setters
 * store the new value, set a dirty bit under the lock and request a rebind; executeBindings then
 * fills the text views from the record. The two ClickDispatcher callbacks read the current record
 * and listener only when tapped. Dirty bits are 0x2 for the listener, 0x4 for the record and 0x8
 * for a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

import app.callback.ChangeRecordListener;
import app.ui.listener.ClickDispatcher;

public class ChangeRecordItemBinding2 extends ChangeRecordBinding2 implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts; the two id-only views at indexes 8 and 9 get no bound values.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final CardView mboundView0;
    public final RelativeLayout mboundView1;
    public final TextView tvWorkManager;
    public final TextView tvChangeDate;
    public final TextView tvContent;
    public final TextView tvIllegalDes;
    // View Listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    // Field(s)
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lab_pro_state, 8);
        sViewsWithIds.put(R.id.commu_circle_flower_nine_grid1, 9);
    }

    public ChangeRecordItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ChangeRecordItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing here is observed, so onFieldChange always returns false and
        // only the setters cause rebinds.
        super(bindingComponent, root, 0
                // views
                , (Button) bindings[7]
                , (NineGridView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
        );
        // initialize views
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvWorkManager = (android.widget.TextView) bindings[3];
        this.tvWorkManager.setTag(null);
        this.tvChangeDate = (android.widget.TextView) bindings[4];
        this.tvChangeDate.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvIllegalDes = (android.widget.TextView) bindings[6];
        this.tvIllegalDes.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        // Replaces the all-ones starting value with 0x8, so the first pass wires both click
        // listeners and fills every text view.
        invalidateAll();
    }

    @Override
    public void setApproval(ChangeRecordListener approval) {
        // The listener is consulted only at click time, so bit 0x2 on its own triggers a pass that
        // changes no view.
        this.approvalInfo = approval;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setChangeRecord(ChangeRecord changeRecord) {
        // Bit 0x4 lies inside the 0xc mask, so the next pass refills all five text views from this
        // record; a null record clears them.
        this.changeRecord = changeRecord;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 23, 60 and 87 are handled and any other id returns false; a value of the wrong type
        // fails its cast.
        if (23 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (60 == variableId) {
            setApproval((ChangeRecordListener) variable);
        }
        else if (87 == variableId) {
            setChangeRecord((ChangeRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value in editable; unlike the other setters it sets no dirty bit and
     * requests no rebind, and executeBindings never reads it.
     */
    public void setChecked(Boolean checked) {
        this.editable = checked;
    }

    @Override
    public final void onItemClick(int code, View view) {
        // Both cases pass the record as it is at tap time, possibly null, and do nothing while no
        // listener is set; other codes are ignored.
        switch (code) {
            case 2: {
                // approvalInfo != null
                boolean approvalInfoJavaLangObjectNull = false;

                ChangeRecordListener approvalInfo = this.approvalInfo;

                ChangeRecord changeRecord = this.changeRecord;


                approvalInfoJavaLangObjectNull = (approvalInfo) != (null);
                if (approvalInfoJavaLangObjectNull) {



                    approvalInfo.onChangeRecordEdit(changeRecord);
                }
                break;
            }
            case 1: {
                // approvalInfo != null
                boolean approvalInfoJavaLangObjectNull = false;

                ChangeRecordListener approvalInfo = this.approvalInfo;

                ChangeRecord changeRecord = this.changeRecord;


                approvalInfoJavaLangObjectNull = (approvalInfo) != (null);
                if (approvalInfoJavaLangObjectNull) {



                    approvalInfo.onChangeRecordSelected(changeRecord);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changeContent = null;
        java.lang.String commaDateDateGetSimpleDateFormatFormat = null;
        java.lang.String changeIllegalIllegalDes = null;
        java.lang.String changeWorkMangerId = null;

        ChangeRecordListener approvalApprovalInfo = this.approvalInfo;
        ChangeRecord changeRecord = this.changeRecord;


        // 0xc means the record changed or everything was invalidated; with a null record every
        // text below stays null.
        if ((dirtyFlags & 0xcL) != 0) {
                Date changeDate = null;
                Illegal changeIllegal = null;


                if (changeRecord != null) {
                    changeWorkMangerId = changeRecord.getWorkMangerId();
                    changeDate = changeRecord.getChangeDate();
                    changeIllegal = changeRecord.getIllegal();
                    changeContent = changeRecord.getContent();
                }


                // The change date is formatted by DateFormat.formatDate with a year-month-day
                // pattern; a null record hands it a null date.
                commaDateDateGetSimpleDateFormatFormat = DateFormat.formatDate(changeDate, "yyyy-MM-dd");


                // A record without an Illegal leaves the description text null.
                if (changeIllegal != null) {
                    changeIllegalIllegalDes = changeIllegal.getIllegalDes();
                }


        }


        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvWorkManager, changeWorkMangerId);
            TextViewBindingAdapter.setText(this.tvChangeDate, commaDateDateGetSimpleDateFormatFormat);
            TextViewBindingAdapter.setText(this.tvContent, changeContent);
            TextViewBindingAdapter.setText(this.tvIllegalDes, changeIllegalIllegalDes);
            // timeView is given the content text, the same value as tvContent.
            TextViewBindingAdapter.setText(this.timeView, changeContent);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist here, so only this binding's own bits count as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 lies in both masks that executeBindings
                // tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
