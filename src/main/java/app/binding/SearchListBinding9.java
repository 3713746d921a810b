/*
 * Binds a list screen to a RectifyListViewModel: an included title bar, a search EditText, a clear
 * icon, a swipe-refresh list and three clickable views. setDetailModel and the three
 * ObservableField callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads and re-registers only the fields they
 * cover, and writes only the matching views. The full pass wires click dispatchers, two-way text
 * watchers and the layout manager once. Each click id goes to the model's onClick, and the
 * included bar is executed at the end of every pass.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;

import app.adapter.RectifyAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.RectifyListViewModel;

/**
 * Dirty bits: 0x1 typeName value, 0x2 loading value, 0x4 keyword value, 0x8 detailModel, 0x10 full
 * rebind set by invalidateAll(). Masks: 0x18 is the model or a full rebind, 0x19 adds typeName, 0x1a adds
 * loading, 0x1c adds keyword, and 0x1f is any change.
 */
public class SearchListBinding9 extends RiskDetailViewModel implements ClickDispatcher.ClickCallback {

	/**
	 * Nine slots match the size passed to mapBindings, and the include declared below fills slot
	 * 8.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

	/**
	 * Null because no view is looked up by id alone; every slot comes from a binding tag or the
	 * include.
	 */
	public static final SparseIntArray sViewsWithIds = null;

	/**
	 * Given to searchInput's text watcher in the full pass, so it is called on each edit of that
	 * field.
	 */
	public androidx.databinding.InverseBindingListener detailModelKeywordAttrChanged = new ClassifyTextListener(this);

	/**
	 * Given to titleText's text watcher in the full pass, which makes titleText two-way as well as
	 * being set from typeName.
	 */
	public androidx.databinding.InverseBindingListener detailModelTypeNameAttrChanged = new OldPasswordWatcher(this);

	static {
		// Include index 0 is the root container (bindings[0]); title_back is inflated into slot 8,
		// read below as bindTitleBack.
		sIncludes.setIncludes(0, new String[] {"title_back"}, new int[] {8}, new int[] {R.layout.title_back});
	}

	/**
	 * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x10.
	 */
	public long mDirtyFlags = -1L;

	public final TitleBarBinding2 bindTitleBack;

	public final LinearLayout container;

	public final EditText searchInput;

	public final ImageView clearIcon;

	public final SwipeRefreshLayout refreshLayout;

	public final RecyclerView recyclerView;

	public final View.OnClickListener callbackOne;

	public final View.OnClickListener callbackThree;

	public final View.OnClickListener callbackTwo;

	public SearchListBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings fills the nine-slot array from the inflated tree; the three-argument
		// constructor then reads it by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
				sIncludes, sViewsWithIds));
	}

	public SearchListBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Local field count 3 matches slots 0 to 2 handled in onFieldChange().
		super(bindingComponent, root, 3
				, (android.widget.ImageView) bindings[5]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[2]
				);

		// setTag(null) clears the tag that mapBindings used to find the view; the same is done for
		// each bound view below.
		this.imageView.setTag(null);

		this.bindTitleBack = ((TitleBarBinding2) bindings[8]);
		// Registers the included bar as a child binding of this one.
		setContainedBinding(bindTitleBack);

		this.container = ((LinearLayout) bindings[0]);
		this.container.setTag(null);

		this.searchInput = ((EditText) bindings[1]);
		this.searchInput.setTag(null);

		this.clearIcon = ((ImageView) bindings[4]);
		this.clearIcon.setTag(null);

		this.refreshLayout = ((SwipeRefreshLayout) bindings[6]);
		this.refreshLayout.setTag(null);

		this.recyclerView = ((RecyclerView) bindings[7]);
		this.recyclerView.setTag(null);

		this.titleText.setTag(null);

		this.subText.setTag(null);

		// Stores this binding on the root view so it can be looked up from the view later.
		setRootTag(root);

		// All three dispatchers exist before invalidateAll() because the full pass attaches them: 1 to
		// subText, 2 to titleText, 3 to backIcon.
		callbackOne = new ClickDispatcher(this, 1);

		callbackThree = new ClickDispatcher(this, 3);

		callbackTwo = new ClickDispatcher(this, 2);

		// Only marks a full pass as pending; the views get their values when executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This replaces pending bits; 0x10 alone satisfies every mask in executeBindings().
			mDirtyFlags = 0x10L;
		}
		// Resetting the included bar here pairs with hasPendingBindings() also asking it for pending work.
		bindTitleBack.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Own bits are checked under the lock first, then the included bar, so pending work in
			// either counts.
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
	public void executeBindings() {
		long dirtyFlags = 0;
		RectifyAdapter stringAdapter = null;
		java.lang.Boolean detailModelLoadingGet = null;
		java.lang.String detailModelKeywordGet = null;
		java.lang.String detailModelTypeNameGet = null;
		BindingCommand detailModelBackCommand = null;
		BindingCommand detailModelSearchCommand = null;
		int backIconVisibility = 0;
		synchronized (this) {
			// Taking and clearing the bits in one locked step means a field change arriving during
			// this pass sets fresh bits for the next pass and is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Copied once so the whole pass works with one model reference.
		RectifyListViewModel detailModel = this.detailModel;
		ObservableField<java.lang.String> detailModelKeyword = null;
		ObservableField<java.lang.String> detailModelTypeName = null;
		ObservableField<java.lang.Boolean> detailModelLoading = null;
		int clearIconVisibility = 0;

		// Example: typeName fires, so dirty is 0x1. Mask 0x19 matches; 0x18, 0x1a and 0x1c do not,
		// so only the two visibilities and titleText are written.
		if ((dirtyFlags & 0x1fL) != 0) {

			if ((dirtyFlags & 0x19L) != 0) {

				if (detailModel != null) {
					// read detailModel.typeName
					detailModelTypeName = detailModel.typeName;
				}
				// Slot 0 pairs with onDetailModelTypeNameChanged in onFieldChange(). This call is reached with
				// null when detailModel is null.
				updateRegistration(0, detailModelTypeName);


				if (detailModelTypeName != null) {
					// read detailModel.typeName.get()
					detailModelTypeNameGet = detailModelTypeName.get();
				}

				// Null and empty text both count as empty: imageView then gets GONE and clearIcon
				// VISIBLE; any other text gives the reverse.
				boolean detailModelTypeNameEmpty = TextUtils.isEmpty(detailModelTypeNameGet);
				if((dirtyFlags & 0x19L) != 0) {
					if(detailModelTypeNameEmpty) {
							dirtyFlags |= 0x40L;
							dirtyFlags |= 0x100L;
					}
					else {
							dirtyFlags |= 0x20L;
							dirtyFlags |= 0x80L;
					}
				}

				// typeName empty ? View.GONE : View.VISIBLE
				backIconVisibility = ((detailModelTypeNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
				// typeName empty ? View.VISIBLE : View.GONE
				clearIconVisibility = ((detailModelTypeNameEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// Commands and adapter are plain fields with no listener, so they are refreshed only
			// when the model is replaced or on a full pass.
			if ((dirtyFlags & 0x18L) != 0) {

					if (detailModel != null) {
						// read detailModel.backCommand
						detailModelBackCommand = detailModel.backCommand;
						// read detailModel.searchCommand
						detailModelSearchCommand = detailModel.searchCommand;
						// read detailModel.listAdapter
						stringAdapter = detailModel.listAdapter;
					}
			}
			// With a null model or field, detailModelLoadingGet stays null and that null is what
			// setRefresh receives.
			if ((dirtyFlags & 0x1aL) != 0) {

					if (detailModel != null) {
						// read detailModel.loading
						detailModelLoading = detailModel.loading;
					}
					// Slot 1 pairs with onDetailModelLoadingChanged in onFieldChange().
					updateRegistration(1, detailModelLoading);


					if (detailModelLoading != null) {
						// read detailModel.loading.get()
						detailModelLoadingGet = detailModelLoading.get();
					}
			}
			if ((dirtyFlags & 0x1cL) != 0) {

					if (detailModel != null) {
						// read detailModel.keyword
						detailModelKeyword = detailModel.keyword;
					}
					// Slot 2 pairs with onDetailModelKeywordChanged in onFieldChange().
					updateRegistration(2, detailModelKeyword);


					if (detailModelKeyword != null) {
						// read detailModel.keyword.get()
						detailModelKeywordGet = detailModelKeyword.get();
					}
			}
		}
		// Set once per full pass rather than on each field change, because none of these depend on
		// model values.
		if ((dirtyFlags & 0x10L) != 0) {

			this.imageView.setOnClickListener(callbackThree);
			// The fixed title goes to the included bar and is applied when executeBindingsOn runs
			// at the end of this pass.
			this.bindTitleBack.setTitle("违章处罚通知");
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, detailModelKeywordAttrChanged);
			// The list gets a linear layout manager once; the adapter itself is replaced on every
			// model change.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
			this.titleText.setOnClickListener(callbackTwo);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, detailModelTypeNameAttrChanged);
			this.subText.setOnClickListener(callbackOne);
		}
		if ((dirtyFlags & 0x19L) != 0) {

			this.imageView.setVisibility(backIconVisibility);
			this.clearIcon.setVisibility(clearIconVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailModelTypeNameGet);
		}
		// A model swap pushes the bar's model, both commands and the adapter again; with a null
		// model, each of them receives null.
		if ((dirtyFlags & 0x18L) != 0) {

			this.bindTitleBack.setViewModel(detailModel);
			// The refresh gesture is wired to the model's backCommand, and load-more further down
			// to its searchCommand.
			com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, detailModelBackCommand);
			com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, stringAdapter);
			com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, detailModelSearchCommand);
		}
		if ((dirtyFlags & 0x1cL) != 0) {

			// TextViewBindingAdapter.setText skips text equal to what is shown, so writing back a
			// keyword the user just typed does not move the cursor.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, detailModelKeywordGet);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.setRefresh(this.refreshLayout, detailModelLoadingGet);
		}
		// Runs last so the bar binds the title and model set above within this same pass.
		ViewDataBinding.executeBindingsOn(bindTitleBack);
	}

	@Override
	public final void onItemClick(int type, View view) {
		RectifyListViewModel detailModel;
		switch (type) {
		case 1:
			detailModel = this.detailModel;
			if ((detailModel != null) ? true:false) {
				detailModel.onClick(view);
			}
			break;
		case 2:
			detailModel = this.detailModel;
			if ((detailModel != null) ? true:false) {
				detailModel.onClick(view);
			}
			break;
		case 3:
			detailModel = this.detailModel;
			if ((detailModel != null) ? true:false) {
				detailModel.onClick(view);
			}
			break;
	}
	}
	/**
	 * Variable id 78 routes here from setVariable(). Bit 0x8 lies in masks 0x18, 0x19, 0x1a and 0x1c, so a
	 * new model re-reads all three fields and rebinds the adapter and commands.
	 */
	public void setDetailModel(RectifyListViewModel detailModel) {
		this.detailModel = detailModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(78);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch(variableId) {
		case 78:
			setDetailModel((RectifyListViewModel) variable);
			break;
		default:
			return false;
		}
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onDetailModelTypeNameChanged((ObservableField<java.lang.String>) object, fieldId);
		case 1 :
			return onDetailModelLoadingChanged((ObservableField<java.lang.Boolean>) object, fieldId);
		case 2 :
			return onDetailModelKeywordChanged((ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	public final boolean onDetailModelTypeNameChanged(ObservableField<java.lang.String> detailModelTypeName, int fieldId) {
		// Only fieldId 0, the whole-value change that set() raises, marks the binding dirty; any
		// other id changes nothing and returns false.
		switch (fieldId) {
		case 0: {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}
	public final boolean onDetailModelLoadingChanged(ObservableField<java.lang.Boolean> detailModelLoading, int fieldId) {
		// Bit 0x2 is matched only by mask 0x1a, so a loading change updates just the refresh
		// indicator.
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
	public final boolean onDetailModelKeywordChanged(ObservableField<java.lang.String> detailModelKeyword, int fieldId) {
		// Bit 0x4 is matched only by mask 0x1c, so a keyword change only rewrites searchInput's
		// text.
		switch (fieldId) {
		case 0: {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		}
		return false;
	}

	/**
	 * Static accessor for the search EditText.
	 */
	public static EditText getSearchInput(SearchListBinding9 binding){
		return binding.searchInput;
	}

}
