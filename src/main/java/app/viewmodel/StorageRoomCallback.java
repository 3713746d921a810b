/*
 * Handles a storage-room search response for StorageRoomSearchViewModel. Returned rooms are
 * appended to roomAdapter and redrawn, server errors show a toast, and onFinish clears
 * searchLoading.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToolsStorageRoom;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class StorageRoomCallback extends ApiCallback<ResponseData<ResList<ToolsStorageRoom>>> {
    private final StorageRoomSearchViewModel viewModel;

    public StorageRoomCallback(StorageRoomSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ToolsStorageRoom>> res) {
        if (res.isSuccessful()) {
            // A successful response with a null value or null items is ignored silently, leaving
            // the current rows as they are.
            if (res.getResultValue() != null && res.getResultValue().getItems() != null) {
                // Appends rather than replaces, so a new search shows earlier rows too unless the
                // adapter is cleared first.
                viewModel.roomAdapter.getItems().addAll(res.getResultValue().getItems());
                viewModel.roomAdapter.notifyDataSetChanged();
            }
        } else {
            viewModel.showToast(res.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        // The msg argument is ignored in favor of fixed text.
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Only searchLoading is reset; no dialog is closed here.
        viewModel.searchLoading.set(false);
    }
}
