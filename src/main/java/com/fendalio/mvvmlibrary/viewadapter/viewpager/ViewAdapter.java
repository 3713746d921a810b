/*
 * ViewPager binding helpers for the adapter and the page-change listener.
 */
package com.fendalio.mvvmlibrary.viewadapter.viewpager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewAdapter {

    public static void setAdapter(ViewPager viewPager, PagerAdapter adapter) {
        // Binding the same adapter again leaves the pager untouched.
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
    }

    //页面切换监听, 新的替换旧的
    public static void setPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        viewPager.setOnPageChangeListener(listener);
    }
}
