/*
 * Keeps ViewPagerViewModel.currentPage in step with the pager by storing the index on each page
 * selection; scroll offsets and scroll-state changes are ignored.
 */
package app.elnorel.link;

import androidx.viewpager.widget.ViewPager;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ViewPagerViewModel owner;

    public PageChangeListener(ViewPagerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int i) {
        ViewPagerViewModel.setPage(owner, i);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
