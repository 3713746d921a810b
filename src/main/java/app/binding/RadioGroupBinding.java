/*
 * Binds five yes/no survey answers held in a SurveyCzlState to ten RadioButtons checked in
 * complementary pairs, five RadioGroups and five EmptyMarkTextViews. Five boolean fields of the
 * state choose which button of each pair is checked, and the state's onCheckedChangeListener is
 * attached to every group. The selected flag enables or disables every button and empty mark at
 * once. No observable fields are registered, so views change only after setViewModel, setSelected
 * or invalidateAll request a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.util.SurveyCzlState;
import com.fendalio.gkpttj.widget.EmptyMarkTextView;

public class RadioGroupBinding extends RadioFormBinding{
    /**
     * No included layouts and no id map, so all 21 views are found through binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 view model set, 2 selected set, 4 full invalidation. The -1 start value is replaced
     * with 4 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final EmptyMarkTextView firstEmptyMark;
    public final EmptyMarkTextView secondEmptyMark;
    public final EmptyMarkTextView thirdEmptyMark;
    public final EmptyMarkTextView fourthEmptyMark;
    public final EmptyMarkTextView fifthEmptyMark;

    public RadioGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public RadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable slots. The radio buttons and groups go to
        // RadioFormBinding, which holds them in the fields used below.
        super(bindingComponent, root, 0,
                (RadioButton)bindings[16],
                (RadioButton)bindings[15],
                (RadioButton)bindings[8],
                (RadioButton)bindings[7],
                (RadioButton)bindings[4],
                (RadioButton)bindings[3],
                (RadioButton)bindings[12],
                (RadioButton)bindings[11],
                (RadioButton)bindings[20],
                (RadioButton)bindings[19],
                (RadioGroup)bindings[14],
                (RadioGroup)bindings[6],
                (RadioGroup)bindings[2],
                (RadioGroup)bindings[10],
                (RadioGroup)bindings[18]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.firstEmptyMark = (EmptyMarkTextView)bindings[1];
        this.firstEmptyMark.setTag(null);
        this.secondEmptyMark = (EmptyMarkTextView)bindings[13];
        this.secondEmptyMark.setTag(null);
        this.thirdEmptyMark = (EmptyMarkTextView)bindings[17];
        this.thirdEmptyMark.setTag(null);
        this.fourthEmptyMark = (EmptyMarkTextView)bindings[5];
        this.fourthEmptyMark.setTag(null);
        this.fifthEmptyMark = (EmptyMarkTextView)bindings[9];
        this.fifthEmptyMark.setTag(null);
        this.radioAll.setTag(null);
        this.radioMale.setTag(null);
        this.radioFemale.setTag(null);
        this.radioYes.setTag(null);
        this.radioNo.setTag(null);
        this.radioOptionA.setTag(null);
        this.radioOptionB.setTag(null);
        this.radioOptionC.setTag(null);
        this.radioOptionD.setTag(null);
        this.radioOptionE.setTag(null);
        this.groupOne.setTag(null);
        this.groupTwo.setTag(null);
        this.groupThree.setTag(null);
        this.groupFour.setTag(null);
        this.groupFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(SurveyCzlState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (71 == variableId) {
            setViewModel((SurveyCzlState) value);
        }
        else if (70 == variableId) {
            // The cast unboxes the value, so id 70 needs a non-null Boolean.
            setSelected((Boolean) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SurveyCzlState viewModel = this.viewModel;
        boolean selected = this.selected;
        // bit 1: view model changed, bit 2: selected changed
        long viewModelFlags = 5L & dirtyFlags;
        boolean fourthAnswer;
        boolean firstAnswer;
        boolean notFifth;
        boolean fifthAnswer;
        boolean thirdAnswer;
        boolean notThird;
        boolean notFirst;
        boolean secondAnswer;
        boolean notSecond;
        boolean notFourth;
        RadioGroup.OnCheckedChangeListener checkedChangeListener;
        if (viewModelFlags != 0L) {
            // The answers are plain fields read once per pass. A later change to them appears only
            // after the next rebind that carries bit 1 or 4.
            if (viewModel != null) {
                fifthAnswer = viewModel.hasSafeTool;
                thirdAnswer = viewModel.hasPerson;
                fourthAnswer = viewModel.hasConstruction;
                checkedChangeListener = viewModel.onCheckedChangeListener;
                firstAnswer = viewModel.hasElectricGrid;
                secondAnswer = viewModel.hasDevice;
            }
            else {
                // A null state counts as all answers false. That checks the negative button of
                // each pair and clears the group listeners.
                checkedChangeListener = null;
                secondAnswer = false;
                fifthAnswer = false;
                thirdAnswer = false;
                fourthAnswer = false;
                firstAnswer = false;
            }
            notFifth = !fifthAnswer;
            notThird = !thirdAnswer;
            notFourth = !fourthAnswer;
            notFirst = !firstAnswer;
            notSecond = !secondAnswer;
        }
        else {
            checkedChangeListener = null;
            notSecond = false;
            secondAnswer = false;
            notFirst = false;
            fourthAnswer = false;
            notThird = false;
            firstAnswer = false;
            thirdAnswer = false;
            notFifth = false;
            fifthAnswer = false;
            notFourth = false;
        }
        // 6 = selected changed (2) | full invalidation (4). The one flag turns every button and
        // empty mark on or off together.
        if ((dirtyFlags & 6L) != 0L) {
            this.firstEmptyMark.setEnableEmptyMark(selected);
            this.secondEmptyMark.setEnableEmptyMark(selected);
            this.thirdEmptyMark.setEnableEmptyMark(selected);
            this.fourthEmptyMark.setEnableEmptyMark(selected);
            this.fifthEmptyMark.setEnableEmptyMark(selected);
            this.radioAll.setEnabled(selected);
            this.radioMale.setEnabled(selected);
            this.radioFemale.setEnabled(selected);
            this.radioYes.setEnabled(selected);
            this.radioNo.setEnabled(selected);
            this.radioOptionA.setEnabled(selected);
            this.radioOptionB.setEnabled(selected);
            this.radioOptionC.setEnabled(selected);
            this.radioOptionD.setEnabled(selected);
            this.radioOptionE.setEnabled(selected);
        }
        if (viewModelFlags != 0L) {
            // Each pair gets an answer and its negation, so exactly one button of a pair ends up
            // checked. For example, hasConstruction true checks radioMale and unchecks radioAll,
            // and false does the reverse.
            CompoundButtonBindingAdapter.setChecked(this.radioAll, notFourth);
            CompoundButtonBindingAdapter.setChecked(this.radioMale, fourthAnswer);
            CompoundButtonBindingAdapter.setChecked(this.radioFemale, notSecond);
            CompoundButtonBindingAdapter.setChecked(this.radioYes, secondAnswer);
            CompoundButtonBindingAdapter.setChecked(this.radioNo, notFirst);
            CompoundButtonBindingAdapter.setChecked(this.radioOptionA, firstAnswer);
            CompoundButtonBindingAdapter.setChecked(this.radioOptionB, notThird);
            CompoundButtonBindingAdapter.setChecked(this.radioOptionC, thirdAnswer);
            CompoundButtonBindingAdapter.setChecked(this.radioOptionD, notFifth);
            CompoundButtonBindingAdapter.setChecked(this.radioOptionE, fifthAnswer);
            // The same listener instance goes on all five groups.
            this.groupOne.setOnCheckedChangeListener(checkedChangeListener);
            this.groupTwo.setOnCheckedChangeListener(checkedChangeListener);
            this.groupThree.setOnCheckedChangeListener(checkedChangeListener);
            this.groupFour.setOnCheckedChangeListener(checkedChangeListener);
            this.groupFive.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
