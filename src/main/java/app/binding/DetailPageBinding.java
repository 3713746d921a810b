/*
 * Holds typed references to the views of a detail page layout, plus a WorkbenchViewModel slot, as
 * an abstract data-binding base that a concrete subclass fills in. The concrete constructor passes
 * every view to this constructor, which only stores them in final fields. The model field stays
 * null until something assigns it. Binding logic such as executeBindings is left to the
 * ViewDataBinding subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.WorkbenchViewModel;

public abstract class DetailPageBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it reads null until assigned from outside.
     */
    public WorkbenchViewModel model;

    public final LinearLayout rootView;
    public final RelativeLayout layoutTitle;

    public final ImageView imageIcon;
    public final LinearLayout layoutRow1;
    public final LinearLayout layoutRow2;

    /**
     * Eleven numbered item rows, layoutItem1 through layoutItem11, each passed in and stored
     * unchanged by the constructor.
     */
    public final RelativeLayout layoutItem1;
    public final RelativeLayout layoutItem2;
    public final RelativeLayout layoutItem3;
    public final RelativeLayout layoutItem4;
    public final RelativeLayout layoutItem5;
    public final RelativeLayout layoutItem6;

    public final RelativeLayout layoutItem7;

    public final RelativeLayout layoutItem8;
    public final RelativeLayout layoutItem9;

    public final RelativeLayout layoutItem10;
    public final RelativeLayout layoutItem11;

    public final FrameLayout frameContent;
    public final TextView textHeader ;
    public final TextView textSub ;
    public final TextView textValue ;
    public final RelativeLayout layoutFooter;

    /**
     * The first three arguments go straight to ViewDataBinding, where localFieldCount sets how
     * many observable local fields can be registered. The remaining views are kept as given, with
     * no null checks.
     */
    public DetailPageBinding(Object _bindingComponent, View _root, int localFieldCount
            , LinearLayout rootView
            , RelativeLayout layoutTitle
            , ImageView imageIcon
            , LinearLayout layoutRow1
            , LinearLayout layoutRow2
            , RelativeLayout layoutItem1
            , RelativeLayout layoutItem2
            , RelativeLayout layoutItem3
            , RelativeLayout layoutItem4
            , RelativeLayout layoutItem5
            , RelativeLayout layoutItem6
            , RelativeLayout layoutItem7
            , RelativeLayout layoutItem8
            , RelativeLayout layoutItem9
            , RelativeLayout layoutItem10
            , RelativeLayout layoutItem11
            , FrameLayout frameContent
            , TextView textHeader
            , TextView textSub
            , TextView textValue
            , RelativeLayout layoutFooter
    ) {
        // Java requires the super call first, so the base class sets up the root view and
        // local-field tracking before any view field is assigned.
        super(_bindingComponent, _root, localFieldCount);

        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.imageIcon = imageIcon;

        this.layoutRow1 = layoutRow1;
        this.layoutRow2 = layoutRow2;

        this.layoutItem1 = layoutItem1;
        this.layoutItem2 = layoutItem2;
        this.layoutItem3 = layoutItem3;
        this.layoutItem4 = layoutItem4;
        this.layoutItem5 = layoutItem5;
        this.layoutItem6 = layoutItem6;
        this.layoutItem7 = layoutItem7;
        this.layoutItem8 = layoutItem8;
        this.layoutItem9 = layoutItem9;
        this.layoutItem10 = layoutItem10;
        this.layoutItem11 = layoutItem11;

        this.frameContent = frameContent;

        this.textHeader = textHeader ;
        this.textSub = textSub ;
        this.textValue = textValue ;


        this.layoutFooter = layoutFooter;
    }
}
