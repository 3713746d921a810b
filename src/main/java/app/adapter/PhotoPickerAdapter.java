/*
 * Shows photo thumbnails plus a trailing add tile, with at most maxCount tiles in total. Tapping
 * the add tile opens a PhotoPopupWindow whose buttons go to PhotoSourceClickListener, which starts
 * the photo picker. Tapping a photo opens the library's preview at that photo. Both are started
 * with requestCode, and the optional callback hears every tap first, with its tile type and
 * pickMode.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PhotoPopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fendalio.gkpttj.R;

import java.io.File;
import java.util.ArrayList;

public class PhotoPickerAdapter extends RecyclerView.Adapter<PhotoPickerAdapter.PhotoItemViewHolder> {
	public Context context;
	
	public LayoutInflater inflater;
	
	/**
	 * Passed to the picker launch, and written into PhotoPreview's static REQUEST_CODE before each
	 * preview.
	 */
	public int requestCode = 233;
	
	public OnPhotoActionListener callback;
	
	//数据源
	public ArrayList<String> photoPaths = new ArrayList<>();
	
	public final int pickMode;
	
	public PhotoPopupWindow pickerPopup;
	
	public int maxCount = 9;
	
	/**
	 * Built during field initialization, before the constructor body runs. It reads the adapter's
	 * fields only when clicked, and by then they are set.
	 */
	public View.OnClickListener addClickListener = new PhotoSourceClickListener(this);
	
	
	public PhotoPickerAdapter(Context context, int pickMode, OnPhotoActionListener callback, ArrayList<String> photoPaths) {
		this.pickMode = pickMode;
		this.callback = callback;
		// The caller's list is kept, not copied, so the caller's changes show after a notify call.
		// The picker is also given this same list as its preselection.
		this.photoPaths = photoPaths;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	public static OnPhotoActionListener getCallback(PhotoPickerAdapter adapter) {
		return adapter.callback;
	}
	
	public static PhotoPopupWindow setPickerPopup(PhotoPickerAdapter adapter, PhotoPopupWindow pickerPopup) {
		adapter.pickerPopup = pickerPopup;
		return pickerPopup;
	}
	
	public static int getPickMode(PhotoPickerAdapter adapter) {
		return adapter.pickMode;
	}
	
	public static PhotoPopupWindow getPickerPopup(PhotoPickerAdapter adapter) {
		return adapter.pickerPopup;
	}
	
	public static View.OnClickListener getAddClickListener(PhotoPickerAdapter adapter) {
		return adapter.addClickListener;
	}
	
	
	@Override
	public PhotoItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = null;
		switch (viewType) {
			case 1:
				view = inflater.inflate(R.layout.item_add, parent, false);
				break;
			case 2:
				view = inflater.inflate(R.layout.__picker_item_photo, parent, false);
				break;
		}
		return new PhotoItemViewHolder(view, viewType);
	}
	
	@Override
	public void onBindViewHolder(PhotoItemViewHolder holder, final int position) {
		if (getItemViewType(position) == 2) {
			RequestBuilder<Drawable> builder;
			// Paths starting with "http" load as URLs, with backslashes turned into forward
			// slashes. Anything else is treated as a local file, and that load is skipped when the
			// library's lifecycle check rejects the view's context.
			if (!photoPaths.get(position).startsWith("http")) {
				Uri uri = Uri.fromFile(new File(photoPaths.get(position)));
				if (!me.iwf.photopicker.utils.AndroidLifecycleUtils.canLoadImage(holder.imageView.getContext())) {
					return;
				}
				builder = Glide.with(context).load(uri);
			} else {
				String url = photoPaths.get(position).replace("\\", "/");
				builder = Glide.with(context).load(url);
			}
			// Glide first shows a 10% size thumbnail, and shows the default picture both while
			// loading and on failure.
			builder.centerCrop()
					.thumbnail(0.1F)
					.placeholder(R.drawable.ic_default_pic)
					.error(R.drawable.ic_default_pic)
					.into(holder.imageView);
		}
	}
	
	@Override
	public int getItemViewType(int position) {
		// The add tile sits at position photoPaths.size() unless the list already holds maxCount
		// photos. Example with maxCount 9: 3 photos give 4 tiles, with the add tile at 3. 8 photos
		// give 9 tiles, with it at 8. 9 photos give 9 photo tiles and no add tile.
		return (position ==  photoPaths.size() && position != maxCount) ? 1 : 2;
	}
	
	@Override
	public int getItemCount() {
		int count = photoPaths.size() + 1;
		if (count > maxCount) {
			count = maxCount;
		}
		return count;
	}
	
	public class PhotoItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		
		public ImageView imageView;
		
		public View selectedMark;
		
		public int viewType;
		
		public PhotoItemViewHolder(View itemView, int viewType) {
			super(itemView);
			imageView = (ImageView) itemView.findViewById(R.id.iv_photo);
			selectedMark = itemView.findViewById(R.id.v_selected);
			if (selectedMark != null) {
				selectedMark.setVisibility(View.GONE);
			}
			this.viewType = viewType;
			itemView.setOnClickListener(this);
		}
		
		@Override
		public void onClick(View v) {
			// The callback runs before either action, for both tile types.
			if (callback != null) {
				callback.onPhotoAction(viewType, pickMode);
			}
			int position = getAdapterPosition();
			switch (viewType) {
				case 1:
					// The popup is stored so PhotoSourceClickListener can dismiss it. The context
					// must be an Activity for these casts.
					pickerPopup = new PhotoPopupWindow((Activity) context, addClickListener);
					pickerPopup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
					break;
				case 2:
					me.iwf.photopicker.PhotoPreview.REQUEST_CODE = requestCode;
					me.iwf.photopicker.PhotoPreview.PhotoPreviewBuilder builder = me.iwf.photopicker.PhotoPreview.builder();
					builder.setPhotos(photoPaths);
					builder.setCurrentItem(position);
					builder.start((Activity) context);
				default:
					break;
			}
		}
	}
	
	public interface OnPhotoActionListener {
		void onPhotoAction(int type, int pickMode);
	}
}
