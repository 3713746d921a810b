package app.binding;

import b.k.a.e_2;
import b.k.h_2;

import com.fendalio.gkpttj.entity.ToolsApply;

/**
 * <p>
 * 类描述 :申请登记工作类型监听<br/><br/>
 */


public class ToolsApplyWorkTypeListener implements h_2 {

    public final ToolsApplyBinding owner;

    public ToolsApplyWorkTypeListener(ToolsApplyBinding binding) {
        this.owner = binding;
    }

    /**
     * Writes the work type input into the ToolsApply held by apply. Apply itself is not set again,
     * and a null at any level drops the value.
     */
    @Override

    public void a() {
        String workTypeEditGet = e_2.a(ToolsApplyBinding.getWorkTypeEdit(owner));
        boolean viewModelNonNull3 = owner.viewModel != null;
        if (viewModelNonNull3) {
            boolean viewModelNonNull2 = owner.viewModel.apply != null;
            if (viewModelNonNull2) {
                ToolsApply toolsApply = owner.viewModel.apply.get();
                boolean type = toolsApply != null;
                if(type){
                    toolsApply.setWorkType(workTypeEditGet);
                }
            }
        }


    }
}
