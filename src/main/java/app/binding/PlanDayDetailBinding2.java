/*
 * Abstract base for a plan-day item binding. A concrete subclass passes in the row's image, its
 * container and four text views, which are kept as final fields. The three variable fields and
 * their setters are left to that subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanDayCompleteListener;
import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.entity.PlanDay;

public abstract class PlanDayDetailBinding2 extends ViewDataBinding{
	public final ImageView icon;
	public final LinearLayout container;
	public final TextView titleView;
	public final TextView dateView;
	public final TextView statusView;
	public final TextView remarkView;
	public PlanDayCompleteListener summary;
	public PlanDay planDay;
	public PlanDaySelectListener detail;
	
	/**
	 * lfc is passed on to ViewDataBinding as the number of observed local fields.
	 */
	public PlanDayDetailBinding2( Object dc,View root,int lfc,ImageView img,LinearLayout ll,
		TextView tv,TextView tv2,TextView tv3,TextView tv4){
		super(dc,root,lfc);
		container=ll;
		dateView=tv2;
		icon=img;
		remarkView=tv4;
		statusView=tv3;
		titleView=tv;
	}
	
	
	
	public abstract void setSummary(PlanDayCompleteListener d);
	public abstract void setDetail(PlanDaySelectListener d);
	
	public abstract void setPlanDay(PlanDay d);
}
