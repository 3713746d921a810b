package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;

import app.adapter.ActivitiTaskAdapter;
import app.viewmodel.RiskTaskViewModel;

/**
 * Dirty bits: 0x1 riskType value, 0x2 needRefresh value, 0x4 view model, 0x8 full rebind set by
 * invalidateAll(). Masks in executeBindings() combine them: 0xc is the view model or a full rebind, 0xd adds riskType, 0xe
 * adds needRefresh, and 0xf is any change.
 */
public class ListWithTitleMoreBinding extends TitleBarBaseBinding2 {

	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

	public static final SparseIntArray sViewsWithIds = null;

	static {
		// The title bar layout is included into slot 3, under the root at slot 0.
		sIncludes.setIncludes(0, new String[] {"title_back_more"}, new int[] {3}, new int[] {R.layout.title_back_more});
	}

	public long mDirtyFlags = -1L;

	public final ToolbarBinding2 bindTitleBack;

	public final LinearLayout rootLayout;

	public final SwipeRefreshLayout refreshLayout;

	public final RecyclerView recyclerView;

	public ListWithTitleMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
				sIncludes, sViewsWithIds));
	}

	public ListWithTitleMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Local field count 2 matches the two slots, 0 and 1, handled in onFieldChange().
		super(bindingComponent, root, 2);

		this.bindTitleBack = ((ToolbarBinding2) bindings[3]);
		setContainedBinding(bindTitleBack);

		this.rootLayout = ((LinearLayout) bindings[0]);
		this.rootLayout.setTag(null);

		this.refreshLayout = ((SwipeRefreshLayout) bindings[1]);
		this.refreshLayout.setTag(null);

		this.recyclerView = ((RecyclerView) bindings[2]);
		this.recyclerView.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		// The included title bar is reset too, and hasPendingBindings() also checks it, so pending work there still
		// counts.
		bindTitleBack.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (bindTitleBack.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch(variableId) {
		case 78:
			setViewModel((RiskTaskViewModel) variable);
			break;
		default:
			return false;
		}
		return true;
	}

	public void setViewModel(RiskTaskViewModel viewModel) {
		// Stored in the superclass field titleBarViewModel. Variable id 78 routes here from setVariable().
		this.titleBarViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(78);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
		case 1 :
			return onRefreshChanged((ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	public final boolean onTitleChanged(ObservableField<java.lang.String> title, int fieldId) {
		switch (fieldId) {
		// Only field id 0 marks the subtitle dirty. Other ids return false and change nothing.
		case 0: {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}
	public final boolean onRefreshChanged(ObservableField<java.lang.Boolean> refreshing, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		ActivitiTaskAdapter stringAdapter = null;
		BindingCommand viewModelPrimaryCommand = null;
		java.lang.String viewModelRiskTypeGet = null;
		java.lang.Boolean viewModelNeedRefreshGet = null;
		BindingCommand viewModelSecondaryCommand = null;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		RiskTaskViewModel viewModel = titleBarViewModel;
		ObservableField<java.lang.String> viewModelRiskType = null;
		ObservableField<java.lang.Boolean> viewModelNeedRefresh = null;

		if ((dirtyFlags & 0xcL) != 0) {

				if (viewModel != null) {
					// read viewModel.taskAdapter
					stringAdapter = viewModel.taskAdapter;
					// read viewModel.primaryCommand
					viewModelPrimaryCommand = viewModel.primaryCommand;
					// read viewModel.secondaryCommand
					viewModelSecondaryCommand = viewModel.secondaryCommand;
				}
		}
		if ((dirtyFlags & 0xfL) != 0) {

			if ((dirtyFlags & 0xdL) != 0) {

					if (viewModel != null) {
						// read viewModel.riskType
						viewModelRiskType = viewModel.riskType;
					}
					// Slot 0 must match case 0 in onFieldChange(), which sends later riskType changes to
					// onTitleChanged. This call is reached with null when the view model is null.
					updateRegistration(0, viewModelRiskType);


					if (viewModelRiskType != null) {
						// read viewModel.riskType.get()
						viewModelRiskTypeGet = viewModelRiskType.get();
					}
			}
			if ((dirtyFlags & 0xeL) != 0) {

					if (viewModel != null) {
						// read viewModel.needRefresh
						viewModelNeedRefresh = viewModel.needRefresh;
					}
					// Slot 1 pairs with onRefreshChanged in onFieldChange().
					updateRegistration(1, viewModelNeedRefresh);


					if (viewModelNeedRefresh != null) {
						// read viewModel.needRefresh.get()
						viewModelNeedRefreshGet = viewModelNeedRefresh.get();
					}
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {

			this.bindTitleBack.setViewModel(viewModel);
			com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelPrimaryCommand);
			com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, stringAdapter);
			com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelSecondaryCommand);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			// The fixed title and the recycler setup run only on the full pass.
			this.bindTitleBack.setTitle("已办");

			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
		}
		if ((dirtyFlags & 0xdL) != 0) {

			// The subtitle follows riskType. A null view model or null field leaves it null.
			this.bindTitleBack.setSubtitle(viewModelRiskTypeGet);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.setRefresh(this.refreshLayout, viewModelNeedRefreshGet);
		}
		// This comes after every setter on bindTitleBack in this pass.
		ViewDataBinding.executeBindingsOn(bindTitleBack);
	}

}
