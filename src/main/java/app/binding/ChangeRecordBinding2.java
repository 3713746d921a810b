/*
 * Abstract base for a change-record item binding. It keeps the submit button, the nine-grid view
 * and two text views handed in by a subclass, and it declares the editable, approvalInfo and
 * changeRecord variables. A subclass must implement the two abstract setters that fill those
 * variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChangeRecordBinding2 extends ViewDataBinding {
    /**
     * A boxed Boolean, so it can be null as well as true or false. No setter for it is declared
     * here.
     */
    public Boolean editable;
    public final android.widget.Button submitButton;
    public final com.lzy.ninegrid.NineGridView nineGrid;
    public final android.widget.TextView titleView;
    public final android.widget.TextView timeView;
    public app.callback.ChangeRecordListener approvalInfo;
    public com.fendalio.gkpttj.entity.ChangeRecord changeRecord;

    public ChangeRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , com.lzy.ninegrid.NineGridView nineGrid
        , android.widget.TextView titleView
        , android.widget.TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nineGrid = nineGrid;
        this.titleView = titleView;
        this.timeView = timeView;
    }

    public abstract void setApproval(app.callback.ChangeRecordListener approvalInfo);

    public abstract void setChangeRecord(com.fendalio.gkpttj.entity.ChangeRecord changeRecord);
}
