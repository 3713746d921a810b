/*
 * Lists self-check items, one item_check_list_detail row per CheckList, or a single item_nodata
 * row when the list is null or empty. getItemCount and getItemViewType both treat null like empty,
 * so setCheckLists(null) leaves just the placeholder. onBindViewHolder passes the listener and the
 * item to the binding, then builds a nine-grid from the item's attachment paths.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NineGridBinding;
import app.callback.CheckListListener;
import app.core.AppConfig;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.CheckAttachment;
import com.fendalio.gkpttj.entity.CheckList;

import java.util.ArrayList;
import java.util.List;

/**
 * 实体自查清单
 */
public class CheckListDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CheckList> checkLists;
    public Context context;
    /**
     * Public, with no setter; whatever it holds at bind time goes into every row as nineGridData.
     */
    public CheckListListener listener;

    public CheckListDetailAdapter(Context context) {
        this.context = context;
        checkLists = new ArrayList<>();
    }

    /**
     * Replaces the list reference without notifying; the caller must call a notify method for the
     * change to show.
     */
    public void setCheckLists(List<CheckList> checkLists) {
        this.checkLists = checkLists;
    }

    @Override
    public int getItemCount() {
        // Null and empty both report one row so the placeholder has a slot; five items report 5.
        return checkLists != null && checkLists.size() > 0 ? checkLists.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The null check matches getItemCount, so a null list yields the placeholder instead of
        // reading size on null.
        if (position == 0 && (checkLists == null || checkLists.size() == 0)) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new CheckListDetailAdapter.EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                NineGridBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_check_list_detail,
                        parent,
                        false);
                return new CheckListDetailAdapter.BindingHolder(binding);
            default:
                return new CheckListDetailAdapter.EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            CheckListDetailAdapter.BindingHolder viewHolder = (CheckListDetailAdapter.BindingHolder) holder;
            viewHolder.getBinding().setNineGridData(listener);
            viewHolder.getBinding().setCheckList(checkLists.get(position));
            List<ImageInfo> imageInfos = new ArrayList<>();
            List<CheckAttachment> checkAttachments = checkLists.get(position).getCheckAttachments();
            if (checkAttachments != null) {
                for (int i = 0; i < checkAttachments.size(); i++) {
                    if (!TextUtils.isEmpty(checkAttachments.get(i).getAttachment())) {
                        // Attachment paths get slashes in place of backslashes and the
                        // AppConfig.appApiUrl prefix, so a\b.png becomes appApiUrl + a/b.png;
                        // empty paths are left out.
                        String url = AppConfig.appApiUrl + checkAttachments.get(i).getAttachment().replace("\\", "/");
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(url);
                        // Thumbnail and full view use one URL.
                        imageInfo.setBigImageUrl(url);
                        imageInfos.add(imageInfo);
                    }
                }
            }
            // A fresh grid adapter on each bind keeps recycled rows from showing old images.
            viewHolder.getBinding().nineGridView.setAdapter(new NineGridViewClickAdapter(context, imageInfos));
        }
    }

    /**
     * viewHolder
     */
    public class BindingHolder extends RecyclerView.ViewHolder {
        public NineGridBinding binding;

        public BindingHolder(NineGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public NineGridBinding getBinding() {
            return binding;
        }
    }

    /**
     * Placeholder holder around item_nodata; nothing is bound to it.
     */
    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }
}
