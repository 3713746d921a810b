/*
 * Keeps PlanSurveyListViewModel.pageIndex equal to the ViewPager page last selected; the
 * scroll-progress and drag-state callbacks are left empty.
 */
package app.viewmodel;

import androidx.viewpager.widget.ViewPager;

public class PlanPageChangeListener2 implements ViewPager.OnPageChangeListener {

    public final PlanSurveyListViewModel viewModel;

    public PlanPageChangeListener2(PlanSurveyListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Written only on selection, so pageIndex stays at its default of 0 until a page is first
        // selected.
        viewModel.pageIndex = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
