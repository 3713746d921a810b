/*
 * Binds a screen made of an included title bar and one RecyclerView to a TaskViewModel, whose
 * picker adapter drives the list. The view model is kept in the inherited titleBar field and is
 * also passed to the title bar binding. dirtyFlags uses bit 1 for a new view model and 2 for a
 * full invalidation. The adapter and the title bar's view model are reapplied on either bit, while
 * the fixed title and the linear layout manager are set only on a full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ElnoRelAdapter;
import app.viewmodel.TaskViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class TitleListBinding extends ContentBindingBase2 {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray SPARSE_INT_ARRAY;
	static {
			INCLUDES = new ViewDataBinding.IncludedLayouts(3);
			INCLUDES.setIncludes(0, new String[]{"title_back"}, new int[]{2}, new int[]{R.layout.title_back});
			SPARSE_INT_ARRAY = null;
	}

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 2.
	 */
	public long dirtyFlags = -1L;
	public final LinearLayout rootLayout;
	public final TitleBarBinding2 titleBack;
	public final RecyclerView recyclerView;

	public TitleListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_INT_ARRAY));
	}

	public TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0: nothing observable is tracked, so onFieldChange always returns
		// false.
		super(bindingComponent, root, 0);
		this.titleBack = (TitleBarBinding2) bindings[2];
		setContainedBinding(this.titleBack);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.recyclerView = (RecyclerView) bindings[1];
		this.recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
			synchronized(this) {
				if (this.dirtyFlags != 0L) {
					return true;
				}
			}
			if (titleBack.hasPendingBindings()) {
					return true;
			}
			return false;
	}

	@Override
	public void invalidateAll() {
			synchronized(this) {
				// 2 matches both the 0x3 and 0x2 masks, so a full pass runs every block in
				// executeBindings.
				this.dirtyFlags = 2L;
			}
			titleBack.invalidateAll();
			requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			return false;
	}
	public void setViewModel(TaskViewModel _viewModel) {
		// Stored in titleBar, the field that executeBindings reads as the view model.
		this.titleBar = _viewModel;
		synchronized(this) {
				dirtyFlags |= 1L;
		}
		notifyPropertyChanged(78);
	 	super.requestRebind();
	}


	@Override
	public boolean setVariable(int variableId, Object variable)  {
			boolean trueRes = false;
			switch(variableId) {
				case 78 : {
					setViewModel((TaskViewModel) variable);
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
				ElnoRelAdapter viewModelAdapter = null;
				TaskViewModel viewModel = this.titleBar;

			if ((dirtyFlagsLocal & 0x3L) != 0) {

					// A null view model leaves the adapter null, and that null is still passed to
					// setAdapter below.
					if(viewModel != null) {
						viewModelAdapter = viewModel.picker;
					}
			}
			if ((dirtyFlagsLocal & 0x3L) != 0) {
					this.titleBack.setViewModel(viewModel);
					ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
			}
			if ((dirtyFlagsLocal & 0x2L) != 0) {
					this.titleBack.setTitle("\u89e3\u9664\u5173\u8054");
					me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
			}
			// Runs the child's pending bindings after its view model and title have been set
			// above.
			executeBindingsOn(this.titleBack);
	}
}
