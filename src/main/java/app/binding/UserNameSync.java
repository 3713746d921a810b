/*
 * Makes an AuditSubmitBinding's actionView text two-way for the name of the SysUser held in
 * viewModel.nextUser. onChange reads the text and calls setName on that user in place rather than
 * calling nextUser.set. The edit is dropped when the viewModel, the nextUser field or the held
 * user is null.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.PlanConfirmViewModel;

import com.fendalio.gkpttj.entity.SysUser;

public class UserNameSync implements androidx.databinding.InverseBindingListener {
    public final AuditSubmitBinding mTop;
    public UserNameSync(AuditSubmitBinding top) {
        this.mTop = top;
    }
    @Override
    public void onChange() {
        // Inverse of viewModel.nextUser.get().name
        //         is viewModel.nextUser.get().setName(callbackArg_0)
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mTop.actionView);

        PlanConfirmViewModel viewModel = mTop.viewModel;



        if (viewModel != null) {


            // viewModel.nextUser
            ObservableField<SysUser> viewModelNextUser = viewModel.nextUser;

            if (viewModelNextUser != null) {


                SysUser nextUser = viewModelNextUser.get();


                if (nextUser != null) {




                    nextUser.setName(callbackArg_0);
                }
            }
        }
    }
}
