/*
 * Tells a RiskTabViewModel which page the ViewPager shows. ViewPager calls its listeners on the UI
 * thread, so currentIndex is written there and code on that thread sees the latest selection.
 */
package app.viewmodel;

import androidx.viewpager.widget.ViewPager;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final RiskTabViewModel viewModel;

    public TabPageChangeListener(RiskTabViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the pager index in currentIndex. The other
        // callbacks do nothing.
        viewModel.currentIndex = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

}
