/*
 * Copies the text of the WarningDetailBinding's control-measures input into the RiskRunNotice held
 * by the binding's view model whenever the framework reports an edit, so the notice follows what
 * the user types. Each link of the chain (view model, its notice field, that field's current
 * value) is checked for null in turn, and the edit is dropped when any link is missing.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RiskNoticeViewModel4;

import com.fendalio.gkpttj.entity.RiskRunNotice;

public class ControlMeasuresWatcher implements InverseBindingListener {
	public final WarningDetailBinding owner;
	public ControlMeasuresWatcher(WarningDetailBinding binder){
			this.owner = binder;
	}
	@Override
		public void onChange() {
			// The text is read before the null checks, so it is fetched even when there is nowhere
			// to store it.
			String callbackArg0 = TextViewBindingAdapter.getTextString(WarningDetailBinding.getControlInput(owner));
		RiskNoticeViewModel4 viewModel = owner.mViewModel;

			boolean viewModelNotNull = false;
			boolean viewModel1NotNull = false;
			boolean viewModel1GetNotNull = false;

			viewModelNotNull = (viewModel != null);
			if(viewModelNotNull) {
			ObservableField<RiskRunNotice> viewModel1 = viewModel.notice;

				viewModel1NotNull = (viewModel1 != null);
			if(viewModel1NotNull) {
				RiskRunNotice viewModel1Get = viewModel1.get();

				viewModel1GetNotNull = (viewModel1Get != null);
				if(viewModel1GetNotNull) {
							viewModel1Get.setControlMeasures(callbackArg0);
					}

				}
			}
		}
	}
