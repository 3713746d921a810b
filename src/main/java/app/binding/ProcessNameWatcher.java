/*
 * Copies the text of the holder's dayView into the view model's dateAText field whenever data
 * binding reports that the text changed. This keeps the model in step with what was typed.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.CheckRecordViewModel;

public class ProcessNameWatcher implements InverseBindingListener {
        public final PlanRecordBinding holder;
        public ProcessNameWatcher(PlanRecordBinding holder) {
            this.holder = holder;
        }
        @Override
        public void onChange() {
            String _v = TextViewBindingAdapter.getTextString(holder.dayView);
            CheckRecordViewModel viewModel = holder.viewModel;
            // A null view model or a null dateAText field drops the edit without error.
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> _f = viewModel.dateAText;
                if ((_f != null ? 1 : 0)  != 0) {
                    _f.set(_v);
                }
            }
        }
    }
