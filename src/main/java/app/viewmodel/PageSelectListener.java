/*
 * Keeps TabPageViewModel.currentIndex in step with the ViewPager: each page selection writes the
 * new index, and scroll callbacks are ignored.
 */
package app.viewmodel;

import androidx.viewpager.widget.ViewPager;

public class PageSelectListener implements ViewPager.OnPageChangeListener {
    public final TabPageViewModel viewModel;

    public PageSelectListener(TabPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        viewModel.currentIndex = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
