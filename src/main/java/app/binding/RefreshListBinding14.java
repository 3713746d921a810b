/*
 * Binds a survey-list screen to a SurveyListViewModel: a keyword EditText, a SwipeRefreshLayout
 * around a RecyclerView, and an included title bar. Observable callbacks and setViewModel only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits, clears
 * them, recomputes only the affected values and pushes them into the views before running the
 * title bar's own bindings. Keyword edits travel back through contentListener, and titleText
 * clicks reach the view model's onClick through a ClickDispatcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.SurveyAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.SurveyListViewModel;

public class RefreshListBinding14 extends TextBaseBinding implements ClickDispatcher.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// Six slots: the root at 0, then the EditText, titleText, refresh layout and RecyclerView
		// at 1 to 4, and the included title_back binding at 5.
		INCLUDES = new ViewDataBinding.IncludedLayouts(6);
		INCLUDES.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
		VIEWS_WITH_IDS = null;
	}

	public final LinearLayout rootLayout;
	public final EditText contentEditText;
	public final SwipeRefreshLayout refreshLayout;
	public final RecyclerView recyclerView;
	public final View.OnClickListener mCallback;
	public final TitleBarBinding2 titleBack;
	/**
	 * Installed on the EditText only during a full rebind, so it is attached once per
	 * invalidateAll.
	 */
	public InverseBindingListener contentListener = new InputTextCallback(this);
	/**
	 * All bits are set at first; the constructor's invalidateAll replaces them with the
	 * full-rebind bit 0x10.
	 */
	public long mDirtyFlags = -1L;

	public RefreshListBinding14(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
	}

	public RefreshListBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass receives three observable slots and the titleText view from slot 2.
		super(bindingComponent, root, 3
				, (TextView) bindings[2]
				);
		this.titleBack = (TitleBarBinding2) bindings[5];
		// Ties the included title bar's lifecycle to this binding.
		this.setContainedBinding(titleBack);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.contentEditText = (EditText) bindings[1];
		this.contentEditText.setTag(null);
		this.refreshLayout = (SwipeRefreshLayout) bindings[3];
		this.refreshLayout.setTag(null);
		this.recyclerView = (RecyclerView) bindings[4];
		this.recyclerView.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		this.mCallback = new ClickDispatcher(this, 1);
		// rebind dirty flags
		invalidateAll();
	}

	public static EditText getContentEditText(RefreshListBinding14 binding) {
		return binding.contentEditText;
	}

	/**
	 * Callback for slot 0; only fieldId 0, a whole-value change, marks bit 0x1, and other ids
	 * return false.
	 */
	public final boolean onRefreshingChange(ObservableField<Boolean> refreshing, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onLoadingChange(ObservableField<Boolean> loading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onKeywordChange(ObservableField<String> keyword, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers match the updateRegistration calls: 0 is refreshing, 1 is loading and 2 is
		// keyword; any other slot reports no change.
		switch (localFieldId) {
			case 0 :
				return onRefreshingChange((ObservableField<Boolean>) object, fieldId);
			case 1 :
				return onLoadingChange((ObservableField<Boolean>) object, fieldId);
			case 2 :
				return onKeywordChange((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking the snapshot and clearing it under the lock means changes raised during the pass
		// set new bits and schedule another pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// bits 0x1-0x4: observed fields, 0x8: view model set, 0x10: full rebind
		SurveyListViewModel viewModel = this.viewModel;
		BindingCommand item;
		BindingCommand more;
		SurveyAdapter adapter;
		Boolean refreshing;
		int loadingVisibility;
		String keyword;
		SurveyListViewModel titleViewModel;
		if ((dirtyFlags & 0x1fL) != 0L) {
			// The adapter, both commands and the title view model depend only on which view model
			// is set. They are read when bit 0x8 or 0x10 is present and stay null when the view
			// model is null.
			if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
				more = viewModel.moreCommand;
				item = viewModel.itemCommand;
				adapter = viewModel.adapter;
				titleViewModel = viewModel;
			} else {
				adapter = null;
				item = null;
				more = null;
				titleViewModel = null;
			}
			if ((dirtyFlags & 0x19L) != 0L) {
				ObservableField<Boolean> refreshing1;
				if (viewModel != null) {
					refreshing1 = viewModel.refreshing;
				} else {
					refreshing1 = null;
				}
				// Points slot 0 at the current view model's refreshing field; a null field
				// unregisters the previous one.
				updateRegistration(0, refreshing1);
				if (refreshing1 != null) {
					refreshing = refreshing1.get();
				} else {
					refreshing = null;
				}
			} else {
				refreshing = null;
			}
			long loadingFlags = dirtyFlags & 0x1aL;
			if (loadingFlags != 0L) {
				ObservableField<Boolean> loading1;
				if (viewModel != null) {
					loading1 = viewModel.loading;
				} else {
					loading1 = null;
				}
				updateRegistration(1, loading1);
				// A missing field or a null value unboxes to false, which leaves the title bar
				// VISIBLE, while loading true hides it with GONE. For example, loading true with
				// flags of 0x2 matches mask 0x1a, so the title bar root becomes GONE.
				boolean loading = safeUnbox(loading1 != null ? loading1.get() : null);
				if (loadingFlags != 0L) {
					dirtyFlags |= loading ? 0x40L : 0x20L;
				}
				loadingVisibility = loading ? View.GONE : View.VISIBLE;
			} else {
				loadingVisibility = 0;
			}
			if ((dirtyFlags & 0x1cL) != 0L) {
				ObservableField<String> keyword1;
				if (viewModel != null) {
					keyword1 = viewModel.keyword;
				} else {
					keyword1 = null;
				}
				updateRegistration(2, keyword1);
				if (keyword1 != null) {
					keyword = keyword1.get();
				} else {
					keyword = null;
				}
			} else {
				keyword = null;
			}
		} else {
			titleViewModel = null;
			adapter = null;
			item = null;
			loadingVisibility = 0;
			more = null;
			keyword = null;
			refreshing = null;
		}
		if ((dirtyFlags & 0x18L) != 0) {
			this.titleBack.setViewModel(titleViewModel);
			// moreCommand is bound as the swipe-refresh command, and itemCommand below is bound as
			// the RecyclerView's load-more command.
			ViewAdapter.onRefreshCommand(this.refreshLayout, more);
			com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, adapter);
			com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, item);
		}
		// The fixed title, text listener, linear layout manager and click handler do not depend on
		// view-model data, so they are applied only on a full rebind.
		if ((dirtyFlags & 0x10L) != 0) {
			this.titleBack.setTitle("现场勘察记录");
			TextViewBindingAdapter.setTextWatcher(this.contentEditText, null, null, null, contentListener);
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
			this.titleText.setOnClickListener(mCallback);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			this.titleBack.getRoot().setVisibility(loadingVisibility);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			TextViewBindingAdapter.setText(this.contentEditText, keyword);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// Drives the refresh spinner from the refreshing value; on a full rebind with no view
			// model, this value is null.
			ViewAdapter.setRefresh(this.refreshLayout, refreshing);
		}
		// Applies the title bar's pending view model and title that were set above.
		executeBindingsOn(titleBack);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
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
			// Assignment drops any partial bits, but every mask tested in executeBindings includes
			// 0x10, so all views are still refreshed.
			mDirtyFlags = 0x10L;
		}
		this.titleBack.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 78 is handled; other ids return false.
		if (78 == variableId) {
			setViewModel((SurveyListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(SurveyListViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(78);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId, View callbackView) {
		SurveyListViewModel controller = this.viewModel;
		boolean controllerJavaLangObjectNull = (controller) != (null);
		if (controllerJavaLangObjectNull) {
			controller.onClick((callbackView));
		}
	}
}
