/*
 * Binds one UserExam to a card: the formatted score, the exam date as yyyy-MM-dd, the exam name,
 * and an attachment image loaded from the API base URL plus the attachment path. It also shows or
 * hides the list and score views depending on whether the exam's list has entries. Setters store
 * the exam or listener, set a dirty bit and request a rebind. executeBindings then takes the bits
 * under a lock and updates only the views those bits cover. Clicks on the item layout and on the
 * image reach onItemClick through ClickDispatcher ids 1 and 2, and both pass the current exam to
 * the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.UlaAttach;
import com.fendalio.gkpttj.entity.UserExam;
import com.fendalio.gkpttj.widget.ListViewForScrollView;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;
import java.util.List;

import app.callback.UserExamListener;
import app.core.AppConfig;
import app.ui.listener.ClickDispatcher;
import app.util.DecimalFormatter;

public class ExamCardBinding extends UserExamBinding implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views, with
     * the two ids in ITEM_IDS added to them.
     */
    public static final ViewDataBinding.IncludedLayouts ITEM_BINDINGS = null;
    public static final SparseIntArray ITEM_IDS;

    static {
        // Puts the two views found by id into binding slots 8 and 9, which the constructor hands
        // to the superclass.
        ITEM_IDS = new SparseIntArray();
        ITEM_IDS.put(R.id.tv_lab_pro_state, 8);
        ITEM_IDS.put(R.id.tv_val_pro_state, 9);
    }

    public final ImageView imageAttach;
    public final CardView cardView;
    public final RelativeLayout itemLayout;
    public final TextView textDate;
    public final TextView textName;
    public final TextView textScore;
    public final View.OnClickListener attachClickListener;
    public final View.OnClickListener itemClickListener;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces that with 0x4. Bit
     * 0x1 marks a new handler, 0x2 a new exam and 0x4 a full rebind.
     */
    public long dirtyFlags = -1L;


    public ExamCardBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves ten view slots, 0 to 9, from the inflated root before the array constructor
        // runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, ITEM_BINDINGS, ITEM_IDS));
    }

    public ExamCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 6 as its list view and slots 8, 2 and 9 as its three text
        // views, so this order must match its constructor.
        super(bindingComponent, root, 0
                , (ListViewForScrollView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
        );

        // Clears the binding tag each view carried in the layout, now that the view is held in a
        // field.
        this.listView.setTag(null);

        cardView = (CardView) bindings[0];
        cardView.setTag(null);

        itemLayout = (RelativeLayout) bindings[1];
        itemLayout.setTag(null);

        textName = (TextView) bindings[3];
        textName.setTag(null);

        textDate = (TextView) bindings[4];
        textDate.setTag(null);

        textScore = (TextView) bindings[5];
        textScore.setTag(null);

        imageAttach = (ImageView) bindings[7];
        imageAttach.setTag(null);

        this.secondView.setTag(null);

        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);

        // Id 2 sends image clicks to case 2 of onItemClick, and id 1 sends item clicks to case 1.
        attachClickListener = new ClickDispatcher(this, 2);

        itemClickListener = new ClickDispatcher(this, 1);

        // Sets the flags to 0x4, so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();

    }

    @Override
    public final void onItemClick(int position, View view) {

        // Both ids lead to the same call. The exam and the listener are read at click time, so a
        // click made after setUserExam but before the next rebind already sees the new exam. With
        // a null listener the click does nothing; a null exam is still passed on.
        switch (position) {

            case 1: {

                UserExam userExamUserExam = userExam;

                UserExamListener userExamHandler = handler;

                boolean userExamHandlerJavaLangObjectNull = false;

                userExamHandlerJavaLangObjectNull = (userExamHandler) != (null);

                if (userExamHandlerJavaLangObjectNull) {
                    userExamHandler.onUserExamSelected(userExamUserExam);
                }

                break;
            }

            case 2: {

                UserExam userExamUserExam = userExam;

                UserExamListener userExamHandler = handler;

                boolean userExamHandlerJavaLangObjectNull = false;

                userExamHandlerJavaLangObjectNull = (userExamHandler) != (null);

                if (userExamHandlerJavaLangObjectNull) {
                    userExamHandler.onUserExamSelected(userExamUserExam);
                }

                break;
            }

        }

    }

    @Override
    public void executeBindings() {

        long dirtyFlagsCache;

        String userExamGetName = null;
        String appConfigAppApiUrl = null;
        String appConfigAppApiUrlStringCatuserExamGetAttachment = null;
        String scoreValue = null;

        Date userExamGetExamDate = null;
        String dateFormatM2AppToolsDateFormatGetFormatByStringDateUserExamGetExamDateYyyyMmDd = null;
        Float userExamGetScore = null;
        boolean userExamUlaListJavaLangObjectNull = false;
        String userExamAttachment;
        List<UlaAttach> userExamUlaList = null;
        UserExamListener handler;
        UserExam userExam;
        // Reads and clears the bits in one locked step, so a setter that runs meanwhile sets bits
        // for the next pass instead of losing them.
        synchronized (this) {

            dirtyFlagsCache = dirtyFlags;

            dirtyFlags = 0;

        }

        handler = this.handler;

        userExam = this.userExam;

        userExamGetName = null;

        userExamAttachment = null;

        appConfigAppApiUrl = null;

        userExamGetExamDate = null;

        dateFormatM2AppToolsDateFormatGetFormatByStringDateUserExamGetExamDateYyyyMmDd = null;

        scoreValue = null;

        userExamGetScore = null;

        userExamUlaListJavaLangObjectNull = false;

        int intUserExamUlaListJavaLangObjectNullViewVISIBLEViewGONE = 0;

        appConfigAppApiUrlStringCatuserExamGetAttachment = null;

        // 0x6 covers a new exam (0x2) or a full rebind (0x4). A handler-only change (0x1) skips
        // every view update, since clicks read the handler directly.
        if ((dirtyFlagsCache & 0x6L) != 0) {

            appConfigAppApiUrl = AppConfig.appApiUrl;

            // With a null exam every value stays null, so the texts are set to null and the list
            // counts as empty.
            if (userExam != null) {
                userExamGetExamDate = userExam.getExamDate();
                userExamGetScore = userExam.getScore();
                userExamAttachment = userExam.getAttachment();
                userExamUlaList = userExam.getUlaList();
                userExamGetName = userExam.getName();
            }

            dateFormatM2AppToolsDateFormatGetFormatByStringDateUserExamGetExamDateYyyyMmDd
                    = DateFormat.getFormatByStringDate(userExamGetExamDate, "yyyy-MM-dd");

            scoreValue = DecimalFormatter.formatDecimal(userExamGetScore);

            // The image address is the configured API base URL with the attachment path appended
            // directly, with no separator added.
            appConfigAppApiUrlStringCatuserExamGetAttachment = appConfigAppApiUrl + userExamAttachment;

            // The list counts as present only when it is non-null and holds at least one item; a
            // list of size 0 gives false.
            userExamUlaListJavaLangObjectNull = (userExamUlaList) != (null);

            if (userExamUlaListJavaLangObjectNull) {

                userExamUlaListJavaLangObjectNull = (userExamUlaList.size()) > (0);
            }

            if ((dirtyFlagsCache & 0x6L) != 0) {

                if (userExamUlaListJavaLangObjectNull) {

                    dirtyFlagsCache |= 0x10L;
                } else {

                    dirtyFlagsCache |= 0x8L;
                }
            }

            // 0 and 8 are the values of View.VISIBLE and View.GONE. A list with 3 entries shows
            // the list and score views, while an empty or null list hides both.
            intUserExamUlaListJavaLangObjectNullViewVISIBLEViewGONE =
                    (userExamUlaListJavaLangObjectNull) ? (0) : (8);

        }

        if ((dirtyFlagsCache & 0x6L) != 0) {

            this.listView.setVisibility(intUserExamUlaListJavaLangObjectNullViewVISIBLEViewGONE);

            // As written, textName gets the formatted score and secondView gets the exam name.
            TextViewBindingAdapter.setText(this.textName, scoreValue);

            TextViewBindingAdapter.setText(this.textDate, dateFormatM2AppToolsDateFormatGetFormatByStringDateUserExamGetExamDateYyyyMmDd);

            this.textScore.setVisibility(intUserExamUlaListJavaLangObjectNullViewVISIBLEViewGONE);

            ViewAdapter.setImageUri(this.imageAttach, appConfigAppApiUrlStringCatuserExamGetAttachment, 0);

            TextViewBindingAdapter.setText(this.secondView, userExamGetName);

        }

        // Listeners are attached only on a full rebind. Both dispatchers are final fields, so a
        // data change never needs to reattach them.
        if ((dirtyFlagsCache & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(itemClickListener);

            this.imageAttach.setOnClickListener(attachClickListener);

        }

    }

    @Override
    public boolean hasPendingBindings() {

        // Reads the bits under the same lock the setters use; any bit still set means a rebind is
        // due.
        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x4L;

        }

        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The superclass gets a local field count of 0, so nothing observable is registered and no
        // field change can need a rebind.
        return false;

    }

    /**
     * Bit 0x1 and property id 60 mark the listener. The rebind this requests changes no views,
     * because executeBindings acts on 0x1 alone only through clicks.
     */
    @Override
    public void setHandler(UserExamListener handler) {

        this.handler = handler;

        synchronized (this) {

            dirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(60);

        super.requestRebind();

    }

    /**
     * Bit 0x2 and property id 67 mark the exam, so the next pass refreshes every data-driven view.
     */
    @Override
    public void setUserExam(UserExam userExam) {

        this.userExam = userExam;

        synchronized (this) {

            dirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(67);

        super.requestRebind();

    }

    /**
     * Dispatches by property id: 60 goes to setHandler and 67 to setUserExam, and any other id
     * returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        if (60 == variableId) {
            setHandler((UserExamListener) variable);
        } else if (67 == variableId) {
            setUserExam((UserExam) variable);
        } else {

            variableSet = false;

        }

        return variableSet;

    }

}
