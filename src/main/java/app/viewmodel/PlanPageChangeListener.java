/*
 * Forwards ViewPager page selection to ViewPagerViewModel by passing the host and the new position
 * to its static setPageIndex; scroll progress and scroll state changes are ignored.
 */
package app.viewmodel;

import androidx.viewpager.widget.ViewPager;

public class PlanPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ViewPagerViewModel host;

    public PlanPageChangeListener(ViewPagerViewModel host) {
        this.host = host;
    }

    @Override
    public void onPageScrollStateChanged(int value) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ViewPagerViewModel.setPageIndex(host, position);
    }
}
