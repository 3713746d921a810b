package app.viewmodel;

import androidx.viewpager.widget.ViewPager;

public class PageSelectListener implements ViewPager.e_2 {
    public final TabPageViewModel viewModel;

    public PageSelectListener(TabPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(int i, float v, int i1) {

    }

    /**
     * Only this callback keeps state: the index i it receives becomes viewModel.currentIndex.
     */
    @Override
    public void b(int i) {
        viewModel.currentIndex = i;
    }

    @Override
    public void a(int i) {

    }
}
