/*
 * Binds a ServerSettingViewModel to a settings screen. Ten observable fields fill eight edit
 * boxes, a status label, four radio buttons, and a card that is shown for only one server choice;
 * an included title bar gets the same view model. Each observable sits in its own registration
 * slot, so a change reaches onFieldChange and sets that field's dirty bit, while setViewModel and
 * invalidateAll set higher bits. executeBindings takes a snapshot of the bits, clears them,
 * rereads only dirty fields, writes the matching views, then runs the title bar's bindings. Every
 * click is routed through onItemClick to the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.ServerSettingViewModel;

public class SystemSettingBinding extends TabRadioBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final LinearLayout rootLayout;
    /**
     * Binding of the included title bar layout, taken from slot 17.
     */
    public final TitleBarBinding2 titleBack;
    // Inverse Binding Event Handlers
    public InverseBindingListener etFirstListener = new GateIpTextCallback(this);
    public InverseBindingListener etSecondListener = new NameTextSync(this);
    public InverseBindingListener etThirdListener = new SearchTextSync2(this);
    public InverseBindingListener etFourthListener = new SearchTextWatcher(this);
    public InverseBindingListener etFifthListener = new DeptNameWatcher(this);
    public InverseBindingListener etSeventhListener = new KeywordTextListener(this);
    public InverseBindingListener etEighthListener = new FirstFieldWatcher(this);
    public InverseBindingListener etNinthListener = new SecondFieldWatcher(this);
    public final CardView cardContainer;
    public final EditText etEighth;
    public final EditText etFifth;
    public final EditText etFirst;
    public final EditText etFourth;
    public final TextView labelText;
    public final EditText etNinth;
    public final EditText etSecond;
    public final EditText etSeventh;
    public final EditText etThird;
    /**
     * Bits: 1 gatePort, 2 portText, 4 vipAccount, 8 hostText, 16 gateIp, 32 vipPort, 64
     * vipAddress, 128 selectedServer, 256 serverStatus, 512 vipPassword. Each bit equals 1 shifted
     * by the field's slot, 0 to 9. Then 1024 means the view model was replaced and 2048 means a
     * full rebind.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickListenerOne;
    public final View.OnClickListener clickListenerTwo;
    public final View.OnClickListener clickListenerThree;
    public final View.OnClickListener clickListenerFour;
    public final View.OnClickListener clickListenerFive;
    public final View.OnClickListener clickListenerSix;

    static {
        // Twenty slots in all; the title bar layout is included under root slot 0 and its binding
        // lands in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{17}, new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        // These two ids land at slots 18 and 19, which go to the parent as its two TextViews.
        sViewsWithIds.put(R.id.tv_save, 18);
        sViewsWithIds.put(R.id.tv_startServer, 19);
    }

    public SystemSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public SystemSettingBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // A local field count of 10 gives one registration slot per observable. The parent
        // receives slots 6, 4, 5 and 3 as radio buttons, 14 and 15 as layouts, and 18 and 19 as
        // text views.
        super(bindingComponent, root, 10, (RadioButton) objects[6], (RadioButton) objects[4], (RadioButton) objects[5], (RadioButton) objects[3], (RelativeLayout) objects[14], (RelativeLayout) objects[15], (TextView) objects[18], (TextView) objects[19]);
        titleBack = (TitleBarBinding2) objects[17];
        // Marks titleBack as a child of this binding; invalidateAll, hasPendingBindings and
        // executeBindings below each act on it as well.
        setContainedBinding(titleBack);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        etFirst = (EditText) objects[1];
        etFirst.setTag(null);
        etSecond = (EditText) objects[10];
        etSecond.setTag(null);
        etThird = (EditText) objects[11];
        etThird.setTag(null);
        etFourth = (EditText) objects[12];
        etFourth.setTag(null);
        etFifth = (EditText) objects[13];
        etFifth.setTag(null);
        labelText = (TextView) objects[16];
        labelText.setTag(null);
        etSeventh = (EditText) objects[2];
        etSeventh.setTag(null);
        cardContainer = (CardView) objects[7];
        cardContainer.setTag(null);
        etEighth = (EditText) objects[8];
        etEighth.setTag(null);
        etNinth = (EditText) objects[9];
        etNinth.setTag(null);
        radioOne.setTag(null);
        radioTwo.setTag(null);
        radioThree.setTag(null);
        radioFour.setTag(null);
        layoutOne.setTag(null);
        layoutTwo.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerOne = new ClickDispatcher(this, 1);
        clickListenerTwo = new ClickDispatcher(this, 2);
        clickListenerThree = new ClickDispatcher(this, 3);
        clickListenerFour = new ClickDispatcher(this, 4);
        clickListenerFive = new ClickDispatcher(this, 5);
        clickListenerSix = new ClickDispatcher(this, 6);
        invalidateAll();
    }

    /**
     * Static reads of the edit boxes; none of them touches the dirty flags or schedules a rebind.
     */
    public static EditText getEtEighth(SystemSettingBinding binding){
        return binding.etEighth;
    }

    public static EditText getEtFifth(SystemSettingBinding binding){
        return binding.etFifth;
    }

    public static EditText getEtFirst(SystemSettingBinding binding){
        return binding.etFirst;
    }

    public static EditText getEtFourth(SystemSettingBinding binding){
        return binding.etFourth;
    }

    public static EditText getEtNinth(SystemSettingBinding binding){
        return binding.etNinth;
    }

    public static EditText getEtSecond(SystemSettingBinding binding){
        return binding.etSecond;
    }

    public static EditText getEtSeventh(SystemSettingBinding binding){
        return binding.etSeventh;
    }

    public static EditText getEtThird(SystemSettingBinding binding){
        return binding.etThird;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only id 78 is accepted; any other id returns false and changes nothing.
        if (78 == variableId) {
            setViewModel((ServerSettingViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setViewModel(ServerSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1024 is part of every per-field mask, 0xc01 through 0xe00, so a new view model
            // makes all ten fields be reread and registered again.
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2048 alone reaches every block, since each mask includes it. The title bar is
            // invalidated too, so both redraw on the same pass.
            mDirtyFlags = 2048L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, because executeBindings
        // runs it.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each on...Changed method below has this shape and differs only in its bit, here 16 for
     * gateIp. Only fieldId 0 sets the bit and returns true; any other id returns false and leaves
     * the flags alone.
     */
    public final boolean onGateIpChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVipAccountChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHostChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGatePortChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVipPortChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVipAddressChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPortTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedServerChanged(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVipPasswordChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    public final boolean onServerStatusChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each cast
        // matches the field type registered in that slot; slot 7 is the only Integer field. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onGatePortChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onPortTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onVipAccountChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onHostChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onGateIpChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onVipPortChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onVipAddressChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onSelectedServerChanged((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onServerStatusChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onVipPasswordChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and zeroes the flags under the lock, so a change that arrives mid-rebind sets
            // its bit in the fresh word and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String gatePortServerSetting = null;
        String portTextServerSetting = null;
        String vipAccountServerSetting = null;
        String hostServerSetting = null;
        String gateIpServerSetting = null;
        String vipPortServerSetting = null;
        String vipAddressServerSetting = null;
        String serverStatusServerSetting = null;
        String vipPasswordServerSetting = null;
        boolean selectedServerIsZero = false;
        boolean selectedServerIsOne = false;
        boolean selectedServerIsTwo = false;
        boolean selectedServerIsThree = false;
        int viewVISIBLE = 0;
        ServerSettingViewModel viewModel = this.viewModel;
        // 0xfff covers all twelve bits; when none is set, the locals keep their defaults and no
        // write block below fires either.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc01 means gatePort, view model or full rebind; every field block follows this
            // pattern of its own bit plus 0xc00.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> gatePort = null;
                if (viewModel != null) {
                    // read viewModel.gatePort
                    gatePort = viewModel.gatePort;
                }
                // Registers slot 0 again on the view model's current gatePort, so a replaced view
                // model stops notifying through its old field; with no view model the slot gets
                // null.
                updateRegistration(0, gatePort);
                if (gatePort != null) {
                    // read viewModel.gatePort.get()
                    gatePortServerSetting = gatePort.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> portText = null;
                if (viewModel != null) {
                    // read viewModel.portText
                    portText = viewModel.portText;
                }
                updateRegistration(1, portText);
                if (portText != null) {
                    // read viewModel.portText.get()
                    portTextServerSetting = portText.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> vipAccount = null;
                if (viewModel != null) {
                    // read viewModel.vipAccount
                    vipAccount = viewModel.vipAccount;
                }
                updateRegistration(2, vipAccount);
                if (vipAccount != null) {
                    // read viewModel.vipAccount.get()
                    vipAccountServerSetting = vipAccount.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> host = null;
                if (viewModel != null) {
                    // read viewModel.hostText
                    host = viewModel.hostText;
                }
                updateRegistration(3, host);
                if (host != null) {
                    // read viewModel.host.get()
                    hostServerSetting = host.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> gateIp = null;
                if (viewModel != null) {
                    // read viewModel.gateIp
                    gateIp = viewModel.gateIp;
                }
                updateRegistration(4, gateIp);
                if (gateIp != null) {
                    // read viewModel.gateIp.get()
                    gateIpServerSetting = gateIp.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> vipPort = null;
                if (viewModel != null) {
                    // read viewModel.vipPort
                    vipPort = viewModel.vipPort;
                }
                updateRegistration(5, vipPort);
                if (vipPort != null) {
                    // read viewModel.vipPort.get()
                    vipPortServerSetting = vipPort.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> vipAddress = null;
                if (viewModel != null) {
                    // read viewModel.vipAddress
                    vipAddress = viewModel.vipAddress;
                }
                updateRegistration(6, vipAddress);
                if (vipAddress != null) {
                    // read viewModel.vipAddress.get()
                    vipAddressServerSetting = vipAddress.get();
                }
            }
            long selectedServerDirty = dirtyFlags & 0xc80L;
            if (selectedServerDirty != 0) {
                ObservableField<Integer> selectedServer = null;
                if (viewModel != null) {
                    // read viewModel.selectedServer
                    selectedServer = viewModel.selectedServer;
                }
                updateRegistration(7, selectedServer);

                // safeUnbox makes a missing view model, a missing field or a null value read as 0,
                // the same as an explicit 0.
                int selectedServerInt = safeUnbox(selectedServer != null ? selectedServer.get() : null);
                selectedServerIsOne = selectedServerInt == 1;
                selectedServerIsTwo = selectedServerInt == 2;
                selectedServerIsThree = selectedServerInt == 3;
                selectedServerIsZero = selectedServerInt == 0;

                if (selectedServerDirty != 0) {
                    dirtyFlags |= selectedServerIsOne ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    dirtyFlags |= selectedServerIsTwo ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    dirtyFlags |= selectedServerIsThree ? 0x80000L | 2097152L : 0x40000L | 1048576L;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    dirtyFlags |= selectedServerIsZero ? 8192L : 4096L;
                }

                // The card container is visible only when the value is 3; every other value,
                // including the null default of 0, gives GONE.
                viewVISIBLE = selectedServerIsThree ? View.VISIBLE : View.GONE;
            }
            // 0xd00 means serverStatus or either view-model bit; its text goes to labelText.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> serverStatus = null;
                if (viewModel != null) {
                    // read viewModel.serverStatus
                    serverStatus = viewModel.serverStatus;
                }
                updateRegistration(8, serverStatus);
                if (serverStatus != null) {
                    // read viewModel.serverStatus.get()
                    serverStatusServerSetting = serverStatus.get();
                }
            }
            // 0xe00 means vipPassword or either view-model bit; its text goes to etFifth.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> vipPassword = null;
                if (viewModel != null) {
                    // read viewModel.vipPassword
                    vipPassword = viewModel.vipPassword;
                }
                updateRegistration(9, vipPassword);
                if (vipPassword != null) {
                    // read viewModel.vipPassword.get()
                    vipPasswordServerSetting = vipPassword.get();
                }
            }
        }


        if ((dirtyFlags & 0xc00L) != 0) {
            // The title bar gets the same view model whenever the view model is replaced and on a
            // full rebind.
            titleBack.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Setup done only on a full rebind: a fixed title, one change callback per edit box
            // and the six click listeners, none of which depends on view-model values.
            titleBack.setTitle("系统设置");
            TextViewBindingAdapter.setTextWatcher(this.etFirst, null, null, null, etFirstListener);
            TextViewBindingAdapter.setTextWatcher(this.etSecond, null, null, null, etSecondListener);
            TextViewBindingAdapter.setTextWatcher(this.etThird, null, null, null, etThirdListener);
            TextViewBindingAdapter.setTextWatcher(this.etFourth, null, null, null, etFourthListener);
            TextViewBindingAdapter.setTextWatcher(this.etFifth, null, null, null, etFifthListener);
            TextViewBindingAdapter.setTextWatcher(this.etSeventh, null, null, null, etSeventhListener);
            TextViewBindingAdapter.setTextWatcher(this.etEighth, null, null, null, etEighthListener);
            TextViewBindingAdapter.setTextWatcher(this.etNinth, null, null, null, etNinthListener);
            // Pairing as wired: radioOne gets id 4, radioTwo 2, radioThree 3, radioFour 1,
            // layoutOne 5 and layoutTwo 6.
            this.radioOne.setOnClickListener(clickListenerFour);
            this.radioTwo.setOnClickListener(clickListenerTwo);
            this.radioThree.setOnClickListener(clickListenerThree);
            this.radioFour.setOnClickListener(clickListenerOne);
            this.layoutOne.setOnClickListener(clickListenerFive);
            this.layoutTwo.setOnClickListener(clickListenerSix);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Each text write fires only when its own mask is dirty. The pairs are gateIp to
            // etFirst, vipAddress to etSecond, vipPort to etThird, vipAccount to etFourth,
            // vipPassword to etFifth, gatePort to etSeventh, hostText to etEighth and portText to
            // etNinth.
            TextViewBindingAdapter.setText(this.etFirst, gateIpServerSetting);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.etSecond, vipAddressServerSetting);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.etThird, vipPortServerSetting);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.etFourth, vipAccountServerSetting);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.etFifth, vipPasswordServerSetting);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, serverStatusServerSetting);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.etSeventh, gatePortServerSetting);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.cardContainer.setVisibility(viewVISIBLE);
            // Checks follow the value: radioOne for 3, radioTwo for 1, radioThree for 2 and
            // radioFour for 0, so at most one is checked. For example, 5 checks none and hides the
            // card.
            CompoundButtonBindingAdapter.setChecked(this.radioOne, selectedServerIsThree);
            CompoundButtonBindingAdapter.setChecked(this.radioTwo, selectedServerIsOne);
            CompoundButtonBindingAdapter.setChecked(this.radioThree, selectedServerIsTwo);
            CompoundButtonBindingAdapter.setChecked(this.radioFour, selectedServerIsZero);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.etEighth, hostServerSetting);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.etNinth, portTextServerSetting);
        }
        // Runs the title bar's pending bindings after this layout's own, including the view model
        // and title just passed to it.
        executeBindingsOn(titleBack);
    }

    @Override
    public final void onItemClick(int position, View clickable) {
        boolean viewModelViewModelNotNull = true;
        boolean viewModelViewModelNotNull1 = true;
        boolean viewModelViewModelNotNull2 = true;
        boolean viewModelViewModelNotNull3 = true;
        boolean viewModelViewModelNotNull4 = true;
        ServerSettingViewModel viewModel;
        // Every case from 1 to 6 passes the clicked view to viewModel.onClick when a view model is
        // set; any other position, or a null view model, does nothing.
        switch(position) {
            case 1:
                viewModel = this.viewModel;
                viewModelViewModelNotNull = viewModel == null ? false:true;

                if (viewModelViewModelNotNull) {
                    viewModel.onClick(clickable);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                viewModelViewModelNotNull1 = viewModel == null ? false:true;

                if (viewModelViewModelNotNull1) {
                    viewModel.onClick(clickable);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                viewModelViewModelNotNull2 = viewModel == null ? false:true;
                if (viewModelViewModelNotNull2) {
                    viewModel.onClick(clickable);
                }
                break;
            case 4:
                viewModel = this.viewModel;
                viewModelViewModelNotNull3 = viewModel == null ? false:true;

                if (viewModelViewModelNotNull3) {
                    viewModel.onClick(clickable);
                }
                break;
            case 5:
                viewModel = this.viewModel;
                viewModelViewModelNotNull4 = viewModel == null ? false:true;
                if (viewModelViewModelNotNull4) {
                    viewModel.onClick(clickable);
                }
                break;
            case 6:
                viewModel = this.viewModel;
                viewModelViewModelNotNull = viewModel == null ? false:true;
                if (viewModelViewModelNotNull) {
                    viewModel.onClick(clickable);
                }
                break;
        }
    }
}
