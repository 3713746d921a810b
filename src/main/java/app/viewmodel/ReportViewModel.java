/*
 * Holds tab state for a report screen: currentIndex, the pager adapter in currentFragment and a
 * PagerChangeListener built around this instance. Tapping iv_back finishes the current activity
 * through AppManager.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabFragmentPagerAdapter;
import app.api.PlanDayListService;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

public class ReportViewModel extends BaseViewModel<PlanDayListService> {

    // 当前位置索引
    public int currentIndex;
    public ObservableField<TabFragmentPagerAdapter> currentFragment = new ObservableField<>();
    //选项卡状态改变监听
    public ViewPager.OnPageChangeListener pageListener = new PagerChangeListener(this);
    /**
     * Only stored here; no method in this class reads it.
     */
    public String tabName;

    public ReportViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanDayListService.class);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        }
    }

}
