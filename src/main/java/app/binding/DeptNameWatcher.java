/*
 * Copies the text of the holder's fifth edit field, read through SystemSettingBinding.getEtFifth,
 * into the view model's vipPassword field each time data binding reports that the text changed.
 * Edits in the view therefore flow back into the model.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ServerSettingViewModel;

public class DeptNameWatcher implements InverseBindingListener {
        public final SystemSettingBinding holder;
        public DeptNameWatcher(SystemSettingBinding holder) {
            this.holder = holder;
        }
        @Override
        public void onChange() {
            String _v = TextViewBindingAdapter.getTextString(SystemSettingBinding.getEtFifth(holder));
            ServerSettingViewModel viewModel = holder.viewModel;
            // A null view model or a null vipPassword field turns the edit into a no-op rather
            // than an error.
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> _f = viewModel.vipPassword;
                if ((_f != null ? 1 : 0)  != 0) {
                    _f.set(_v);
                }
            }
        }
    }
