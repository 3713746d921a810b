/*
 * View model for a tabbed pager screen. It records the selected page index, kept current by its
 * PageChangeListener, and holds the pager adapter in an observable field. Clicking the back view
 * finishes the activity through AppManager.
 */
package app.elnorel.link;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabFragmentPagerAdapter;
import app.api.PlanQueryApi;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

public class ViewPagerViewModel extends BaseViewModel<PlanQueryApi> {
    /**
     * Starts at 0 and is updated through setPage whenever PageChangeListener sees a selection.
     */
    public int currentPage;
    public ObservableField<TabFragmentPagerAdapter> currentTab = new ObservableField<>();

    public ViewPager.OnPageChangeListener pageListener = new PageChangeListener(this);

    public ViewPagerViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanQueryApi.class);
    }

    /**
     * Static helper for PageChangeListener; it returns the index it stored, which that caller
     * ignores.
     */
    public static int setPage(ViewPagerViewModel owner, int i) {
        owner.currentPage = i;
        return i;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            default:
                break;
        }
    }
}
