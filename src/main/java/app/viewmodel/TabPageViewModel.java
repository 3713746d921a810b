/*
 * Holds state for a tabbed page. currentIndex is kept current by the PageSelectListener built
 * around this instance, and the pager adapter sits in currentFragment. flagA and flagB start true
 * and are not changed in this class. Tapping iv_back finishes the current activity through
 * AppManager.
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

import app.adapter.TabFragmentPagerAdapter;
import app.api.PlaceholderApi;

public class TabPageViewModel extends BaseViewModel<PlaceholderApi> {

    // 当前位置索引
    public int currentIndex = 0;
    public ObservableField<Boolean> flagA = new ObservableField<>(true);
    public ObservableField<Boolean> flagB = new ObservableField<>(true);
    public ObservableField<TabFragmentPagerAdapter> currentFragment = new ObservableField<>();
    //选项卡状态改变监听
    public ViewPager.OnPageChangeListener pageListener = new PageSelectListener(this);

    public TabPageViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlaceholderApi.class);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        }
    }
}
