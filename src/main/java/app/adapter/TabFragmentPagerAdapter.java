/*
 * Supplies fragments and tab titles to a pager from two arrays set by the caller; only the
 * fragment array decides the page count.
 */
package app.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * @ TabFragmentPagerAdapter Fragment分页Adapter，按位置提供Fragment与标题
 */
public class TabFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public String[] titles;
    public Fragment[] fragments;

    public TabFragmentPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setFragments(Fragment[] fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.length : 0;
    }

    /**
     * 返回指定页的标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // A titles array shorter than the fragments gives an empty title for the extra pages.
        return titles != null && titles.length > position ? titles[position] : "";
    }

    /**
     * 判断view和object的对应关系
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by the fragment's root view; object must be a Fragment.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Fragment getItem(int position) {
        // With no array, or a position past its end, a new empty Fragment is returned.
        return fragments != null && fragments.length > position ? fragments[position] : new Fragment();
    }
}
