/*
 * Search command for the user picker. It empties the adapter's users, redraws, marks loading and
 * requests page 1, which loadPage queries with the current keyword.
 */
package app.elnorel.link;

import com.fendalio.mvvmlibrary.command.Action0;

public class SysUserSearchAction implements Action0 {

    public final SysUserSelectViewModel viewModel;

    public SysUserSearchAction(SysUserSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        //清空原来数据
        viewModel.adapter.getUsers().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadPage(1);
    }
}
