/*
 * Shows a VersionSpic's version string, question and formatted creation date in three included
 * key/value rows. setVersionSpic() sets bit 0x1 and requests a rebind. executeBindings() then
 * reads the entity, formats its date and writes titles and contents into the includes before
 * running their pending bindings. Nothing is observed, so only the setter or invalidateAll()
 * starts a pass.
 */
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
 * 0x2 for a full rebind set by invalidateAll().
 */
public class VersionSpicBinding2 extends VersionSpicBinding  {

    // binding
    public final EditableTextBinding versionNameItem;
    public final LinearLayout rootLayout;
    public final EditableTextBinding functionIssueItem;
    public final EditableTextBinding versionTimeItem;

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds three item_key_value_medium includes, which land in slots 1 to
        // 3 in order: version name, function issue, version time.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0
                , new String[] {"item_key_value_medium", "item_key_value_medium", "item_key_value_medium"}
                , new int[] {1, 2, 3}
                , new int[] {R.layout.item_key_value_medium, R.layout.item_key_value_medium, R.layout.item_key_value_medium});
        sViewsWithIds = null;
    }

    public VersionSpicBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VersionSpicBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are tracked, which matches onFieldChange() returning false.
        super(bindingComponent, root, 0
        );
        this.versionNameItem = (EditableTextBinding) bindings[1];
        // Each include is registered as contained, so its rebind requests go through this binding.
        setContainedBinding(this.versionNameItem);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.functionIssueItem = (EditableTextBinding) bindings[2];
        setContainedBinding(this.functionIssueItem);
        this.versionTimeItem = (EditableTextBinding) bindings[3];
        setContainedBinding(this.versionTimeItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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

        // Mask 0x3 means a new entity or a full rebind. With a null entity every value stays null,
        // and formatDate is still called with a null date.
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
        // Row titles are constants written only on a full rebind; setVersionSpic() alone leaves
        // them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.versionNameItem.setTitle("当前版本号");
            this.functionIssueItem.setTitle("功能问题说明");
            this.versionTimeItem.setTitle("版本时间");
        }
        // A new entity or a full rebind refreshes all three row contents together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.versionNameItem.setContent(versionSpicVersionStr);
            this.functionIssueItem.setContent(versionSpicQuestion);
            this.versionTimeItem.setContent(versionSpicFormatCreateDate);
        }
        // The includes run after their setters above, so titles and contents appear in this same
        // pass.
        ViewDataBinding.executeBindingsOn(versionNameItem);
        ViewDataBinding.executeBindingsOn(functionIssueItem);
        ViewDataBinding.executeBindingsOn(versionTimeItem);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0x2 passes both the 0x2 and 0x3 masks, so titles and
            // contents are all rewritten. The includes are invalidated too.
            mDirtyFlags = 0x2L;
        }
        versionNameItem.invalidateAll();
        functionIssueItem.invalidateAll();
        versionTimeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, even when this binding's own flags are clear.
        if (versionNameItem.hasPendingBindings()) {
            return true;
        }
        if (functionIssueItem.hasPendingBindings()) {
            return true;
        }
        if (versionTimeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is versionSpic's variable id and also the property the setter notifies; other ids
        // return false without effect.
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
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
