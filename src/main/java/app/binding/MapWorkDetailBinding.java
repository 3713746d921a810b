/*
 * Binds a plan map screen to a PlanMapViewModel2, keeping icon visibility, a detail card, a work
 * list and count labels in step with its observable fields. Each of the seven observed fields owns
 * a dirty bit (0x1 to 0x40), a new view model sets 0x80 and invalidateAll sets 0x100.
 * onFieldChange and setClickHandler set bits and request a rebind; executeBindings takes and
 * clears them, reads only the matching values and writes only to the matching view groups. Every
 * click listener is a ClickDispatcher that calls onItemClick with a source id, which forwards the
 * clicked view to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.MapMarkBean;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.PlanCountDistributeAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanMapViewModel2;

public class MapWorkDetailBinding extends MapPageBinding implements ClickDispatcher.ClickCallback {
    /**
     * No layouts are included here, so INCLUDE_BINDINGS stays null. The sparse keys place views
     * found by plain id, not by binding tag, into fixed slots of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDE_BINDINGS = null;
    public static final SparseIntArray INCLUDE_SPARSE_KEYS = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * Pending-change bits, read and cleared by executeBindings under this lock. The field starts
     * as all ones, but the constructor's invalidateAll immediately replaces that with 0x100.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleText;
    public final CardView mapCard;
    public final TextView deptNameText;
    public final TextView departmentText;
    public final TextView managersText;
    public final TextView riskNameText;
    public final TextView contentText;
    public final ImageView arrowImage;
    public final LinearLayout workListLayout;
    public final RecyclerView workRecycler;
    public final TextView countText;
    public final TextView statusText2;
    /**
     * Each click listener below is built in the constructor with a fixed source id from 1 to 11.
     * onItemClick uses that id to decide which view-model method receives the click.
     */
    public final View.OnClickListener distanceClickListener;
    public final View.OnClickListener zoomOutClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener arrowClickListener;
    public final View.OnClickListener addressClickListener;
    public final View.OnClickListener zoomInClickListener;
    public final View.OnClickListener layerClickListener;
    public final View.OnClickListener countClickListener;
    public final View.OnClickListener statusClickListener;
    public final View.OnClickListener trafficClickListener;
    public final View.OnClickListener locateClickListener;
    static {
        // The map view and the top layout are found by plain id, so they sit after the tagged
        // views in slots 0 to 21, at slots 22 and 23.
        INCLUDE_SPARSE_KEYS.put(R.id.map, 22);
        INCLUDE_SPARSE_KEYS.put(R.id.ll_top, 23);
    }

    public MapWorkDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 24-element array, slots 0 to 23. The next
        // constructor casts and unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDE_BINDINGS, INCLUDE_SPARSE_KEYS));
    }
    public MapWorkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable fields this binding can watch, matching local field
        // ids 0 to 6 in onFieldChange. The icons, map view, top layout and three text views go to
        // the superclass fields by slot.
        super(bindingComponent, root, 7, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[23], (com.amap.api.maps.MapView) bindings[22], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[17]);
        // Clearing the tags removes the binding markers that mapBindings used to locate each view.
        this.backIcon.setTag(null);
        this.locateIcon.setTag(null);
        this.zoomInIcon.setTag(null);
        this.zoomOutIcon.setTag(null);
        this.trafficIcon.setTag(null);
        this.layerIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.mapCard = (CardView) bindings[10];
        this.mapCard.setTag(null);
        this.deptNameText = (TextView) bindings[11];
        this.deptNameText.setTag(null);
        this.departmentText = (TextView) bindings[12];
        this.departmentText.setTag(null);
        this.managersText = (TextView) bindings[13];
        this.managersText.setTag(null);
        this.riskNameText = (TextView) bindings[14];
        this.riskNameText.setTag(null);
        this.contentText = (TextView) bindings[15];
        this.contentText.setTag(null);
        this.arrowImage = (ImageView) bindings[19];
        this.arrowImage.setTag(null);
        this.workListLayout = (LinearLayout) bindings[20];
        this.workListLayout.setTag(null);
        this.workRecycler = (RecyclerView) bindings[21];
        this.workRecycler.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.statusText2 = (TextView) bindings[7];
        this.statusText2.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        this.statusText.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The listeners must exist before invalidateAll below, because the first full pass at bit
        // 0x100 is what attaches them to the views.
        this.distanceClickListener = new app.ui.listener.ClickDispatcher(this, 10);
        this.zoomOutClickListener = new app.ui.listener.ClickDispatcher(this, 5);
        this.backClickListener = new app.ui.listener.ClickDispatcher(this, 1);
        this.arrowClickListener = new app.ui.listener.ClickDispatcher(this, 11);
        this.addressClickListener = new app.ui.listener.ClickDispatcher(this, 8);
        this.zoomInClickListener = new app.ui.listener.ClickDispatcher(this, 4);
        this.layerClickListener = new app.ui.listener.ClickDispatcher(this, 7);
        this.countClickListener = new app.ui.listener.ClickDispatcher(this, 3);
        this.statusClickListener = new app.ui.listener.ClickDispatcher(this, 9);
        this.trafficClickListener = new app.ui.listener.ClickDispatcher(this, 6);
        this.locateClickListener = new app.ui.listener.ClickDispatcher(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x100 is part of every mask in executeBindings, so this
                // one bit makes the next pass recompute and rewrite every view, and any narrower
                // pending bits become redundant.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a field change, a new view model or invalidation, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 78 is accepted and routed to setClickHandler. Any other id leaves the
        // binding unchanged and returns false, so the caller knows it was not handled.
        if (78 == variableId) {
            setClickHandler((app.viewmodel.PlanMapViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(app.viewmodel.PlanMapViewModel2 ClickHandler) {
        // A null view model is allowed. executeBindings then treats every flag as false, every
        // count as zero and the marker as absent, so for example the back icon is hidden and the
        // locate icon is shown.
        this.viewModel = ClickHandler;
        synchronized(this) {
            // Bit 0x80 is in every value mask, so a new view model refreshes all view groups and
            // moves the listener registrations onto its own observable fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(78);
        // Only schedules the rebind; executeBindings runs later, not inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // showAllPlans, 1 showHighRisk, 2 selectedMarker, 3 showLowRisk, 4 showDetail, 5
        // lowRiskCount, 6 highRiskCount. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagOne((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeFlagTwo((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeMapBean((ObservableField<MapMarkBean>) object, fieldId);
            case 3 :
                return onChangeFlagThree((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeFlagFour((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeMapTotal((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeMapCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFlagOne(ObservableField<Boolean> PlanMapViewModelShowAllPlans, int fieldId) {
        // fieldId 0 signals that the observable's whole value changed. Only then is bit 0x1 set
        // and true returned so a rebind is scheduled; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagTwo(ObservableField<Boolean> PlanMapViewModelShowHighRisk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handlers around it, setting bit 0x4, which drives the five detail texts
     * in executeBindings.
     */
    public final boolean onChangeMapBean(ObservableField<MapMarkBean> PlanMapViewModelSelectedMarker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagThree(ObservableField<Boolean> PlanMapViewModelShowLowRisk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagFour(ObservableField<Boolean> PlanMapViewModelShowDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds both the total in the title and the low-count text; 0x40 does the same for
     * the high count.
     */
    public final boolean onChangeMapTotal(ObservableField<Integer> PlanMapViewModelLowRiskCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMapCount(ObservableField<Integer> PlanMapViewModelHighRiskCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A change arriving while views are being
        // written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the view model once, so the whole pass uses one instance even if setClickHandler
        // runs meanwhile.
        PlanMapViewModel2 ClickHandler = viewModel;
        Boolean showHighRiskGet = null;
        boolean showLowRiskUnbox;
        int trafficVisibility;
        int layerVisibility;
        int mapCardVisibility;
        Boolean showAllPlansGet;
        String lowString;
        String totalString;
        String highString;
        int backVisibility;
        int locateVisibility;
        int zoomOutVisibility;
        int zoomInVisibility;
        String contentTextGetContent = null;
        String workRiskName = null;
        PlanCountDistributeAdapter PlanMapViewModelPlanAdapter;
        String deptNameTextGetDeptName = null;
        String mapMarkBeanWorkMangers = null;
        ObservableField<Boolean> PlanMapViewModelShowAllPlans;
        String departmentTextGetDepartmentName = null;
        boolean showAllPlansUnbox;
        ObservableField<Boolean> PlanMapViewModelShowHighRisk;
        boolean showHighRiskUnbox;

        // 0x1ff covers bits 0x1 to 0x100. When none is set, only the else branch below runs and no
        // value is read from the view model.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x181 means showAllPlans changed, the view model changed or a full rebind is due;
            // the same mask later guards the back and locate icons.
            long showAllPlansDirty = dirtyFlags & 0x181L;
            if (showAllPlansDirty != 0L) {
                if (ClickHandler != null) {
                    PlanMapViewModelShowAllPlans = ClickHandler.showAllPlans;
                }
                else {
                    PlanMapViewModelShowAllPlans = null;
                }
                // Registers this binding as the listener for slot 0 on the current field,
                // replacing any registration on an older field, so later set calls reach
                // onChangeFlagOne. A null field just drops the registration.
                updateRegistration(0, PlanMapViewModelShowAllPlans);
                if (PlanMapViewModelShowAllPlans != null) {
                    showAllPlansGet = PlanMapViewModelShowAllPlans.get();
                }
                else {
                    showAllPlansGet = null;
                }
                // safeUnbox maps a null Boolean to false, so a missing field or an unset value
                // hides the back icon.
                showAllPlansUnbox = ViewDataBinding.safeUnbox(showAllPlansGet);
                if (showAllPlansDirty != 0L) {
                    if (showAllPlansUnbox) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
                    }
                }
                // The back and locate icons are mutually exclusive: showAllPlans true shows back
                // and hides locate, and false does the reverse.
                backVisibility = showAllPlansUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                locateVisibility = showAllPlansUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            else {
                PlanMapViewModelShowAllPlans = null;
                showAllPlansGet = null;
                backVisibility = 0;
                showAllPlansUnbox = false;
                locateVisibility = 0;
            }
            // 0x182 means showHighRisk, the view model or a full rebind; the same mask guards the
            // zoom icons.
            long showHighRiskDirty = dirtyFlags & 0x182L;
            if (showHighRiskDirty != 0L) {
                if (ClickHandler != null) {
                    PlanMapViewModelShowHighRisk = ClickHandler.showHighRisk;
                }
                else {
                    PlanMapViewModelShowHighRisk = null;
                }
                updateRegistration(1, PlanMapViewModelShowHighRisk);
                if (PlanMapViewModelShowHighRisk != null) {
                    showHighRiskGet = PlanMapViewModelShowHighRisk.get();
                }
                else {
                    showHighRiskGet = null;
                }
                showHighRiskUnbox = ViewDataBinding.safeUnbox(showHighRiskGet);
                if (showHighRiskDirty != 0L) {
                    if (showHighRiskUnbox) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                    }
                }
                // The zoom icons follow showHighRisk the same way: true shows zoom-in and hides
                // zoom-out.
                zoomOutVisibility = showHighRiskUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
                zoomInVisibility = showHighRiskUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                PlanMapViewModelShowHighRisk = null;
                showHighRiskGet = null;
                zoomOutVisibility = 0;
                showHighRiskUnbox = false;
                zoomInVisibility = 0;
            }
            // The five detail texts come from the selected marker. If the view model, the field or
            // the marker is null, they stay null and the texts are cleared.
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<MapMarkBean> PlanMapViewModelSelectedMarker;
                if (ClickHandler != null) {
                    PlanMapViewModelSelectedMarker = ClickHandler.selectedMarker;
                }
                else {
                    PlanMapViewModelSelectedMarker = null;
                }
                updateRegistration(2, PlanMapViewModelSelectedMarker);
                MapMarkBean SelectedMarkerGet;
                if (PlanMapViewModelSelectedMarker != null) {
                    SelectedMarkerGet = PlanMapViewModelSelectedMarker.get();
                }
                else {
                    SelectedMarkerGet = null;
                }
                if (SelectedMarkerGet != null) {
                    mapMarkBeanWorkMangers = SelectedMarkerGet.getWorkMangers();
                    deptNameTextGetDeptName = SelectedMarkerGet.getDeptName();
                    contentTextGetContent = SelectedMarkerGet.getContent();
                    workRiskName = SelectedMarkerGet.getWorkRiskName();
                    departmentTextGetDepartmentName = SelectedMarkerGet.getDepartmentName();
                }
            }
            // 0x18b adds the showAllPlans and showHighRisk bits to the showLowRisk mask.
            // showLowRisk is read here for the work list too, and the work list depends on all
            // three flags.
            if ((dirtyFlags & 0x18bL) != 0L) {
                ObservableField<Boolean> PlanMapViewModelShowLowRisk;
                if (ClickHandler != null) {
                    PlanMapViewModelShowLowRisk = ClickHandler.showLowRisk;
                }
                else {
                    PlanMapViewModelShowLowRisk = null;
                }
                updateRegistration(3, PlanMapViewModelShowLowRisk);
                showLowRiskUnbox = ViewDataBinding.safeUnbox(PlanMapViewModelShowLowRisk != null ? PlanMapViewModelShowLowRisk.get() : null);
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (showLowRiskUnbox) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x10000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x8000000L;
                    }
                }
                // When showLowRisk is false, bit 0x2000000 is set so the work-list logic below
                // goes on to read showAllPlans. When it is true, the other flags need not be read.
                if ((dirtyFlags & 0x18bL) != 0L) {
                    if (showLowRiskUnbox) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    // The traffic and layer icons follow showLowRisk: true shows traffic and hides
                    // layer.
                    trafficVisibility = showLowRiskUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                    layerVisibility = showLowRiskUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                else {
                    trafficVisibility = 0;
                    layerVisibility = 0;
                }
            }
            else {
                showLowRiskUnbox = false;
                trafficVisibility = 0;
                layerVisibility = 0;
            }
            // The detail card is shown only when showDetail is true; a null value counts as false.
            long showDetailDirty = dirtyFlags & 0x190L;
            if (showDetailDirty != 0L) {
                ObservableField<Boolean> PlanMapViewModelShowDetail;
                if (ClickHandler != null) {
                    PlanMapViewModelShowDetail = ClickHandler.showDetail;
                }
                else {
                    PlanMapViewModelShowDetail = null;
                }
                updateRegistration(4, PlanMapViewModelShowDetail);
                boolean javaLangBooleanUnboxShowDetail = ViewDataBinding.safeUnbox(PlanMapViewModelShowDetail != null ? PlanMapViewModelShowDetail.get() : null);
                if (showDetailDirty != 0L) {
                    dirtyFlags |= javaLangBooleanUnboxShowDetail ? 0x10000L : 0x8000L;
                }
                mapCardVisibility = javaLangBooleanUnboxShowDetail ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                mapCardVisibility = 0;
            }
            // planAdapter is a plain field, not an observable, so it is reassigned only when the
            // view model changes or a full rebind runs (0x180).
            if ((dirtyFlags & 0x180L) != 0L && ClickHandler != null) {
                PlanMapViewModelPlanAdapter = ClickHandler.planAdapter;
            }
            else {
                PlanMapViewModelPlanAdapter = null;
            }
            if ((dirtyFlags & 0x1e0L) != 0L) {
                ObservableField<Integer> PlanMapViewModelLowRiskCount;
                ObservableField<Integer> PlanMapViewModelHighRiskCount;
                if (ClickHandler != null) {
                    PlanMapViewModelLowRiskCount = ClickHandler.lowRiskCount;
                    PlanMapViewModelHighRiskCount = ClickHandler.highRiskCount;
                }
                else {
                    PlanMapViewModelHighRiskCount = null;
                    PlanMapViewModelLowRiskCount = null;
                }
                updateRegistration(5, PlanMapViewModelLowRiskCount);
                updateRegistration(6, PlanMapViewModelHighRiskCount);
                Integer lowRiskCountGet;
                if (PlanMapViewModelLowRiskCount != null) {
                    lowRiskCountGet = PlanMapViewModelLowRiskCount.get();
                }
                else {
                    lowRiskCountGet = null;
                }
                Integer highRiskCountGet;
                if (PlanMapViewModelHighRiskCount != null) {
                    highRiskCountGet = PlanMapViewModelHighRiskCount.get();
                }
                else {
                    highRiskCountGet = null;
                }
                int lowRiskCountUnbox = ViewDataBinding.safeUnbox(lowRiskCountGet);
                // The title shows the sum with nulls counted as zero; for example, high 3 and low
                // null gives "3". The sum is recomputed whenever either count or the view model
                // changes.
                totalString = "" + (ViewDataBinding.safeUnbox(highRiskCountGet) + lowRiskCountUnbox);
                // The per-risk strings are built only when their own count bit, the view model or
                // a full rebind is set. They use the boxed value as is rather than the
                // zero-defaulted one.
                lowString = (dirtyFlags & 0x1a0L) != 0L ? "" + lowRiskCountGet : null;
                highString = (dirtyFlags & 0x1c0L) != 0L ? "" + highRiskCountGet : null;
            }
            else {
                totalString = null;
                highString = null;
                lowString = null;
            }
        }
        else {
            // Nothing relevant changed, so every value gets a placeholder. None of them reaches a
            // view, because each view group below needs a bit from 0x1ff.
            totalString = null;
            PlanMapViewModelShowAllPlans = null;
            showAllPlansGet = null;
            PlanMapViewModelShowHighRisk = null;
            PlanMapViewModelPlanAdapter = null;
            highString = null;
            lowString = null;
            zoomInVisibility = 0;
            zoomOutVisibility = 0;
            backVisibility = 0;
            locateVisibility = 0;
            showLowRiskUnbox = false;
            trafficVisibility = 0;
            layerVisibility = 0;
            mapCardVisibility = 0;
            showAllPlansUnbox = false;
            showHighRiskUnbox = false;
        }
        // Starts visible and only becomes GONE below when all three filters turn out false.
        int workListVisibility = android.view.View.VISIBLE;
        // Bit 0x2000000 is set above only when showLowRisk is false, so showAllPlans is read here.
        // If its own branch did not run, for example when only bit 0x8 changed, the field is
        // fetched and registered now, falling back to the earlier cached value.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (ClickHandler != null) {
                PlanMapViewModelShowAllPlans = ClickHandler.showAllPlans;
            }
            updateRegistration(0, PlanMapViewModelShowAllPlans);
            showAllPlansUnbox = ViewDataBinding.safeUnbox(PlanMapViewModelShowAllPlans != null ? PlanMapViewModelShowAllPlans.get() : showAllPlansGet);
            if ((dirtyFlags & 0x181L) != 0L) {
                if (showAllPlansUnbox) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
                }
            }
        }
        // the work list shows while the low risk, all plans or high risk filter is on
        long lowOrAllDirty = dirtyFlags & 0x18bL;
        // A true showLowRisk forces the combined flag on, cutting the other checks short. Bit
        // 0x800 then marks that showHighRisk must still be consulted, because neither earlier flag
        // was true.
        if (lowOrAllDirty != 0L) {
            if (showLowRiskUnbox) {
                showAllPlansUnbox = true;
            }
            if (lowOrAllDirty != 0L) {
                if (showAllPlansUnbox) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            showAllPlansUnbox = false;
        }
        // Reached only when showLowRisk and showAllPlans are both false. It fetches showHighRisk
        // if its own branch above did not, keeping slot 1 registered.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (ClickHandler != null) {
                PlanMapViewModelShowHighRisk = ClickHandler.showHighRisk;
            }
            updateRegistration(1, PlanMapViewModelShowHighRisk);
            showHighRiskUnbox = ViewDataBinding.safeUnbox(PlanMapViewModelShowHighRisk != null ? PlanMapViewModelShowHighRisk.get() : showHighRiskGet);
            if ((dirtyFlags & 0x182L) != 0L) {
                if (showHighRiskUnbox) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                }
            }
        }
        long anyFilterDirty = dirtyFlags & 0x18bL;
        if (anyFilterDirty != 0L) {
            // Trace: low false, all false and high true give showHighRiskUnbox true, so the list
            // stays visible. All three false leave it false, and the list becomes GONE.
            if (showAllPlansUnbox) {
                showHighRiskUnbox = true;
            }
            if (anyFilterDirty != 0L) {
                dirtyFlags |= showHighRiskUnbox ? 0x100000L : 0x80000L;
            }
            if (!showHighRiskUnbox) {
                workListVisibility = android.view.View.GONE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {

            // The listeners and the recycler's layout manager are set only on a full rebind. That
            // happens once from the constructor, unless invalidateAll is called again.
            this.backIcon.setOnClickListener(this.backClickListener);
            this.locateIcon.setOnClickListener(this.locateClickListener);
            this.zoomInIcon.setOnClickListener(this.zoomInClickListener);
            this.zoomOutIcon.setOnClickListener(this.zoomOutClickListener);
            this.trafficIcon.setOnClickListener(this.trafficClickListener);
            this.layerIcon.setOnClickListener(this.layerClickListener);
            this.arrowImage.setOnClickListener(this.arrowClickListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.workRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.countText.setOnClickListener(this.countClickListener);
            this.addressText.setOnClickListener(this.addressClickListener);
            this.distanceText.setOnClickListener(this.distanceClickListener);
            this.statusText.setOnClickListener(this.statusClickListener);
        }
        // Each view group below is written only when its mask matches the mask that computed its
        // values, so no placeholder from a skipped branch is written.
        if ((dirtyFlags & 0x181L) != 0) {

            this.backIcon.setVisibility(backVisibility);
            this.locateIcon.setVisibility(locateVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.zoomInIcon.setVisibility(zoomInVisibility);
            this.zoomOutIcon.setVisibility(zoomOutVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.trafficIcon.setVisibility(trafficVisibility);
            this.layerIcon.setVisibility(layerVisibility);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            // The title text shows the combined count of both risk levels.
            TextViewBindingAdapter.setText(this.titleText, totalString);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mapCard.setVisibility(mapCardVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.deptNameText, deptNameTextGetDeptName);
            TextViewBindingAdapter.setText(this.departmentText, departmentTextGetDepartmentName);
            TextViewBindingAdapter.setText(this.managersText, mapMarkBeanWorkMangers);
            TextViewBindingAdapter.setText(this.riskNameText, workRiskName);
            TextViewBindingAdapter.setText(this.contentText, contentTextGetContent);
        }
        // The work list is updated when any of the three filters, the view model or a full rebind
        // is pending.
        if ((dirtyFlags & 0x18bL) != 0) {

            this.workListLayout.setVisibility(workListVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.setAdapter(this.workRecycler, PlanMapViewModelPlanAdapter);
        }
        // countText shows the high-risk count and statusText2 the low-risk count.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.countText, highString);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.statusText2, lowString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Called by every ClickDispatcher with its source id. The view model is read at click
        // time, so a click with no view model set is ignored.
        boolean ClickHandlerJavaLangObjectNull = false;
        // ClickHandler
        app.viewmodel.PlanMapViewModel2 ClickHandler = viewModel;


        switch(sourceId) {
            case 10: {
                // ClickHandler != null
                ClickHandlerJavaLangObjectNull = (ClickHandler != null);
                if (ClickHandlerJavaLangObjectNull) {
                    // ClickHandler.onClick(distanceText)

                    ClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // ClickHandler != null
                ClickHandlerJavaLangObjectNull = (ClickHandler != null);
                if (ClickHandlerJavaLangObjectNull) {
                    // ClickHandler.onClick(zoomOutIcon)

                    ClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // ClickHandler != null
                ClickHandlerJavaLangObjectNull = (ClickHandler != null);
                if (ClickHandlerJavaLangObjectNull) {
                    // ClickHandler.onClick(backIcon)

                    ClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            // Source 11, the arrow image, is the only one routed to centerOnLocation. All other
            // ids go to the view model's onClick with the clicked view.
            case 11: {
                // ClickHandler != null
                ClickHandlerJavaLangObjectNull = (ClickHandler != null);
                if (ClickHandlerJavaLangObjectNull) {
                    // ClickHandler.centerOnLocation(arrowImage)

                    ClickHandler.centerOnLocation(callbackArg_0);
                }
                break;
            }
            case 8: {
                // ClickHandler != null
                ClickHandlerJavaLangObjectNull = (ClickHandler != null);
                if (ClickHandlerJavaLangObjectNull) {
                    // ClickHandler.onClick(addressText)

                    ClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // ClickHandler != null
                ClickHandlerJavaLangObjectNull = (ClickHandler != null);
                if (ClickHandlerJavaLangObjectNull) {
                    // ClickHandler.onClick(zoomInIcon)

                    ClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // ClickHandler != null
                ClickHandlerJavaLangObjectNull = (ClickHandler != null);
                if (ClickHandlerJavaLangObjectNull) {
                    // ClickHandler.onClick(layerIcon)

                    ClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // ClickHandler != null
                ClickHandlerJavaLangObjectNull = (ClickHandler != null);
                if (ClickHandlerJavaLangObjectNull) {
                    // ClickHandler.onClick(countText)

                    ClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // ClickHandler != null
                ClickHandlerJavaLangObjectNull = (ClickHandler != null);
                if (ClickHandlerJavaLangObjectNull) {
                    // ClickHandler.onClick(statusText)

                    ClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // ClickHandler != null
                ClickHandlerJavaLangObjectNull = (ClickHandler != null);
                if (ClickHandlerJavaLangObjectNull) {
                    // ClickHandler.onClick(trafficIcon)

                    ClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // ClickHandler != null
                ClickHandlerJavaLangObjectNull = (ClickHandler != null);
                if (ClickHandlerJavaLangObjectNull) {
                    // ClickHandler.onClick(locateIcon)

                    ClickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
