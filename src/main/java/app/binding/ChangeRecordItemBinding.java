package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.ChangeRecordListener;
import app.callback.ToDoChangeRecordListener;
import app.ui.listener.ClickDispatcher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.ToDoChangeRecord;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class ChangeRecordItemBinding extends RecordDetailBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id carries no binding tag, so it is found by id and lands in slot 8.
        // That slot is passed to the parent as its second TextView.
        sViewsWithIds.put(R.id.tv_lab_pro_state, 8);
    }

    public final CardView cardRoot;
    public final RelativeLayout layoutItem;
    public final TextView tvWorkManager;
    public final TextView tvDate;
    public final TextView tvContent;
    public final TextView tvIllegal;

    public final View.OnClickListener mOnClickCallback2;
    public final View.OnClickListener mOnClickCallback1;

    public ChangeRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: indices 0 to 7 come from view tags and index 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ChangeRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0, (Button) bindings[7], (TextView) bindings[8], (TextView) bindings[2]);

        // Clears the binding tags left by mapBindings on the tagged views. The slot 8 view, found
        // by id, is not touched.
        this.confirmButton.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.layoutItem = (RelativeLayout) bindings[1];
        this.layoutItem.setTag(null);
        this.tvWorkManager = (TextView) bindings[3];
        this.tvWorkManager.setTag(null);
        this.tvDate = (TextView) bindings[4];
        this.tvDate.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvIllegal = (TextView) bindings[6];
        this.tvIllegal.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback2 = new ClickDispatcher(this, 2);
        // executeBindings() puts source 1 on layoutItem and source 2 on confirmButton.
        mOnClickCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10, so executeBindings() attaches both click listeners and fills every
            // text view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setToDoChangeRecord((ToDoChangeRecord) variable);
        } else if (60 == variableId) {
            setEntryModel((ChangeRecordListener) variable);
        } else if (83 == variableId) {
            setDetailModel((ToDoChangeRecordListener) variable);
        } else if (87 == variableId) {
            setChangeRecord((ChangeRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToDoChangeRecord(ToDoChangeRecord ToDoChangeRecord) {
        // No mask in executeBindings() tests 0x1, so this only marks the binding as pending. The
        // value is used when the confirm button is clicked.
        this.mToDoChangeRecord = ToDoChangeRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setEntryModel(ChangeRecordListener EntryModel) {
        // Like 0x1, bit 0x2 selects no view group. onItemClick() source 1 reads this listener.
        this.mEntryModel = EntryModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setDetailModel(ToDoChangeRecordListener DetailModel) {
        // Bit 0x4 also selects no view group. onItemClick() source 2 reads this listener.
        this.mDetailModel = DetailModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setChangeRecord(ChangeRecord ChangeRecord) {
        // Bit 0x8 is the only setter bit that rewrites views, through the 0x18 mask.
        this.mChangeRecord = ChangeRecord;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToDoChangeRecord changeRecord1 = mToDoChangeRecord;
        ChangeRecordListener vmChangeRecordSelectListener = mEntryModel;
        ToDoChangeRecordListener tdDetailPresenter = mDetailModel;
        ChangeRecord changeRecord = mChangeRecord;
        String changeRecordIllegalIllegalDesTvIllegal = null;
        String changeRecordWorkMangerId;
        String changeRecordContent;
        String changeRecordChangeDateDateFormatFormatDateChangeRecordChangeDateYyyy;

        // Example: setChangeRecord() alone leaves 0x8, so 0x18 matches and all five text views are
        // refilled, while the 0x10 listener block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            Date changeRecordChangeDate;
            Illegal changeRecordIllegal;
            // A null record gives null for every text, so the views are written with null instead
            // of keeping an earlier item's values.
            if (changeRecord != null) {
                // read changeRecord.workMangerId
                changeRecordWorkMangerId = changeRecord.getWorkMangerId();
                // read changeRecord.changeDate
                changeRecordChangeDate = changeRecord.getChangeDate();
                // read changeRecord.illegal
                changeRecordIllegal = changeRecord.getIllegal();
                // read changeRecord.content
                changeRecordContent = changeRecord.getContent();
            } else {
                changeRecordContent = null;
                changeRecordWorkMangerId = null;
                changeRecordChangeDate = null;
                changeRecordIllegal = null;
            }


            // read DateFormat.formatDate(changeRecord.changeDate,"yyyy-MM-dd")
            changeRecordChangeDateDateFormatFormatDateChangeRecordChangeDateYyyy = DateFormat.formatDate(changeRecordChangeDate, "yyyy-MM-dd");
            // illegalDes stays null when the record has no Illegal, so tvIllegal is written with
            // null. The date above is formatted even when it is null.
            if (changeRecordIllegal != null) {
                // read changeRecord.illegal.illegalDes
                changeRecordIllegalIllegalDesTvIllegal = changeRecordIllegal.getIllegalDes();
            }
        } else {
            changeRecordContent = null;
            changeRecordWorkMangerId = null;
            changeRecordChangeDateDateFormatFormatDateChangeRecordChangeDateYyyy = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.confirmButton.setOnClickListener(this.mOnClickCallback2);
            this.layoutItem.setOnClickListener(this.mOnClickCallback1);
        }
        // valueText shows the same content string as tvContent.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvWorkManager, changeRecordWorkMangerId);
            TextViewBindingAdapter.setText(this.tvDate, changeRecordChangeDateDateFormatFormatDateChangeRecordChangeDateYyyy);
            TextViewBindingAdapter.setText(this.tvContent, changeRecordContent);
            TextViewBindingAdapter.setText(this.tvIllegal, changeRecordIllegalIllegalDesTvIllegal);
            TextViewBindingAdapter.setText(this.valueText, changeRecordContent);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackView) {
        // Source 1 (layoutItem) sends mChangeRecord to the entry listener, and source 2
        // (confirmButton) sends mToDoChangeRecord to the detail listener. A null entity is still
        // passed on; only a null listener skips the call.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmAndroidDatabindingLibraryBaseObservableViewModelNull = false;
                // vm.getChangeRecordSelectListener()
                app.callback.ChangeRecordListener vmChangeRecordSelectListener = mEntryModel;
                // viewModel
                com.fendalio.gkpttj.entity.ChangeRecord viewModel = mChangeRecord;


                vmAndroidDatabindingLibraryBaseObservableViewModelNull = (vmChangeRecordSelectListener) != (null);
                if (vmAndroidDatabindingLibraryBaseObservableViewModelNull) {


                    vmChangeRecordSelectListener.onChangeRecordSelected(viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.fendalio.gkpttj.entity.ToDoChangeRecord model = mToDoChangeRecord;
                // tdDetailPresenter
                app.callback.ToDoChangeRecordListener tdDetailPresenter = mDetailModel;
                // tdDetailPresenter != null
                boolean tdDetailPresenterJavaLangObjectNull = false;


                tdDetailPresenterJavaLangObjectNull = (tdDetailPresenter) != (null);
                if (tdDetailPresenterJavaLangObjectNull) {


                    tdDetailPresenter.onToDoChangeRecordSelected(model);
                }
                break;
            }
        }
    }


    /**
     * invalidateAll() in the constructor replaces this value with 0x10 before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
