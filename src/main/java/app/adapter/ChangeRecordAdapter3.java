/*
 * Shows change records in a RecyclerView, one data-bound row per record, or a single no-data row
 * when the list is empty. getItemCount reports one row for an empty list, and getItemViewType
 * marks that row as type 0, which onCreateViewHolder turns into the item_nodata placeholder.
 * Records get type 1 and a ChangeRecordBinding2 row. onBindViewHolder fills each record row with
 * the record, the listener, a submit button shown only in edit mode, and a nine-grid of the
 * record's attachment images.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChangeRecordBinding2;
import app.callback.ChangeRecordListener;
import app.core.AppConfig;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ChangeRecordAttr;

import java.util.ArrayList;
import java.util.List;

/**
 *  整改记录
 */
public class ChangeRecordAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and handed out live by getChangeRecords; rows read it by position, so its order is
     * the display order.
     */
    public List<ChangeRecord> changeRecords;
    public Context context;
    public ChangeRecordListener listener;
    /**
     * Boxed and null until setEditMode runs; onBindViewHolder unboxes it, so it must be set before
     * any record row binds.
     */
    public Boolean editMode;

    public ChangeRecordAdapter3(Context context) {
        this.context = context;
        changeRecords = new ArrayList<>();
    }

    public void setListener(ChangeRecordListener listener) {
        this.listener = listener;
    }

    public void setEditMode(Boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, the placeholder, so the list never shows
        // blank; three records give 3, none gives 1.
        return changeRecords != null && changeRecords.size() > 0 ? changeRecords.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the lone row of an empty list is type 0; every position of a non-empty list is a
        // record row.
        if (position == 0 && changeRecords.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ChangeRecordAdapter3.EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                ChangeRecordBinding2 binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_change_record,
                        parent,
                        false);
                return new BindingHolder(binding);
            default:
                return new ChangeRecordAdapter3.EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            BindingHolder viewHolder = (BindingHolder) holder;
            viewHolder.getBinding().setChangeRecord(changeRecords.get(position));
            viewHolder.getBinding().setApproval(listener);
            // INVISIBLE hides the button but keeps its layout space, so the row does not reflow
            // when the mode changes.
            if (editMode) {
                viewHolder.getBinding().submitButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.getBinding().submitButton.setVisibility(View.INVISIBLE);
            }
            List<ImageInfo> imageInfos = new ArrayList<>();
            List<ChangeRecordAttr> changeRecordAttrs = changeRecords.get(position).getChangeRecordAttrs();
            if (changeRecordAttrs != null) {
                for (int i = 0; i < changeRecordAttrs.size(); i++) {
                    if (!TextUtils.isEmpty(changeRecordAttrs.get(i).getUrl())) {
                        // Backslashes become slashes and the server base is prefixed: a stored
                        // path upload\a.jpg turns into AppConfig.appApiUrl + upload/a.jpg. Entries
                        // with a null or empty url are skipped.
                        String url = AppConfig.appApiUrl + changeRecordAttrs.get(i).getUrl().replace("\\", "/");
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(url);
                        // The same URL serves as thumbnail and full image.
                        imageInfo.setBigImageUrl(url);
                        imageInfos.add(imageInfo);
                    }
                }
            }
            // A new grid adapter is built on every bind, so a recycled row never keeps the
            // previous record's images; a record with no attachments gets an empty list.
            viewHolder.getBinding().nineGrid.setAdapter(new NineGridViewClickAdapter(context, imageInfos));
        }
    }

    /**
     * Returns the list itself, not a copy, so callers that change it must still notify the
     * adapter.
     */
    public List<ChangeRecord> getChangeRecords() {
        return changeRecords;
    }

    /**
     * Holds the inflated item_nodata view; it is never bound to data.
     */
    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }


    /**
     * Keeps the generated binding so onBindViewHolder can set its variables and reach submitButton
     * and nineGrid.
     */
    public class BindingHolder extends RecyclerView.ViewHolder {
        public ChangeRecordBinding2 binding;

        public BindingHolder(ChangeRecordBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ChangeRecordBinding2 getBinding() {
            return binding;
        }
    }
}
