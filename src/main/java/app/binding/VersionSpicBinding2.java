package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.VersionSpic;
import com.fendalio.mvvmlibrary.util.DateFormat;

/**
 * Binds a VersionSpic into three included key/value rows. Dirty bits are 0x1 for versionSpic and
 * 0x2 for a full rebind set by i().
 */
public class VersionSpicBinding2 extends VersionSpicBinding  {

    // binding
    public final EditableTextBinding versionNameItem;
    public final LinearLayout rootLayout;
    public final EditableTextBinding functionIssueItem;
    public final EditableTextBinding versionTimeItem;

    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.b_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.b_2(4);
        sIncludes.a(
                0
                , new String[] {"item_key_value_medium", "item_key_value_medium", "item_key_value_medium"}
                , new int[] {1, 2, 3}
                , new int[] {R.layout.item_key_value_medium, R.layout.item_key_value_medium, R.layout.item_key_value_medium});
        sViewsWithIds = null;
    }

    public VersionSpicBinding2(b.k.f_2 bindingComponent, View root) {
        // There are four bound slots: 0 is the root layout, and 1 to 3 are the included rows for
        // version name, function issue and version time, in that order.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VersionSpicBinding2(b.k.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.versionNameItem = (EditableTextBinding) bindings[1];
        d(this.versionNameItem);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.functionIssueItem = (EditableTextBinding) bindings[2];
        d(this.functionIssueItem);
        this.versionTimeItem = (EditableTextBinding) bindings[3];
        d(this.versionTimeItem);
        b(root);
        i();
    }

    @Override
    public void d() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VersionSpic versionSpicValue = this.versionSpic;
        java.lang.String versionSpicVersionStr = null;
        java.lang.String versionSpicFormatCreateDate = null;
        java.lang.String versionSpicQuestion = null;
        java.util.Date versionSpicCreateDate = null;

        // 0x3 means versionSpic was set or a full rebind is pending. With a null versionSpic all
        // three contents become null, but formatDate is still called, with a null date.
        if (((dirtyFlags & 0x3L) != 0)) {
            if (versionSpicValue != null) {
                // read versionSpic.versionStr
                versionSpicVersionStr = versionSpicValue.getVersionStr();
                // read versionSpic.createDate
                versionSpicCreateDate = versionSpicValue.getCreateDate();
                // read versionSpic.question
                versionSpicQuestion = versionSpicValue.getQuestion();
            }

                // read DateFormat.formatDate(versionSpic.createDate, "yyyy-MM-dd HH:mm:ss")
                versionSpicFormatCreateDate = DateFormat.formatDate(versionSpicCreateDate, "yyyy-MM-dd HH:mm:ss");
        }
        // Row titles are constant, so they are written only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.versionNameItem.setTitle("当前版本号");
            this.functionIssueItem.setTitle("功能问题说明");
            this.versionTimeItem.setTitle("版本时间");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.versionNameItem.setContent(versionSpicVersionStr);
            this.functionIssueItem.setContent(versionSpicQuestion);
            this.versionTimeItem.setContent(versionSpicFormatCreateDate);
        }
        ViewDataBinding.c(versionNameItem);
        ViewDataBinding.c(functionIssueItem);
        ViewDataBinding.c(versionTimeItem);
    }
    @Override
    public void i() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        versionNameItem.i();
        functionIssueItem.i();
        versionTimeItem.i();
        k();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (versionNameItem.h()) {
            return true;
        }
        if (functionIssueItem.h()) {
            return true;
        }
        if (versionTimeItem.h()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setVersionSpic((VersionSpic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionSpic(VersionSpic versionSpic) {
        this.versionSpic = versionSpic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.k();
    }
    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
