/*
 * Binds one Arrivestation record to a card of text views and sends clicks on three views to an
 * ArrivestationListener. setArrivestation, setHandler and invalidateAll set bits in dirtyFlags
 * while holding the object's lock, then request a rebind. executeBindings later takes and clears
 * those bits in one locked step, and rewrites the text only for a new record or the first full
 * pass. Text comes from the record and its PlanDay; a null at any level gives null or empty text.
 * ClickDispatcher ids are mapped back in onItemClick to delete, edit or select calls, which read
 * the record and handler at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.ArrivestationListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

/**
 * Bits: 2 means the arrivestation was replaced, 4 means the handler was replaced, and 8 means the
 * first full pass. Bits 16 to 128 exist only in the local copy inside executeBindings(). Mask 10 = 8|2.
 */
public class ArriveStationBinding extends app.binding.ArrivestationBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null means no view is looked up by id, so each slot of the bindings array is filled from the
     * view's binding tag.
     */
    public static final SparseIntArray viewsWithIds = null;

    public final CardView cardView;

    public final TextView titleView;
    public final TextView arriveTimeView;
    public final TextView leaveTimeView;
    public final TextView personView;
    public final TextView typeView;
    public final TextView statusView;
    public final TextView scoreView;

    public final RelativeLayout rootLayout;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener3;
    /**
     * The constructor's invalidateAll() replaces this with 8 before the first pass can use it.
     */
    public long dirtyFlags = -1;

    public ArriveStationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 12 slots, indexes 0 to 11, match the casts in the three-argument constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    public ArriveStationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange() always returns false.
        super(bindingComponent, view, 0, (Button) bindings[11], (RelativeLayout) bindings[10], (TextView) bindings[2]);
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.btnAction.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.arriveTimeView = (TextView) bindings[4];
        this.arriveTimeView.setTag(null);
        this.leaveTimeView = (TextView) bindings[5];
        this.leaveTimeView.setTag(null);
        this.personView = (TextView) bindings[6];
        this.personView.setTag(null);
        this.typeView = (TextView) bindings[7];
        this.typeView.setTag(null);
        this.statusView = (TextView) bindings[8];
        this.statusView.setTag(null);
        this.scoreView = (TextView) bindings[9];
        this.scoreView.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(view);
        // Each dispatcher carries the id that onItemClick switches on. The first pass attaches id
        // 1 (edit) to rootLayout, id 2 (delete) to layoutRoot and id 3 (select) to the action
        // button.
        this.clickListener2 = new ClickDispatcher(this, 2);
        this.clickListener1 = new ClickDispatcher(this, 1);
        this.clickListener3 = new ClickDispatcher(this, 3);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        boolean hasListener;
        switch (callbackId) {
            case 2: {
                // The record and handler are read when the click happens, so the latest values set
                // are used. A null record is still passed to the listener.
                Arrivestation item = mArrivestation;
                ArrivestationListener listener = mHandler;
                hasListener = listener != null ? true : false;
                if (!hasListener) {
                    break;
                }
                listener.onArrivestationDelete(item);
                break;
            }
            case 1: {
                Arrivestation item = mArrivestation;
                ArrivestationListener listener = mHandler;
                hasListener = listener != null ? true : false;
                if (hasListener) {
                    listener.onArrivestationEdit(item);
                }
                break;
            }
            case 3: {
                Arrivestation item = mArrivestation;
                ArrivestationListener listener = mHandler;
                hasListener = listener != null ? true : false;
                if (hasListener) {
                    listener.onArrivestationSelected(item);
                }
            }
        }
    }

    @Override
    public void setHandler(ArrivestationListener arrivestationListener) {
        this.mHandler = arrivestationListener;
        synchronized (this) {
            // No branch of executeBindings() tests bit 4, because the handler is read only at click time.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setArrivestation(Arrivestation arrivestation) {
        this.mArrivestation = arrivestation;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * setVariable routes variable id 26 here. The value is only stored: no dirty bit is set and no
     * rebind is requested.
     */
    public void setStationName(String s) {
        this.mText = s;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        if (26 == variableId) {
            setStationName((String) object);
        } else if (52 == variableId) {
            setArrivestation((Arrivestation) object);
        } else if (60 == variableId) {
            setHandler((ArrivestationListener) object);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String statusText;
        PlanDay planDay;
        String arriveTypeText;
        long dirty;
        Integer arriveType;
        SysUser arrivePerson;
        ArrivestationListener listener;
        String arriveTimeText;
        Arrivestation item;
        Float score;
        Date leaveTime;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        item = mArrivestation;
        listener = mHandler;

        int arrived;
        int hasScore;
        String planTypeText;
        String leaveTimeText;
        String station;
        String planType;
        String personName;
        Date arriveTime;
        // A change to the handler alone (bit 4) skips this block. It also skips every write below,
        // because the handler is used only at click time.
        if ((dirty & 10) != 0) {
            // A null record leaves every value null. The card then shows the not-arrived label, an
            // empty score and null text elsewhere.
            if (item != null) {
                planDay = item.getPlanDay();
                arriveTime = item.getArriveTime();
                leaveTime = item.getLeaveTime();
                arrivePerson = item.getArrivePerson();
                arriveType = item.getArriveType();
                score = item.getScore();
            } else {
                arriveTime = null;
                planDay = null;
                leaveTime = null;
                score = null;
                arrivePerson = null;
                arriveType = null;
            }

            if (planDay != null) {
                station = planDay.getStation();
                planType = planDay.getPlanType();
            } else {
                station = null;
                planType = null;
            }

            arriveTimeText = DateFormat.formatDate(arriveTime, "yyyy-MM-dd HH:mm:ss");
            // Arrival depends only on a non-null arrive time; the leave time does not affect the
            // status label.
            arrived = arriveTime != null ? 1 : 0;
            leaveTimeText = DateFormat.formatDate(leaveTime, "yyyy-MM-dd HH:mm:ss");
            arriveTypeText = DictLabels.inspectorRoleLabel(arriveType);
            hasScore = score != null ? 1 : 0;
            // Mask 10 is already known to hold inside this block, so these branches only record in
            // the local copy which of 128/64 and which of 32/16 applies. Only bit 32 is tested
            // later, to decide whether the score is formatted.
            if ((dirty & 10) != 0) {
                if (arrived != 0) {
                    dirty |= 128L;
                } else {
                    dirty |= 64L;
                }
            }
            if ((dirty & 10) != 0) {
                if (hasScore != 0) {
                    dirty |= 32L;
                } else {
                    dirty |= 16L;
                }
            }
            personName = arrivePerson != null ? arrivePerson.getName() : null;
            planTypeText = DictLabels.planTypeLabel(planType);
            statusText = arrived != 0 ? "已到岗" : "未到岗";

        } else {
            statusText = null;
            arrived = 0;
            personName = null;
            station = null;
            arriveTypeText = null;
            planTypeText = null;
            hasScore = 0;
            arriveTimeText = null;
            leaveTimeText = null;
            score = null;
        }

        String formattedScore;
        if ((dirty & 32) != 0) {
            // Bit 32 is set above only when score is non-null. A score of 87.5 gives "87.50",
            // using the default locale's decimal separator.
            formattedScore = String.format("%.2f", score);
        } else {
            formattedScore = null;
        }

        // Example: with mask 10 set, a null score gives "" and 87.5 gives "87.50". Without mask 10
        // the value is null, but it is never written.
        String scoreText = (dirty & 10) != 0 ? hasScore != 0 ? formattedScore : "" : null;
        // Click listeners are attached once, on the first binding pass
        if ((dirty & 8) != 0) {
            this.btnAction.setOnClickListener(this.clickListener3);
            this.rootLayout.setOnClickListener(this.clickListener1);
            this.layoutRoot.setOnClickListener(this.clickListener2);
        }

        if ((dirty & 10) != 0) {
            // The title shows the plan type label and tvName shows the station; both come from the
            // record's PlanDay.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, planTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arriveTimeView, arriveTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveTimeView, leaveTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personView, personName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, arriveTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, scoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, station);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports work while any bit is set, including bit 4 from setHandler, although no view
            // is written for that bit.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask tested by executeBindings(), so this forces a full pass and drops any other
            // pending bits.
            dirtyFlags = 8L;
        }
        super.requestRebind();
    }

}
