/*
 * Binds a record-list screen to a RecordListViewModel: a search EditText, a project-mode panel, a
 * RecyclerView and an included title bar. Observable-field callbacks and setViewModel only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and pushes only the affected values into the views, then runs the included title
 * bar's own bindings. Edits in the EditText flow back through contentListener, and clicks on
 * titleText reach the view model's onClick through a ClickDispatcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.RecordListViewModel;

public class ChangeRecordFormBinding extends RecyclerBaseBinding implements ClickDispatcher.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// Six view slots are mapped; slot 5 holds the binding of the included title_back layout,
		// which is placed inside the root view at slot 0.
		INCLUDES = new ViewDataBinding.IncludedLayouts(6);
		INCLUDES.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
		VIEWS_WITH_IDS = null;
	}

	public final LinearLayout rootLayout;
	public final RelativeLayout visibilityLayout;
	public final EditText contentEditText;
	public final View.OnClickListener mCallback;
	public final TitleBarBinding2 titleBack;
	/**
	 * Attached to the EditText only during a full rebind (bit 0x10), so it is installed once per
	 * invalidateAll rather than on every pass.
	 */
	public InverseBindingListener contentListener = new ReplyTextCallback(this);
	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces this with the
	 * full-rebind bit 0x10.
	 */
	public long mDirtyFlags = -1L;

	public ChangeRecordFormBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills an array indexed by the layout's slot numbers, and the other
		// constructor reads each view from it by those indices.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
	}

	public ChangeRecordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 3
				, (RecyclerView) bindings[4]
				, (TextView) bindings[3]
				);
		this.titleBack = (TitleBarBinding2) bindings[5];
		// Registers the included title bar so that its lifecycle follows this binding's.
		this.setContainedBinding(titleBack);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.visibilityLayout = (RelativeLayout) bindings[1];
		this.visibilityLayout.setTag(null);
		this.contentEditText = (EditText) bindings[2];
		this.contentEditText.setTag(null);
		this.recyclerView.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		this.mCallback = new ClickDispatcher(this, 1);
		// rebind dirty flags
		invalidateAll();
	}

	public static EditText getContentEditText(ChangeRecordFormBinding binding) {
		return binding.contentEditText;
	}

	/**
	 * Called when the field registered in slot 0 reports a change; only fieldId 0 (a whole-value
	 * change) marks bit 0x1, and any other id returns false.
	 */
	public final boolean onSearchHintChange(ObservableField<String> searchHint, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onProjectModeChange(ObservableField<Boolean> isProjectMode, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onProjectNameChange(ObservableField<String> projectName, int fieldId) {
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
		// Routes by the slot number used in updateRegistration: 0 is the search hint, 1 is project
		// mode and 2 is project name; any other slot reports no change.
		switch (localFieldId) {
			case 0 :
				return onSearchHintChange((ObservableField<String>) object, fieldId);
			case 1 :
				return onProjectModeChange((ObservableField<Boolean>) object, fieldId);
			case 2 :
				return onProjectNameChange((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing the flags under the lock means that changes arriving while views
		// are being updated set fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// bits 0x1-0x4: observed fields, 0x8: view model set, 0x10: full rebind
		RecordListViewModel viewModel = this.viewModel;
		String searchHint;
		int projectModeVisibility;
		String recordType;
		RecordListViewModel titleViewModel;
		String projectName;
		if ((dirtyFlags & 0x1fL) != 0L) {
			// Each value is recomputed when its own bit, the view-model bit 0x8 or the full bit
			// 0x10 is set. For example, flags of 0x1 alone match mask 0x19 but miss 0x1a, 0x18 and
			// 0x1c, so only the hint is refreshed.
			if ((dirtyFlags & 0x19L) != 0L) {
				ObservableField<String> searchHint1;
				if (viewModel != null) {
					searchHint1 = viewModel.searchHint;
				} else {
					searchHint1 = null;
				}
				// Points observation slot 0 at the current view model's field, so swapping view
				// models moves the listener; a null field unregisters it.
				updateRegistration(0, searchHint1);
				if (searchHint1 != null) {
					searchHint = searchHint1.get();
				} else {
					searchHint = null;
				}
			} else {
				searchHint = null;
			}
			long projectModeFlags = dirtyFlags & 0x1aL;
			if (projectModeFlags != 0L) {
				ObservableField<Boolean> isProjectMode1;
				if (viewModel != null) {
					isProjectMode1 = viewModel.isProjectMode;
				} else {
					isProjectMode1 = null;
				}
				updateRegistration(1, isProjectMode1);
				// safeUnbox turns a missing field or a null value into false, which hides the
				// project panel with GONE.
				boolean isProjectMode = safeUnbox(isProjectMode1 != null ? isProjectMode1.get() : null);
				if (projectModeFlags != 0L) {
					dirtyFlags |= isProjectMode ? 0x40L : 0x20L;
				}
				projectModeVisibility = isProjectMode ? View.VISIBLE : View.GONE;
			} else {
				projectModeVisibility = 0;
			}
			if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
				recordType = viewModel.recordType;
				titleViewModel = viewModel;
			} else {
				recordType = null;
				titleViewModel = null;
			}
			if ((dirtyFlags & 0x1cL) != 0L) {
				ObservableField<String> projectName1;
				if (viewModel != null) {
					projectName1 = viewModel.projectName;
				} else {
					projectName1 = null;
				}
				updateRegistration(2, projectName1);
				if (projectName1 != null) {
					projectName = projectName1.get();
				} else {
					projectName = null;
				}
			} else {
				projectName = null;
			}
		} else {
			projectName = null;
			searchHint = null;
			recordType = null;
			projectModeVisibility = 0;
			titleViewModel = null;
		}
		if ((dirtyFlags & 0x18L) != 0) {
			this.titleBack.setViewModel(titleViewModel);
			this.titleBack.setTitle(recordType);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			this.visibilityLayout.setVisibility(projectModeVisibility);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			this.contentEditText.setHint(searchHint);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			TextViewBindingAdapter.setText(this.contentEditText, projectName);
		}
		// The text listener, the linear layout manager and the click handler do not depend on
		// view-model data, so they are set only on a full rebind.
		if ((dirtyFlags & 0x10L) != 0) {
			TextViewBindingAdapter.setTextWatcher(this.contentEditText, null, null, null, contentListener);
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
			this.titleText.setOnClickListener(mCallback);
		}
		// Runs the title bar's pending bindings after its view model and title were set above.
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
			// Assigns rather than ORs, so any pending partial bits are dropped; every mask tested
			// in executeBindings contains 0x10, so all views are still refreshed.
			mDirtyFlags = 0x10L;
		}
		this.titleBack.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 78 is handled; any other id returns false so the caller knows it was
		// not applied.
		if (78 == variableId) {
			setViewModel((RecordListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(RecordListViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		// Notifies property observers of id 78 before requesting the rebind that applies the new
		// model.
		notifyPropertyChanged(78);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId, View callbackView) {
		RecordListViewModel controller = this.viewModel;
		boolean controllerJavaLangObjectNull = (controller) != (null);
		if (controllerJavaLangObjectNull) {
			controller.onClick((callbackView));
		}
	}
}
