/*
 * Binds a people-list screen to a PeopleListViewModel: a search field, two refreshable
 * RecyclerViews that share one adapter and one pair of commands, a header whose clicks go to the
 * view model, and an included title bar. dirtyFlags tracks changes with bit 1 for the keyword
 * observable, 2 for the loading observable, 4 for a new view model and 8 for a full invalidation.
 * executeBindings takes and clears these bits, then reapplies only the view groups whose masks
 * intersect them. The nested title bar is invalidated, checked for pending work and executed
 * together with this binding.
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

import app.ui.listener.ClickDispatcher;
import app.viewmodel.PeopleListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class PersonListBinding extends TextHeaderBindingBase implements ClickDispatcher.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray SPARSE_INT_ARRAY;
	static {
			// Eight bound views. Slot 7 holds the included title_back layout inside the root at
			// slot 0, and it becomes titleBack.
			INCLUDES = new ViewDataBinding.IncludedLayouts(8);
			INCLUDES.setIncludes(0, new String[]{"title_back"}, new int[]{7}, new int[]{R.layout.title_back});
			SPARSE_INT_ARRAY = null;
	}

	/**
	 * Created per binding with this as owner, and attached to searchEdit only on a full pass (bit
	 * 8).
	 */
	public InverseBindingListener textWatcher = new ChangeDetailTextSync(this);
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before the
	 * first binding pass.
	 */
	public long dirtyFlags = -1L;
	public final TitleBarBinding2 titleBack;
	public final LinearLayout rootLayout;
	public final View.OnClickListener addClickListener;
	public final EditText searchEdit;
	public final RecyclerView list;
	public final SwipeRefreshLayout listRefresh;
	public final SwipeRefreshLayout pagerRefresh;
	public final RecyclerView pagerList;

	public PersonListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_INT_ARRAY));
	}

	public PersonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 2 matches the two observables tracked in onFieldChange: index 0 is
		// keyword and index 1 is loading. bindings[2] is the header text view handed to the base
		// class.
		super(bindingComponent, root, 2, (TextView) bindings[2]);
		this.titleBack = (TitleBarBinding2) bindings[7];
		setContainedBinding(this.titleBack);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clearing each tag removes the marker that mapBindings used to find the view.
		this.rootLayout.setTag(null);
		this.searchEdit = (EditText) bindings[1];
		this.searchEdit.setTag(null);
		this.list = (RecyclerView) bindings[4];
		this.list.setTag(null);
		this.listRefresh = (SwipeRefreshLayout) bindings[3];
		this.listRefresh.setTag(null);
		this.pagerList = (RecyclerView) bindings[6];
		this.pagerList.setTag(null);
		this.pagerRefresh = (SwipeRefreshLayout) bindings[5];
		this.pagerRefresh.setTag(null);
		this.tvHeader.setTag(null);
		setRootTag(root);
		// There is a single click target, id 1, so onItemClick ignores the position it receives.
		this.addClickListener = new ClickDispatcher(this, 1);
		// Must stay last, because it sets bit 8 and requests the first rebind, which needs every
		// view field above assigned.
		invalidateAll();
	}

	public static EditText getSearchEdit(PersonListBinding binding) {
		return binding.searchEdit;
	}

	@Override
	public final void onItemClick(int position, View v) {
		// The view model is read at click time, so a click before setViewModel, or after it is set
		// to null, does nothing.
		PeopleListViewModel item = viewModel;
		boolean handler = false;
		handler = (item != null ? true : false);
		if (handler) {
			item.onClick(v);
		}
	}

	@Override
	public boolean hasPendingBindings() {
			synchronized(this) {
				if (this.dirtyFlags != 0L) {
					return true;
				}
			}
			// Pending work in the included title bar also counts, so this binding is not treated
			// as settled while its child still needs a rebind.
			if (titleBack.hasPendingBindings()) {
					return true;
			}
			return false;
	}

	@Override
	public void invalidateAll() {
			synchronized(this) {
				// Assigns instead of ORing. Every mask in executeBindings (0xc, 0xd, 0xe) includes
				// 8, so any partial bits are covered anyway.
				this.dirtyFlags = 8L;
			}
			titleBack.invalidateAll();
			requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			switch(localFieldId) {
				case 0: {
					// The local field ids match the updateRegistration calls in executeBindings: 0
					// is keyword and 1 is loading.
					return onSearchTextChange((ObservableField<java.lang.String>) object, fieldId);
				}
				case 1: {
					return onRefreshingChange((ObservableField<java.lang.Boolean>) object, fieldId);
				}
			}
			return false;
	}
	public void setViewModel(PeopleListViewModel _viewModel) {
		this.viewModel = _viewModel;
		synchronized(this) {
				dirtyFlags |= 4L;
		}
		// 78 is the same variable id that setVariable dispatches on.
		notifyPropertyChanged(78);
	 	super.requestRebind();
	}
	public final boolean onSearchTextChange(ObservableField<java.lang.String> ObservableField, int fieldId) {
			// fieldId 0 means the whole observable changed. Any other property id is ignored and
			// returns false.
			switch(fieldId) {
				case 0: {
						synchronized(this) {
								this.dirtyFlags |= 1L;
						}
						return true;
					}
		}
		return false;
	}
	public final boolean onRefreshingChange(ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
			switch(fieldId) {
				case 0: {
						synchronized(this) {
								this.dirtyFlags |= 2L;
						}
						return true;
					}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
			boolean trueRes = false;
			switch(variableId) {
				case 78 : {
					setViewModel((PeopleListViewModel) variable);
						trueRes = true;
					break;
				}
			}
			return trueRes;
	}

	@Override
	public void executeBindings()  {
			long dirtyFlagsLocal = 0;
			synchronized(this) {
				dirtyFlagsLocal = this.dirtyFlags;
				this.dirtyFlags = 0L;
			}
				Boolean viewModelLoadingGet = null;
				String viewModelKeywordGet = null;
				BindingCommand viewModelSearchCommand = null;
				PeopleListViewModel viewModel = this.viewModel;
				BindingCommand viewModelResetCommand = null;
				app.adapter.SysUserAdapter viewModelAdapter = null;
				ObservableField<java.lang.Boolean> viewModelLoading1 = null;
				ObservableField<java.lang.String> viewModelKeyword = null;

				boolean viewModelNotNull = false;

				viewModelNotNull = (viewModel != null);
			// 0xf covers all four bits, so with no bit set nothing below is read.
			if ((dirtyFlagsLocal & 0xfL) != 0) {
			// Commands and the adapter are reread only when the view model changed (4) or on a
			// full pass (8).
			if ((dirtyFlagsLocal & 0xcL) != 0) {

					if(viewModelNotNull) {
						viewModelSearchCommand = viewModel.searchCommand;
						viewModelResetCommand = viewModel.resetCommand;
						viewModelAdapter = viewModel.adapter;
					}
			}
			if ((dirtyFlagsLocal & 0xdL) != 0) {

					if(viewModelNotNull) {
						viewModelKeyword = viewModel.keyword;
					}
						// Re-registering with the current observable moves the listener off any
						// earlier keyword field. Passing null unregisters local field 0.
						updateRegistration(0, viewModelKeyword);


					// A null view model or a null keyword leaves viewModelKeywordGet null, and
					// that null is still written to searchEdit below.
					if((viewModelKeyword) != null) {
						viewModelKeywordGet = viewModelKeyword.get();
					}
			}
			if ((dirtyFlagsLocal & 0xeL) != 0) {

					if(viewModelNotNull) {
						viewModelLoading1 = viewModel.loading;
					}
						updateRegistration(1, viewModelLoading1);


					if((viewModelLoading1) != null) {
						viewModelLoadingGet = viewModelLoading1.get();
					}
			}
			}
			// Both lists are wired the same way: a pull to refresh runs searchCommand, load-more
			// runs resetCommand, and both get the same adapter instance.
			if ((dirtyFlagsLocal & 0xcL) != 0) {
					this.titleBack.setViewModel(viewModel);
					ViewAdapter.onRefreshCommand(this.listRefresh, viewModelSearchCommand);
					com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.list, viewModelAdapter);
					com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.list, viewModelResetCommand);
					ViewAdapter.onRefreshCommand(this.pagerRefresh, viewModelSearchCommand);
					com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.pagerList, viewModelAdapter);
					com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.pagerList, viewModelResetCommand);
			}
			// One-time setup applied only on a full pass: the fixed title, the text watcher,
			// linear layout managers and the header click listener.
			if ((dirtyFlagsLocal & 8L) != 0) {
					this.titleBack.setTitle("\u4eba\u5458");
					TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.textWatcher);
					me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.list, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
					me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.pagerList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
					this.tvHeader.setOnClickListener(addClickListener);
			}
			// Example: a keyword change alone sets dirtyFlags to 1. Since 1 & 0xd is nonzero, the
			// text is rewritten, while 1 & 0xc and 1 & 0xe are zero, so adapters and refresh state
			// are left alone.
			if ((dirtyFlagsLocal & 0xdL) != 0) {
					TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGet);
			}
			if ((dirtyFlagsLocal & 0xeL) != 0) {
					ViewAdapter.setRefresh(this.listRefresh, viewModelLoadingGet);
					ViewAdapter.setRefresh(this.pagerRefresh, viewModelLoadingGet);
			}
			// Runs the child's pending bindings after this pass has pushed the view model into it.
			executeBindingsOn(this.titleBack);
	}
}
