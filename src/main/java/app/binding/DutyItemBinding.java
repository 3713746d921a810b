/*
 * Binds a DutyList item: its description, the reflect text of its PersonSafetyOutlineContent, a
 * user list string, and two labels whose visibility depends on typeZg, plus a RecyclerView fed by
 * a PhotoSelectAdapter in a three-column grid. setDutyList and setItem set bits 0x1 and 0x2 under
 * the lock and request a rebind, while invalidateAll sets 0x4 for the first bind. executeBindings
 * snapshots and clears the bits, recomputes all text and visibility when 0x1 or 0x4 is set,
 * replaces the adapter when 0x2 or 0x4 is set, and installs the layout manager on the first bind
 * only.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoSelectAdapter;
import app.util.NameJoiner;

import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class DutyItemBinding extends DutyListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id, so every slot of the bindings array comes from the layout's
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1;

  public final RelativeLayout layoutRoot;

  public final TextView tvDes;

  public final TextView tvReflect;

  public final TextView tvTypeZg;

  public final TextView tvDutyUsers;

  public final TextView tvDutyUserNames;

  public DutyItemBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 is the root, 1 to 5 the text views and 6 the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DutyItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6 is handed to the base class and read back below through the inherited recyclerView
    // field.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[6]
        );
    this.layoutRoot = (RelativeLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvDes = (TextView) bindings[1];
    this.tvDes.setTag(null);
    this.tvReflect = (TextView) bindings[2];
    this.tvReflect.setTag(null);
    this.tvTypeZg = (TextView) bindings[3];
    this.tvTypeZg.setTag(null);
    this.tvDutyUsers = (TextView) bindings[4];
    this.tvDutyUsers.setTag(null);
    this.tvDutyUserNames = (TextView) bindings[5];
    this.tvDutyUserNames.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id other than 53 and 12, the ids setDutyList and setItem report, returns false and sets
    // nothing.
    boolean variableSet = true;
      if (53 == variableId) {
          setDutyList((DutyList) variable);
      }
      else if (12 == variableId) {
          setItem((PhotoSelectAdapter) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDutyList(DutyList DutyList) {
    this.mDutyList = DutyList;
    // The lock keeps this bit update atomic with the read-and-clear in executeBindings.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setItem(PhotoSelectAdapter Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together lets setters called during this pass schedule a new
    // pass instead of being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    DutyList DutyList = mDutyList;
    String DutyListDes = null;
    int DutyListTypeZgGET1Boolean12VISIBLEInt0GONE = 0;
    String DutyListDutyUserIds = null;
    PersonSafetyOutlineContent DutyListPersonSafetyOutlineContent = null;
    Integer DutyListTypeZg = null;
    PhotoSelectAdapter Item = mItem;
    String UtilsJoinUserNamesDutyListDutyUserIds = null;
    int DutyListTypeZgGET1Boolean12VISIBLEInt0GONE1 = 0;
    String DutyListPersonSafetyOutlineContentReflect = null;

    // 0x5 is the dutyList bit 0x1 plus the first-bind bit 0x4; all text and visibility values are
    // recomputed together, so a change of adapter alone (0x2) leaves them untouched.
    if ((dirtyFlags & 0x5L) != 0) {



            // With a null DutyList every read stays null, so NameJoiner.normalizeCommaList
            // receives null and the reflect text stays null.
            if (DutyList != null) {
                // read DutyList.des
                DutyListDes = DutyList.getDes();
                // read DutyList.dutyUserIds
                DutyListDutyUserIds = DutyList.getDutyUserIds();
                // read DutyList.typeZg
                DutyListTypeZg = DutyList.getTypeZg();
                // read DutyList.PersonSafetyOutlineContent
                DutyListPersonSafetyOutlineContent = DutyList.getPersonSafetyOutlineContent();
            }


            // read NameJoiner.normalizeCommaList(DutyList.dutyUserIds)
            UtilsJoinUserNamesDutyListDutyUserIds = NameJoiner.normalizeCommaList(DutyListDutyUserIds);
            // read DutyList.typeZg == 1
            boolean DutyListTypeZg1 = ViewDataBinding.safeUnbox(DutyListTypeZg) == 1;
            // read DutyList.typeZg == 0
            boolean DutyListTypeZg0 = ViewDataBinding.safeUnbox(DutyListTypeZg) == 0;
        if((dirtyFlags & 0x5L) != 0) {
            if(DutyListTypeZg1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(DutyListTypeZg0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read DutyList.typeZg == 0 ? View.VISIBLE : View.GONE
        DutyListTypeZgGET1Boolean12VISIBLEInt0GONE = (DutyListTypeZg0) ? (View.VISIBLE) : (View.GONE);
        // read DutyList.typeZg == 1 ? View.VISIBLE : View.GONE
        DutyListTypeZgGET1Boolean12VISIBLEInt0GONE1 = (DutyListTypeZg1) ? (View.VISIBLE) : (View.GONE);
            // A DutyList without PersonSafetyOutlineContent leaves tvReflect with null text.
            if (DutyListPersonSafetyOutlineContent != null) {
                // read DutyList.PersonSafetyOutlineContent.reflect
                DutyListPersonSafetyOutlineContentReflect = DutyListPersonSafetyOutlineContent.getReflect();
            }
    }

        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText receives the values computed above, any of which may
            // be null.
            TextViewBindingAdapter.setText(this.tvDes, DutyListDes);
            TextViewBindingAdapter.setText(this.tvReflect, DutyListPersonSafetyOutlineContentReflect);
            // tvTypeZg shows only when typeZg is 0 and tvDutyUsers only when it is 1; safeUnbox
            // turns a null typeZg into 0, so null shows tvTypeZg, and a typeZg of 2 hides both.
            this.tvTypeZg.setVisibility(DutyListTypeZgGET1Boolean12VISIBLEInt0GONE);
            this.tvDutyUsers.setVisibility(DutyListTypeZgGET1Boolean12VISIBLEInt0GONE1);
            // tvDutyUserNames shows what NameJoiner.normalizeCommaList returned for the raw
            // dutyUserIds string.
            TextViewBindingAdapter.setText(this.tvDutyUserNames, UtilsJoinUserNamesDutyListDutyUserIds);
        }
        // 0x6 is the item bit 0x2 plus the first-bind bit 0x4, so a new PhotoSelectAdapter is set
        // without recomputing the text fields.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.setAdapter(this.recyclerView, Item);
        }
        // The three-span grid layout manager is installed on the first bind only, since no setter
        // sets bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so the first bind runs every branch that tests 0x4.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
