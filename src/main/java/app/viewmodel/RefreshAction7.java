/*
 * Refreshes the tools-apply list: clears the adapter, shows the refresh indicator and loads page
 * 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction7 implements Action0 {
    public final ToolsApplyListViewModel viewmodel;

    public RefreshAction7(ToolsApplyListViewModel workFlowListViewModel){
        this.viewmodel =workFlowListViewModel;
    }

    @Override
    public void call() {

        // The adapter is emptied before the reload, so the first page replaces the old rows
        // instead of following them.
        this.viewmodel.adapter.getItems().clear();
        this.viewmodel.adapter.notifyDataSetChanged();
        this.viewmodel.refreshing.set(true);
        this.viewmodel.loadList(1);
    }
}
