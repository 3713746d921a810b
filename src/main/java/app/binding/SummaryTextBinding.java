/*
 * Binds one user row. setInfo stores a UserItemViewModel, marks bit 1 and requests a rebind.
 * executeBindings then writes the user's name followed by a comma into one text view and the phone
 * into the other. Nothing observable is watched, so the views refresh only when setInfo runs again
 * or all bindings are invalidated (bit 2).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.UserItemViewModel;

public  class SummaryTextBinding extends ContentBindingBase{
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray sparseIds = null;
	public long dirtyFlags;
	public final LinearLayout layout;
	public final TextView nameView;
	public final TextView addressView;
	
	public SummaryTextBinding(DataBindingComponent b,View view){
		this(b,view, ViewDataBinding.mapBindings(b,view,3,includes,sparseIds));
	}


	public SummaryTextBinding(DataBindingComponent b,View root,Object[] os){
		super(b,root,0);
		dirtyFlags=-1;
		layout=(  (LinearLayout)os[0] );
		layout.setTag(null);
		nameView=(  (TextView)os[1] );
		nameView.setTag(null);
		addressView=(  (TextView)os[2] );
		addressView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings(){

		synchronized(this){
			return dirtyFlags !=0;
		}
	}

	@Override
	public void invalidateAll(){
		synchronized(this){
			dirtyFlags =2;
		}
		requestRebind();
	}

	@Override
	public void executeBindings(){

		long l;
		synchronized(this){
			l=dirtyFlags;
			dirtyFlags =0;
		}

		UserItemViewModel uv=viewModel;
		String text=null;
		String phone=null;
		// Bit 1 marks new info and bit 2 a full rebind. Either one rewrites both views, and a null
		// view model clears them.
		long co=l &3;

		if(co != 0){
			if(uv != null){
				text=uv.getUserName();
				phone=uv.getUserPhone();
				// Example: the name "abc" becomes "abc, ", and a null name becomes "null, "
				// through Java string concatenation.
				text=text+", ";
			}
		}

		if(co != 0){
			TextViewBindingAdapter.setText(nameView,text);
			TextViewBindingAdapter.setText(addressView,phone);
		}
	}
	
	
	@Override
	public boolean onFieldChange(int localFieldId,Object object,int fieldId){
		return false;
	}

	public void setInfo(UserItemViewModel info){
		viewModel =info;
		synchronized(this){
			dirtyFlags |=1;
		}
		notifyPropertyChanged(109);
		super.requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId,Object value){
		boolean boo;
		boo=true;
		// 109 is the same variable id that setInfo reports through notifyPropertyChanged.
		if(109==variableId){
			setInfo((UserItemViewModel) value);
		}
		else{
			boo=false;
		}
		return boo;
	}

}
