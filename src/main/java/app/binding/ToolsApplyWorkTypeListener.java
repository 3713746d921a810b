/*
 * Copies the work type edit text of a ToolsApplyBinding into the work type of the ToolsApply held
 * by the view model's apply field, each time that input reports a change.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.fendalio.gkpttj.entity.ToolsApply;

/**
 * <p>
 * 类描述 :申请登记工作类型监听<br/><br/>
 */


public class ToolsApplyWorkTypeListener implements InverseBindingListener {

    public final ToolsApplyBinding owner;

    public ToolsApplyWorkTypeListener(ToolsApplyBinding binding) {
        this.owner = binding;
    }

    @Override

    public void onChange() {
        String workTypeEditGet = TextViewBindingAdapter.getTextString(ToolsApplyBinding.getWorkTypeEdit(owner));
        boolean viewModelNonNull3 = owner.viewModel != null;
        if (viewModelNonNull3) {
            boolean viewModelNonNull2 = owner.viewModel.apply != null;
            if (viewModelNonNull2) {
                // The ToolsApply is changed in place. If the view model, its apply field or the
                // current ToolsApply is null, nothing is written.
                ToolsApply toolsApply = owner.viewModel.apply.get();
                boolean type = toolsApply != null;
                if(type){
                    toolsApply.setWorkType(workTypeEditGet);
                }
            }
        }


    }
}
