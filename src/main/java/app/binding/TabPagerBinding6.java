/*
 * Binds a TabPagerViewModel to a ViewPager screen with an included title bar: the pager gets the
 * adapter held in the view model's listViewModel field and its pageChangeListener, and the title
 * bar gets the view model and a fixed title. setPagerViewModel() and changes of the observed
 * listViewModel field set dirty bits under the object lock; executeBindings() copies and clears
 * them, updates only the affected views, then runs the title bar's own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabFragmentPagerAdapter;
import app.viewmodel.TabPagerViewModel;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.viewpager.ViewAdapter;

public class TabPagerBinding6 extends TabPagerBinding5 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout at slot 0 includes title_back at slot 2 as a TitleBarBinding2; tablayout has no
    // expression and is mapped to slot 3 so the constructor can hand it to the superclass.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"title_back"}, new int[] {2}, new int[] {R.layout.title_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tablayout, 3);
  }

  @NonNull
  public final TitleBarBinding2 includedTitle;
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Starts with every bit set. Bits are 0x1 listViewModel content, 0x2 view model and 0x4 the full
   * rebind set by invalidateAll().
   */
  public long dirtyFlags = -1L;

  public TabPagerBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TabPagerBinding6(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // One local field: listViewModel, registered as local id 0 in executeBindings().
    super(bindingComponent, root, 1, (ViewPager) bindings[1], (TabLayout) bindings[3]);
    this.pager.setTag(null);
    this.includedTitle = (TitleBarBinding2) bindings[2];
    // Registers the included binding as contained, so its rebind requests go through this binding.
    setContainedBinding(this.includedTitle);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setPagerViewModel(@Nullable TabPagerViewModel PagerViewModel) {
    this.mVm = PagerViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    switch (variableId) {
      case 78: {
        setPagerViewModel((TabPagerViewModel) variable);
        variableSet = true;
        break;
      }
    }
    return variableSet;
  }

  public final boolean onChangePagerField(ObservableField<TabFragmentPagerAdapter> PagerField,
      int fieldId) {
    switch (fieldId) {
      // ObservableField.set() notifies with field id 0, so a new adapter marks 0x1; returning true
      // tells the framework a rebind is needed.
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangePagerField((ObservableField<TabFragmentPagerAdapter>) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final TabPagerViewModel vm = this.mVm;
    ViewPager.OnPageChangeListener pageChangeListener = null;
    TabFragmentPagerAdapter ListViewModel = null;
    TabPagerViewModel pagerViewModel = null;
    ObservableField<TabFragmentPagerAdapter> ListField = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        pageChangeListener = null != vm ? vm.pageChangeListener : null;
        pagerViewModel = vm;
      }
      // The listViewModel field is re-read and re-registered on any bit, so updateRegistration(0,
      // ...) moves the listener when the view model changes; e.g. a new adapter alone gives flags
      // 0x1, which re-sets the pager adapter but skips the page listener and title bar.
      ListField = null != vm ? vm.listViewModel : null;
      updateRegistration(0, ListField);
      ListViewModel = null != ListField ? ListField.get() : null;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ViewAdapter.setAdapter(this.pager, ListViewModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewAdapter.setPageChangeListener(this.pager, pageChangeListener);
      this.includedTitle.setViewModel(pagerViewModel);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The fixed title is set only on a full rebind, since nothing else changes it.
      this.includedTitle.setTitle("基建施工风险");
    }
    // Runs the title bar's pending bindings now, after its view model and title were set above.
    ViewDataBinding.executeBindingsOn(this.includedTitle);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title bar also counts.
    if (includedTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces any pending bits with 0x4, which still passes every mask in executeBindings();
        // the title bar is invalidated as well.
        dirtyFlags = 0x4L;
    }
    includedTitle.invalidateAll();
    requestRebind();
  }
}
