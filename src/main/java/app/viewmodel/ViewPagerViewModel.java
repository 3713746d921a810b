/*
 * View model for a tab pager screen. It holds two tab-checked flags, the current page index and a
 * PlanPageChangeListener built around itself. Its only click handling finishes the activity on the
 * back button.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabFragmentPagerAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

public class ViewPagerViewModel extends BaseViewModel {
    public ObservableField<Boolean> tabOneChecked = new ObservableField<>(true);
    public ObservableField<Boolean> tabTwoChecked = new ObservableField<>(true);


    public ObservableField<TabFragmentPagerAdapter> selectedItem = new ObservableField<>();

    /**
     * Starts at 0, the first page, until setPageIndex changes it.
     */
    public int pageIndex = 0;
    /**
     * Built during field initialisation with this, so the listener holds the view model from
     * construction on.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new PlanPageChangeListener(this);


    public ViewPagerViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity);
    }

    /**
     * Static setter that stores pageIndex on the given view model and returns the same value, so a
     * caller can use the assignment as an expression.
     */
    public static int setPageIndex(ViewPagerViewModel viewModel, int pageIndex) {
        viewModel.pageIndex = pageIndex;
        return pageIndex;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }
}
