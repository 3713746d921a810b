/*
 * Binds a searchable, refreshable list screen and its included toolbar to one view model. Six
 * observable fields of the view model are observed in local slots 0 to 5, each tied to one dirty
 * bit; setViewModel sets bit 64 and invalidateAll sets bit 128. executeBindings snapshots the bits
 * and reads only the fields whose own bit, the view-model bit or the full-rebind bit is set. It
 * then pushes the values into the toolbar, the swipe-refresh layout, the list and the search box.
 * The search box is two-way through the installed inverse listener, and clicks on titleView reach
 * the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.CheckListViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class SearchListBinding extends TitleBarBinding implements ClickDispatcher.ClickCallback{
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
	public static final SparseIntArray sparseIds;
	public InverseBindingListener listener = new DeptNameInverseListener(this);
	/**
	 * Bits 1 to 32 track, in order, confirmText, searchEnabled, listAdapter, title, submitEnabled
	 * and keyword. Bit 64 marks a new view model and bit 128 a full rebind.
	 */
	public long dirtyFlags = -1;
	public final ToolbarBinding2 titleBinding;
	public final LinearLayout layout;
	public final RelativeLayout container;
	public final EditText searchInput;
	public final SwipeRefreshLayout refreshLayout;
	public final RecyclerView recyclerView;
	public final View.OnClickListener clickListener;

	static{
		includes.setIncludes(0,new String[]{"title_back_more"},new int[]{6},new int[]{R.layout.title_back_more});
		sparseIds=null;
	}
	
	public SearchListBinding(DataBindingComponent b,View view){
		// Seven slots: 0 to 5 are tagged views of this layout, and 6 is the included
		// title_back_more binding. sparseIds is null because no view is mapped by id alone.
		this(b, view,ViewDataBinding.mapBindings(b, view,7, includes, sparseIds));
	}

	public SearchListBinding(DataBindingComponent b,View root,Object[] os){
		super(b,root,6, (TextView)os[3]);
		titleBinding=(  (ToolbarBinding2)os[6] );
		// Makes this binding the container of the toolbar binding, so rebind requests from the
		// toolbar are routed through this one.
		setContainedBinding(titleBinding);
		layout=(   (LinearLayout)os[0] );
		layout.setTag(null);
		container=(  (RelativeLayout)os[1] );
		container.setTag(null);
		searchInput=(  (EditText)os[2] );
		searchInput.setTag(null);
		refreshLayout=(  (SwipeRefreshLayout)os[4] );
		refreshLayout.setTag(null);
		recyclerView=(  (RecyclerView)os[5] );
		recyclerView.setTag(null);
		titleView.setTag(null);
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
		// The included toolbar keeps its own dirty state, so pending work there also counts.
		if(titleBinding.hasPendingBindings()){
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll(){
		synchronized(this){
			dirtyFlags =128;
		}
		titleBinding.invalidateAll();
		requestRebind();
	}
	
	public static EditText getSearchInput(SearchListBinding d){
		return d.searchInput;
	}
	
	@Override
	public void executeBindings(){

		long l;
		synchronized(this){
			l = dirtyFlags;
			dirtyFlags =0;
		}
		CheckListViewModel2 vm=viewModel;
		String confirm=null;
		BindingCommand cmd=null;
		RecyclerView.Adapter adapter=null;
		String title=null;
		String keyword=null;
		Boolean refreshing=null;
		CheckListViewModel2 model=null;
		int visibility=0;
		// Most masks are one field bit plus 0xc0, so a new view model or a full rebind rereads
		// every field. Example: if only keyword changes, l is 32. Then 32 & 0xe0 is nonzero and
		// the other field tests fail, so only the search box is updated.
		if((l & 0xff) != 0){
			if((l & 0xc1) != 0){
				ObservableField<String> f;
				f=null;
				if(vm != null){
					f = vm.confirmText;
				}
				// Each updateRegistration index must match the case in onFieldChange that sets the
				// same bit, or a field change would mark the wrong view dirty.
				updateRegistration(0, f);
				if(f != null){
					confirm=f.get();
				}
			}
			if((l & 0xc0) != 0){
				if(vm != null){
					cmd = vm.confirmCommand;
					model = vm;
				}
			}
			if((l & 0xc2) != 0){
				ObservableField<Boolean> f = null;
				if(vm != null){
					f = vm.searchEnabled;
				}
				updateRegistration(1, f);
				if(f != null){
					refreshing = f.get();
				}
			}
			if((l & 0xc4) != 0){
				ObservableField<RecyclerView.Adapter> f = null;
				if(vm != null){
					f = vm.listAdapter;
				}
				updateRegistration(2, f);
				if(f != null){
					adapter = f.get();
				}
			}
			if((l & 0xc8) != 0){
				ObservableField<String> f = null;
				if(vm != null){
					f = vm.title;
				}
				updateRegistration(3, f);
				if(f != null){
					title = f.get();
				}
			}
			if((l & 0xd0) != 0){
				ObservableField<Boolean> f = null;
				if(vm != null){
					f = vm.submitEnabled;
				}
				updateRegistration(4, f);
				boolean boo;
				// safeUnbox turns a missing field or a null value into false, so the container
				// stays GONE until submitEnabled holds true.
				boo = ViewDataBinding.safeUnbox(f != null ? f.get() : null);
				if((l & 0xd0) != 0){
					if(boo){
						l |= 0x200;
					}
					else{
						l |= 0x100;
					}
				}
				visibility = boo ? View.VISIBLE : View.GONE;
			}
			if((l & 0xe0) != 0){
				ObservableField<String> f = null;
				if(vm != null){
					f = vm.keyword;
				}
				updateRegistration(5, f);
				if(f != null){
					keyword = f.get();
				}
			}
		}

		if((l & 0xc0) != 0){
			// The view model goes to the toolbar, and its confirmCommand becomes the refresh
			// command. With no view model, both are set to null.
			titleBinding.setViewModel(model);
			ViewAdapter.onRefreshCommand(refreshLayout, cmd);
		}
		if((l & 0xc1) != 0){
			titleBinding.setTitle(confirm);
		}
		if((l & 0xc8) != 0){
			titleBinding.setSubtitle(title);
		}
		if((l & 0xd0) != 0){
			container.setVisibility(visibility);
		}
		if((l & 0xe0) != 0){
			// On the first pass, the text is set before the watcher below is installed. On later
			// passes, TextViewBindingAdapter.setText skips text equal to what the box already
			// shows, so echoing the box's own text back does not rewrite it.
			TextViewBindingAdapter.setText(searchInput, keyword);
		}
		// one-time setup on a full rebind
		if((l & 0x80) != 0){
			TextViewBindingAdapter.setTextWatcher(searchInput,null, null, null, listener);
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
			titleView.setOnClickListener(clickListener);
		}
		if((l & 0xc2) != 0){
			ViewAdapter.setRefresh(refreshLayout, refreshing);
		}
		if((l & 0xc4) != 0){
			com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(recyclerView,adapter);
		}
		// Runs the toolbar's pending bindings now, after its setters above, so its views are
		// current in the same pass.
		ViewDataBinding.executeBindingsOn(titleBinding);
	}

	public void setViewModel(CheckListViewModel2 slv){
		viewModel=slv;
		synchronized(this){
			dirtyFlags |=64;
		}
		notifyPropertyChanged(78);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position,View view){
		CheckListViewModel2 model;
		model=viewModel;
		if((model != null?1:0) != 0){
			model.onClick(view);
		}
	}
	

	@Override
	public boolean setVariable(int variableId,Object value){
		boolean boo;
		boo=true;
		if(78==variableId){
			setViewModel((CheckListViewModel2) value);
		}
		else{
			boo=false;
		}
		return boo;
	}


	@Override
	public boolean onFieldChange(int i,Object object,int fieldId){
		// i is the slot passed to updateRegistration. fieldId 0 is the framework's id for a change
		// of the whole observable value, and it is the only kind these handlers act on.
		switch(i){
			case 0:
				return onChangeTitle((ObservableField<String>)object,fieldId);
			case 1:
				return onChangeRefreshing((ObservableField<Boolean>)object,fieldId);
			case 2:
				return onChangeAdapter((ObservableField<RecyclerView.Adapter>)object,fieldId);
			case 3:
				return onChangeSearchText((ObservableField<String>)object,fieldId);
			case 4:
				return onChangeEmpty((ObservableField<Boolean>)object,fieldId);
			case 5:
				return onChangeHint((ObservableField<String>)object,fieldId);
		}
		return false;
	}

	public final boolean onChangeTitle(ObservableField<String> field,int fieldId){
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

	public final boolean onChangeRefreshing(ObservableField<Boolean> field,int fieldId){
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

	public final boolean onChangeAdapter(ObservableField<RecyclerView.Adapter> field,int fieldId){
		boolean boo;
		boo=false;
		if(fieldId==0){
			synchronized(this){
				dirtyFlags|=4;
			}
			boo=true;
		}
		return boo;
	}

	public final boolean onChangeSearchText(ObservableField<String> field,int fieldId){
		boolean boo;
		boo=false;
		if(fieldId==0){
			synchronized(this){
				dirtyFlags|=8;
			}
			boo=true;
		}
		return boo;
	}

	public final boolean onChangeEmpty(ObservableField<Boolean> field,int fieldId){


		if(fieldId == 0){
			synchronized(this){
				dirtyFlags |=16;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeHint(ObservableField<String> field,int fieldId){
		boolean boo;
		boo=false;
		if(fieldId==0){
			synchronized(this){
				dirtyFlags|=32;
			}
			boo=true;
		}
		return boo;
	}

}
