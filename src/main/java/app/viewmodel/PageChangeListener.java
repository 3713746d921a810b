/*
 * Tracks the ViewPager's current page by copying each selected position into
 * ViewPagerViewModel2.pageIndex.
 */
package app.viewmodel;

import androidx.viewpager.widget.ViewPager;

public class PageChangeListener implements ViewPager.OnPageChangeListener{
    public final ViewPagerViewModel2 viewModel;

    public PageChangeListener(ViewPagerViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Only onPageSelected stores anything; the other callbacks do nothing.
     */
    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, which matches pageIndex's starting value of 0; scrolling alone
        // leaves it unchanged.
        viewModel.pageIndex=position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
