package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageLoadAction2 implements Action1<Integer> {

    public final MessageListViewModel viewModel;

    public PageLoadAction2(MessageListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer position) {
        // The next page loads only when position is a multiple of AppConfig.pageSize. With
        // 10 and 20 loaded items at position 20, it requests page 20 / 10 + 1 = 3. A value of zero
        // would throw.
        if (Integer.valueOf(position % AppConfig.pageSize).equals(0)) {
            viewModel.loadMessages(viewModel.
                    messageListModel.getMessages().size() / AppConfig.pageSize + 1);
        }
    }
}
