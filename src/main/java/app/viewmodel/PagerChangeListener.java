/*
 * ViewPager listener that only keeps ReportViewModel.currentIndex in step with the selected page;
 * scroll callbacks are ignored.
 */
package app.viewmodel;

import androidx.viewpager.widget.ViewPager;

public class PagerChangeListener implements ViewPager.OnPageChangeListener {

    public final ReportViewModel host;

    public PagerChangeListener(ReportViewModel viewModel) {
        host = viewModel;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager page positions start at 0, so currentIndex holds the zero-based index of the
        // last selected page.
        host.currentIndex = position;
    }
}
