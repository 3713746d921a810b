/*
 * Fills a plain ViewGroup from an observable list of view models, one inflated data-binding layout
 * per item.
 */
package com.fendalio.mvvmlibrary.viewadapter.viewgroup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ViewAdapter {

    /**
     * 按itemBinding的布局为列表中每个ViewModel生成一个子View, 替换原有子View
     */
    public static void addViews(ViewGroup viewGroup, ItemBinding itemBinding, ObservableList<IBindingItemViewModel> viewModelList) {
        // Children are cleared first, even for a null list or binding, so each call rebuilds from
        // scratch rather than updating in place.
        viewGroup.removeAllViews();
        if (viewModelList == null || itemBinding == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        for (IBindingItemViewModel viewModel : viewModelList) {
            // attachToParent true adds each child in list order. The view model is set as the
            // layout variable and then given its binding.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemBinding.layoutRes(), viewGroup, true);
            binding.setVariable(itemBinding.variableId(), viewModel);
            viewModel.injecDataBinding(binding);
        }
    }
}
