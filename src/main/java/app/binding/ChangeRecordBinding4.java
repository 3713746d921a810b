/*
 * Declares the binding type for a change-record layout: it holds five views and seven nullable
 * variables. Every variable setter is abstract, so a concrete subclass decides how each assignment
 * is stored and redrawn.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.ChangeRecord;

import app.callback.ChangeRecordListener;
import app.callback.PlanDaySelectListener;

public abstract class ChangeRecordBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView footerText;
    // variables
    @Nullable
    public Integer position;
    @Nullable
    public ChangeRecord changeRecord;
    @Nullable
    public app.callback.ChangeRecordListener presenterA;
    @Nullable
    public Boolean canEdit;

    @Nullable
    public Boolean showFlag;

    /**
     * Views arrive already resolved from the inflated layout. localFieldCount is handed to
     * ViewDataBinding as the number of observable slots the subclass may register.
     */
    public ChangeRecordBinding4(Object bindingComponent, View root, int localFieldCount
        , Button confirmButton
        , Button cancelButton
        , TextView titleText
        , TextView contentText
        , TextView footerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.footerText = footerText;
    }
    @Nullable
    public ChangeRecordListener presenterB;
    /**
     * presenterA and presenterB both hold a ChangeRecordListener, but they are separate slots with
     * separate setters, so assigning one leaves the other unchanged.
     */
    public abstract void setPresenterA(@Nullable app.callback.ChangeRecordListener PresenterA);
    @Nullable
    public PlanDaySelectListener presenterC;
    public abstract void setPresenterC(@Nullable app.callback.PlanDaySelectListener PresenterC);
    public abstract void setChangeRecord(@Nullable com.fendalio.gkpttj.entity.ChangeRecord ChangeRecord);
    public abstract void setPresenterB(@Nullable app.callback.ChangeRecordListener PresenterB);
    public abstract void setCanEdit(@Nullable java.lang.Boolean CanEdit);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    public abstract void setShowFlag(@Nullable java.lang.Boolean ShowFlag);
}
