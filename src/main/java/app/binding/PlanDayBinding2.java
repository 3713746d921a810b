/*
 * Binds a PlanDayViewModel3, kept in the inherited gridViewModel field, to a plan-day screen with
 * an included toolbar, two text views, a RecyclerView shown as a three-column grid and a clickable
 * bottom bar. Five observable fields of the view model occupy registration slots 0 to 4, and a
 * change in any of them sets one bit of mDirtyFlags. setViewModel sets bit 32 and invalidateAll
 * sets bit 64. executeBindings takes and clears the bits under the lock, reads only the fields
 * whose masks match, writes them to the views and the toolbar binding, and then flushes the
 * toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.PlatformAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanDayViewModel3;

public class PlanDayBinding2 extends RecyclerRelativeBinding implements ClickDispatcher.ClickCallback {
  /**
   * Seven slots: 0 to 4 are tagged views, 5 is the included toolbar binding and 6 is the view
   * found by id.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
  public static final SparseIntArray VIEWS_BY_ID;

  public final LinearLayout rootLayout;
  public final ToolbarBinding2 titleBackMore;
  public final TextView nameView;
  public final TextView summaryView ;

  public final View.OnClickListener mCallback ;

  // bits 0-4: observed fields, bit 5: view model, bit 6: one-time bindings
  public long mDirtyFlags = -1L;

  static {
      INCLUDES.setIncludes(0, new String[]{"title_back_more"}, new int[]{5}, new int[]{R.layout.title_back_more});
      VIEWS_BY_ID = new SparseIntArray();
      // R.id.ll_name is resolved by id rather than by tag and lands in slot 6. That is why the
      // constructor hands bindings[6] to the superclass and clears no tag for it.
      VIEWS_BY_ID.put(R.id.ll_name, 6);
  }

  public PlanDayBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_BY_ID));
  }

  public PlanDayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable slots. Slots 6, 4 and 3 go to the superclass, which holds the
    // recycler and bottomBar fields used below.
    super(bindingComponent, root, 5, (LinearLayout)bindings[6], (RecyclerView)bindings[4], (RelativeLayout)bindings[3]);
    this.titleBackMore = ((ToolbarBinding2)bindings[5]);
    // Ties the toolbar binding to this one so it is invalidated and rebound together with it.
    this.setContainedBinding(this.titleBackMore);
    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.nameView = ((TextView)bindings[1]);
    this.nameView.setTag(null);
    this.summaryView = ((TextView)bindings[2]);
    this.summaryView.setTag(null);
    this.recycler.setTag(null);
    this.bottomBar.setTag(null);
    this.setRootTag(root);
    // Attached to bottomBar in the one-time block of executeBindings.
    this.mCallback = (View.OnClickListener)(new ClickDispatcher((ClickDispatcher.ClickCallback)this, 1));
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this){
      // Bit 64 is part of every mask below (127, 97, 96, 98, 100, 104 and 112), so this bit alone
      // makes the next pass rewrite every view.
      this.mDirtyFlags = 64L;
    }

    this.titleBackMore.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this){
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // A dirty toolbar alone also counts as pending work.
    return this.titleBackMore.hasPendingBindings();
  }


  @Override
  public boolean setVariable(int fieldId, Object variable) {
    boolean handled;
    // 78 is the only variable id accepted; any other id returns false and leaves the binding
    // unchanged.
    if (78 == fieldId) {
      this.setViewModel((PlanDayViewModel3)variable);

      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  @Override
  public final void onItemClick(int position, View view) {
    // A null view model makes the click a no-op; position is ignored.
    PlanDayViewModel3 gridViewModel = this.gridViewModel;
    boolean viewModel = (null != gridViewModel );
    if (viewModel) {
        gridViewModel.onClick(view);
      }
  }

  public final boolean onChangeDayList(ObservableField<PlatformAdapter> observer, int fieldId) {
    // fieldId 0 is what ObservableField reports when its value is replaced; any other id leaves
    // the flags alone and returns false.
    if (fieldId == 0) {
      synchronized(this){
        this.mDirtyFlags |= 1L;

        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeSummary(ObservableField<String> observer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this){
        this.mDirtyFlags |= 2L;

        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeSubtitle(ObservableField<String> observer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this){
        this.mDirtyFlags |= 4L;

        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeName(ObservableField<String> observer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this){
        this.mDirtyFlags |= 8L;

        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangePlanDay(ObservableField<PlanDay> observer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this){
        this.mDirtyFlags |= 16L;

        return true;
      }
    } else {
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observer, int fieldId) {
    // Slots follow the updateRegistration calls in executeBindings: 0 platformAdapter, 1 title, 2
    // eventType, 3 addressText, 4 planDay. Each handler sets bit 1 << slot.
    switch(localFieldId){
      case 0:
        return this.onChangeDayList((ObservableField)observer,fieldId);
      case 1:
        return this.onChangeSummary((ObservableField)observer,fieldId);
      case 2:
        return this.onChangeSubtitle((ObservableField)observer,fieldId);
      case 3:
        return this.onChangeName((ObservableField)observer,fieldId);
      case 4:
        return this.onChangePlanDay((ObservableField)observer,fieldId);
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and reset under the lock, so a change that arrives during this pass is kept for the
    // next one.
    synchronized(this){
      dirtyFlags = this.mDirtyFlags;

      this.mDirtyFlags = 0L;
    }

    PlanDayViewModel3 viewModel = this.gridViewModel;
    String planDayName = null;
    PlatformAdapter adapter;
    PlanDayViewModel3 titleViewModel;
    String headerTitle;
    String eventTypeText;
    String addressText;

    // Each part's mask is its own field bit plus 32 and 64; for eventType that is 4 + 32 + 64 =
    // 100. If only addressText changed, the flags are 8, only masks 127 and 104 match, and just
    // summaryView is rewritten.
    if ( (dirtyFlags & 127L) != 0L){
        if ( (dirtyFlags & 97L) != 0L){
            ObservableField<PlatformAdapter> adapterField = null;
            if (viewModel != null) {
                adapterField = viewModel.platformAdapter;
              }

            // Moves the slot-0 listener onto the current view model's platformAdapter field, or
            // drops it when there is no view model.
            this.updateRegistration(0, adapterField);
            if (adapterField != null) {
                adapter = adapterField.get();
              } else {
                adapter = null;
              }
          } else {
            adapter = null;
          }

        // 96 holds only the view-model and one-time bits, so the toolbar receives this same view
        // model only after a swap or a full invalidate.
        if ( (dirtyFlags & 96L) != 0L && viewModel != null) {
            titleViewModel = viewModel;
          } else {
            titleViewModel = null;
          }

        if ( (dirtyFlags & 98L) != 0L){
            ObservableField<String> headerContent = null;
            if (viewModel != null) {
                headerContent = viewModel.title;
              }

            this.updateRegistration(1, headerContent);
            if (headerContent != null) {
                headerTitle = headerContent.get();
              } else {
                headerTitle = null;
              }
          } else {
            headerTitle = null;
          }

        if ( (dirtyFlags & 100L) != 0L){
            ObservableField<String> eventTypeField = null;
            if (viewModel != null) {
                eventTypeField = viewModel.eventType;
              }

            this.updateRegistration(2, eventTypeField);
            if (eventTypeField != null) {
                eventTypeText = eventTypeField.get();
              } else {
                eventTypeText = null;
              }
          } else {
            eventTypeText = null;
          }

        if ( (dirtyFlags & 104L) != 0L){
            ObservableField<String> addressField = null;
            if (viewModel != null) {
                addressField = viewModel.addressText;
              }

            this.updateRegistration(3, addressField);
            if (addressField != null) {
                addressText = addressField.get();
              } else {
                addressText = null;
              }
          } else {
            addressText = null;
          }

        if ( (dirtyFlags & 112L) != 0L){
            ObservableField<PlanDay> planDayField = null;
            if (viewModel != null) {
                planDayField = viewModel.planDay;
              }

            this.updateRegistration(4, planDayField);
            // A missing field or a null PlanDay leaves planDayName null, and nameView is then
            // given null text.
            PlanDay day = null;
            if (planDayField != null) {
                day = planDayField.get();
              }
            if (day != null) {
                planDayName = day.getName();
              }
          }
      } else {
        planDayName = null;
        adapter = null;
        titleViewModel = null;
        headerTitle = null;
        eventTypeText = null;
        addressText = null;
      }

    if ( (dirtyFlags & 96L) != 0L) {
        this.titleBackMore.setViewModel(titleViewModel);
    }

    // The toolbar title comes from the eventType field, and its subtitle comes from the view
    // model's title field.
    if ( (dirtyFlags & 100L) != 0L) {
        this.titleBackMore.setTitle(eventTypeText);
    }

    if ( (dirtyFlags & 98L) != 0L) {
        this.titleBackMore.setSubtitle(headerTitle);
    }

    if ( (dirtyFlags & 112L) != 0L) {
        TextViewBindingAdapter.setText(this.nameView, planDayName);
    }

    if ( (dirtyFlags & 104L) != 0L){
        TextViewBindingAdapter.setText(this.summaryView ,addressText);
      }

    if ( (dirtyFlags & 97L) != 0L){
        // The adapter is re-applied whenever platformAdapter holds a new instance, not only when
        // the view model changes.
        ViewAdapter.setAdapter(this.recycler ,adapter);
      }

    if ( (dirtyFlags & 64L) != 0L){
        // One-time setup: a three-column grid layout manager and the bottom-bar click listener.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        this.bottomBar.setOnClickListener(this.mCallback );
      }

    // Runs the bindings that the calls above queued on the toolbar.
    ViewDataBinding.executeBindingsOn(this.titleBackMore);
  }

  public void setViewModel(PlanDayViewModel3 viewModel) {
    this.gridViewModel = viewModel;

    synchronized(this){
      this.mDirtyFlags |= 32L;
    }

    // Notifies this binding's property callbacks with id 78 before scheduling the rebind.
    this.notifyPropertyChanged(78);
    super.requestRebind();
  }
}
