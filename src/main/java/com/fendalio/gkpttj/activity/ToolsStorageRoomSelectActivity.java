/*
 * Selection screen for storage rooms. It binds activity_tools_storage_room_select to a
 * StorageRoomSearchViewModel and, in initData, asks the view model to search rooms so the list
 * starts filling when the screen opens.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleBarBinding4;
import app.viewmodel.StorageRoomSearchViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ToolsStorageRoomSelectActivity extends BaseActivity<TitleBarBinding4, StorageRoomSearchViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_tools_storage_room_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public StorageRoomSearchViewModel initViewModel() {
        return new StorageRoomSearchViewModel(this, this);
    }

    @Override
    public void initData() {
        // The base setup runs first, and the room search that follows takes no keyword or other
        // input from the intent.
        super.initData();


        // 加载库房列表
        viewModel.searchRooms();
    }
}
