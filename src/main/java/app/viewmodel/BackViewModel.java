/*
 * Handles clicks for a screen that only needs a back button: a click on the iv_back view calls
 * AppManager's finishActivity, and a click on any other view does nothing.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

public class BackViewModel extends BaseViewModel {
    public BackViewModel(Context ctx, BaseActivity act) {
        super(ctx, act);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }
}
