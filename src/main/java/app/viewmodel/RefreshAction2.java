/*
 * Refreshes MessageListViewModel's messages: it empties and redraws the list, sets unreadFlag,
 * then reloads page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction2 implements Action0{
    public final MessageListViewModel viewModel;

    public RefreshAction2(MessageListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.messageListModel.getMessages().clear();
        viewModel.messageListModel.notifyDataSetChanged();
        viewModel.unreadFlag.set(true);
        viewModel.loadMessages(1);
    }
}
