/*
 * Binds a SignInOutViewModel to a screen made of an included title bar, a three-column grid list,
 * address and location texts with their progress bars, and two clickable info views. Setting the
 * view model, or a change in one of its five registered ObservableFields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose mask matches. Listeners, the layout manager and click handlers
 * are attached only on a full invalidation, which the constructor triggers, and both click ids
 * hand the clicked view to the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.SignInOutViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class ListPageBinding4 extends AbstractDetailInfoBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots hold the root at 0, views 1 to 8, the included title_back binding at 9 and
        // the ll_nextUser layout at 10, matching the casts in the three-argument constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0
                , new String[] {"title_back"}
                , new int[] {9}
                , new int[] {R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        // Lets mapBindings find the ll_nextUser view by its id and place it in slot 10.
        sViewsWithIds.put(R.id.ll_nextUser, 10);
    }

    /**
     * Pending-update bits: 0x1 title bar, 0x2 selectedPersonNames, 0x4 photoAdapter, 0x8 address,
     * 0x10 buttonText, 0x20 locationText, 0x40 view model, 0x80 full invalidation; the -1 start
     * value is replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    /**
     * ClickDispatcher instances built with ids 1 and 2, the values onItemClick switches on.
     */
    public final View.OnClickListener mClickCallback;
    public final View.OnClickListener mLoadCallback;
    public InverseBindingListener mSearchListener;
    public ViewDataBinding.PropertyChangedInverseListener mTitleListener;
    public InverseBindingListener mStatusTextListener;
    public final RelativeLayout rootLayout;

    public final RecyclerView listView;

    public final TextView titleText;
    public final ProgressBar loadingBar;

    public final TextView statusText;
    public final ProgressBar progressBar;
    /**
     * The title listener last attached to the title bar, passed as the one being replaced on the
     * next attachment.
     */
    public InverseBindingListener mBoundTitleListener;

    public ListPageBinding4(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ListPageBinding4(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 of onFieldChange; the
        // superclass receives slots 9, 10, 7, 6 and 8.
        super(dataBindingComponent, root, 6
                , (TitleBarBinding2) bindings[9]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
        );
        // These must exist before the first executeBindings pass, which attaches them to the title
        // bar and the two text views.
        mTitleListener = new InputTextWatcher(this, 84);
        mStatusTextListener = new TextSyncListener2(this);
        mSearchListener = new SecondaryTextListener(ListPageBinding4.this);


        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared once each view has been placed in its slot.
        this.rootLayout.setTag(null);
        this.listView = (RecyclerView) bindings[1];
        this.listView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.loadingBar = (ProgressBar) bindings[3];
        this.loadingBar.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);

        this.infoRelativeLayout.setTag(null);
        this.firstInfoText.setTag(null);
        this.secondInfoText.setTag(null);

        setRootTag(root);
        this.mClickCallback = new ClickDispatcher(this, 1);
        this.mLoadCallback = new ClickDispatcher(this, 2);
        // Sets 0x80 so the first pass fills every view and attaches listeners; it comes last
        // because executeBindings reads the fields assigned above.
        invalidateAll();
    }

    public static TextView getStatusText(ListPageBinding4 binding) {
        return binding.statusText;
    }


    /**
     * Both ids take the same path: the view model current at click time, if any, receives the
     * clicked view. With no view model the click does nothing, and ids other than 1 and 2 are
     * ignored.
     */
    @Override
    public final void onItemClick(int v, View id_) {

        switch (v) {
            case 1: {
                SignInOutViewModel vm = this.detailViewModel;

                boolean vmNonNull = (vm != null);
                if (vmNonNull) {
                    vm.onClick(id_);
                }
                break;
            }
            case 2: {
                SignInOutViewModel vm = this.detailViewModel;

                boolean vmNonNull = (vm != null);
                if (vmNonNull) {
                    vm.onClick(id_);
                }
                break;
            }
        }
    }

    /**
     * Sets 0x40, which is in every view-model mask, so all values read from the model are fetched
     * again and the ObservableField registrations move to the new model's fields; 78 is the id
     * setVariable routes here.
     */
    public void setToolModel(@Nullable SignInOutViewModel model) {
        this.detailViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Returns false for any id other than 78, leaving state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setToolModel((SignInOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each field handler marks its bit only for fieldId 0 and returns true so a rebind is
     * scheduled; any other fieldId returns false and leaves the flags as they were.
     */
    public final boolean onStatusChanged(ObservableField<PhotoSelectAdapter> observable, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is in none of the masks in executeBindings; the title bar is brought up to date
     * through executeBindingsOn instead.
     */
    public final boolean onTitleBarChanged(TitleBarBinding2 TitleBar, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change in registration slot localFieldId to its handler; slots 1 to 5 are the
     * fields registered in executeBindings with updateRegistration.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((TitleBarBinding2) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onStatusChanged((ObservableField<PhotoSelectAdapter>) object, fieldId);
            case 3 :
                return onLoadingChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onSearchTextChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onProgressChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onSearchTextChanged(ObservableField<String> observable, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> observable, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means changes arriving while views update
        // set new bits and schedule another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SignInOutViewModel detailViewModel = this.detailViewModel;
        String addressString = null;
        int addressStringViewGone = 0;
        String mLoading = null;
        String searchKeyword = null;
        String secondInfoTextString = null;
        int progressBarViewGone = 0;
        PhotoSelectAdapter status = null;
        SignInOutViewModel titleViewModel = null;

        // 0xfe is every bit from 0x2 to 0x80, so model values are read only when at least one of
        // them is pending.
        if ((dirtyFlags & 0xfeL) != 0) {




            // Each mask is its field bit plus 0x40 and 0x80, e.g. 0xc2 = 0x80|0x40|0x2; after an
            // address change mDirtyFlags is 0x8, only the 0xc8 branches run and only titleText and
            // loadingBar are touched.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> ldVlu4 = detailViewModel != null ? detailViewModel.selectedPersonNames : null;
                // updateRegistration moves slot 1 to the current field, or clears it when the
                // model or field is null, so the old model's field no longer triggers rebinds.
                updateRegistration(1, ldVlu4);

                searchKeyword = ldVlu4 != null ? ldVlu4.get() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                ObservableField<PhotoSelectAdapter> ldVlu3 = detailViewModel != null ? detailViewModel.photoAdapter : null;
                updateRegistration(2, ldVlu3);

                status = ldVlu3 != null ? ldVlu3.get() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                ObservableField<String> ldVlu2 = detailViewModel != null ? detailViewModel.address : null;
                updateRegistration(3, ldVlu2);

                addressString = ldVlu2 != null ? ldVlu2.get() : null;
                boolean addressStringEmpty = false;

                // An empty string gives 0 (View.VISIBLE) for loadingBar, while null and any
                // non-empty text both give 8 (View.GONE).
                boolean addressStringNotNull;
                addressStringNotNull = (addressString != null);
                if (addressStringNotNull) {
                    addressStringEmpty = addressString.isEmpty();
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= addressStringEmpty ? 0x800L : 0x400L;
                }

                int addressStringEmptyViewGone = 0;

                // the loading bar is shown only while no address is known
                if (addressStringEmpty) {
                    addressStringEmptyViewGone = 0;
                }
                else {
                    addressStringEmptyViewGone = 8;
                }
                addressStringViewGone = addressStringEmptyViewGone;
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                titleViewModel = detailViewModel;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                ObservableField<String> ldVlu1 = detailViewModel != null ? detailViewModel.buttonText : null;
                updateRegistration(4, ldVlu1);

                secondInfoTextString = ldVlu1 != null ? ldVlu1.get() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                ObservableField<String> ldVlu = detailViewModel != null ? detailViewModel.locationText : null;
                updateRegistration(5, ldVlu);

                mLoading = ldVlu != null ? ldVlu.get() : null;
                // A null location text counts as not equal, so progressBar is gone for null as
                // well as for any other text.
                boolean progressBarStringEmptyLocationTextEqualsDetailViewModelLocationText = false;

                boolean progressBarActualProgressBarString;
                progressBarActualProgressBarString = (mLoading != null);
                if (progressBarActualProgressBarString) {
                    progressBarStringEmptyLocationTextEqualsDetailViewModelLocationText = mLoading.equals("正在定位...");
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= progressBarStringEmptyLocationTextEqualsDetailViewModelLocationText ? 0x200L : 0x100L;
                }


                // the progress bar is shown only while the location text is the locating message
                if (progressBarStringEmptyLocationTextEqualsDetailViewModelLocationText) {
                    progressBarViewGone = 0;
                }
                else {
                    progressBarViewGone = 8;
                }
            }
        }

        if ((dirtyFlags & 0xc0L) != 0) {

            this.titleBack.setViewModel(titleViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // buttonText feeds both the title bar's title and secondInfoText.
            this.titleBack.setTitle(secondInfoTextString);
            TextViewBindingAdapter.setText(this.secondInfoText, secondInfoTextString);
        }
        if ((dirtyFlags & 0x80L) != 0) {


            // Runs only on a full invalidation: swaps the title listener, sets a 3-column grid,
            // attaches text watchers that send edits of statusText and secondInfoText back through
            // their inverse listeners, and sets both click listeners.
            setBindingInverseListener(this.titleBack, this.mBoundTitleListener, this.mTitleListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.listView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            TextViewBindingAdapter.setTextWatcher(
                    this.statusText, null, null, null
                    , this.mStatusTextListener);

            this.infoRelativeLayout.setOnClickListener(this.mLoadCallback);

            this.firstInfoText.setOnClickListener(this.mClickCallback);

            TextViewBindingAdapter.setTextWatcher(
                    this.secondInfoText, null, null, null
                    , this.mSearchListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewAdapter.setAdapter(this.listView, status);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, addressString);
            this.loadingBar.setVisibility(addressStringViewGone);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, mLoading);
            this.progressBar.setVisibility(progressBarViewGone);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.firstInfoText, searchKeyword);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Recorded after the swap so the next full pass replaces this listener rather than
            // adding another.
            this.mBoundTitleListener = this.mTitleListener;
        }
        // Runs the included title bar's pending bindings, including those set by setViewModel and
        // setTitle above.
        executeBindingsOn(this.titleBack);
    }

    public final boolean onLoadingChanged(ObservableField<String> observable, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onProgressChanged(ObservableField<String> observable, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The included title bar's pending work counts as pending for this binding too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // Replaces rather than ORs the flags; 0x80 alone matches every mask, so all views and
        // listeners are rebound on the next pass.
        synchronized (this) {

            mDirtyFlags = 0x80L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }
}
