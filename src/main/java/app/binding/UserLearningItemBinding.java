/*
 * Fills one card of a learning-record list from a UserLearning and forwards taps on the thumbnail
 * to a UserLearningListener. Each setter stores a variable, sets a dirty bit (1 record, 2 handler,
 * 4 first pass) and requests a rebind. executeBindings() derives the texts, the date, the
 * thumbnail URL and the list visibility when bit 1 or bit 4 is set. The handler is read only when
 * a tap arrives. Without observable fields, edits inside a UserLearning appear only after
 * setUserLearning is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.UserLearning;
import com.fendalio.gkpttj.entity.UserLearningAttr;
import com.fendalio.gkpttj.widget.ListViewForScrollView;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;
import java.util.List;

import app.callback.UserLearningListener;
import app.core.AppConfig;
import app.ui.listener.ClickDispatcher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserLearningItemBinding
        extends UserLearningBinding
        implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two ids map untagged views into slots 8 and 9 of the ten-slot array that mapBindings
     * returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_lab_pro_state, 8);
        sViewsWithIds.put(R.id.tv_val_pro_state, 9);
    }

    public final CardView cardView;

    public final TextView titleView2;

    public final TextView resultView;

    public final TextView dateView;

    public final TextView statusView;

    public final ImageView thumbnailView;


    public final View.OnClickListener clickListener;

    public UserLearningItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public UserLearningItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 8, 1 and 9 go to the superclass, including listView and timeView, which are
        // cleared below along with the views this class holds.
        super(bindingComponent, root, 0
            , (ListViewForScrollView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            );
        this.listView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView2 = (TextView) bindings[2];
        this.titleView2.setTag(null);
        this.resultView = (TextView) bindings[3];
        this.resultView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag(null);
        this.thumbnailView = (ImageView) bindings[7];
        this.thumbnailView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // Only bit 4 is set. The first pass attaches the thumbnail click listener and, since 5 & 4
        // is non-zero, fills every view from the current record, which may still be null.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View v) {
        UserLearning userLearning = mUserLearning;
        UserLearningListener handler = mHandler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onUserLearningSelected(userLearning);
        }
    }

    @Override
    public void setUserLearningHandler(UserLearningListener UserLearningHandler) {
        this.mHandler = UserLearningHandler;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setUserLearning(UserLearning UserLearning) {
        this.mUserLearning = UserLearning;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setUserLearning((UserLearning) variable);
        } else {
            if (60 != variableId) {
                return false;
            }
            setUserLearningHandler((UserLearningListener) variable);
        }
        return true;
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
        // userLearning
        UserLearning userLearning = mUserLearning;
        // handler
        UserLearningListener handler = mHandler;
        // Both start as null because the inner else leaves the attachment unset and the outer else
        // sets neither, yet both are read further down.
        String userLearningAttachment = null;
        String userLearningTrainingResults = null;
        long userLearningDirty = dirtyFlags & 5L;
        String userLearningName;
        String userLearningContent;
        String userLearningTrainingDateYyyyMmDd;
        int userLearningUlaListVisibility;
        String userLearningAttachmentUrl;
        if (userLearningDirty != 0L) {
            // The base address is read from AppConfig on each recompute, so a change to it shows
            // on the next pass that touches this record.
            String appApiUrl = AppConfig.appApiUrl;
            Date userLearningTrainingDate;
            List<UserLearningAttr> userLearningUlaList;
            if (userLearning != null) {
                userLearningAttachment = userLearning.getAttachment();
                userLearningTrainingDate = userLearning.getTrainingDate();
                userLearningUlaList = userLearning.getUlaList();
                userLearningTrainingResults = userLearning.getTrainingResults();
                userLearningName = userLearning.getName();
                userLearningContent = userLearning.getContent();
            } else {
                userLearningContent = null;
                userLearningTrainingDate = null;
                userLearningUlaList = null;
                userLearningTrainingResults = null;
                userLearningName = null;
            }
            userLearningAttachmentUrl = appApiUrl + userLearningAttachment;
            // The training date is formatted with the yyyy-MM-dd pattern.
            userLearningTrainingDateYyyyMmDd = DateFormat.getFormatByStringDate(userLearningTrainingDate, "yyyy-MM-dd");
            // A null list counts as size 0. Example: three attachments give 3 > 0, so the result
            // is true and the visibility is 0 (VISIBLE); an empty or null list gives false and 8
            // (GONE).
            boolean userLearningHasUlaList = (userLearningUlaList != null ? userLearningUlaList.size() : 0) > 0;
            if (userLearningDirty != 0L) {
                dirtyFlags |= userLearningHasUlaList ? 16L : 8L;
            }
            // visible when there are attachments, gone otherwise
            userLearningUlaListVisibility = userLearningHasUlaList ? 0 : 8;
        } else {
            userLearningContent = null;
            userLearningTrainingDateYyyyMmDd = null;
            userLearningAttachmentUrl = null;
            userLearningName = null;
            userLearningUlaListVisibility = 0;
        }
        // 5L & dirtyFlags is unchanged by the bit 8 or bit 16 just added, so this block runs
        // exactly when the record or the first pass is dirty.
        if ((5L & dirtyFlags) != 0L) {
            this.listView.setVisibility(userLearningUlaListVisibility);
            TextViewBindingAdapter.setText(this.titleView2, userLearningContent);
            TextViewBindingAdapter.setText(this.resultView, userLearningTrainingResults);
            TextViewBindingAdapter.setText(this.dateView, userLearningTrainingDateYyyyMmDd);
            // The status view shares the list's visibility, so both appear or vanish together.
            this.statusView.setVisibility(userLearningUlaListVisibility);
            // The thumbnail loads from the API base address joined with the attachment path, with
            // 0 as the third argument.
            ViewAdapter.setImageUri(this.thumbnailView, userLearningAttachmentUrl, 0);
            TextViewBindingAdapter.setText(this.timeView, userLearningName);
        }
        // The listener is attached on the first pass only, and later passes leave it in place.
        if ((dirtyFlags & 4L) != 0L) {
            this.thumbnailView.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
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

}
