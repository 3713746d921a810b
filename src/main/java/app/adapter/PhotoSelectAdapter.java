/*
 * Shows a photo grid with a trailing add tile, following PhotoPickerAdapter's rules for tile
 * count, add-tile position and image loading. Unlike PhotoPickerAdapter, it loads through GlideApp
 * and has no action callback. Tapping the add tile opens a PhotoPopupWindow wired to
 * PhotoSourceClickListener2 unless the static pickerBusy flag is set. Tapping a photo opens the
 * library's preview, and showCamera decides whether that preview has a delete button.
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

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.retrofit.GlideApp;
import com.fendalio.mvvmlibrary.retrofit.GlideRequest;

import java.io.File;
import java.util.ArrayList;

public class PhotoSelectAdapter extends RecyclerView.Adapter<PhotoSelectAdapter.PhotoViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public int requestCode = 233;
    //照片数组
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Passed to the preview through setShowDeleteButton; true by default.
     */
    public boolean showCamera = true;
    public PhotoPopupWindow pickerPopup;
    public int maxCount = 9;

    public PhotoSelectAdapter(Context context, ArrayList<String > photoPaths) {
        // Keeps the caller's list itself rather than a copy, and the preview is given that same
        // list.
        this.photoPaths = photoPaths;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Declared after the constructor, but as a field initializer it is still created before the
     * constructor body runs.
     */
    public View.OnClickListener clickListener = new PhotoSourceClickListener2(this);

    public static PhotoPopupWindow getPickerPopup(PhotoSelectAdapter adapter) {
        return adapter.pickerPopup;
    }

    public static PhotoPopupWindow setPickerPopup(PhotoSelectAdapter adapter, PhotoPopupWindow pickerPopup) {
        adapter.pickerPopup = pickerPopup;
        return pickerPopup;
    }

    public static View.OnClickListener getClickListener(PhotoSelectAdapter adapter) {
        return adapter.clickListener;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.item_add, parent, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.__picker_item_photo, parent, false);
                break;
        }
        return new PhotoViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        if (getItemViewType(position) == 2) {
            GlideRequest<Drawable> builder;
            // Paths starting with "http" load as URLs, with backslashes made forward. Others load
            // as local files, and that load is skipped when the library reports that the view's
            // context cannot load images.
            if (!photoPaths.get(position).startsWith("http")) {
                Uri uri = Uri.fromFile(new File(photoPaths.get(position)));
                if (!me.iwf.photopicker.utils.AndroidLifecycleUtils.canLoadImage(holder.imageView.getContext())) {
                    return;
                }
                builder = GlideApp.with(context).load(uri);
            } else {
                String url = photoPaths.get(position).replace("\\", "/");
                builder = GlideApp.with(context).load(url);
            }
            builder.centerCrop()
                    .thumbnail(0.1F)
                    .placeholder(R.drawable.ic_default_pic)
                    .error(R.drawable.ic_default_pic)
                    .into(holder.imageView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With maxCount 9, the add tile sits at position photoPaths.size() until nine photos are
        // held. After that, all nine tiles are photos, since getItemCount caps the total at 9.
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

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;

        public View selectedMark;

        public int viewType;

        public PhotoViewHolder(View itemView, int viewType) {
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
            int position = getAdapterPosition();
            switch (viewType) {
                case 1:
                    // The flag is static, so setting it true stops the add tile from opening the
                    // popup in every instance at once.
                    if (!pickerBusy) {
                        pickerPopup = new PhotoPopupWindow((Activity) context, clickListener);
                        pickerPopup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                    break;
                case 2:
                    // REQUEST_CODE is static in the library, so the last value written by any
                    // adapter is the one in force.
                    me.iwf.photopicker.PhotoPreview.REQUEST_CODE = requestCode;
                    me.iwf.photopicker.PhotoPreview.PhotoPreviewBuilder builder = me.iwf.photopicker.PhotoPreview.builder();
                    builder.setPhotos(photoPaths);
                    builder.setCurrentItem(position);
                    builder.setShowDeleteButton(showCamera);
                    builder.start((Activity) context);
                default:
                    break;
            }

        }
    }

    /**
     * Boxed Boolean shared by all instances, starting false. The add-tile click reads it on each
     * tap.
     */
    public static Boolean pickerBusy = false;
}
