/*
 * Binds a survey edit form to a SurveyEditViewModel2 presenter: eight two-way text inputs and six
 * labels filled from the presenter's Survey, six photo-picker recyclers, an option label, an
 * included title bar and an included form fed with a SurveyCzlState. setPresenter and nine
 * ObservableField callbacks only OR bits into dirtyFlags. executeBindings takes and clears those
 * bits, re-reads and re-registers each field its bits cover, then writes only the matching views.
 * The full pass (0x400) wires text watchers, layout managers and eight click dispatchers, each
 * forwarding to the presenter's onClick. Both included bindings are invalidated, checked for
 * pending work and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoPickerAdapter;
import app.ui.listener.ClickDispatcher;
import app.util.SurveyCzlState;
import app.viewmodel.SurveyEditViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import java.util.Date;

/**
 * The views handed to the super constructor, and the viewModel field used throughout, live in the
 * base class.
 */
public class SurveyDetailBinding2 extends RecyclerTextBindingBase implements ClickDispatcher.ClickCallback {
    /**
     * Both tables are filled in the static block near the end of the class.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Included binding from slot 25; it receives the SurveyCzlState derived from the survey.
     */
    public final RadioFormBinding mboundView21;
    /**
     * Included title bar from slot 24; it receives the presenter and a fixed title.
     */
    public final TitleBarBinding2 mboundView24;
    public final LinearLayout rootLayout;
    public final LinearLayout bearingContainer;
    public final EditText powOnRangInput;
    public final EditText workConditionInput;
    public final EditText workEnvironmentInput;
    public final EditText measuresInput;
    public final EditText addressInput;
    public final EditText deciveNameInput;
    public final EditText contentInput;
    public final EditText powOffRangInput;
    /**
     * The numbers in these field names differ from the dispatcher ids they hold; the constructor
     * shows which id each gets.
     */
    public final View.OnClickListener mcallback10;
    public final View.OnClickListener mcallback11;
    public final View.OnClickListener mcallback12;
    public final View.OnClickListener mcallback3;
    public final View.OnClickListener mcallback4;
    public final View.OnClickListener mcallback5;
    public final View.OnClickListener mcallback6;
    public final View.OnClickListener mcallback9;
    /**
     * Each watcher is attached to the EditText of the same name in the full pass and is called on
     * each edit of it.
     */
    public InverseBindingListener powOnRangWatcher = new SurveyPowTextListener(this);
    public InverseBindingListener workConditionWatcher = new WorkConditionWatcher(this);
    public InverseBindingListener workEnvironmentWatcher = new WorkEnvironmentCallback(this);
    public InverseBindingListener measuresWatcher = new SurveyMeasuresListener(this);

    public InverseBindingListener addressWatcher = new SurveyAddressListener(this);
    public InverseBindingListener deciveNameWatcher = new DeviceNameWatcher(this);
    public InverseBindingListener contentWatcher =new SurveyTitleWatcher(this);
    public InverseBindingListener powOffRangWatcher = new SurveyTextListener(this);

    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x400.
     */
    public long dirtyFlags = -1L;

    public SurveyDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // The 27 slots cover the tagged views, both includes (24 and 25) and tv_save (26), which
        // is found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    public SurveyDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 9 matches slots 0 to 8 in onFieldChange. The super call receives six
        // recyclers, bottomLayout and eight TextViews, tv_save among them.
        super(bindingComponent, view, 9, (RecyclerView) bindings[22], (RecyclerView) bindings[18], (RecyclerView) bindings[19], (RecyclerView) bindings[20], (RecyclerView) bindings[21], (RecyclerView) bindings[17], (RelativeLayout) bindings[23], (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[26], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[14]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView24 = (TitleBarBinding2) bindings[24];
        setContainedBinding(this.mboundView24);
        this.rootLayout = linearLayout;
        // setTag(null) clears the tag that mapBindings used to find the view; the same is done for
        // each bound view below.
        this.rootLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.bearingContainer = linearLayout2;
        this.bearingContainer.setTag(null);
        EditText editText = (EditText) bindings[10];
        this.powOnRangInput = editText;
        this.powOnRangInput.setTag(null);
        EditText editText2 = (EditText) bindings[11];
        this.workConditionInput = editText2;
        this.workConditionInput.setTag(null);
        EditText editText3 = (EditText) bindings[12];
        this.workEnvironmentInput = editText3;
        this.workEnvironmentInput.setTag(null);
        EditText editText4 = (EditText) bindings[13];
        this.measuresInput = editText4;
        this.measuresInput.setTag(null);
        RadioFormBinding radioFormBinding = (RadioFormBinding) bindings[25];
        this.mboundView21 = radioFormBinding;
        // Both includes are registered as children and assigned before invalidateAll() at the end,
        // which calls into each of them.
        setContainedBinding(this.mboundView21);

        EditText editText5 = (EditText) bindings[6];
        this.addressInput = editText5;
        this.addressInput.setTag(null);
        EditText editText6 = (EditText) bindings[7];
        this.deciveNameInput = editText6;
        this.deciveNameInput.setTag(null);
        EditText editText7 = (EditText) bindings[8];
        this.contentInput = editText7;
        this.contentInput.setTag(null);
        EditText editText8 = (EditText) bindings[9];
        this.powOffRangInput = editText8;
        this.powOffRangInput.setTag(null);
        this.thirdGridRecycler.setTag(null);
        this.firstListRecycler.setTag(null);
        this.secondListRecycler.setTag(null);
        this.thirdListRecycler.setTag(null);
        this.secondGridRecycler.setTag(null);
        this.firstGridRecycler.setTag(null);
        this.bottomLayout.setTag(null);
        this.surveyDeptView.setTag(null);
        this.gjrView.setTag(null);
        this.optionView.setTag(null);
        this.surveyDateView.setTag(null);
        this.surveyMangerView.setTag(null);
        this.surveyUserView.setTag(null);
        this.wbDeptView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Dispatcher ids: 1 surveyDeptView, 2 surveyMangerView, 3 surveyUserView, 4
        // surveyDateView, 5 wbDeptView, 6 gjrView, 7 optionView and 8 bottomLayout, as attached in
        // the full pass.
        this.mcallback3 = new ClickDispatcher(this, 4);
        this.mcallback10 = new ClickDispatcher(this, 7);
        this.mcallback4 = new ClickDispatcher(this, 1);
        this.mcallback12 = new ClickDispatcher(this, 8);
        this.mcallback5 = new ClickDispatcher(this, 2);
        this.mcallback11 = new ClickDispatcher(this, 5);
        this.mcallback6 = new ClickDispatcher(this, 3);
        this.mcallback9 = new ClickDispatcher(this, 6);
        // Only marks the full pass as pending; the views are filled when executeBindings runs.
        invalidateAll();
    }

    /**
     * Static accessors, one for each bound EditText.
     */
    public static EditText getPowOnRangInput(SurveyDetailBinding2 binding) {
        return binding.powOnRangInput;
    }

    @Override
    public final void onItemClick(int i, View view) {
        SurveyEditViewModel2 presenter;
        switch (i) {
            case 1:
                presenter = this.viewModel;
                if (presenter != null) {
                    presenter.onClick(view);
                }
                return;
            case 2:
                presenter = this.viewModel;
                if (presenter != null) {
                    presenter.onClick(view);
                }
                return;
            case 3:
                presenter = this.viewModel;
                if (presenter != null) {
                    presenter.onClick(view);
                }
                return;
            case 4:
                presenter = this.viewModel;
                if (presenter != null) {
                    presenter.onClick(view);
                }
                return;
            case 5:
                presenter = this.viewModel;
                if (presenter != null) {
                    presenter.onClick(view);
                }
                return;
            case 6:
                presenter = this.viewModel;
                if (presenter != null) {
                    presenter.onClick(view);
                }
                return;
            case 7:
                presenter = this.viewModel;
                if (presenter != null) {
                    presenter.onClick(view);
                }
                return;
            case 8:
                presenter = this.viewModel;
                if (presenter != null) {
                    presenter.onClick(view);
                }
                return;
            default:
                return;
        }
    }

    public static EditText getWorkConditionInput(SurveyDetailBinding2 binding) {
        return binding.workConditionInput;
    }
    public static EditText getWorkEnvironmentInput(SurveyDetailBinding2 binding) {
        return binding.workEnvironmentInput;
    }

    public static EditText getMeasuresInput(SurveyDetailBinding2 binding) {
        return binding.measuresInput;
    }

    public static EditText getAddressInput(SurveyDetailBinding2 binding) {
        return binding.addressInput;
    }

    public static EditText getDeciveNameInput(SurveyDetailBinding2 binding) {
        return binding.deciveNameInput;
    }

    public static EditText getContentInput(SurveyDetailBinding2 binding) {
        return binding.contentInput;
    }

    public static EditText getPowOffRangInput(SurveyDetailBinding2 binding) {
        return binding.powOffRangInput;
    }

    public void setPresenter(SurveyEditViewModel2 presenter) {
        this.viewModel = presenter;
        synchronized (this) {
            // 512 is 0x200. Every per-field mask (0x601 through 0x680, and 0x702) contains it, so
            // a new presenter re-reads and re-registers all nine fields, including the derived
            // state field in slot 8.
            this.dirtyFlags |= 512;
        }
        // Same id 78 that setVariable routes here.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only id 78 is accepted; any other id returns false.
        if (78 == i) {
            setPresenter((SurveyEditViewModel2) obj);
        } else {
            z = false;
        }
        return z;
    }

    static {
        // Sized to 27 to match the mapBindings call in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Include index 0 is rootLayout and puts title_back in slot 24; index 1 is
        // bearingContainer (bindings[1]) and puts survey_bearing_compatible in slot 25.
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{24}, new int[]{R.layout.title_back});
        sIncludes.setIncludes(1, new String[]{"survey_bearing_compatible"}, new int[]{25}, new int[]{R.layout.survey_bearing_compatible});
        sViewsWithIds = new SparseIntArray();
        // tv_save is looked up by its id and placed in slot 26.
        sViewsWithIds.put(R.id.tv_save, 26);
    }

    /**
     * Slot 8 holds the field returned by SurveyCzlState.fromSurvey. Its bit 0x100 is matched only
     * by mask 0x702, so on its own it updates just the included form's model.
     */
    public final boolean onChangeBearingField(ObservableField<SurveyCzlState> observableField, int i) {
        // Only fieldId 0, the whole-value change that set() raises, marks the binding dirty; any
        // other id returns false. The eight handlers below follow the same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot to field and bit: 0 supervisorGrid 0x1, 1 surveyData 0x2, 2 postGrid 0x4, 3 scGrid
        // 0x8, 4 picGrid 0x10, 5 deptGrid 0x20, 6 riskFactorText 0x40, 7 czlGrid 0x80, 8 the
        // derived state 0x100.
        switch (i) {
            case 0:
                return onChangeThirdListAdapter((ObservableField) obj, i2);
            case 1:
                return onChangeSurvey((ObservableField) obj, i2);
            case 2:
                return onChangeSecondListAdapter((ObservableField) obj, i2);
            case 3:
                return onChangeSecondGridAdapter((ObservableField) obj, i2);
            case 4:
                return onChangeFirstGridAdapter((ObservableField) obj, i2);
            case 5:
                return onChangeFirstListAdapter((ObservableField) obj, i2);
            case 6:
                return onChangeOptionLabel((ObservableField) obj, i2);
            case 7:
                return onChangeThirdGridAdapter((ObservableField) obj, i2);
            case 8:
                return onChangeBearingField((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Bit 0x80 is matched only by 0x680, so only thirdGridRecycler gets its adapter again.
     */
    public final boolean onChangeThirdGridAdapter(ObservableField<PhotoPickerAdapter> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 0x8 is matched only by 0x608, so only secondGridRecycler is touched.
     */
    public final boolean onChangeSecondGridAdapter(ObservableField<PhotoPickerAdapter> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 0x10 is matched only by 0x610, so only firstGridRecycler is touched.
     */
    public final boolean onChangeFirstGridAdapter(ObservableField<PhotoPickerAdapter> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 0x20 is matched only by 0x620, so only firstListRecycler is touched.
     */
    public final boolean onChangeFirstListAdapter(ObservableField<PhotoPickerAdapter> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 0x4 is matched only by 0x604, so only secondListRecycler is touched.
     */
    public final boolean onChangeSecondListAdapter(ObservableField<PhotoPickerAdapter> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 0x1 is matched only by 0x601, so only thirdListRecycler is touched.
     */
    public final boolean onChangeThirdListAdapter(ObservableField<PhotoPickerAdapter> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 0x40 is matched only by 0x640, so only optionView's text is written.
     */
    public final boolean onChangeOptionLabel(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 0x2 is matched by 0x602 and 0x702, so every survey text and label is rebuilt, and the
     * included form's state is derived again.
     */
    public final boolean onChangeSurvey(ObservableField<Survey> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under one lock means changes arriving during this pass
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so the whole pass uses one presenter reference.
        SurveyEditViewModel2 presenter = this.viewModel;
        String surveyDeptName;
        SurveyEditViewModel2 titlePresenter;
        PhotoPickerAdapter thirdGridAdapter;
        PhotoPickerAdapter firstListAdapter;
        String optionLabel;
        PhotoPickerAdapter thirdListAdapter;
        SurveyCzlState czlState;
        PhotoPickerAdapter firstGridAdapter;
        PhotoPickerAdapter secondListAdapter;
        String surveyUserName;
        PhotoPickerAdapter secondGridAdapter;
        String workEnvironment;
        String powOffRang;
        String gjrName;
        String powOnRang;
        String deciveName;
        String measures;
        String address;
        String workCondition;
        String wbDeptName;
        String content;
        String surveyMangerName;
        String surveyDateText;
        // Bits 0x1-0x100 mark the observed fields, 0x200 the presenter and 0x400 a full rebind.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Each block runs on its own bit, a presenter change (0x200) or a full pass (0x400).
            // Passing a null field to updateRegistration drops the listener held in that slot.
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField<PhotoPickerAdapter> thirdListField;
                if (presenter != null) {
                    thirdListField = presenter.supervisorGrid;
                } else {
                    thirdListField = null;
                }
                updateRegistration(0, thirdListField);
                if (thirdListField != null) {
                    thirdListAdapter = thirdListField.get();
                } else {
                    thirdListAdapter = null;
                }
            } else {
                thirdListAdapter = null;
            }
            // Mask 0x702 also takes 0x100, because the included form's state field is derived from
            // the survey and must be looked up and registered again.
            if ((dirtyFlags & 0x702L) != 0L) {
                ObservableField<Survey> surveyField;
                if (presenter != null) {
                    surveyField = presenter.surveyData;
                } else {
                    surveyField = null;
                }
                updateRegistration(1, surveyField);
                Survey survey;
                if (surveyField != null) {
                    survey = surveyField.get();
                } else {
                    survey = null;
                }
                // A bearing change alone (0x100) fails this test, so the texts are not rebuilt.
                // The null locals set in the else branch are then never written, because the
                // setText block is guarded by 0x602 as well.
                if ((dirtyFlags & 0x602L) != 0L) {
                    Date surveyDate;
                    SysDept surveyDept;
                    SysUser surveyManger;
                    SysUser gjr;
                    SysUser surveyUser;
                    SysDept wbDept;
                    if (survey != null) {
                        surveyDate = survey.getSurveyDate();
                        workEnvironment = survey.getWorkEnvironment();
                        surveyDept = survey.getSurveyDept();
                        powOffRang = survey.getPowOffRang();
                        surveyManger = survey.getSurveyManger();
                        content = survey.getContent();
                        powOnRang = survey.getPowOnRang();
                        deciveName = survey.getDeciveName();
                        measures = survey.getMeasures();
                        address = survey.getAddress();
                        gjr = survey.getGjr();
                        workCondition = survey.getWorkCondition();
                        surveyUser = survey.getSurveyUser();
                        wbDept = survey.getWbDept();
                    } else {
                        surveyDate = null;
                        workEnvironment = null;
                        surveyDept = null;
                        powOffRang = null;
                        surveyManger = null;
                        content = null;
                        powOnRang = null;
                        deciveName = null;
                        measures = null;
                        address = null;
                        gjr = null;
                        workCondition = null;
                        surveyUser = null;
                        wbDept = null;
                    }
                    // surveyDate may be null here and is passed to DateFormat.formatDate as it is,
                    // with a year-month-day pattern.
                    surveyDateText = DateFormat.formatDate(surveyDate, "yyyy-MM-dd");
                    // Each department or person name becomes null when that reference is missing,
                    // so its label is cleared rather than keeping old text.
                    surveyDeptName = surveyDept != null ? surveyDept.getName() : null;
                    if (surveyManger != null) {
                        surveyMangerName = surveyManger.getName();
                    } else {
                        surveyMangerName = null;
                    }
                    if (gjr != null) {
                        gjrName = gjr.getName();
                    } else {
                        gjrName = null;
                    }
                    if (surveyUser != null) {
                        surveyUserName = surveyUser.getName();
                    } else {
                        surveyUserName = null;
                    }
                    if (wbDept != null) {
                        wbDeptName = wbDept.getName();
                    } else {
                        wbDeptName = null;
                    }
                } else {
                    surveyDateText = null;
                    surveyDeptName = null;
                    workEnvironment = null;
                    surveyMangerName = null;
                    powOffRang = null;
                    gjrName = null;
                    content = null;
                    powOnRang = null;
                    deciveName = null;
                    measures = null;
                    address = null;
                    surveyUserName = null;
                    workCondition = null;
                    wbDeptName = null;
                }
                // Derived again from the current survey, which may be null, and slot 8 moves its
                // listener to whatever field comes back. Example: only the state field fires, so
                // dirty is 0x100; this block runs, every other mask misses, and the pass ends with
                // mboundView21.setViewModel(czlState).
                ObservableField<SurveyCzlState> czlStateField = SurveyCzlState.fromSurvey(survey);
                updateRegistration(8, czlStateField);
                if (czlStateField != null) {
                    czlState = czlStateField.get();
                } else {
                    czlState = null;
                }
            } else {
                czlState = null;
                surveyDateText = null;
                surveyUserName = null;
                surveyDeptName = null;
                workEnvironment = null;
                surveyMangerName = null;
                powOffRang = null;
                gjrName = null;
                content = null;
                powOnRang = null;
                deciveName = null;
                measures = null;
                address = null;
                workCondition = null;
                wbDeptName = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField<PhotoPickerAdapter> secondListField;
                if (presenter != null) {
                    secondListField = presenter.postGrid;
                } else {
                    secondListField = null;
                }
                updateRegistration(2, secondListField);
                if (secondListField != null) {
                    secondListAdapter = secondListField.get();
                } else {
                    secondListAdapter = null;
                }
            } else {
                secondListAdapter = null;
            }
            // The title bar gets the presenter only on a presenter change or a full pass; in other
            // passes this is null, and the 0x600 write below is skipped as well.
            titlePresenter = (dirtyFlags & 0x600L) != 0L && presenter != null ? presenter : null;
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField<PhotoPickerAdapter> secondGridField;
                if (presenter != null) {
                    secondGridField = presenter.scGrid;
                } else {
                    secondGridField = null;
                }
                updateRegistration(3, secondGridField);
                if (secondGridField != null) {
                    secondGridAdapter = secondGridField.get();
                } else {
                    secondGridAdapter = null;
                }
            } else {
                secondGridAdapter = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableField<PhotoPickerAdapter> firstGridField;
                if (presenter != null) {
                    firstGridField = presenter.picGrid;
                } else {
                    firstGridField = null;
                }
                updateRegistration(4, firstGridField);
                if (firstGridField != null) {
                    firstGridAdapter = firstGridField.get();
                } else {
                    firstGridAdapter = null;
                }
            } else {
                firstGridAdapter = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<PhotoPickerAdapter> firstListField;
                if (presenter != null) {
                    firstListField = presenter.deptGrid;
                } else {
                    firstListField = null;
                }
                updateRegistration(5, firstListField);
                if (firstListField != null) {
                    firstListAdapter = firstListField.get();
                } else {
                    firstListAdapter = null;
                }
            } else {
                firstListAdapter = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> optionLabelField;
                if (presenter != null) {
                    optionLabelField = presenter.riskFactorText;
                } else {
                    optionLabelField = null;
                }
                updateRegistration(6, optionLabelField);
                if (optionLabelField != null) {
                    optionLabel = optionLabelField.get();
                } else {
                    optionLabel = null;
                }
            } else {
                optionLabel = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<PhotoPickerAdapter> thirdGridField;
                if (presenter != null) {
                    thirdGridField = presenter.czlGrid;
                } else {
                    thirdGridField = null;
                }
                updateRegistration(7, thirdGridField);
                if (thirdGridField != null) {
                    thirdGridAdapter = thirdGridField.get();
                } else {
                    thirdGridAdapter = null;
                }
            } else {
                thirdGridAdapter = null;
            }
        } else {
            // Reached only when no bit in 0x7ff is set; every write below is then skipped by its
            // own mask.
            powOnRang = null;
            workCondition = null;
            workEnvironment = null;
            measures = null;
            address = null;
            deciveName = null;
            content = null;
            powOffRang = null;
            titlePresenter = null;
            gjrName = null;
            surveyDeptName = null;
            surveyDateText = null;
            surveyMangerName = null;
            surveyUserName = null;
            wbDeptName = null;
            czlState = null;
            thirdGridAdapter = null;
            firstListAdapter = null;
            secondListAdapter = null;
            thirdListAdapter = null;
            secondGridAdapter = null;
            firstGridAdapter = null;
            optionLabel = null;
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            this.mboundView24.setViewModel(titlePresenter);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // The fixed title goes to the included bar and is applied when executeBindingsOn runs
            // at the end of this pass.
            this.mboundView24.setTitle("\u73b0\u573a\u52d8\u5bdf");
            TextViewBindingAdapter.setTextWatcher(this.powOnRangInput, null, null, null, this.powOnRangWatcher);
            TextViewBindingAdapter.setTextWatcher(this.workConditionInput, null, null, null, this.workConditionWatcher);
            TextViewBindingAdapter.setTextWatcher(this.workEnvironmentInput, null, null, null, this.workEnvironmentWatcher);
            TextViewBindingAdapter.setTextWatcher(this.measuresInput, null, null, null, this.measuresWatcher);
            // The included form's selected flag is set to true on every full pass.
            this.mboundView21.setSelected(true);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.deciveNameInput, null, null, null, this.deciveNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, this.contentWatcher);
            TextViewBindingAdapter.setTextWatcher(this.powOffRangInput, null, null, null, this.powOffRangWatcher);
            // The three grid recyclers get three columns; the three list recyclers are one-column
            // grids. Layout managers are set only in full passes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.thirdGridRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.firstListRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.secondListRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.thirdListRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.secondGridRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.firstGridRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            this.bottomLayout.setOnClickListener(this.mcallback12);
            this.surveyDeptView.setOnClickListener(this.mcallback4);
            this.gjrView.setOnClickListener(this.mcallback9);
            this.optionView.setOnClickListener(this.mcallback10);
            this.surveyDateView.setOnClickListener(this.mcallback3);
            this.surveyMangerView.setOnClickListener(this.mcallback5);
            this.surveyUserView.setOnClickListener(this.mcallback6);
            this.wbDeptView.setOnClickListener(this.mcallback11);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, so writing back
            // what the user just typed does not move the cursor or fire the watchers again.
            TextViewBindingAdapter.setText(this.powOnRangInput, powOnRang);
            TextViewBindingAdapter.setText(this.workConditionInput, workCondition);
            TextViewBindingAdapter.setText(this.workEnvironmentInput, workEnvironment);
            TextViewBindingAdapter.setText(this.measuresInput, measures);
            TextViewBindingAdapter.setText(this.addressInput, address);
            TextViewBindingAdapter.setText(this.deciveNameInput, deciveName);
            TextViewBindingAdapter.setText(this.contentInput, content);
            TextViewBindingAdapter.setText(this.powOffRangInput, powOffRang);
            TextViewBindingAdapter.setText(this.surveyDeptView, surveyDeptName);
            TextViewBindingAdapter.setText(this.gjrView, gjrName);
            TextViewBindingAdapter.setText(this.surveyDateView, surveyDateText);
            TextViewBindingAdapter.setText(this.surveyMangerView, surveyMangerName);
            TextViewBindingAdapter.setText(this.surveyUserView, surveyUserName);
            TextViewBindingAdapter.setText(this.wbDeptView, wbDeptName);
        }
        if ((dirtyFlags & 0x702L) != 0L) {
            // Runs on 0x702: a survey change, a state change, a new presenter or a full pass.
            this.mboundView21.setViewModel(czlState);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // Each adapter write uses the same mask as its read block, so one field's change
            // replaces only its own recycler's adapter.
            ViewAdapter.setAdapter(this.thirdGridRecycler, thirdGridAdapter);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            ViewAdapter.setAdapter(this.firstListRecycler, firstListAdapter);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            ViewAdapter.setAdapter(this.secondListRecycler, secondListAdapter);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            ViewAdapter.setAdapter(this.thirdListRecycler, thirdListAdapter);
        }
        if ((0x608L & dirtyFlags) != 0L) {
            ViewAdapter.setAdapter(this.secondGridRecycler, secondGridAdapter);
        }
        if ((0x610L & dirtyFlags) != 0L) {
            ViewAdapter.setAdapter(this.firstGridRecycler, firstGridAdapter);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.optionView, optionLabel);
        }
        // Included bindings run last so they bind the title, presenter and state set above within
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView24);
        ViewDataBinding.executeBindingsOn(this.mboundView21);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first, then both includes, so pending work in
            // any of the three counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView24.hasPendingBindings() || this.mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x400; every mask contains it, so the next pass
            // rewrites every view.
            this.dirtyFlags = 1024;
        }
        // Both includes are reset too, which pairs with hasPendingBindings asking both of them.
        this.mboundView24.invalidateAll();
        this.mboundView21.invalidateAll();
        requestRebind();
    }
}
