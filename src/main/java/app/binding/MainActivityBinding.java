/*
 * Abstract binding base for a screen with a toolbar, two text views, an image, a tab layout and a
 * view pager. The constructor only stores the views that a concrete subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.elnorel.link.ViewPagerViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final TextView leftTextView;
    public final Toolbar toolbar;
    public final TextView rightTextView;
    /**
     * Not final, and this class never assigns it, so it stays null until something else sets it.
     */
    public ViewPagerViewModel viewModel;

    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager
        , ImageView imageView
        , TabLayout tabLayout
        , TextView leftTextView
        , Toolbar toolbar
        , TextView rightTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.viewPager = viewPager;
                this.imageView = imageView;
                this.tabLayout = tabLayout;
                this.leftTextView = leftTextView;
                this.toolbar = toolbar;
                this.rightTextView = rightTextView;
    }

}
