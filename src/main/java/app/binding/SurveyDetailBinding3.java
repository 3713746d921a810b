/*
 * Binds a survey detail screen to a SurveyViewModel: fourteen text views filled from the Survey
 * record, a risk names line, a department name, six photo lists in RecyclerViews, an included
 * toolbar and an included radio form. Each ObservableField of the model is registered as a
 * numbered local field, and a change to it sets its bit in mDirtyFlags through onFieldChange;
 * setViewModel sets bit 0x400. executeBindings takes and clears the bits, recomputes only the
 * values whose mask matches, writes them into the views and then runs the two included bindings. A
 * click on the header goes through ClickDispatcher to the model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.util.SurveyCzlState;
import app.viewmodel.SurveyViewModel;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import java.util.Date;

public class SurveyDetailBinding3 extends RecyclerListBinding3 implements ClickDispatcher.ClickCallback {

    /**
     * Thirty binding slots; the two included layouts are attached to slots 0 and 1 in the static
     * block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    public static final SparseIntArray sViewsWithIds;
    // views
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final TextView mboundView15;
    public final TextView mboundView16;
    public final TextView mboundView17;
    public final TextView mboundView18;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final ToolbarBinding2 mboundView251;
    public final RadioFormBinding mboundView261;
    // listeners
    public final View.OnClickListener mCallback31;

    static {
        // The title_back_more layout is included under the root (slot 0) and its binding is stored
        // at slot 25; the survey_bearing_compatible layout is included under slot 1 and stored at
        // slot 26.
        sIncludes.setIncludes(0, new String[]{"title_back_more"}, new int[]{25},
                new int[]{R.layout.title_back_more});
        sIncludes.setIncludes(1, new String[]{"survey_bearing_compatible"}, new int[]{26},
                new int[]{R.layout.survey_bearing_compatible});
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions; slots 27 to 29 make mapBindings return
        // them so they can be handed to the base class.
        sViewsWithIds.put(R.id.tv_label, 27);
        sViewsWithIds.put(R.id.iv_icon, 28);
        sViewsWithIds.put(R.id.tv_planeName, 29);
    }

    public SurveyDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public SurveyDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 10 observed fields, matching the local ids 0 to 9 handled in onFieldChange.
        super(bindingComponent, root, 10
            , (ImageView) bindings[28]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[22]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView251 = (ToolbarBinding2) bindings[25];
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView251);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView261 = (RadioFormBinding) bindings[26];
        // The radio form include is made a child in the same way.
        setContainedBinding(this.mboundView261);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerTasks.setTag(null);
        this.recyclerAlerts.setTag(null);
        this.recyclerRecords.setTag(null);
        this.recyclerNotices.setTag(null);
        this.recyclerUsers.setTag(null);
        this.recyclerSigns.setTag(null);
        this.headerLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textStatus.setTag(null);
        this.textName.setTag(null);
        this.textStation.setTag(null);
        this.textTime.setTag(null);
        // Stores this binding as the root view's tag so it can be found from the view.
        setRootTag(root);
        // listeners
        mCallback31 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial-binding bit 0x800; every mask in executeBindings includes it,
            // so all values, the layout managers and the header listener are applied on the first
            // pass.
            mDirtyFlags = 0x800L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        mboundView251.invalidateAll();
        mboundView261.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if this binding or either include still has dirty bits.
        if (mboundView251.hasPendingBindings()) {
            return true;
        }
        if (mboundView261.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 is the variable id for the model; other ids leave the binding unchanged and return
        // false.
        if (78 == variableId) {
            setViewModel((SurveyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x400 is part of every mask, so a new model causes every field to be read and
            // registered again and every view to be refreshed.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag map at the bottom: id n sets bit 1 << n, for example id
        // 7, the state field obtained from SurveyCzlState.fromSurvey, sets 0x80.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSurvey((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelRiskNames((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelZwItems((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelCzlItems((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelDept((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelPicItems((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelDwItems((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelSurveyCzlState((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelScItems((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelGjrItems((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelSurvey(ObservableField<Survey> field, int fieldId) {
        // ObservableField.set notifies with field id 0; only that id marks bit 0x1 and asks for a
        // rebind, and any other id is ignored. The handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelRiskNames(ObservableField<String> field, int fieldId) {
        // Bit 0x2 refreshes only the risk names text, mboundView17.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelZwItems(ObservableField<PhotoSelectAdapter> field, int fieldId) {
        // Bit 0x4 refreshes only the adapter of recyclerRecords.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCzlItems(ObservableField<PhotoSelectAdapter> field, int fieldId) {
        // Bit 0x8 refreshes only the adapter of recyclerSigns.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDept(ObservableField<SysDept> field, int fieldId) {
        // Bit 0x10 refreshes only textStation, which shows the department name.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPicItems(ObservableField<PhotoSelectAdapter> field, int fieldId) {
        // Bit 0x20 refreshes only the adapter of recyclerTasks.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDwItems(ObservableField<PhotoSelectAdapter> field, int fieldId) {
        // Bit 0x40 refreshes only the adapter of recyclerAlerts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSurveyCzlState(ObservableField<SurveyCzlState> field, int fieldId) {
        // Bit 0x80 re-reads the survey and the state and hands the state to the radio form, but
        // leaves the survey text views alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelScItems(ObservableField<PhotoSelectAdapter> field, int fieldId) {
        // Bit 0x100 refreshes only the adapter of recyclerUsers.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelGjrItems(ObservableField<PhotoSelectAdapter> field, int fieldId) {
        // Bit 0x200 refreshes only the adapter of recyclerNotices.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a field change during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local, so the whole pass works on the same object.
        SurveyViewModel viewModel = mViewModel;
        PhotoSelectAdapter gjrItemsGet;
        PhotoSelectAdapter scItemsGet;
        SurveyCzlState czlStateGet;
        String riskNamesGet;
        PhotoSelectAdapter zwItemsGet;
        PhotoSelectAdapter dwItemsGet;
        String surveyUserName;
        String deptName;
        PhotoSelectAdapter picItemsGet;
        PhotoSelectAdapter czlItemsGet;
        String workEnvironment;
        String surveyMangerName;
        String powOffRang;
        String content;
        String powOnRang;
        String deciveName;
        String measures;
        String gjrName;
        String address;
        String workCondition;
        String wbDeptName;
        SurveyViewModel toolbarViewModel;
        String surveyDate;
        String surveyDeptName;

        // 0xfff covers all twelve flags; when none is set every value is nulled and no view of
        // this layout is written.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // 0xc81 is model, initial, survey or state: the survey is needed both for the text
            // fields and for SurveyCzlState.fromSurvey.
            if ((dirtyFlags & 0xc81L) != 0L) {
                ObservableField<Survey> surveyField;
                if (viewModel != null) {
                    // read viewModel.survey
                    surveyField = viewModel.survey;
                } else {
                    surveyField = null;
                }
                // Registers the current survey field as local field 0; with no model the field is
                // null and any earlier registration is dropped.
                updateRegistration(0, surveyField);
                Survey survey;
                if (surveyField != null) {
                    // read viewModel.survey.get()
                    survey = surveyField.get();
                } else {
                    survey = null;
                }
                // The text values are recomputed only for 0xc01. If only 0x80 is set they stay
                // null here, but their setText block also needs 0xc01 and is skipped, so the views
                // keep their old text.
                if ((dirtyFlags & 0xc01L) != 0L) {
                    Date date;
                    SysDept surveyDept;
                    SysUser surveyManger;
                    SysUser gjr;
                    SysUser surveyUser;
                    SysDept wbDept;
                    if (survey != null) {
                        date = survey.getSurveyDate();
                        workEnvironment = survey.getWorkEnvironment();
                        surveyDept = survey.getSurveyDept();
                        powOffRang = survey.getPowOffRang();
                        surveyManger = survey.getSurveyManger();
                        content = survey.getContent();
                        powOnRang = survey.getPowOnRang();
                        deciveName = survey.getDeciveName();
                        measures = survey.getMeasures();
                        gjr = survey.getGjr();
                        address = survey.getAddress();
                        workCondition = survey.getWorkCondition();
                        surveyUser = survey.getSurveyUser();
                        wbDept = survey.getWbDept();
                    } else {
                        date = null;
                        workEnvironment = null;
                        surveyDept = null;
                        powOffRang = null;
                        surveyManger = null;
                        content = null;
                        powOnRang = null;
                        deciveName = null;
                        measures = null;
                        gjr = null;
                        address = null;
                        workCondition = null;
                        surveyUser = null;
                        wbDept = null;
                    }
                    // Formats the survey date with the yyyy-MM-dd pattern; when there is no survey
                    // a null date is passed.
                    surveyDate = DateFormat.formatDate(date, "yyyy-MM-dd");
                    // Each related department or user contributes only its name, and a missing one
                    // gives null text.
                    surveyDeptName = surveyDept != null ? surveyDept.getName() : null;
                    surveyMangerName = surveyManger != null ? surveyManger.getName() : null;
                    gjrName = gjr != null ? gjr.getName() : null;
                    surveyUserName = surveyUser != null ? surveyUser.getName() : null;
                    if (wbDept != null) {
                        wbDeptName = wbDept.getName();
                    } else {
                        wbDeptName = null;
                    }
                } else {
                    surveyDate = null;
                    surveyUserName = null;
                    surveyDeptName = null;
                    workEnvironment = null;
                    surveyMangerName = null;
                    powOffRang = null;
                    content = null;
                    powOnRang = null;
                    deciveName = null;
                    measures = null;
                    gjrName = null;
                    address = null;
                    workCondition = null;
                    wbDeptName = null;
                }
                // read SurveyCzlState.fromSurvey(viewModel.survey)
                ObservableField<SurveyCzlState> czlState = SurveyCzlState.fromSurvey(survey);
                updateRegistration(7, czlState);
                if (czlState != null) {
                    czlStateGet = czlState.get();
                } else {
                    czlStateGet = null;
                }
            } else {
                czlStateGet = null;
                surveyDate = null;
                surveyUserName = null;
                surveyDeptName = null;
                workEnvironment = null;
                surveyMangerName = null;
                powOffRang = null;
                content = null;
                powOnRang = null;
                deciveName = null;
                measures = null;
                gjrName = null;
                address = null;
                workCondition = null;
                wbDeptName = null;
            }
            // The blocks from here on share one shape: if their own bit or 0xc00 is set, they read
            // the field from the model, register it under its local id and take its value;
            // otherwise the value stays null and the matching view write is skipped. Example: a
            // riskNames change sets only 0x2, so this block and the mboundView17 write run while
            // the survey block does not.
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField<String> riskNames;
                if (viewModel != null) {
                    // read viewModel.riskNames
                    riskNames = viewModel.riskNames;
                } else {
                    riskNames = null;
                }
                updateRegistration(1, riskNames);
                if (riskNames != null) {
                    riskNamesGet = riskNames.get();
                } else {
                    riskNamesGet = null;
                }
            } else {
                riskNamesGet = null;
            }
            // The toolbar receives the model only when the model or initial bit is set; otherwise
            // the null computed here is never passed, because the toolbar setter also needs 0xc00.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                toolbarViewModel = viewModel;
            } else {
                toolbarViewModel = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField<PhotoSelectAdapter> zwItems;
                if (viewModel != null) {
                    // read viewModel.zwItems
                    zwItems = viewModel.zwItems;
                } else {
                    zwItems = null;
                }
                updateRegistration(2, zwItems);
                if (zwItems != null) {
                    zwItemsGet = zwItems.get();
                } else {
                    zwItemsGet = null;
                }
            } else {
                zwItemsGet = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableField<PhotoSelectAdapter> czlItems;
                if (viewModel != null) {
                    // read viewModel.czlItems
                    czlItems = viewModel.czlItems;
                } else {
                    czlItems = null;
                }
                updateRegistration(3, czlItems);
                if (czlItems != null) {
                    czlItemsGet = czlItems.get();
                } else {
                    czlItemsGet = null;
                }
            } else {
                czlItemsGet = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField<SysDept> deptField;
                if (viewModel != null) {
                    // read viewModel.dept
                    deptField = viewModel.dept;
                } else {
                    deptField = null;
                }
                updateRegistration(4, deptField);
                SysDept dept;
                if (deptField != null) {
                    dept = deptField.get();
                } else {
                    dept = null;
                }
                // Only the department's name is kept for textStation; a null field or department
                // gives null text.
                if (dept != null) {
                    // read viewModel.dept.get().name
                    deptName = dept.getName();
                } else {
                    deptName = null;
                }
            } else {
                deptName = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableField<PhotoSelectAdapter> picItems;
                if (viewModel != null) {
                    // read viewModel.picItems
                    picItems = viewModel.picItems;
                } else {
                    picItems = null;
                }
                updateRegistration(5, picItems);
                if (picItems != null) {
                    picItemsGet = picItems.get();
                } else {
                    picItemsGet = null;
                }
            } else {
                picItemsGet = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField<PhotoSelectAdapter> dwItems;
                if (viewModel != null) {
                    // read viewModel.dwItems
                    dwItems = viewModel.dwItems;
                } else {
                    dwItems = null;
                }
                updateRegistration(6, dwItems);
                if (dwItems != null) {
                    dwItemsGet = dwItems.get();
                } else {
                    dwItemsGet = null;
                }
            } else {
                dwItemsGet = null;
            }
            // 0xd00 is 0x800 | 0x400 | 0x100: initial, model or scItems.
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableField<PhotoSelectAdapter> scItems;
                if (viewModel != null) {
                    // read viewModel.scItems
                    scItems = viewModel.scItems;
                } else {
                    scItems = null;
                }
                updateRegistration(8, scItems);
                if (scItems != null) {
                    scItemsGet = scItems.get();
                } else {
                    scItemsGet = null;
                }
            } else {
                scItemsGet = null;
            }
            // 0xe00 is 0x800 | 0x400 | 0x200: initial, model or gjrItems.
            if ((dirtyFlags & 0xe00L) != 0L) {
                ObservableField<PhotoSelectAdapter> gjrItems;
                if (viewModel != null) {
                    // read viewModel.gjrItems
                    gjrItems = viewModel.gjrItems;
                } else {
                    gjrItems = null;
                }
                updateRegistration(9, gjrItems);
                if (gjrItems != null) {
                    gjrItemsGet = gjrItems.get();
                } else {
                    gjrItemsGet = null;
                }
            } else {
                gjrItemsGet = null;
            }
        } else {
            // Nothing is dirty, so these nulls are never written; every write below is guarded by
            // a mask.
            toolbarViewModel = null;
            deciveName = null;
            address = null;
            content = null;
            powOffRang = null;
            powOnRang = null;
            workCondition = null;
            workEnvironment = null;
            measures = null;
            gjrName = null;
            wbDeptName = null;
            surveyDeptName = null;
            surveyDate = null;
            surveyMangerName = null;
            surveyUserName = null;
            riskNamesGet = null;
            czlStateGet = null;
            picItemsGet = null;
            dwItemsGet = null;
            zwItemsGet = null;
            gjrItemsGet = null;
            scItemsGet = null;
            czlItemsGet = null;
            deptName = null;
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0L) {
            // Passes the same model to the included toolbar binding.
            this.mboundView251.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // Applied on the first pass only: fixed title and subtitle text on the toolbar, an
            // unselected radio form, grid layout managers with three columns for the tasks, users
            // and signs lists and one column for alerts, records and notices, and the header click
            // listener.
            this.mboundView251.setTitle("编辑");
            this.mboundView251.setSubtitle("现场勘察详情");
            this.mboundView261.setSelected(false);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerTasks, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerAlerts, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerRecords, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerNotices, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerUsers, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerSigns, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            this.headerLayout.setOnClickListener(this.mCallback31);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // The survey values go to views by position, for example the survey department name to
            // textTitle, the formatted date to textStatus, the manager name to textName and the
            // surveyor name to textTime.
            TextViewBindingAdapter.setText(this.mboundView10, deciveName);
            TextViewBindingAdapter.setText(this.mboundView11, address);
            TextViewBindingAdapter.setText(this.mboundView12, content);
            TextViewBindingAdapter.setText(this.mboundView13, powOffRang);
            TextViewBindingAdapter.setText(this.mboundView14, powOnRang);
            TextViewBindingAdapter.setText(this.mboundView15, workCondition);
            TextViewBindingAdapter.setText(this.mboundView16, workEnvironment);
            TextViewBindingAdapter.setText(this.mboundView18, measures);
            TextViewBindingAdapter.setText(this.mboundView7, gjrName);
            TextViewBindingAdapter.setText(this.mboundView8, wbDeptName);
            TextViewBindingAdapter.setText(this.textTitle, surveyDeptName);
            TextViewBindingAdapter.setText(this.textStatus, surveyDate);
            TextViewBindingAdapter.setText(this.textName, surveyMangerName);
            TextViewBindingAdapter.setText(this.textTime, surveyUserName);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView17, riskNamesGet);
        }
        if ((dirtyFlags & 0xc81L) != 0L) {
            // The radio form gets the current state whenever the survey, the state field or the
            // model changes.
            this.mboundView261.setViewModel(czlStateGet);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // Each list gets its own adapter from the model: picItems to recyclerTasks, dwItems to
            // recyclerAlerts, zwItems to recyclerRecords, gjrItems to recyclerNotices, scItems to
            // recyclerUsers and czlItems to recyclerSigns.
            ViewAdapter.setAdapter(this.recyclerTasks, picItemsGet);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            ViewAdapter.setAdapter(this.recyclerAlerts, dwItemsGet);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            ViewAdapter.setAdapter(this.recyclerRecords, zwItemsGet);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            ViewAdapter.setAdapter(this.recyclerNotices, gjrItemsGet);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            ViewAdapter.setAdapter(this.recyclerUsers, scItemsGet);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            ViewAdapter.setAdapter(this.recyclerSigns, czlItemsGet);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.textStation, deptName);
        }
        // The includes run after this binding has pushed their variables, so within this pass they
        // see the new model and state.
        executeBindingsOn(mboundView251);
        executeBindingsOn(mboundView261);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only the header listener exists; without a model the
        // click is ignored.
        SurveyViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(callbackArg_0);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.survey
        flag 1 (0x2L): viewModel.riskNames
        flag 2 (0x4L): viewModel.zwItems
        flag 3 (0x8L): viewModel.czlItems
        flag 4 (0x10L): viewModel.dept
        flag 5 (0x20L): viewModel.picItems
        flag 6 (0x40L): viewModel.dwItems
        flag 7 (0x80L): SurveyCzlState.fromSurvey(viewModel.survey)
        flag 8 (0x100L): viewModel.scItems
        flag 9 (0x200L): viewModel.gjrItems
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): initial binding
    flag mapping end*/
}
