/*
 * Fills a crane detail layout from a single Cranes object. The constructor maps 13 views, hands
 * them to the CranesBinding base, clears their binding tags and calls invalidateAll. After that,
 * setCranes or setVariable records the change in dirtyFlags and requests a rebind, and
 * executeBindings later copies seven Cranes getters into seven text views. Bit 0x1 marks a new
 * Cranes and bit 0x2 the first pass; no observable is registered, so onFieldChange never marks
 * anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Cranes;

public class CraneDetailBinding extends CranesBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Views that have an id but no binding expression, keyed to their slot in the bindings array;
     * the other slots are found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dashLine, 8);
        sViewsWithIds.put(R.id.anchor1, 9);
        sViewsWithIds.put(R.id.anchor2, 10);
        sViewsWithIds.put(R.id.temp, 11);
        sViewsWithIds.put(R.id.temp2, 12);
    }

    public CraneDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 7 are the bound text views and 8 to 12 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }

    public CraneDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Each cast must match the view type
        // at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (View) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        // Clearing the tags removes the binding markers from the bound views once mapBindings has
        // used them.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.setRootTag(root);
        // invalidateAll overwrites the all-ones starting value of dirtyFlags with just 0x2, and
        // 0x2 & 0x3 is nonzero, so the first pass fills every text view.
        this.invalidateAll();
    }

    @Override
    public void setCranes(@Nullable Cranes Cranes) {
        this.mCranes = Cranes;
        // The flag is set under the lock that executeBindings uses for its snapshot, so a change
        // is either seen by a running pass or left for the next one.
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (98 == variableId) {
            setCranes((Cranes) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. Bits set after this point start a new
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cranesLicenseno = null;
        com.fendalio.gkpttj.entity.Cranes Cranes = this.mCranes;
        java.lang.String cranesNextinspectiondate = null;
        java.lang.String cranesOwnership = null;
        java.lang.String cranesPlatenumber = null;
        java.lang.String cranesInspectionunit = null;
        java.lang.String cranesDevicecode = null;
        java.lang.String cranesLoadcapacity = null;

        // Either bit re-reads all seven values. After setCranes(c) the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so every text is refreshed. A null Cranes leaves every value null, and
        // the views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Cranes != null) {
                    // read Cranes.devicecode
                    cranesDevicecode = Cranes.getDevicecode();
                    // read Cranes.licenseno
                    cranesLicenseno = Cranes.getLicenseno();
                    // read Cranes.nextinspectiondate
                    cranesNextinspectiondate = Cranes.getNextinspectiondate();
                    // read Cranes.ownership
                    cranesOwnership = Cranes.getOwnership();
                    // read Cranes.platenumber
                    cranesPlatenumber = Cranes.getPlatenumber();
                    // read Cranes.inspectionunit
                    cranesInspectionunit = Cranes.getInspectionunit();
                    // read Cranes.loadcapacity
                    cranesLoadcapacity = Cranes.getLoadcapacity();
                }
        }
        // The same mask guards these writes, so the reads above and the writes here always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, cranesDevicecode);
            TextViewBindingAdapter.setText(this.secondText, cranesInspectionunit);
            TextViewBindingAdapter.setText(this.thirdText, cranesLicenseno);
            TextViewBindingAdapter.setText(this.fourthText, cranesLoadcapacity);
            TextViewBindingAdapter.setText(this.fifthText, cranesNextinspectiondate);
            TextViewBindingAdapter.setText(this.sixthText, cranesOwnership);
            TextViewBindingAdapter.setText(this.seventhText, cranesPlatenumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose pass has not run
            // yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
