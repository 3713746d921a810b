/*
 * Binds one list row that shows a named video. setMountVideo and setHandler store the value, set a
 * dirty bit and request a rebind. executeBindings then writes the video's name into the title and,
 * on a full rebind, attaches a ClickDispatcher. A tap on the title reaches onItemClick, which
 * hands the row's current video to the handler. No observable fields are watched, so the name
 * refreshes only when a video is set again or the binding is invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.MountVideoListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.MountVideo;

public  class MountVideoItemBinding extends MountVideoBindingBase implements ClickDispatcher.ClickCallback{
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray sparseIds = new SparseIntArray();
	public long dirtyFlags;
	public final LinearLayout layout;
	public final View.OnClickListener clickListener;

	static{
		sparseIds.put(R.id.cb_mount_video,2);
	}
	
	public MountVideoItemBinding(DataBindingComponent b,View view){
		this(b,view,ViewDataBinding.mapBindings(b,view,3,includes,sparseIds));
	}
	
	
	public MountVideoItemBinding(DataBindingComponent b,View root,Object[] os){
		// Slot 2 is the checkbox found by id through sparseIds, and slot 1 is the title view. The
		// 0 tells the base class that no fields are observed.
		super(b,root,0, (CheckBox)os[2], (TextView)os[1]);
		dirtyFlags=-1;
		layout=(  (LinearLayout)os[0] );
		layout.setTag(null);
		titleView.setTag(null);
		setRootTag(root);
		clickListener=new ClickDispatcher(this,1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings(){

		synchronized(this){
			return (dirtyFlags != 0);
		}
	}

	@Override
	public void invalidateAll(){
		synchronized(this){
			dirtyFlags=4;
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

		MountVideo video=mMountVideo;
		String text=null;
		MountVideoListener handler=mHandler;
		// Bit 1 means a new video and bit 4 a full rebind. Bit 2, a new handler, triggers no view
		// update, because only onItemClick uses the handler. When a bit is set and the video is
		// null, the title is cleared.
		long bits=l & 5;

		if(bits != 0 && video != null){
			text=video.getName();
		}

		if((l & 4) != 0){
			titleView.setOnClickListener(clickListener);
		}
		if(bits != 0){
			TextViewBindingAdapter.setText(titleView,text);
		}
	}
	
	@Override
	public final void onItemClick(int position,View view){
		MountVideo video=mMountVideo;
		MountVideoListener handler=mHandler;
		if(handler != null){
			handler.onMountVideoSelected(video);
		}
	}
	

	@Override
	public void setMountVideo(MountVideo video){

		mMountVideo=video;
		synchronized(this){
			dirtyFlags |=1;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public void setHandler(MountVideoListener handler){
		mHandler=handler;
		synchronized(this){
			dirtyFlags |=2;
		}
		notifyPropertyChanged(60);
		super.requestRebind();
	}
	
	
	@Override
	public boolean setVariable(int variableId,Object value){
		boolean boo;
		boo=true;
		if(30==variableId){
			setMountVideo((MountVideo) value);
		}
		else if(60==variableId){
			setHandler((MountVideoListener) value);
		}
		else{
			boo=false;
		}
		return boo;
	}


	@Override
	public boolean onFieldChange(int localFieldId,Object object,int fieldId){
		return false;
	}

}
