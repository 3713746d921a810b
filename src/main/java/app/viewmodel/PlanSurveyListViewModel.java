/*
 * Backs a pager-based plan survey list screen. The pager adapter is exposed through selectedPlan,
 * and PlanPageChangeListener2 records the page shown in pageIndex. Clicks either close the screen
 * or open a new survey form with no extras.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanSurveyNewActivity;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

import app.adapter.TabFragmentPagerAdapter;
import app.api.PlanQueryApi;

public class PlanSurveyListViewModel extends BaseViewModel<PlanQueryApi> {

    public ObservableField<TabFragmentPagerAdapter> selectedPlan = new ObservableField<>();
    public ViewPager.OnPageChangeListener pageChangeListener = new PlanPageChangeListener2(this);
    public int pageIndex;

    public PlanSurveyListViewModel(Context context, BaseActivity activityLifeCycleProvider) {
        super(context, activityLifeCycleProvider, PlanQueryApi.class);
    }

    /**
     * Back finishes the current activity through AppManager. tv_add opens PlanSurveyNewActivity
     * without a bundle, unlike ElnoRelListViewModel2, which passes elnoRelId and position. Other
     * ids are not handled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_add:
                startActivity(PlanSurveyNewActivity.class);
                break;
        }
    }

}
