/*
 * Copies the search edit's text, read through SearchListBinding3.getSearchEdit, into the view
 * model's keyword field each time data binding reports that the text changed.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PeopleSelectViewModel;

public class TaskNameWatcher implements InverseBindingListener {
        public final SearchListBinding3 holder;
        public TaskNameWatcher(SearchListBinding3 holder) {
            this.holder = holder;
        }
        @Override
        public void onChange() {
            String _v = TextViewBindingAdapter.getTextString(SearchListBinding3.getSearchEdit(holder));
            PeopleSelectViewModel viewModel = holder.mViewModel;
            // Nothing is written when either the view model or its keyword field is null.
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> _f = viewModel.keyword;
                if ((_f != null ? 1 : 0)  != 0) {
                    _f.set(_v);
                }
            }
        }
    }
