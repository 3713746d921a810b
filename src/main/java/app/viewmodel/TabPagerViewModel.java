/*
 * Backs a tab pager screen. It holds two binding flags, for loading and for the empty state, both
 * starting true, along with an observable slot for the fragment pager adapter and the current page
 * index. The page change listener is a PagerPageListener bound to this view model, and the back
 * button closes the activity.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

public class TabPagerViewModel extends BaseViewModel {

    public ObservableField<Boolean> loading;
    public ObservableField<Boolean> showEmpty;
    public ObservableField<app.adapter.TabFragmentPagerAdapter> listViewModel;
    public int pageIndex = 0;
    public ViewPager.OnPageChangeListener pageChangeListener;

    public TabPagerViewModel(Context context, BaseActivity activity) {
        super(context, activity);
        loading = new ObservableField<>(true);
        showEmpty = new ObservableField<>(true);
        listViewModel = new ObservableField<>();
        pageChangeListener = new PagerPageListener(this);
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
