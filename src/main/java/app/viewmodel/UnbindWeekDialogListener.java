/*
 * Each picked week builds and shows a new alert dialog asking whether to remove the link, with the
 * picked week bound to the confirm button. The stored context builds that dialog, so it must be
 * one that can show windows, such as an activity.
 */
package app.viewmodel;

import android.app.AlertDialog;
import android.content.Context;

import app.callback.ElnoRelSelectListener;

import com.fendalio.gkpttj.entity.ElnoRel;

/**
 * Asks for confirmation before unlinking a plan week. Only the positive button hands elnoRel to
 * ElnoRelDialogClickListener.
 */
public class UnbindWeekDialogListener implements ElnoRelSelectListener {
    public final TaskViewModel viewModel;
    public final Context context;

    public UnbindWeekDialogListener(TaskViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onWeekSelected(ElnoRel elnoRel) {
        // 对话框
        AlertDialog.Builder dialog_tips = new AlertDialog.Builder(context);
        dialog_tips.setTitle("确定解除关联？")
                //setPositiveButton 第一个参数显示的内容，第二个参数添加事件
                .setPositiveButton("确定", new ElnoRelDialogClickListener(this, elnoRel))
                .setNegativeButton("取消", new NoOpDialogClickListener(this));
        dialog_tips.create();
        dialog_tips.show();
    }
}
