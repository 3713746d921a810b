/*
 * Abstract base for a risk-job notice binding. It holds the notice and its listener as variables,
 * passes the observed-field count to ViewDataBinding, and leaves both setters to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.RiskJobNoticeListener;

import com.fendalio.gkpttj.entity.RiskJobNotice;

public abstract class RiskJobNoticeBinding extends ViewDataBinding{

	public RiskJobNotice notice;
	public RiskJobNoticeListener noticeItem;
	
	public RiskJobNoticeBinding( Object comp,View root,
             int fieldCnt){
		super(comp,root,fieldCnt);
	}
	
	
	public abstract void setNoticeItem(RiskJobNoticeListener d);
	
	
	public abstract void setNotice(RiskJobNotice d);
}
