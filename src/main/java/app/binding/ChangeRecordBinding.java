/*
 * Binds the change-record screen, made of the included pickerView binding, a three-column photo
 * grid and a content text box, to one view model. Setters and observable-field callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings later snapshots those bits and
 * refreshes just the views whose inputs changed. The content box is two-way: the record's text
 * fills it, and the listener carries typed text back. Clicks on layoutView go through a
 * ClickDispatcher to the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ChangeRecordViewModel3;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class ChangeRecordBinding extends SelectorBinding implements ClickDispatcher.ClickCallback{
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
	public static final SparseIntArray sparseIds;
	public InverseBindingListener listener = new ChangeRecordContentListener(this);
	/**
	 * Starts with every bit set, and the constructor then narrows it to the full-rebind bit 16.
	 * Bits 1, 2 and 4 mark changes in the picture adapter field, the title bar and the record
	 * field; bit 8 marks a new view model.
	 */
	public long dirtyFlags = -1;
	public final RelativeLayout container;
	public final RecyclerView recyclerView;
	public final EditText contentInput;
	public final View.OnClickListener clickListener;

	static{
		includes.setIncludes(0,new String[]{"title_back"},new int[]{4},new int[]{R.layout.title_back});
		sparseIds=new SparseIntArray();
		sparseIds.put(R.id.tv_save,5);
	}
	
	public ChangeRecordBinding(DataBindingComponent b, View view){
		// mapBindings fills six slots: 0 to 3 are tagged views, 4 is the included title layout,
		// and 5 is the view found by id through sparseIds.
		this(b, view,ViewDataBinding.mapBindings(b, view,6, includes, sparseIds));
	}

	public ChangeRecordBinding(DataBindingComponent b,View root,Object[] os){
		super(b,root,3, (TitleBarBinding2)os[4], (RelativeLayout)os[3], (TextView)os[5]);
		container=(  (RelativeLayout)os[0] );
		container.setTag(null);
		recyclerView=(  (RecyclerView)os[1] );
		recyclerView.setTag(null);
		contentInput=(  (EditText)os[2] );
		contentInput.setTag(null);
		layoutView.setTag(null);
		setRootTag(root);
		clickListener=new ClickDispatcher(this,1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings(){

		synchronized(this){
			if(dirtyFlags !=0){
				return true;
			}
		}
		if(pickerView.hasPendingBindings()){
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll(){
		synchronized(this){
			// Bit 16 is part of every mask tested in executeBindings, so the next pass refreshes
			// all views and reruns the one-time setup.
			dirtyFlags =16;
		}
		pickerView.invalidateAll();
		requestRebind();
	}
	
	public static EditText getContentInput(ChangeRecordBinding d){
		return d.contentInput;
	}
	
	@Override
	public void executeBindings(){

		long l;
		// Flags are read and cleared together under the lock. A change that arrives while views
		// are being updated therefore sets fresh bits and triggers another pass rather than being
		// lost.
		synchronized(this){
			l = dirtyFlags;
			dirtyFlags =0;
		}
		ChangeRecordViewModel3 vm=mViewModel;
		PhotoSelectAdapter pa=null;
		ChangeRecordViewModel3 model=null;
		String content=null;
		if((l & 0x1d) != 0){
			if((l & 0x19) != 0){
				ObservableField<PhotoSelectAdapter> f=null;
				if(vm != null){
					f = vm.picAdapter;
				}
				// Moves the observation in slot 0 to the current view model's field, so later
				// changes in it call onFieldChange with index 0. With no view model, nothing is
				// observed in that slot.
				updateRegistration(0, f);
				if(f != null){
					pa = f.get();
				}
			}
			if((l & 0x18) != 0 && vm != null){
				model = vm;
			}
			if((l & 0x1c) != 0){
				ObservableField<ChangeRecord> f=null;
				ChangeRecord cr=null;
				if(vm != null){
					f = vm.record;
				}
				updateRegistration(2, f);
				if(f != null){
					cr = f.get();
				}
				if(cr != null){
					content = cr.getContent();
				}
			}
		}

		if((l & 0x18) != 0){
			pickerView.setViewModel(model);
		}
		// one-time setup on a full rebind
		if((l & 0x10) != 0){
			pickerView.setTitle("整改");
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
			TextViewBindingAdapter.setTextWatcher(contentInput,null, null, null, listener);
			layoutView.setOnClickListener(clickListener);
		}
		if((l & 0x19) != 0){
			ViewAdapter.setAdapter(recyclerView, pa);
		}
		// Example: a new record object in the record field sets bit 4. Since 4 & 0x1c is nonzero,
		// only the content text is rewritten, while the adapter and pickerView are left alone.
		if((l & 0x1c) != 0){
			TextViewBindingAdapter.setText(contentInput, content);
		}
		ViewDataBinding.executeBindingsOn(pickerView);
	}

	public void setViewModel(ChangeRecordViewModel3 crv){
		mViewModel=crv;
		synchronized(this){
			dirtyFlags |=8;
		}
		notifyPropertyChanged(78);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position,View view){
		ChangeRecordViewModel3 model;
		model=mViewModel;
		if((model != null?1:0) != 0){
			model.onClick(view);
		}
	}
	

	@Override
	public boolean setVariable(int variableId,Object value){
		boolean boo;
		boo=true;
		if(78==variableId){
			setViewModel((ChangeRecordViewModel3) value);
		}
		else{
			boo=false;
		}
		return boo;
	}


	@Override
	public boolean onFieldChange(int i,Object object,int fieldId){
		switch(i){
			case 0:
				return onChangeList((ObservableField<PhotoSelectAdapter>)object,fieldId);
			case 1:
				return onChangeTitleBar(  (TitleBarBinding2)object,fieldId);
			case 2:
				return onChangeRecord((ObservableField<ChangeRecord>)object,fieldId);
		}
		return false;
	}

	public final boolean onChangeList(ObservableField<PhotoSelectAdapter> field,int fieldId){
		boolean boo;
		boo=false;
		if(fieldId==0){
			synchronized(this){
				dirtyFlags|=1;
			}
			boo=true;
		}
		return boo;
	}

	public final boolean onChangeTitleBar(TitleBarBinding2 title,int fieldId){
		boolean boo;
		boo=false;
		if(fieldId==0){
			synchronized(this){
				dirtyFlags|=2;
			}
			boo=true;
		}
		return boo;
	}

	public final boolean onChangeRecord(ObservableField<ChangeRecord> d,int fieldId){


		if(fieldId == 0){
			synchronized(this){
				dirtyFlags |=4;
			}
			return true;
		}
		return false;
	}

}
