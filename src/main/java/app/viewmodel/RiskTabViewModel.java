/*
 * Tab host for risk screens. It keeps the current tab index, the pager adapter and a
 * TabPageChangeListener built around itself. While registered on the default EventBus, between
 * onCreateView and onDestroyView, it answers ON_CLICK_DISTRIBUTE_CHANGE_FRAGMENT by selecting the
 * first tab.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.adapter.TabFragmentPagerAdapter;

public class RiskTabViewModel extends BaseViewModel {

    // 当前位置索引
    public int currentIndex = 0;
    public ObservableField<TabFragmentPagerAdapter> currentFragment = new ObservableField<>();
    //tabLayout引用
    public TabLayout tabLayout;
    //选项卡状态修改监听
    public ViewPager.OnPageChangeListener pageListener = new TabPageChangeListener(this);

    public RiskTabViewModel(Context context, BaseActivity activity) {
        super(context, activity);
    }


    @Override
    public void onClick(View v) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg) {
        switch (msg.getMessage()) {
            case ON_CLICK_DISTRIBUTE_CHANGE_FRAGMENT:
                tabLayout.getTabAt(0).select();
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Paired with unregister in onDestroyView, so tab switching by message works only while
        // the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
