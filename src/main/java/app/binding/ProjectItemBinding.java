/*
 * Binds one project card to its views. setProject and setModel store their values and request a
 * rebind. executeBindings then copies the project's strings into the card's text views and shows
 * or hides four detail rows, depending on whether the string chosen for each row is empty. Clicks
 * on the card go through one ClickDispatcher to onItemClick, which passes the current project to
 * the stored ProjectListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ProjectListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import com.fendalio.gkpttj.entity.Project;

public class ProjectItemBinding extends ProjectBinding implements ClickDispatcher.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
   * replaces the value with 0x4.
   */
  public long dirtyFlags = -1L;
  public final CardView cardView;
  public final TextView nameText;
  public final TextView addressText;
  public final TextView typeText;
  public final TextView codeText;
  public final TextView ddText;
  public final LinearLayout ddLayout;
  public final TextView contactText;
  public final LinearLayout contactLayout;
  public final TextView deptText;
  public final LinearLayout deptLayout;
  public final TextView addressDetail;
  public final LinearLayout addressLayout;
  public final View.OnClickListener clickListener;

  static {
    // Maps the state label's view id to slot 15 of the 16-slot bindings array, which the
    // constructor hands to the parent binding first.
    sViewsWithIds.put(com.fendalio.gkpttj.R.id.tv_lab_pro_state, 15);
  }

  public ProjectItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ProjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 15, 2 and 1 go to the parent binding; a local field count of 0 means nothing is
    // observed, matching onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (TextView) bindings[15]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.nameText = (TextView) bindings[10];
    this.nameText.setTag(null);
    this.addressText = (TextView) bindings[11];
    this.addressText.setTag(null);
    this.typeText = (TextView) bindings[12];
    this.typeText.setTag(null);
    this.codeText = (TextView) bindings[13];
    this.codeText.setTag(null);
    this.ddText = (TextView) bindings[14];
    this.ddText.setTag(null);
    this.ddLayout = (LinearLayout) bindings[3];
    this.ddLayout.setTag(null);
    this.contactText = (TextView) bindings[4];
    this.contactText.setTag(null);
    this.contactLayout = (LinearLayout) bindings[5];
    this.contactLayout.setTag(null);
    this.deptText = (TextView) bindings[6];
    this.deptText.setTag(null);
    this.deptLayout = (LinearLayout) bindings[7];
    this.deptLayout.setTag(null);
    this.addressDetail = (TextView) bindings[8];
    this.addressDetail.setTag(null);
    this.addressLayout = (LinearLayout) bindings[9];
    this.addressLayout.setTag(null);
    this.stateView.setTag(null);
    this.dateView.setTag(null);
    setRootTag(root);
    // Index 1 comes back to onItemClick, which ignores it because this is the only dispatcher.
    clickListener = new ClickDispatcher(this, 1);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts ids 60 and 61 only; other ids return false, and a value of the wrong type fails its
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (60 == variableId) {
      setModel((ProjectListener) variable);
    }
    else if (61 == variableId) {
      setProject((Project) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(ProjectListener Model) {
    this.model = Model;
    synchronized(this) {
      // No view depends on model, so bit 0x1 only starts a pass; onItemClick reads model when a
      // click happens.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setProject(Project Project) {
    this.project = Project;
    synchronized(this) {
      // Bit 0x2 joins the initial bit 0x4 in mask 0x6, so a new project rewrites every text and
      // row visibility but does not reattach the click listener.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Pending bits are taken and cleared under the lock, so a setter that runs during this pass
      // is kept for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProjectListener Model = this.model;
    com.fendalio.gkpttj.entity.Project Project = this.project;

    String ProjectContent = null;
    String ProjectSgdw = null;
    String StateText = null;
    String ProjectXmdd = null;
    String ProjectXmCode = null;
    String ProjectGclx = null;
    String ProjectContactCode = null;
    String ProjectName = null;
    String ProjectContractDept = null;
    String ProjectAddress = null;

    int DdLayoutAndroidVisibilityGone = 0;
    int ContactLayoutAndroidVisibilityGone = 0;
    int DeptLayoutAndroidVisibilityGone = 0;
    int AddressLayoutAndroidVisibilityGone = 0;

    if ((dirtyFlags & 0x6L) != 0) {
            // With a null project every getter is skipped, so all texts except the state label
            // become null and all four rows are hidden.
            if (Project != null) {
                ProjectContent = Project.getContent();
                ProjectXmCode = Project.getXmCode();
                ProjectXmdd = Project.getXmdd();
                ProjectName = Project.getName();
                ProjectSgdw = Project.getSgdw();
                ProjectContractDept = Project.getContractDept();
                ProjectAddress = Project.getAddress();
                ProjectContactCode = Project.getContactCode();
                ProjectGclx = Project.getGclx();
            }
        // The state label is computed from the whole project, and the call is made even when the
        // project is null.
        StateText = DictLabels.projectLabel(Project);
        // A null string counts as length 0. For example, content that is null or "" gives length
        // 0, the test 0 < 1 is true and its row becomes GONE, while "A" gives length 1 and the row
        // stays VISIBLE.
        int ProjectContentLength = ProjectContent != null ? ProjectContent.length() : 0;
        int ProjectContractDeptLength = ProjectContractDept != null ? ProjectContractDept.length() : 0;
        int ProjectAddressLength = ProjectAddress != null ? ProjectAddress.length() : 0;
        int ProjectContactCodeLength = ProjectContactCode != null ? ProjectContactCode.length() : 0;
        // an empty value hides its row
        boolean ProjectContentLengthLength1 = (ProjectContentLength) < (1);
        boolean ProjectContractDeptLengthLength1 = (ProjectContractDeptLength) < (1);
        boolean ProjectAddressLengthLength1 = (ProjectAddressLength) < (1);
        boolean ProjectContactCodeLengthLength1 = (ProjectContactCodeLength) < (1);

        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags = ProjectContentLengthLength1 ? dirtyFlags | (0x100L) : dirtyFlags | (0x80L);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags = ProjectContractDeptLengthLength1 ? dirtyFlags | (0x40L) : dirtyFlags | (0x20L);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags = ProjectAddressLengthLength1 ? dirtyFlags | (0x10L) : dirtyFlags | (0x8L);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags = ProjectContactCodeLengthLength1 ? dirtyFlags | (0x400L) : dirtyFlags | (0x200L);
        }

        ContactLayoutAndroidVisibilityGone = (ProjectContractDeptLengthLength1) ? (View.GONE) : (View.VISIBLE);
        DeptLayoutAndroidVisibilityGone = (ProjectAddressLengthLength1) ? (View.GONE) : (View.VISIBLE);
        AddressLayoutAndroidVisibilityGone = (ProjectContentLengthLength1) ? (View.GONE) : (View.VISIBLE);
        DdLayoutAndroidVisibilityGone = (ProjectContactCodeLengthLength1) ? (View.GONE) : (View.VISIBLE);
    }

    if ((dirtyFlags & 0x4L) != 0) {
      // The listener is attached only on the initial pass (bit 0x4) because the dispatcher itself
      // never changes.
      this.cardView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.addressLayout.setVisibility(AddressLayoutAndroidVisibilityGone);
        this.contactLayout.setVisibility(ContactLayoutAndroidVisibilityGone);
        this.ddLayout.setVisibility(DdLayoutAndroidVisibilityGone);
        this.deptLayout.setVisibility(DeptLayoutAndroidVisibilityGone);
      TextViewBindingAdapter.setText(this.addressDetail, ProjectAddress);
      TextViewBindingAdapter.setText(this.addressText, ProjectXmCode);
      TextViewBindingAdapter.setText(this.codeText, ProjectSgdw);
      TextViewBindingAdapter.setText(this.contactText, ProjectContactCode);
      TextViewBindingAdapter.setText(this.dateView, ProjectName);
      TextViewBindingAdapter.setText(this.ddText, ProjectXmdd);
      TextViewBindingAdapter.setText(this.nameText, ProjectContent);
      TextViewBindingAdapter.setText(this.deptText, ProjectContractDept);
      TextViewBindingAdapter.setText(this.stateView, StateText);
      TextViewBindingAdapter.setText(this.typeText, ProjectGclx);
    }
  }
  @Override
  public final void onItemClick(int index, View view) {
    com.fendalio.gkpttj.entity.Project Project = project;
    ProjectListener Model = model;

    // Model != null
    boolean modelJavaLangObjectNull = false;

    modelJavaLangObjectNull = (Model) != (null);
    // Project and model are read when the click happens; with no model the click is ignored, and a
    // null project is passed on unchanged.
    if (modelJavaLangObjectNull) {
      Model.onProjectSelected(Project);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is in both masks tested in executeBindings (0x6 and 0x4), so this one bit redoes
        // every update.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
