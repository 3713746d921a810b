/*
 * Abstract base that holds a bottom navigation view and its LinearLayout root, both passed in by a
 * subclass through the constructor, plus a HomeViewModel variable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.viewmodel.HomeViewModel;

public abstract class BottomNavBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final LinearLayout rootLayout;

    /**
     * A plain field, so assigning it directly marks nothing dirty and requests no rebind.
     */
    public HomeViewModel viewModel;

    public BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, BottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomNavigation = bottomNavigation;
    }
}
