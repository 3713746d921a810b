/*
 * Drives a searchable station list from an ArriveStationListViewModel. The search box is bound to
 * the keyword field with an InverseBindingListener, the swipe-refresh layout to the refreshing
 * field, and the recycler view to the view model's adapter and commands, with an included title
 * bar above. Setting the view model, or a change in either observable field, sets a dirty bit.
 * executeBindings() then re-registers the fields, pushes their values to the views and runs the
 * title bar's own bindings. Clicks on textView go through onItemClick() to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StationAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ArriveStationListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

/**
 * Binds an ArriveStationListViewModel to a searchable, refreshable list with an included title
 * bar. Dirty bits: 1 is the keyword field, 2 is the refreshing field, 4 is viewModel, and 8 is the
 * initial pass set by invalidateAll().
 */
public class ListPageBinding3 extends TitleTextBinding4 implements ClickDispatcher.ClickCallback {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Attached to searchInput on the initial pass as its text-change InverseBindingListener.
	 */
	public androidx.databinding.InverseBindingListener mListener = new FilterTextListener(this);
	public long mDirtyFlags;
	@Nullable
	public final View.OnClickListener mCallback;

	static {
		// Six slots in all. The title_back include sits at index 5, inside the root at index 0.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
		sViewsWithIds = null;
	}

	// views
	@NonNull
	public final LinearLayout container;
	public static EditText getSearchInput(ListPageBinding3 binding) {
		return binding.searchInput;
	}
	@NonNull
	public final EditText searchInput;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	@NonNull
	public final TitleBarBinding2 titleBack;

	public ListPageBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public ListPageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two local fields: slot 0 is keyword and slot 1 is refreshing. The slot numbers must
		// match updateRegistration() and onFieldChange().
		super(bindingComponent, root, 2, (TextView) bindings[2]);
		this.mDirtyFlags = -1L;
		this.titleBack = (TitleBarBinding2) bindings[5];
		// Makes this binding the title bar's container, so a rebind that the title bar requests
		// goes through this binding.
		setContainedBinding(this.titleBack);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.searchInput = (EditText) bindings[1];
		this.searchInput.setTag(null);
		this.refreshLayout = (SwipeRefreshLayout) bindings[3];
		this.refreshLayout.setTag(null);
		this.recyclerView = (RecyclerView) bindings[4];
		this.recyclerView.setTag(null);
		this.textView.setTag(null);
		setRootTag(root);
		this.mCallback = new ClickDispatcher(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Pending work in the included title bar also counts as pending here.
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.titleBack.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The assignment replaces any pending bits with bit 8. The title bar is reset too, so
			// both rebuild on the next pass.
			this.mDirtyFlags = 8;
		}
		this.titleBack.invalidateAll();
		this.requestRebind();
	}

	public final boolean onChangeViewModelKeyword(ObservableField<String> viewModelKeyword, int fieldId) {
		// Only fieldId 0, the whole-value change an ObservableField reports, sets bit 1.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags = this.mDirtyFlags | 1;
			return true;
		}
	}

	public final boolean onChangeViewModelLoading(ObservableField<Boolean> viewModelLoading, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags = this.mDirtyFlags | 2;
			return true;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return this.onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
			case 1:
				return this.onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public void executeBindings() {
		long j;
		Boolean _loading;
		String _keyword;
		BindingCommand _detailCommand;
		StationAdapter _adapter;
		ArriveStationListViewModel viewModel;
		BindingCommand _pictureCommand;
		synchronized (this) {
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		viewModel = this.viewModel;
		// Mask 15 covers all four bits. 12 is viewModel or the initial pass, 13 adds the keyword
		// bit and 14 adds the refreshing bit.
		if ((j & 15) != 0) {
			if ((j & 12) != 0) {
				if (viewModel != null) {
					_adapter = viewModel.adapter;
					_detailCommand = viewModel.detailCommand;
					_pictureCommand = viewModel.pictureCommand;
				} else {
					_adapter = null;
					_detailCommand = null;
					_pictureCommand = null;
				}
			} else {
				_adapter = null;
				_detailCommand = null;
				_pictureCommand = null;
			}
			if ((j & 13) != 0) {
				ObservableField<String> keywordField = viewModel != null ? viewModel.keyword : null;
				// Moves the listener in slot 0 to the current view model's field, or drops it when
				// there is none, so a later set() on keyword reaches onChangeViewModelKeyword().
				this.updateRegistration(0, keywordField);
				_keyword = keywordField != null ? keywordField.get() : null;
			} else {
				_keyword = null;
			}
			if ((j & 14) != 0) {
				ObservableField<Boolean> loadingField = viewModel != null ? viewModel.refreshing : null;
				this.updateRegistration(1, loadingField);
				_loading = loadingField != null ? loadingField.get() : null;
			} else {
				_loading = null;
			}
		} else {
			_adapter = null;
			_keyword = null;
			_loading = null;
			_detailCommand = null;
			_pictureCommand = null;
		}
		if ((j & 12) != 0) {
			this.titleBack.setViewModel(viewModel);
			// The refresh gesture runs detailCommand, and load-more on the list runs
			// pictureCommand.
			ViewAdapter.onRefreshCommand(this.refreshLayout, _detailCommand);
			com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, _adapter);
			com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, _pictureCommand);
		}
		if ((j & 8) != 0) {
			// Done only on the initial pass: fixed title text, the text listener, a linear layout
			// manager and the click listener.
			this.titleBack.setTitle("到岗到位");
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.mListener);
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
			this.textView.setOnClickListener(this.mCallback);
		}
		if ((j & 13) != 0) {
			// TextViewBindingAdapter.setText skips text equal to what is shown, so writing back
			// the keyword while the user types does not reset the input.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, _keyword);
		}
		if ((j & 14) != 0) {
			ViewAdapter.setRefresh(this.refreshLayout, _loading);
		}
		// Always runs, so a change pending inside the title bar is applied even when this binding
		// has no bits of its own.
		ViewDataBinding.executeBindingsOn(this.titleBack);
	}

	/**
	 * Bit 4 hits masks 12, 13 and 14, so a new view model refreshes the title bar, the list, both
	 * commands and both observable fields.
	 */
	public void setViewModel(@Nullable ArriveStationListViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags = this.mDirtyFlags | 4;
		}
		this.notifyPropertyChanged(78);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled = true;
		if (78 == variableId) {
			this.setViewModel((ArriveStationListViewModel) variable);
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public final void onItemClick(int position, View view) {
		ArriveStationListViewModel viewModel = this.viewModel;
		// With no view model the click is dropped.
		if (viewModel != null) {
			viewModel.onClick(view);
		}
	}
}
