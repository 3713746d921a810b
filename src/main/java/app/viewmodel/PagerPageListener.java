/*
 * Keeps TabPagerViewModel.pageIndex equal to the ViewPager's selected page. Scroll offsets and
 * scroll state changes are ignored.
 */
package app.viewmodel;

import androidx.viewpager.widget.ViewPager;

public class PagerPageListener implements ViewPager.OnPageChangeListener {
    public final TabPagerViewModel owner;

    public PagerPageListener(TabPagerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        this.owner.pageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
