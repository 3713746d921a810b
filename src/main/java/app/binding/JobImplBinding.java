/*
 * Binds a screen with six photo lists, several text fields and an included toolbar to a
 * PlanTaskViewModel through a bitmask of dirty flags. Each of eleven observable fields on the view
 * model owns one bit from 0x1 to 0x400, the viewModel variable owns 0x800 and a full rebind owns
 * 0x1000. Change handlers set these bits. executeBindings then snapshots the mask, re-registers
 * and reads only the affected fields, and pushes the values into views. One-time setup of click
 * listeners, layout managers and the subtitle runs only when 0x1000 is set, and every click
 * listener ends in the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanTaskViewModel;
import androidx.databinding.DataBindingComponent;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class JobImplBinding extends AbstractToolbarBinding implements
        ClickDispatcher.ClickCallback {

    /**
     * There are twenty slots. The static block puts the title_back_more include at slot 16 under
     * the root at slot 0, and sViewsWithIds adds three id-only views at slots 17 to 19, so the
     * Object[] given to the second constructor is indexed 0 to 19.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout llRoot;

    public final ToolbarBinding2 includedTitle;

    public final RecyclerView rvFirst;

    public final RecyclerView rvSecond;

    public final RecyclerView rvThird;

    public final RecyclerView rvFourth;

    public final RecyclerView rvFifth;

    public final RecyclerView rvSixth;

    /**
     * Nine listeners are built in the constructor with ClickDispatcher ids 1 to 9. The id order
     * differs from the field numbering (callback2 carries id 9), and this has no effect on
     * behaviour because onItemClick treats every id alike.
     */
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback4;
    public final View.OnClickListener callback5;
    public final View.OnClickListener callback6;
    public final View.OnClickListener callback7;
    public final View.OnClickListener callback8;
    public final View.OnClickListener callback9;
    /**
     * Bit mask of pending changes, read and written under synchronized(this). It starts at -1 (all
     * bits set), but the constructor's invalidateAll replaces it with 0x1000. Every mask tested in
     * executeBindings includes 0x1000, so the first pass runs every branch.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0
                , new String[]{"title_back_more"}
                , new int[]{16}
                , new int[]{R.layout.title_back_more});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.tv_save, 19);
    }

    public JobImplBinding(DataBindingComponent bindingComponent,
                          View root) {
        // mapBindings walks the view tree from root and returns the views and the included binding
        // in slot order for the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20,
                sIncludes, sViewsWithIds));
    }

    public JobImplBinding(DataBindingComponent bindingComponent,
                          View root,
                          Object[] bindings) {
        // The value 11 matches the registration ids 0 to 10 used in executeBindings. The remaining
        // arguments are views the superclass stores, each taken from a fixed slot.
        super(bindingComponent, root, 11
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[18]
                , (Toolbar) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[19]
                , (TextView) bindings[5]
        );
        // Clearing the tag removes the marker mapBindings used to find the view, so the tag is
        // free for other use. The same step is repeated for each bound view below.
        this.backButton.setTag(null);

        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.includedTitle = (ToolbarBinding2) bindings[16];
        // Makes this binding the container of the included toolbar binding, which
        // hasPendingBindings, invalidateAll and executeBindings also drive.
        setContainedBinding(this.includedTitle);
        this.rvFirst = (RecyclerView) bindings[10];
        this.rvFirst.setTag(null);
        this.rvSecond = (RecyclerView) bindings[11];
        this.rvSecond.setTag(null);
        this.rvThird = (RecyclerView) bindings[12];
        this.rvThird.setTag(null);
        this.rvFourth = (RecyclerView) bindings[13];
        this.rvFourth.setTag(null);
        this.rvFifth = (RecyclerView) bindings[14];
        this.rvFifth.setTag(null);
        // rvSixth comes from slot 9, ahead of the other five lists at slots 10 to 14.
        this.rvSixth = (RecyclerView) bindings[9];
        this.rvSixth.setTag(null);

        this.headerLayout.setTag(null);
        this.levelText.setTag(null);
        this.unitText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        this.endTimeText.setTag(null);
        this.personText.setTag(null);
        this.startTimeText.setTag(null);

        setRootTag(root);
        // Each dispatcher reports its id to onItemClick. The 0x1000 branch of executeBindings
        // decides which view receives which listener.
        callback1 = new ClickDispatcher(this, 1);
        callback2 = new ClickDispatcher(this, 9);
        callback3 = new ClickDispatcher(this, 5);
        callback4 = new ClickDispatcher(this, 2);
        callback5 = new ClickDispatcher(this, 6);
        callback6 = new ClickDispatcher(this, 3);
        callback7 = new ClickDispatcher(this, 7);
        callback8 = new ClickDispatcher(this, 4);
        callback9 = new ClickDispatcher(this, 8);

        invalidateAll();
    }

    /**
     * Returns true while any own bit is set or the included toolbar still has work, so a caller
     * waiting for settled views also waits for the toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedTitle.hasPendingBindings();
    }

    /**
     * Sets only the full-rebind bit 0x1000, which every mask in executeBindings includes, so all
     * branches run. The included binding is invalidated first, and then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4096;
        }
        this.includedTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Values are gathered first and pushed into views afterwards. Each field is read only when its
     * own bit, the viewModel bit 0x800 or the full bit 0x1000 is set. For example,
     * saveEnabled.set(false) makes onFlagChanged set 0x8. Then 0x8 & 0x1808 is nonzero, the value
     * unboxes to false, statusTextVisibility becomes GONE, and the statusText visibility step is
     * the only field-specific view update that runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int statusTextVisibility = 0;
        String str_mTitleTitle = null;
        String personGet = null;
        String startTimeGet = null;
        String remarkGet = null;
        PhotoSelectAdapter firstAdapterGet = null;
        PhotoSelectAdapter secondAdapterGet = null;
        PhotoSelectAdapter thirdAdapterGet = null;
        PhotoSelectAdapter fourthAdapterGet = null;
        PhotoSelectAdapter fifthAdapterGet = null;
        PhotoSelectAdapter sixthAdapterGet = null;

        synchronized (this) {
            // The mask is copied and cleared under the lock. A change that arrives while views are
            // being updated sets a fresh bit and is handled by the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null view model leaves every field null. updateRegistration with null drops any
        // earlier listener, and the views then receive null adapters and null text.
        final PlanTaskViewModel mViewModel = this.viewModel;
        ObservableField<String> mViewModelTitle = null;
        ObservableField<PhotoSelectAdapter> mViewModelSecondAdapter = null;
        ObservableField<PhotoSelectAdapter> mViewModelFourthAdapter = null;
        ObservableField<Boolean> mViewModelStatusVisible = null;
        ObservableField<PhotoSelectAdapter> mViewModelFifthAdapter = null;
        ObservableField<String> mViewModelStartTime = null;
        ObservableField<String> mViewModelPerson = null;
        ObservableField<PhotoSelectAdapter> mViewModelSixthAdapter = null;
        ObservableField<PhotoSelectAdapter> mViewModelThirdAdapter = null;
        ObservableField<PhotoSelectAdapter> mViewModelFirstAdapter = null;
        ObservableField<String> mViewModelRemark = null;
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Mask 0x1801 is bit 0x1 plus the viewModel and full-rebind bits. Each later block
            // follows the same pattern with its own bit.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (mViewModel != null) {
                    mViewModelTitle = mViewModel.changePersonText;
                }
                // Registering under local id 0 makes later set() calls on changePersonText reach
                // onFieldChange case 0, which marks 0x1.
                updateRegistration(0, mViewModelTitle);

                if (mViewModelTitle != null) {
                    str_mTitleTitle = mViewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                if (mViewModel != null) {
                    mViewModelSecondAdapter = mViewModel.safetyPhotoAdapter;
                }
                updateRegistration(1, mViewModelSecondAdapter);

                if (mViewModelSecondAdapter != null) {
                    secondAdapterGet = mViewModelSecondAdapter.get();
                }
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                if (mViewModel != null) {
                    mViewModelFourthAdapter = mViewModel.workPhotoAdapter;
                }
                updateRegistration(2, mViewModelFourthAdapter);

                if (mViewModelFourthAdapter != null) {
                    fourthAdapterGet = mViewModelFourthAdapter.get();
                }
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                if (mViewModel != null) {
                    mViewModelStatusVisible = mViewModel.saveEnabled;
                }
                updateRegistration(3, mViewModelStatusVisible);

                // safeUnbox turns a missing field or a null value into false, so the status text
                // is hidden unless saveEnabled holds true.
                boolean mViewModelStatusVisibleGet = safeUnbox(
                        mViewModelStatusVisible != null ? mViewModelStatusVisible.get() : null);

                if ((dirtyFlags & 0x1808L) != 0) {
                    if (mViewModelStatusVisibleGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                statusTextVisibility = (mViewModelStatusVisibleGet) ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                if (mViewModel != null) {
                    mViewModelFifthAdapter = mViewModel.sitePhotoAdapter;
                }
                updateRegistration(4, mViewModelFifthAdapter);

                if (mViewModelFifthAdapter != null) {
                    fifthAdapterGet = mViewModelFifthAdapter.get();
                }
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                if (mViewModel != null) {
                    mViewModelStartTime = mViewModel.startText;
                }
                updateRegistration(5, mViewModelStartTime);

                if (mViewModelStartTime != null) {
                    startTimeGet = mViewModelStartTime.get();
                }
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                if (mViewModel != null) {
                    mViewModelPerson = mViewModel.finishText;
                }
                updateRegistration(6, mViewModelPerson);

                if (mViewModelPerson != null) {
                    personGet = mViewModelPerson.get();
                }
            }

            if ((dirtyFlags & 0x1880L) != 0) {
                if (mViewModel != null) {
                    mViewModelSixthAdapter = mViewModel.ticketPhotoAdapter;
                }
                updateRegistration(7, mViewModelSixthAdapter);

                if (mViewModelSixthAdapter != null) {
                    sixthAdapterGet = mViewModelSixthAdapter.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (mViewModel != null) {
                    mViewModelThirdAdapter = mViewModel.checkPhotoAdapter;
                }
                updateRegistration(8, mViewModelThirdAdapter);

                if (mViewModelThirdAdapter != null) {
                    thirdAdapterGet = mViewModelThirdAdapter.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (mViewModel != null) {
                    mViewModelFirstAdapter = mViewModel.mountPhotoAdapter;
                }
                updateRegistration(9, mViewModelFirstAdapter);

                if (mViewModelFirstAdapter != null) {
                    firstAdapterGet = mViewModelFirstAdapter.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (mViewModel != null) {
                    mViewModelRemark = mViewModel.mountText;
                }
                updateRegistration(10, mViewModelRemark);

                if (mViewModelRemark != null) {
                    remarkGet = mViewModelRemark.get();
                }
            }
        }

        // One-time wiring that depends on no observable: click listeners, the fixed subtitle and
        // the layout managers.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.backButton.setOnClickListener(callback1);
            this.includedTitle.setSubtitle("作业实施");

            RecyclerView recyclerView = this.rvFirst;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            RecyclerView recyclerView1 = this.rvSecond;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            RecyclerView recyclerView2 = this.rvThird;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            RecyclerView recyclerView3 = this.rvFourth;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            RecyclerView recyclerView4 = this.rvFifth;
            // rvFifth is laid out as a three-column grid, while the other five lists use a
            // single-column grid.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            RecyclerView recyclerView5 = this.rvSixth;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView5, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            // Listener ids are headerLayout 9, levelText 4, unitText 7, statusText 2, remarkText
            // 8, endTimeText 3, personText 6 and startTimeText 5, and backButton uses id 1.
            headerLayout.setOnClickListener(callback2);
            levelText.setOnClickListener(callback8);
            unitText.setOnClickListener(callback7);
            statusText.setOnClickListener(callback4);
            remarkText.setOnClickListener(callback9);
            endTimeText.setOnClickListener(callback6);
            personText.setOnClickListener(callback5);
            startTimeText.setOnClickListener(callback3);
        }
        // The included toolbar gets the view model whenever it is replaced or everything is
        // rebound.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.includedTitle.setViewModel(mViewModel);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.includedTitle.setTitle(str_mTitleTitle);
        }
        // rvFirst, rvThird and rvSixth follow mountPhotoAdapter, checkPhotoAdapter and
        // ticketPhotoAdapter, registered under ids 9, 8 and 7. rvSecond, rvFourth and rvFifth
        // follow the adapters registered under ids 1, 2 and 4.
        if ((dirtyFlags & 0x1a00L) != 0) {
            ViewAdapter.setAdapter(this.rvFirst, firstAdapterGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewAdapter.setAdapter(this.rvSecond, secondAdapterGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            ViewAdapter.setAdapter(this.rvThird, thirdAdapterGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewAdapter.setAdapter(this.rvFourth, fourthAdapterGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewAdapter.setAdapter(this.rvFifth, fifthAdapterGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewAdapter.setAdapter(this.rvSixth, sixthAdapterGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.statusText.setVisibility(statusTextVisibility);
        }
        // remarkText shows mountText and personText shows finishText.
        // TextViewBindingAdapter.setText skips the update when the text is unchanged.
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remarkGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personText, personGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, startTimeGet);
        }

        // Runs the included toolbar's own pending bindings after this pass has handed it the title
        // and view model.
        executeBindingsOn(includedTitle);
    }

    /**
     * Routes a change by the local id given to updateRegistration, and id n always sets bit 1 << n
     * whatever the handler is called. For example, case 2 goes to onStartTimeChanged but tracks
     * workPhotoAdapter. Returning true makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0:
                return onDescChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onCheckedChanged((ObservableField<app.adapter.PhotoSelectAdapter>) object, fieldId);
            case 2:
                return onStartTimeChanged((ObservableField<app.adapter.PhotoSelectAdapter>) object, fieldId);
            case 3:
                return onFlagChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onListChanged((ObservableField<app.adapter.PhotoSelectAdapter>) object, fieldId);
            case 5:
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onStateChanged((ObservableField<app.adapter.PhotoSelectAdapter>) object, fieldId);
            case 8:
                return onRemarkChanged((ObservableField<app.adapter.PhotoSelectAdapter>) object, fieldId);
            case 9:
                return onEndTimeChanged((ObservableField<app.adapter.PhotoSelectAdapter>) object, fieldId);
            case 10:
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField reports set() with field id 0. Any other id is ignored and returns false, so
     * no rebind is scheduled. This handler marks 0x2 for safetyPhotoAdapter, which rebinds
     * rvSecond.
     */
    public final boolean onCheckedChanged(ObservableField<PhotoSelectAdapter> checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8 for saveEnabled, which drives statusText visibility.
     */
    public final boolean onFlagChanged(ObservableField<Boolean> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4 for workPhotoAdapter, which is bound to rvFourth.
     */
    public final boolean onStartTimeChanged(ObservableField<PhotoSelectAdapter> startTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x200 for mountPhotoAdapter, which is bound to rvFirst.
     */
    public final boolean onEndTimeChanged(ObservableField<PhotoSelectAdapter> endTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x80 for ticketPhotoAdapter, which is bound to rvSixth.
     */
    public final boolean onStateChanged(ObservableField<PhotoSelectAdapter> state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x100 for checkPhotoAdapter, which is bound to rvThird.
     */
    public final boolean onRemarkChanged(ObservableField<PhotoSelectAdapter> remark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x400 for mountText, which is shown in remarkText.
     */
    public final boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x40 for finishText, which is shown in personText.
     */
    public final boolean onNameChanged(ObservableField<String> name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x1 for changePersonText, which becomes the toolbar title.
     */
    public final boolean onDescChanged(ObservableField<String> desc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10 for sitePhotoAdapter, which is bound to the three-column rvFifth.
     */
    public final boolean onListChanged(ObservableField<PhotoSelectAdapter> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    /**
     * Marks 0x20 for startText, which is shown in startTimeText.
     */
    public final boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int mVariableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 78 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (78 == mVariableId) {
            setViewModel((PlanTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x800, so the next pass re-reads every field from the new view model and moves each
     * registration onto its observables.
     */
    public void setViewModel(PlanTaskViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        // Observers of this binding are told about id 78 before the rebind is scheduled.
        notifyPropertyChanged(78);
        super.requestRebind();
    }


    // Source ids 1 to 9 belong to the click listeners created in the constructor.
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        final PlanTaskViewModel ViewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // A click is dropped when no view model is set. Otherwise only the clicked view is
                // passed on, not the source id.
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ViewModel.onClick(callbackArg_0);
                }
                break;
            default:
                break;
        }
    }

}
