/*
 * Turns a PeopleDetailViewModel into the person detail screen and sends the screen's clicks back
 * to that model. setViewModel, or a change in the observed tabIndex or user field, marks dirty
 * bits and asks for a rebind. executeBindings later takes and clears those bits, re-registers the
 * two observed fields, derives display strings from the SysUser and writes them to the views. An
 * included title bar binding gets the same view model and is invalidated, checked and executed
 * together with this binding. onItemClick passes the clicked view to the view model's onClick for
 * each of its eleven ids, so only the view tells the clicks apart.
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

import app.core.AppConfig;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;
import app.viewmodel.PeopleDetailViewModel;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysPosition;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;

/**
 * Binds a PeopleDetailViewModel to the person detail screen. Views come from one mapped array of
 * 56 slots. The dirtyFlags bits 1, 2, 4 and 8 mark a tabIndex change, a user change, a replaced
 * view model and a full rebind, and executeBindings() redraws only what the pending bits touch.
 */
public class PersonDetailBinding
        extends GridMenuBinding
        implements ClickDispatcher.ClickCallback {

    /**
     * Include table for the 56 mapped slots. The static block registers a title_back layout inside
     * the view in slot 0 and puts its binding in slot 54.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(56);

    /**
     * Maps a view found only by its id, tv_more_physical_exam, to slot 55, which the constructor
     * hands to the superclass as a TextView.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"title_back"}, new int[]{54},
                new int[]{com.fendalio.gkpttj.R.layout.title_back});
        VIEW_ID_MAP.put(com.fendalio.gkpttj.R.id.tv_more_physical_exam, 55);
    }

    /**
     * Starts with every bit set, and the constructor's call to invalidateAll() replaces this with 8. Every
     * read or change of the field happens under synchronized (this).
     */
    public long dirtyFlags = -1L;

    /**
     * Binding of the included title bar, taken from slot 54. It gets its title text on full
     * passes, and its view model whenever bit 4 or bit 8 is pending.
     */
    public final TitleBarBinding2 titleBack;

    /**
     * Slot 0, the view that holds the included title bar.
     */
    public final LinearLayout headerRow;

    public final TextView nameText;

    /**
     * Uses tabIndex itself as its visibility, as do roomRow, workTeamRow, violationRow, titleRow,
     * threePersonRow, levelRow, sexRow and workDateRow. tabIndex 0 shows these rows, 8 removes
     * them and 4 makes them invisible.
     */
    public final LinearLayout deptRow;

    public final TextView deptText;

    public final LinearLayout roomRow;

    public final TextView roomText;

    public final LinearLayout workTeamRow;

    public final TextView workTeamText;

    public final TextView positionText;

    /**
     * Takes the opposite visibility, together with startWorkRow, safeInfoRow, bloodRow,
     * checkBodyResRow and mobileRow. These rows are visible only when tabIndex equals View.GONE
     * (8), and gone for any other value, including a missing one.
     */
    public final LinearLayout gjrRow;

    public final TextView gjrText;

    public final TextView tzzyrText;

    public final LinearLayout violationRow;

    /**
     * A score of 85 shows as "85.0"; a missing score, or a missing user, shows "0".
     */
    public final TextView violationText;

    public final TextView educationText;

    public final TextView mzText;

    public final LinearLayout titleRow;

    public final TextView titleText2;

    public final LinearLayout threePersonRow;

    public final TextView threePersonText;

    public final LinearLayout levelRow;

    public final TextView levelText;

    public final LinearLayout sexRow;

    public final TextView sexText;

    public final TextView positionDateText;

    public final LinearLayout workDateRow;

    public final TextView workDateText;

    public final LinearLayout startWorkRow;

    public final TextView startWorkText;

    public final LinearLayout safeInfoRow;

    public final TextView safeInfoText;

    public final LinearLayout bloodRow;

    public final TextView bloodText;

    public final TextView majorText;

    public final TextView statusText;

    public final RelativeLayout checkBodyResRow;

    public final TextView checkBodyResText;

    public final TextView checkBodyTimeText;

    public final TextView checkBodyHospitalText;

    public final LinearLayout mobileRow;

    public final TextView mobileText;

    public final TextView idCardText;

    public final TextView companyText;

    /**
     * Built with id 6 and attached to menuItem5 on full passes.
     */
    public final View.OnClickListener clickListenerOne;

    /**
     * Built with id 10 and attached to menuItem9 on full passes.
     */
    public final View.OnClickListener clickListenerTwo;

    /**
     * Built with id 7 and attached to menuItem4 on full passes.
     */
    public final View.OnClickListener clickListenerThree;

    /**
     * Built with id 11 and attached to menuItem8 on full passes.
     */
    public final View.OnClickListener clickListenerFour;

    /**
     * Built with id 4 and attached to menuItem2 on full passes.
     */
    public final View.OnClickListener clickListenerFive;

    /**
     * Built with id 5 and attached to menuItem3 on full passes.
     */
    public final View.OnClickListener clickListenerSix;

    /**
     * Built with id 2 and attached to iconView on full passes.
     */
    public final View.OnClickListener clickListenerSeven;

    /**
     * Built with id 3 and attached to menuItem1 on full passes.
     */
    public final View.OnClickListener clickListenerEight;

    /**
     * Built with id 8 and attached to menuItem7 on full passes.
     */
    public final View.OnClickListener clickListenerNine;

    /**
     * Built with id 9 and attached to menuItem6 on full passes.
     */
    public final View.OnClickListener clickListenerTen;

    /**
     * Built with id 1 and attached to subtitleText on full passes.
     */
    public final View.OnClickListener clickListenerEleven;

    /**
     * Resolves the layout's views into 56 slots using the include table and the id map, then hands
     * the array to the main constructor.
     */
    public PersonDetailBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * The layout fixes the slot order, and a slot holding the wrong type throws ClassCastException
     * in the casts below. The constructor clears tags, builds the listeners and ends with
     * invalidateAll(), so the first executeBindings() does a full pass.
     */
    public PersonDetailBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindingsdds) {
        // 2 is the number of observed fields: local id 0 for tabIndex and 1 for user, both
        // registered in executeBindings().
        super(bindingComponent, root, 2,
                (ImageView) bindingsdds[8], (RelativeLayout) bindingsdds[45]
                , (RelativeLayout) bindingsdds[46], (RelativeLayout) bindingsdds[47], (RelativeLayout) bindingsdds[49]
                , (RelativeLayout) bindingsdds[48], (RelativeLayout) bindingsdds[51], (RelativeLayout) bindingsdds[50]
                , (RelativeLayout) bindingsdds[53], (RelativeLayout) bindingsdds[52], (TextView) bindingsdds[55]
                , (TextView) bindingsdds[4]);
        // iconView comes from slot 8 through the superclass. This call, like every setTag(null)
        // below, clears the tag the layout gave the view for binding.
        this.iconView.setTag(null);
        // Slot 54 holds a binding rather than a view, because the include table placed the
        // title_back binding there.
        this.titleBack = (TitleBarBinding2) bindingsdds[54];
        // Links the included title bar to this binding. executeBindings() later hands it the view model and runs
        // its pending bindings.
        setContainedBinding(this.titleBack);
        this.headerRow = (LinearLayout) bindingsdds[0];
        this.headerRow.setTag(null);
        this.nameText = (TextView) bindingsdds[1];
        this.nameText.setTag(null);
        this.deptRow = (LinearLayout) bindingsdds[10];
        this.deptRow.setTag(null);
        this.deptText = (TextView) bindingsdds[11];
        this.deptText.setTag(null);
        this.roomRow = (LinearLayout) bindingsdds[12];
        this.roomRow.setTag(null);
        this.roomText = (TextView) bindingsdds[13];
        this.roomText.setTag(null);
        this.workTeamRow = (LinearLayout) bindingsdds[14];
        this.workTeamRow.setTag(null);
        this.workTeamText = (TextView) bindingsdds[15];
        this.workTeamText.setTag(null);
        this.positionText = (TextView) bindingsdds[16];
        this.positionText.setTag(null);
        this.gjrRow = (LinearLayout) bindingsdds[17];
        this.gjrRow.setTag(null);
        this.gjrText = (TextView) bindingsdds[18];
        this.gjrText.setTag(null);
        this.tzzyrText = (TextView) bindingsdds[19];
        this.tzzyrText.setTag(null);
        this.violationRow = (LinearLayout) bindingsdds[2];
        this.violationRow.setTag(null);
        this.violationText = (TextView) bindingsdds[20];
        this.violationText.setTag(null);
        this.educationText = (TextView) bindingsdds[21];
        this.educationText.setTag(null);
        this.mzText = (TextView) bindingsdds[22];
        this.mzText.setTag(null);
        this.titleRow = (LinearLayout) bindingsdds[23];
        this.titleRow.setTag(null);
        this.titleText2 = (TextView) bindingsdds[24];
        this.titleText2.setTag(null);
        this.threePersonRow = (LinearLayout) bindingsdds[25];
        this.threePersonRow.setTag(null);
        this.threePersonText = (TextView) bindingsdds[26];
        this.threePersonText.setTag(null);
        this.levelRow = (LinearLayout) bindingsdds[27];
        this.levelRow.setTag(null);
        this.levelText = (TextView) bindingsdds[28];
        this.levelText.setTag(null);
        this.sexRow = (LinearLayout) bindingsdds[29];
        this.sexRow.setTag(null);
        this.sexText = (TextView) bindingsdds[3];
        this.sexText.setTag(null);
        this.positionDateText = (TextView) bindingsdds[30];
        this.positionDateText.setTag(null);
        this.workDateRow = (LinearLayout) bindingsdds[31];
        this.workDateRow.setTag(null);
        this.workDateText = (TextView) bindingsdds[32];
        this.workDateText.setTag(null);
        this.startWorkRow = (LinearLayout) bindingsdds[33];
        this.startWorkRow.setTag(null);
        this.startWorkText = (TextView) bindingsdds[34];
        this.startWorkText.setTag(null);
        this.safeInfoRow = (LinearLayout) bindingsdds[35];
        this.safeInfoRow.setTag(null);
        this.safeInfoText = (TextView) bindingsdds[36];
        this.safeInfoText.setTag(null);
        this.bloodRow = (LinearLayout) bindingsdds[37];
        this.bloodRow.setTag(null);
        this.bloodText = (TextView) bindingsdds[38];
        this.bloodText.setTag(null);
        this.majorText = (TextView) bindingsdds[39];
        this.majorText.setTag(null);
        this.statusText = (TextView) bindingsdds[40];
        this.statusText.setTag(null);
        this.checkBodyResRow = (RelativeLayout) bindingsdds[41];
        this.checkBodyResRow.setTag(null);
        this.checkBodyResText = (TextView) bindingsdds[42];
        this.checkBodyResText.setTag(null);
        this.checkBodyTimeText = (TextView) bindingsdds[43];
        this.checkBodyTimeText.setTag(null);
        this.checkBodyHospitalText = (TextView) bindingsdds[44];
        this.checkBodyHospitalText.setTag(null);
        this.mobileRow = (LinearLayout) bindingsdds[5];
        this.mobileRow.setTag(null);
        this.mobileText = (TextView) bindingsdds[6];
        this.mobileText.setTag(null);
        this.idCardText = (TextView) bindingsdds[7];
        this.idCardText.setTag(null);
        this.companyText = (TextView) bindingsdds[9];
        this.companyText.setTag(null);
        // The menu items and subtitleText come from the superclass and have their tags cleared the
        // same way.
        this.menuItem1.setTag(null);
        this.menuItem2.setTag(null);
        this.menuItem3.setTag(null);
        this.menuItem4.setTag(null);
        this.menuItem5.setTag(null);
        this.menuItem6.setTag(null);
        this.menuItem7.setTag(null);
        this.menuItem8.setTag(null);
        this.menuItem9.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root view with this binding, so the binding can later be found from the root.
        setRootTag(root);
        // The listeners take this binding as their callback. executeBindings() is the only place
        // that pairs their ids with views.
        this.clickListenerOne = new ClickDispatcher(this, 6);
        this.clickListenerTwo = new ClickDispatcher(this, 10);
        this.clickListenerThree = new ClickDispatcher(this, 7);
        this.clickListenerFour = new ClickDispatcher(this, 11);
        this.clickListenerFive = new ClickDispatcher(this, 4);
        this.clickListenerSix = new ClickDispatcher(this, 5);
        this.clickListenerSeven = new ClickDispatcher(this, 2);
        this.clickListenerEight = new ClickDispatcher(this, 3);
        this.clickListenerNine = new ClickDispatcher(this, 8);
        this.clickListenerTen = new ClickDispatcher(this, 9);
        this.clickListenerEleven = new ClickDispatcher(this, 1);
        // This call must stay last: it requests the first rebind only after every field above has
        // been assigned.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        boolean flag = true;
        PeopleDetailViewModel peopledetailviewmodel;
        switch (callbackId) {
            case 1:
                peopledetailviewmodel = viewModel;
                flag = peopledetailviewmodel != null;
                if (flag)
                    peopledetailviewmodel.onClick(view);
                break;

            case 2:
                peopledetailviewmodel = viewModel;
                flag = peopledetailviewmodel != null;
                if (flag)
                    peopledetailviewmodel.onClick(view);
                break;

            case 3:
                peopledetailviewmodel = viewModel;
                flag = peopledetailviewmodel != null;
                if (flag)
                    peopledetailviewmodel.onClick(view);
                break;

            case 4:
                peopledetailviewmodel = viewModel;
                flag = peopledetailviewmodel != null;
                if (flag)
                    peopledetailviewmodel.onClick(view);
                break;

            case 5:
                peopledetailviewmodel = viewModel;
                flag = peopledetailviewmodel != null;
                if (flag)
                    peopledetailviewmodel.onClick(view);
                break;

            case 6:
                peopledetailviewmodel = viewModel;
                flag = peopledetailviewmodel != null;
                if (flag)
                    peopledetailviewmodel.onClick(view);
                break;

            case 7:
                peopledetailviewmodel = viewModel;
                flag = peopledetailviewmodel != null;
                if (flag)
                    peopledetailviewmodel.onClick(view);
                break;

            case 8:
                peopledetailviewmodel = viewModel;
                flag = peopledetailviewmodel != null;
                if (flag)
                    peopledetailviewmodel.onClick(view);
                break;

            case 9:
                peopledetailviewmodel = viewModel;
                flag = peopledetailviewmodel != null;
                if (flag)
                    peopledetailviewmodel.onClick(view);
                break;

            case 10:
                peopledetailviewmodel = viewModel;
                flag = peopledetailviewmodel != null;
                if (flag)
                    peopledetailviewmodel.onClick(view);
                break;

            case 11:
                peopledetailviewmodel = viewModel;
                flag = peopledetailviewmodel != null;
                if (flag)
                    peopledetailviewmodel.onClick(view);
                break;
        }
    }

    /**
     * Bit 4 lies in masks 0xd, 0xe and 0xc. The next executeBindings() therefore re-reads tabIndex and user from
     * the new model and passes the model to the title bar.
     */
    public void setViewModel(app.viewmodel.PeopleDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set under the lock because executeBindings() reads and clears dirtyFlags under the
            // same monitor.
            dirtyFlags |= 4L;
        }
        // 78 is the id setVariable accepts for this view model. Notifying it tells observers of
        // this binding that the variable changed.
        notifyPropertyChanged(78);
        // Bits only build up until executeBindings() clears them, so one pass covers every call
        // made before it runs.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        if (78 == variableId) {
            setViewModel((app.viewmodel.PeopleDetailViewModel) variable);
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Handles local field 0, which executeBindings() registers to viewModel.tabIndex. Only field id 0, the id
     * ObservableField.set reports, marks bit 1. Other ids return false and queue nothing.
     */
    public final boolean onChangeViewModelCount(ObservableField<Integer> viewModelCount, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 lies only in mask 0xd, so a tabIndex change redraws row visibility and
                    // no text.
                    dirtyFlags |= 1L;
                }
                return result;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelUser((ObservableField<SysUser>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles local field 1, which is registered to viewModel.user. Field id 0 sets bit 2, which
     * lies only in mask 0xe, so a new user redraws the texts and the avatar but leaves row
     * visibility alone.
     */
    public final boolean onChangeViewModelUser(ObservableField<SysUser> user, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return result;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the bits under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works with one model even if setViewModel runs
        // in the meantime.
        PeopleDetailViewModel viewModel = this.viewModel;
        // The API base is read only on user passes; it is the prefix of the avatar URL built
        // below.
        String apiUrl = (dirtyFlags & 0xeL) != 0L ? AppConfig.appApiUrl : null;
        int tabIndexVisibility = 0;
        int detailRowsVisibility = 0;
        SysUser user = null;
        boolean isOut = false;
        boolean violationScoreIsNull = false;
        Double violationScore = null;
        String avatarUrl = null;
        String userName = null;
        String deptName = null;
        String roomName = null;
        String workTeamName = null;
        String positionName = null;
        String tzzyr = null;
        String educationName = null;
        String mzName = null;
        String title = null;
        String threePersonValue = null;
        String level = null;
        String sexLabel = null;
        String positionDateString = null;
        String workDateString = null;
        String startWorkTimeString = null;
        String safeInfo = null;
        String bloodName = null;
        String major = null;
        String statusLabel = null;
        String checkBodyRes = null;
        String checkBodyTimeString = null;
        String checkBodyHospital = null;
        String mobile = null;
        String idCard = null;
        String companyName = null;
        String phone = null;

        if ((dirtyFlags & 0xdL) != 0L) {
            ObservableField<Integer> viewModelTabIndex = null;
            if (viewModel != null) {
                viewModelTabIndex = viewModel.tabIndex;
            }
            // Registers local field 0 to the current tabIndex field, so the listener follows a
            // replaced model or field; a null field leaves nothing observed.
            updateRegistration(0, viewModelTabIndex);

            // the tab index value is used directly as the visibility of the basic rows
            tabIndexVisibility = ViewDataBinding.safeUnbox(viewModelTabIndex != null ? viewModelTabIndex.get() : null);
            // safeUnbox turns a missing field or value into 0, which is View.VISIBLE. Example:
            // tabIndex 8 makes the basic rows GONE and detailRowsVisibility VISIBLE, while
            // tabIndex 0 or 4 makes detailRowsVisibility GONE.
            boolean visibilityIsGone = tabIndexVisibility == View.GONE;
            dirtyFlags |= visibilityIsGone ? 0x200L : 0x100L;
            detailRowsVisibility = visibilityIsGone ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ObservableField<SysUser> viewModelUser = null;
            if (viewModel != null) {
                viewModelUser = viewModel.user;
            }
            // The same registration step, for local field 1 and the user field.
            updateRegistration(1, viewModelUser);

            if (viewModelUser != null) {
                user = viewModelUser.get();
            }

            SysDept dept = null;
            Date checkBodyTime = null;
            Integer status = null;
            Dictionary educationBackground = null;
            Date workDate = null;
            String avatar = null;
            String isOutValue = null;
            SysDept room = null;
            Date startWorkTime = null;
            Dictionary mz = null;
            String sex = null;
            Date positionDate = null;
            SysDept company = null;
            SysDept workTeam = null;
            Dictionary blood = null;
            SysPosition position = null;
            // With no user, every value stays null, and the flags below resolve to not out and no
            // score.
            if (user != null) {
                safeInfo = user.getSafeInfo();
                title = user.getTitle();
                dept = user.getDept();
                checkBodyTime = user.getCheckBodyTime();
                status = user.getStatus();
                level = user.getLevel();
                educationBackground = user.getEducationBackground();
                workDate = user.getWorkDate();
                avatar = user.getAvatar();
                isOutValue = user.getIsOut();
                room = user.getRoom();
                startWorkTime = user.getStartWorkTime();
                violationScore = user.getViolationScore();
                idCard = user.getIdCard();
                checkBodyRes = user.getCheckBodyRes();
                major = user.getMajor();
                mz = user.getMz();
                threePersonValue = user.getThreePersonValue();
                tzzyr = user.getTzzyr();
                userName = user.getName();
                sex = user.getSex();
                mobile = user.getMobile();
                checkBodyHospital = user.getCheckBodyHospital();
                positionDate = user.getPositionDate();
                company = user.getCompany();
                workTeam = user.getWorkTeam();
                blood = user.getBlood();
                phone = user.getPhone();
                position = user.getPosition();
            }

            if (dept != null) {
                deptName = dept.getName();
            }
            // The formatting and label helpers run even when user is null, so they receive null
            // dates and codes in that case. Dates use the yyyy-MM-dd pattern.
            checkBodyTimeString = DateFormat.formatDate(checkBodyTime, "yyyy-MM-dd");
            statusLabel = DictLabels.enableLabel(status);
            workDateString = DateFormat.formatDate(workDate, "yyyy-MM-dd");
            // The avatar path is appended to the API base unchanged; ViewAdapter.setImageUri loads
            // the result into iconView later.
            avatarUrl = apiUrl + avatar;
            startWorkTimeString = DateFormat.formatDate(startWorkTime, "yyyy-MM-dd");
            violationScoreIsNull = violationScore == null;
            sexLabel = DictLabels.genderLabel(sex);
            positionDateString = DateFormat.formatDate(positionDate, "yyyy-MM-dd");
            // Only bit 0x40, a present score, enables the string conversion below; a null score
            // becomes "0" later through violationScoreIsNull.
            dirtyFlags |= violationScoreIsNull ? 0x80L : 0x40L;

            educationName = educationBackground != null ? educationBackground.getName() : null;
            // Only the exact string "1" counts as out; null or any other text, such as "0", does
            // not.
            isOut = isOutValue != null && isOutValue.equals("1");
            // Bit 0x20 (out) enables the gjr lookup and bit 0x10 (not out) the importance lookup,
            // so exactly one of the two runs on each user pass.
            dirtyFlags |= isOut ? 0x20L : 0x10L;

            roomName = room != null ? room.getName() : null;
            mzName = mz != null ? mz.getName() : null;
            if (company != null) {
                companyName = company.getName();
            }
            if (workTeam != null) {
                workTeamName = workTeam.getName();
            }
            if (blood != null) {
                bloodName = blood.getName();
            }
            if (position != null) {
                positionName = position.getName();
            }
        }

        String importantLabel = null;
        // Reached only after the user block above has set 0x10 on the local copy.
        if ((dirtyFlags & 0x10L) != 0L) {
            String isImportant = null;
            if (user != null) {
                isImportant = user.getIsImportant();
            }
            // Here the string "0" means important: isImportant "0" yields 是, while null or any
            // other value yields 否.
            boolean important = isImportant != null && isImportant.equals("0");
            dirtyFlags |= important ? 0x800L : 0x400L;
            importantLabel = important ? "是" : "否";
        }
        String violationScoreText = null;
        if ((dirtyFlags & 0x40L) != 0L) {
            // Concatenation uses Double's text form, so a score of 85 becomes "85.0".
            violationScoreText = "" + violationScore;
        }
        String gjrLabel = null;
        if ((dirtyFlags & 0x20L) != 0L) {
            String gjr = null;
            if (user != null) {
                gjr = user.getGjr();
            }
            // gjr "1" yields 是; anything else, including null, yields 否.
            boolean isGjr = gjr != null && gjr.equals("1");
            dirtyFlags |= isGjr ? 0x2000L : 0x1000L;
            gjrLabel = isGjr ? "是" : "否";
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // people from outside show the gjr flag, the others the importance flag
            if (!isOut) {
                gjrLabel = importantLabel;
            }
            // Example: a user with no violation score, or no user at all, shows "0" in
            // violationText.
            if (violationScoreIsNull) {
                violationScoreText = "0";
            }
        }

        // Only invalidateAll() sets bit 8, so the listeners and the title are attached on full passes and not
        // on every data change.
        if ((8L & dirtyFlags) != 0) {
            this.iconView.setOnClickListener(clickListenerSeven);
            this.titleBack.setTitle("人员详情");
            this.menuItem1.setOnClickListener(clickListenerEight);
            this.menuItem2.setOnClickListener(clickListenerFive);
            this.menuItem3.setOnClickListener(clickListenerSix);
            this.menuItem4.setOnClickListener(clickListenerThree);
            this.menuItem5.setOnClickListener(clickListenerOne);
            this.menuItem6.setOnClickListener(clickListenerTen);
            this.menuItem7.setOnClickListener(clickListenerNine);
            this.menuItem8.setOnClickListener(clickListenerFour);
            this.menuItem9.setOnClickListener(clickListenerTwo);
            this.subtitleText.setOnClickListener(clickListenerEleven);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Every write in this group repeats on any pass with bit 2, 4 or 8 set, whichever user
            // property actually changed.
            ViewAdapter.setImageUri(this.iconView, avatarUrl, 0);
            TextViewBindingAdapter.setText(this.nameText, userName);
            TextViewBindingAdapter.setText(this.deptText, deptName);
            TextViewBindingAdapter.setText(this.roomText, roomName);
            TextViewBindingAdapter.setText(this.workTeamText, workTeamName);
            TextViewBindingAdapter.setText(this.positionText, positionName);
            TextViewBindingAdapter.setText(this.gjrText, gjrLabel);
            TextViewBindingAdapter.setText(this.tzzyrText, tzzyr);
            TextViewBindingAdapter.setText(this.violationText, violationScoreText);
            TextViewBindingAdapter.setText(this.educationText, educationName);
            TextViewBindingAdapter.setText(this.mzText, mzName);
            TextViewBindingAdapter.setText(this.titleText2, title);
            TextViewBindingAdapter.setText(this.threePersonText, threePersonValue);
            TextViewBindingAdapter.setText(this.levelText, level);
            TextViewBindingAdapter.setText(this.sexText, sexLabel);
            TextViewBindingAdapter.setText(this.positionDateText, positionDateString);
            TextViewBindingAdapter.setText(this.workDateText, workDateString);
            TextViewBindingAdapter.setText(this.startWorkText, startWorkTimeString);
            TextViewBindingAdapter.setText(this.safeInfoText, safeInfo);
            TextViewBindingAdapter.setText(this.bloodText, bloodName);
            TextViewBindingAdapter.setText(this.majorText, major);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            TextViewBindingAdapter.setText(this.checkBodyResText, checkBodyRes);
            TextViewBindingAdapter.setText(this.checkBodyTimeText, checkBodyTimeString);
            TextViewBindingAdapter.setText(this.checkBodyHospitalText, checkBodyHospital);
            TextViewBindingAdapter.setText(this.mobileText, mobile);
            TextViewBindingAdapter.setText(this.idCardText, idCard);
            TextViewBindingAdapter.setText(this.companyText, companyName);
            // subtitleText shows the phone value, while mobileText above shows mobile.
            TextViewBindingAdapter.setText(this.subtitleText, phone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The title bar gets the same model, which may be null, whenever the model was
            // replaced or everything was invalidated.
            this.titleBack.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // These writes use the values from the 0xd block, which is guarded by the same mask,
            // so they are never stale defaults.
            this.deptRow.setVisibility(tabIndexVisibility);
            this.roomRow.setVisibility(tabIndexVisibility);
            this.workTeamRow.setVisibility(tabIndexVisibility);
            this.gjrRow.setVisibility(detailRowsVisibility);
            this.violationRow.setVisibility(tabIndexVisibility);
            this.titleRow.setVisibility(tabIndexVisibility);
            this.threePersonRow.setVisibility(tabIndexVisibility);
            this.levelRow.setVisibility(tabIndexVisibility);
            this.sexRow.setVisibility(tabIndexVisibility);
            this.workDateRow.setVisibility(tabIndexVisibility);
            this.startWorkRow.setVisibility(detailRowsVisibility);
            this.safeInfoRow.setVisibility(detailRowsVisibility);
            this.bloodRow.setVisibility(detailRowsVisibility);
            this.checkBodyResRow.setVisibility(detailRowsVisibility);
            this.mobileRow.setVisibility(detailRowsVisibility);
        }
        // Runs the included bar's pending bindings now, after setTitle and setViewModel above, so
        // the bar stays in step with this pass.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (this.titleBack.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // The title bar is invalidated as well, so its next execution redraws everything too.
        this.titleBack.invalidateAll();
        requestRebind();
    }

}
