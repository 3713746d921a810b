/*
 * Handles the two buttons of the adapter's confirm dialog: enter opens adapter.url and then falls
 * through into the cancle case, so the dialog is dismissed as well, while cancle only dismisses
 * adapter.dialog.
 */
package app.adapter;

import android.view.View;

import com.fendalio.gkpttj.R;

/**
 * 信息对话框点击事件
 */
public class DialogClickListener implements View.OnClickListener {
    public final UserLearningAdapter adapter;

    public DialogClickListener(UserLearningAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enter:
                UserLearningAdapter.openUrl(UserLearningAdapter.getContext(adapter), adapter.url);
            case R.id.cancle:
                adapter.dialog.dismiss();
                break;
        }
    }
}
