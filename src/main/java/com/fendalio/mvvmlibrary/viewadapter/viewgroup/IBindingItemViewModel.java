/*
 * Implemented by child view models so they receive the binding made for their inflated layout.
 */
package com.fendalio.mvvmlibrary.viewadapter.viewgroup;

import androidx.databinding.ViewDataBinding;

//ViewGroup中每个子项的ViewModel, 子项布局绑定后收到它的binding
public interface IBindingItemViewModel {
    void injecDataBinding(ViewDataBinding binding);
}
