/*
 * Shows a Project's details by mapping forty view slots from the inflated layout, setting fixed
 * titles, and copying the fields of the Project held in the presenter's projectField into text
 * views and twelve included key/value rows. A dirty-bit word decides how much work each
 * executeBindings pass does: bit 0x1 means the title bar changed, 0x2 the observed project field,
 * 0x4 a new presenter and 0x8 a full invalidation. setPresenter and the field-change callbacks set
 * bits and ask for a rebind. executeBindings takes and clears the bits, re-registers the project
 * field, recomputes texts and visibilities, then runs every included binding. Clicks coming
 * through the dispatcher are forwarded to whatever presenter is current.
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

import app.ui.listener.ClickDispatcher;
import app.viewmodel.ProjectDetailViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.Project;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

/**
 * 项目详情
 */
public class ProjectDetailBinding extends AbstractRelativeTitleBinding implements ClickDispatcher.ClickCallback{

    /**
     * Forty slots cover every mapped view: view index 1 hosts twelve item_key_value_medium rows in
     * slots 28 to 39, and the root at index 0 hosts the title_back layout in slot 27. The
     * constructor casts exactly these slot numbers, so an index changed here must also be changed
     * there.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(40);
    static {
        // The three arrays run in parallel, so the twelve layout names, the slots 28 to 39 and the
        // twelve layout ids must stay the same length and in the same order.
        INCLUDES.setIncludes(1,
            new String[]{"item_key_value_medium", "item_key_value_medium", "item_key_value_medium", "item_key_value_medium", "item_key_value_medium", "item_key_value_medium", "item_key_value_medium", "item_key_value_medium", "item_key_value_medium", "item_key_value_medium", "item_key_value_medium", "item_key_value_medium"},
            new int[]{28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39},
            new int[]{R.layout.item_key_value_medium, R.layout.item_key_value_medium, R.layout.item_key_value_medium, R.layout.item_key_value_medium, R.layout.item_key_value_medium, R.layout.item_key_value_medium, R.layout.item_key_value_medium, R.layout.item_key_value_medium, R.layout.item_key_value_medium, R.layout.item_key_value_medium, R.layout.item_key_value_medium, R.layout.item_key_value_medium});
        INCLUDES.setIncludes(0,
            new String[]{"title_back"},
            new int[]{27},
            new int[]{R.layout.title_back});
    }

    /**
     * Null means mapBindings looks up no extra views by plain id, so every slot is filled from
     * layout tags or from the includes.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Slot 0, the root of the inflated layout; its tag is cleared in the constructor like the
     * others.
     */
    public final android.widget.RelativeLayout rootLayout;

    /**
     * The EditableTextBinding fields are the twelve included rows in slots 28 to 39; each gets a
     * fixed title in applyTitles and its content in executeBindings.
     */
    public final EditableTextBinding actualStartItem;
    public final EditableTextBinding addressItem;
    /**
     * Each LinearLayout ending in Block wraps the TextView declared after it and is set to GONE
     * when that text is null or empty.
     */
    public final LinearLayout addressBlock;
    public final TextView addressText;
    public final LinearLayout agreementBlock;
    public final TextView agreementText;
    public final EditableTextBinding buildManagerItem;
    public final LinearLayout basicInfoBlock;
    public final EditableTextBinding codeItem;
    public final LinearLayout contactCodeBlock;
    public final TextView contactCodeText;
    public final LinearLayout contractDeptBlock;
    public final TextView contractDeptText;
    public final LinearLayout contractDeptManagerBlock;
    public final TextView contractDeptManagerText;
    public final LinearLayout contentBlock;
    public final TextView contentText;
    public final EditableTextBinding constructionItem;
    public final LinearLayout manageDeptBlock;
    public final TextView manageDeptText;
    public final LinearLayout nameBlock;
    public final TextView nameText;
    public final LinearLayout projectNameBlock;
    public final TextView projectNameText;
    public final LinearLayout pubDeptBlock;
    public final TextView pubDeptText;
    public final LinearLayout pubDeptManagerBlock;
    public final TextView pubDeptManagerText;
    public final EditableTextBinding plannedEndItem;
    public final LinearLayout projectTypeBlock;
    public final TextView projectTypeText;
    public final EditableTextBinding provinceCodeItem;
    public final EditableTextBinding siteLocationItem;
    public final EditableTextBinding supervisorItem;
    public final EditableTextBinding typeItem;
    public final EditableTextBinding voltageItem;
    public final EditableTextBinding sectionItem;
    // handler
    public final View.OnClickListener clickHandler;

    /**
     * Pending-work bits: 0x1 title bar changed, 0x2 project field changed, 0x4 presenter replaced,
     * 0x8 full invalidation. The starting value -1 is overwritten with 0x8 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Inflation path: mapBindings walks rootView and fills a 40-slot array using INCLUDES; the
     * second constructor then unpacks that array.
     */
    public ProjectDetailBinding(
        DataBindingComponent bindingComponent,
        View rootView) {
        this(bindingComponent, rootView,
            ViewDataBinding.mapBindings(bindingComponent, rootView, 40, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProjectDetailBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // Slot 27, the included title_back binding, and slot 26 go to the superclass constructor;
        // titleBack, sectionLayout and sectionViewModel used below are inherited from there.
        super(bindingComponent, root, 2, (TitleBarBinding2) bindings[27], (android.widget.RelativeLayout) bindings[26]);

        // Each view is cast from its fixed slot; a slot holding a different view type fails here
        // with a ClassCastException.
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing a tag after mapping removes the binding marker the view carried in the layout.
        rootLayout.setTag(null);
        basicInfoBlock = (LinearLayout) bindings[1];
        basicInfoBlock.setTag(null);
        nameBlock = (LinearLayout) bindings[10];
        nameBlock.setTag(null);
        nameText = (TextView) bindings[11];
        nameText.setTag(null);
        codeItem = (EditableTextBinding) bindings[28];
        // setContainedBinding makes this binding the container of the row, so rebind requests from
        // the row go through this binding.
        setContainedBinding(codeItem);
        addressItem = (EditableTextBinding) bindings[29];
        setContainedBinding(addressItem);
        typeItem = (EditableTextBinding) bindings[30];
        setContainedBinding(typeItem);
        provinceCodeItem = (EditableTextBinding) bindings[31];
        setContainedBinding(provinceCodeItem);
        buildManagerItem = (EditableTextBinding) bindings[32];
        setContainedBinding(buildManagerItem);
        supervisorItem = (EditableTextBinding) bindings[33];
        setContainedBinding(supervisorItem);
        constructionItem = (EditableTextBinding) bindings[34];
        setContainedBinding(constructionItem);
        voltageItem = (EditableTextBinding) bindings[35];
        setContainedBinding(voltageItem);
        sectionItem = (EditableTextBinding) bindings[36];
        setContainedBinding(sectionItem);
        actualStartItem = (EditableTextBinding) bindings[37];
        setContainedBinding(actualStartItem);
        pubDeptBlock = (LinearLayout) bindings[12];
        pubDeptBlock.setTag(null);
        plannedEndItem = (EditableTextBinding) bindings[38];
        setContainedBinding(plannedEndItem);
        siteLocationItem = (EditableTextBinding) bindings[39];
        setContainedBinding(siteLocationItem);
        pubDeptText = (TextView) bindings[13];
        pubDeptText.setTag(null);
        pubDeptManagerBlock = (LinearLayout) bindings[14];
        pubDeptManagerBlock.setTag(null);
        pubDeptManagerText = (TextView) bindings[15];
        pubDeptManagerText.setTag(null);
        contractDeptBlock = (LinearLayout) bindings[16];
        contractDeptBlock.setTag(null);
        contractDeptText = (TextView) bindings[17];
        contractDeptText.setTag(null);
        contractDeptManagerBlock = (LinearLayout) bindings[18];
        contractDeptManagerBlock.setTag(null);
        contractDeptManagerText = (TextView) bindings[19];
        contractDeptManagerText.setTag(null);
        projectNameBlock = (LinearLayout) bindings[2];
        projectNameBlock.setTag(null);
        addressBlock = (LinearLayout) bindings[20];
        addressBlock.setTag(null);
        addressText = (TextView) bindings[21];
        addressText.setTag(null);
        contentBlock = (LinearLayout) bindings[22];
        contentBlock.setTag(null);
        contentText = (TextView) bindings[23];
        contentText.setTag(null);
        agreementBlock = (LinearLayout) bindings[24];
        agreementBlock.setTag(null);
        agreementText = (TextView) bindings[25];
        agreementText.setTag(null);
        projectNameText = (TextView) bindings[3];
        projectNameText.setTag(null);
        contactCodeBlock = (LinearLayout) bindings[4];
        contactCodeBlock.setTag(null);
        contactCodeText = (TextView) bindings[5];
        contactCodeText.setTag(null);
        projectTypeBlock = (LinearLayout) bindings[6];
        projectTypeBlock.setTag(null);
        projectTypeText = (TextView) bindings[7];
        projectTypeText.setTag(null);
        manageDeptBlock = (LinearLayout) bindings[8];
        manageDeptBlock.setTag(null);
        manageDeptText = (TextView) bindings[9];
        manageDeptText.setTag(null);
        // sectionLayout is not assigned here because the superclass already holds it; only its tag
        // is cleared.
        sectionLayout.setTag(null);

        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);

        // The dispatcher gets this binding as its callback along with the id 0x01; onItemClick
        // ignores the type it receives, so that id does not change the routing.
        this.clickHandler = new ClickDispatcher(this, 0x01);

        // Sets bit 0x8 and schedules the first pass, which applies the titles and the click
        // listener.
        invalidateAll();

    }

    @Override
    public final void onItemClick(int type, View view){
        ProjectDetailViewModel presenter = sectionViewModel;
        // null, 禁止控件点击
        if(presenter != null) {
            // 转发调度
            presenter.onClick(view);
        }
    }

    /**
     * Stores the presenter, sets bit 0x4 under the same lock that executeBindings uses, notifies
     * observers with id 78 (the id setVariable accepts) and schedules a rebind. The next pass
     * re-points observation to this presenter's projectField and hands the presenter to titleBack.
     */
    public void setPresenter(ProjectDetailViewModel presenter) {

        this.sectionViewModel = presenter;

        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(78);

        super.requestRebind();


    }

    @Override
    public boolean setVariable(
        int variableId,
        Object variable) {

        boolean variableSet = false;

        if (78 == variableId) {

            setPresenter((ProjectDetailViewModel) variable);

            variableSet = true;

        }

        return variableSet;

    }

    /**
     * Only field id 0 sets bit 0x2 and asks for a rebind; any other id returns false and leaves
     * the flags as they are. Bit 0x2 falls inside mask 0xE, so the next pass rereads every project
     * field.
     */
    public final boolean onChangeProject(ObservableField<Project> project, int fieldId) {

        boolean rebind = false;

        switch (fieldId) {

            case 0: {

                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }

                rebind = true;
                break;

            }

        }

        return rebind;

    }

    /**
     * Field id 0 sets bit 0x1. That bit lies outside both 0xE and 0x8, so a pass caused by it
     * alone skips the project block and only runs the included bindings at the end.
     */
    public final boolean onChangeTitleBar(TitleBarBinding2 titleBar, int fieldId) {

        boolean rebind = false;

        switch (fieldId) {

            case 0: {

                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }

                rebind = true;
                break;

            }

        }

        return rebind;

    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {

        switch (localFieldId) {

            case 0:
                return onChangeTitleBar((TitleBarBinding2) object, fieldId);

            case 1:
                return onChangeProject((ObservableField<Project>) object, fieldId);

        }

        return false;

    }

    @Override
    public void executeBindings() {

        // The bits are copied and cleared under the lock, so a change signalled during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }

        // The presenter is read once so every step of this pass uses the same one, even if
        // setPresenter runs meanwhile.
        final ProjectDetailViewModel presenter = sectionViewModel;

        // Any of the bits 0x2, 0x4 or 0x8 recomputes the whole screen.
        if ((dirtyFlags & 0xeL) != 0) {

            final ObservableField<Project> projectPresenterProject = presenter != null ? presenter.projectField : null;

            // Moves observation of local field 1 to the current presenter's projectField. With a
            // null presenter the registration is removed, so changes to a previous presenter's
            // field are no longer seen.
            updateRegistration(1, projectPresenterProject);

            // 解析数据模型
            final Project project = projectPresenterProject != null ? projectPresenterProject.get() : null;

            // Every value starts as null, so a null presenter, field or project blanks every row
            // and hides every block.
            String contractDeptManagerName = null;
            String projectNameString = null;
            String projectCodeString = null;
            String pubDeptManagerName = null;
            String pubDeptName = null;
            String projectTypeText = null;
            String provinceCodeText = null;
            String buildManagerText = null;
            String supervisorText = null;
            String constructionText = null;
            String voltageText = null;
            String sectionText = null;
            String addressText = null;
            String projectLocationText = null;
            String siteLocationText = null;
            String contractDeptText = null;
            String contentText = null;
            String agreementText = null;
            String contactCodeText = null;
            Date actualStartDate = null;
            Date plannedEndDate = null;
            SysDept manageDept = null;
            SysDept superviseDept = null;
            Dictionary pubType = null;

            if (project != null) {
                contractDeptManagerName = project.getContractDeptManager();
                provinceCodeText = project.getSgsCode();
                pubDeptManagerName = project.getPubDeptManager();
                addressText = project.getAddress();
                buildManagerText = project.getJsgldw();
                supervisorText = project.getJldw();
                voltageText = project.getDydj();
                projectTypeText = project.getGclx();
                sectionText = project.getGcdCode();
                actualStartDate = project.getStartDate();
                constructionText = project.getSgdw();
                contentText = project.getContent();
                projectCodeString = project.getXmCode();
                contractDeptText = project.getContractDept();
                manageDept = project.getManageDept();
                superviseDept = project.getSuperviseDept();
                agreementText = project.getAgreemen();
                contactCodeText = project.getContactCode();
                siteLocationText = project.getSgdlwz();
                projectLocationText = project.getXmdd();
                pubType = project.getPubType();
                plannedEndDate = project.getEndDate();
                projectNameString = project.getName();
                pubDeptName = project.getPubDept();
            }

            // The NullCount values are text lengths with null counted as 0, and a count below 1
            // hides the matching block: null or "" gives 0 and GONE, while "ABC" gives 3 and
            // VISIBLE.
            final int contractDeptManagerBlockNullCount = contractDeptManagerName != null ? contractDeptManagerName.length() : 0;
            final int pubDeptManagerBlockNullCount = pubDeptManagerName != null ? pubDeptManagerName.length() : 0;
            final int addressBlockNullCount = addressText != null ? addressText.length() : 0;
            // 实际开工时间
            final String actualStartDateValue = DateFormat.getFormatByStringDate(actualStartDate, "yyyy-MM-dd HH:mm");
            // 计划竣工时间
            final String plannedEndDateValue = DateFormat.getFormatByStringDate(plannedEndDate, "yyyy-MM-dd HH:mm");
            final int contentBlockNullCount = contentText != null ? contentText.length() : 0;
            final int contractDeptBlockNullCount = contractDeptText != null ? contractDeptText.length() : 0;
            // 管理部门
            final String manageDeptText = manageDept != null ? manageDept.getName() : null;
            // 监理单位, the row after the management department
            final String superviseDeptText = superviseDept != null ? superviseDept.getName() : null;
            // The department and type names come from getName on the nested SysDept and Dictionary
            // objects, and are null when the object itself is null.
            final int agreementBlockNullCount = agreementText != null ? agreementText.length() : 0;
            final int contactCodeBlockNullCount = contactCodeText != null ? contactCodeText.length() : 0;
            // 公共项目类型
            final String pubTypeName = pubType != null ? pubType.getName() : null;
            final int nameTextContentNullCount = projectNameString != null ? projectNameString.length() : 0;
            final int pubDeptBlockNullCount = pubDeptName != null ? pubDeptName.length() : 0;

            // Each of these tests uses the same mask as the enclosing one and ORs one bit into the
            // local copy only, one bit for an empty block and one for a non-empty one. The field
            // dirtyFlags was cleared above and is not touched; the visibilities below are computed
            // again from the same counts.
            if ((dirtyFlags & 0xeL) != 0) {

                dirtyFlags |= contractDeptManagerBlockNullCount < 1 ? 0x2000000L : 0x1000000L;

            }

            if ((dirtyFlags & 0xeL) != 0) {

                dirtyFlags |= pubDeptManagerBlockNullCount < 1 ? 0x8000L : 0x4000L;

            }

            if ((dirtyFlags & 0xeL) != 0) {

                dirtyFlags |= addressBlockNullCount < 1 ? 0x800L : 0x400L;

            }

            if ((dirtyFlags & 0xeL) != 0) {

                dirtyFlags |= contentBlockNullCount < 1 ? 0x20L : 0x10L;

            }

            if ((dirtyFlags & 0xeL) != 0) {

                dirtyFlags |= contractDeptBlockNullCount < 1 ? 0x200000L : 0x100000L;

            }

            if ((dirtyFlags & 0xeL) != 0) {

                dirtyFlags |= agreementBlockNullCount < 1 ? 0x80000L : 0x40000L;

            }

            if ((dirtyFlags & 0xeL) != 0) {

                dirtyFlags |= contactCodeBlockNullCount < 1 ? 0x200L : 0x100L;

            }

            if ((dirtyFlags & 0xeL) != 0) {

                dirtyFlags |= nameTextContentNullCount < 1 ? 0x80L : 0x40L;

            }

            if ((dirtyFlags & 0xeL) != 0) {

                dirtyFlags |= pubDeptBlockNullCount < 1 ? 0x20000L : 0x10000L;

            }

            // These counts come from the derived department and type names, so those two blocks
            // follow the same empty-means-hidden rule as the rest.
            final int manageDeptBlockNullCount = manageDeptText != null ? manageDeptText.length() : 0;
            final int projectTypeBlockNullCount = pubTypeName != null ? pubTypeName.length() : 0;

            // 空内容的节点隐藏
            final int contractDeptManagerBlockVisibility = contractDeptManagerBlockNullCount < 1 ? android.widget.TextView.GONE : android.widget.TextView.VISIBLE;
            final int pubDeptManagerBlockVisibility = pubDeptManagerBlockNullCount < 1 ? android.widget.TextView.GONE : android.widget.TextView.VISIBLE;
            final int addressBlockVisibility = addressBlockNullCount < 1 ? android.widget.TextView.GONE : android.widget.TextView.VISIBLE;
            final int contentBlockVisibility = contentBlockNullCount < 1 ? android.widget.TextView.GONE : android.widget.TextView.VISIBLE;
            final int contractDeptBlockVisibility = contractDeptBlockNullCount < 1 ? android.widget.TextView.GONE : android.widget.TextView.VISIBLE;
            final int agreementBlockVisibility = agreementBlockNullCount < 1 ? android.widget.TextView.GONE : android.widget.TextView.VISIBLE;
            final int contactCodeBlockVisibility = contactCodeBlockNullCount < 1 ? android.widget.TextView.GONE : android.widget.TextView.VISIBLE;
            final int projectNameBlockVisibility = nameTextContentNullCount < 1 ? android.widget.TextView.GONE : android.widget.TextView.VISIBLE;
            final int pubDeptBlockVisibility = pubDeptBlockNullCount < 1 ? android.widget.TextView.GONE : android.widget.TextView.VISIBLE;

            if ((dirtyFlags & 0xeL) != 0) {

                dirtyFlags |= manageDeptBlockNullCount < 1 ? 0x2000L : 0x1000L;

            }

            if ((dirtyFlags & 0xeL) != 0) {

                dirtyFlags |= projectTypeBlockNullCount < 1 ? 0x800000L : 0x400000L;

            }

            // 管理部门设置显示
            final int manageDeptBlockVisibility = manageDeptBlockNullCount < 1 ? android.widget.TextView.GONE : android.widget.TextView.VISIBLE;
            final int projectTypeBlockVisibility = projectTypeBlockNullCount < 1 ? android.widget.TextView.GONE : android.widget.TextView.VISIBLE;

            // 视图模型绑定
            if ((dirtyFlags & 0xCL) != 0) {
                // Bit 0x4 or 0x8 passes the presenter, possibly null, to the title bar; a change
                // to the project alone (0x2) leaves the title bar as it is.
                titleBack.setViewModel(presenter);
            }

            // The titles and the click listener never change, so they are applied only on a full
            // invalidation (0x8) and not on each data change.
            if ((dirtyFlags & 0x8L) != 0) {
                applyTitles();
            }

            // nameBlock and nameText show the supervising department's name, under the same rule:
            // shown only when the name is non-empty.
            nameBlock.setVisibility(superviseDeptText != null && superviseDeptText.length() > 0 ? android.widget.TextView.VISIBLE : android.widget.TextView.GONE);
            TextViewBindingAdapter.setText(this.nameText, superviseDeptText);
            // The rows take raw strings. addressItem gets the project location from getXmdd, while
            // the separate addressText view gets getAddress.
            codeItem.setContent(projectCodeString);
            addressItem.setContent(projectLocationText);
            typeItem.setContent(projectTypeText);
            provinceCodeItem.setContent(provinceCodeText);
            buildManagerItem.setContent(buildManagerText);
            supervisorItem.setContent(supervisorText);
            constructionItem.setContent(constructionText);
            voltageItem.setContent(voltageText);
            sectionItem.setContent(sectionText);
            // Both dates go into their rows as the strings formatted above with the pattern
            // yyyy-MM-dd HH:mm.
            actualStartItem.setContent(actualStartDateValue);
            pubDeptBlock.setVisibility(pubDeptBlockVisibility);
            plannedEndItem.setContent(plannedEndDateValue);
            siteLocationItem.setContent(siteLocationText);
            TextViewBindingAdapter.setText(this.pubDeptText, pubDeptName);
            pubDeptManagerBlock.setVisibility(pubDeptManagerBlockVisibility);
            TextViewBindingAdapter.setText(this.pubDeptManagerText, pubDeptManagerName);
            contractDeptBlock.setVisibility(contractDeptBlockVisibility);
            TextViewBindingAdapter.setText(this.contractDeptText, contractDeptText);
            contractDeptManagerBlock.setVisibility(contractDeptManagerBlockVisibility);
            TextViewBindingAdapter.setText(this.contractDeptManagerText, contractDeptManagerName);
            // projectNameBlock's visibility follows the length of the project name, and its text
            // is set further down through projectNameText.
            projectNameBlock.setVisibility(projectNameBlockVisibility);
            addressBlock.setVisibility(addressBlockVisibility);
            TextViewBindingAdapter.setText(this.addressText, addressText);
            contentBlock.setVisibility(contentBlockVisibility);
            TextViewBindingAdapter.setText(this.contentText, contentText);
            agreementBlock.setVisibility(agreementBlockVisibility);
            TextViewBindingAdapter.setText(this.agreementText, agreementText);
            TextViewBindingAdapter.setText(this.projectNameText, projectNameString);
            contactCodeBlock.setVisibility(contactCodeBlockVisibility);
            TextViewBindingAdapter.setText(this.contactCodeText, contactCodeText);
            projectTypeBlock.setVisibility(projectTypeBlockVisibility);
            TextViewBindingAdapter.setText(this.projectTypeText, pubTypeName);
            manageDeptBlock.setVisibility(manageDeptBlockVisibility);
            TextViewBindingAdapter.setText(this.manageDeptText, manageDeptText);

        } else if ((dirtyFlags & 0x8L) != 0) {
            applyTitles();
        }

        // The included bindings run on every pass, whatever bits were set, so their own pending
        // changes, such as a title bar change marked only by 0x1, are flushed here.
        ViewDataBinding.executeBindingsOn(titleBack);
        ViewDataBinding.executeBindingsOn(codeItem);
        ViewDataBinding.executeBindingsOn(addressItem);
        ViewDataBinding.executeBindingsOn(typeItem);
        ViewDataBinding.executeBindingsOn(provinceCodeItem);
        ViewDataBinding.executeBindingsOn(buildManagerItem);
        ViewDataBinding.executeBindingsOn(supervisorItem);
        ViewDataBinding.executeBindingsOn(constructionItem);
        ViewDataBinding.executeBindingsOn(voltageItem);
        ViewDataBinding.executeBindingsOn(sectionItem);
        ViewDataBinding.executeBindingsOn(actualStartItem);
        ViewDataBinding.executeBindingsOn(plannedEndItem);
        ViewDataBinding.executeBindingsOn(siteLocationItem);

    }

    // 固定标题与点击事件
    private void applyTitles() {
        // 设置标题
        titleBack.setTitle("\u9879\u76ee\u8be6\u60c5");
        // Each included row gets a fixed literal title. This runs from executeBindings only when
        // bit 0x8 is set, which means on the first pass and after each invalidateAll.
        codeItem.setTitle("\u9879\u76ee\u7f16\u53f7");
        addressItem.setTitle("\u9879\u76ee\u5730\u70b9");
        typeItem.setTitle("\u5de5\u7a0b\u7c7b\u578b");
        provinceCodeItem.setTitle("\u7701\u516c\u53f8\u7f16\u7801");
        buildManagerItem.setTitle("\u5efa\u8bbe\u7ba1\u7406\u5355\u4f4d");
        supervisorItem.setTitle("\u76d1\u7406\u5355\u4f4d");
        constructionItem.setTitle("\u65bd\u5de5\u5355\u4f4d");
        voltageItem.setTitle("\u7535\u538b\u7b49\u7ea7");
        sectionItem.setTitle("\u5de5\u7a0b\u6807\u6bb5\u53f7");
        actualStartItem.setTitle("\u5b9e\u9645\u5f00\u5de5\u65f6\u95f4");
        plannedEndItem.setTitle("\u8ba1\u5212\u7ae3\u5de5\u65f6\u95f4");
        // The listener attached next goes onto sectionLayout, and its clicks reach onItemClick
        // through clickHandler.
        siteLocationItem.setTitle("\u65bd\u5de5\u9879\u76ee\u90e8\u6240\u5728\u5730\u7406\u4f4d\u7f6e");
        // 设置事件监听
        sectionLayout.setOnClickListener(clickHandler);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        if (titleBack.hasPendingBindings()) {
            return true;
        }

        if (codeItem.hasPendingBindings()) {
            return true;
        }

        if (addressItem.hasPendingBindings()) {
            return true;
        }

        if (typeItem.hasPendingBindings()) {
            return true;
        }

        if (provinceCodeItem.hasPendingBindings()) {
            return true;
        }

        if (buildManagerItem.hasPendingBindings()) {
            return true;
        }

        if (supervisorItem.hasPendingBindings()) {
            return true;
        }

        if (constructionItem.hasPendingBindings()) {
            return true;
        }

        if (voltageItem.hasPendingBindings()) {
            return true;
        }

        if (sectionItem.hasPendingBindings()) {
            return true;
        }

        if (actualStartItem.hasPendingBindings()) {
            return true;
        }

        if (plannedEndItem.hasPendingBindings()) {
            return true;
        }

        if (siteLocationItem.hasPendingBindings()) {
            return true;
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Assigns 0x8 instead of OR-ing it, which replaces any other pending bits. The next
            // pass still recomputes everything, because 0x8 lies inside mask 0xE, and it also
            // reapplies the titles.
            dirtyFlags = 0x8L;
        }

        // Each included binding is invalidated as well, so it redraws fully in the
        // executeBindingsOn calls at the end of the next pass.
        titleBack.invalidateAll();
        codeItem.invalidateAll();
        addressItem.invalidateAll();
        typeItem.invalidateAll();
        provinceCodeItem.invalidateAll();
        buildManagerItem.invalidateAll();
        supervisorItem.invalidateAll();
        constructionItem.invalidateAll();
        voltageItem.invalidateAll();
        sectionItem.invalidateAll();
        actualStartItem.invalidateAll();
        plannedEndItem.invalidateAll();
        siteLocationItem.invalidateAll();
        // Schedules that pass rather than running it immediately.
        requestRebind();

    }

}
