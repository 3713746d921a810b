/*
 * Shows department credentials, each with a nine-grid of its attachment images, or one no-data row
 * when the list is empty. On every bind, onBindViewHolder builds a fresh ImageInfo list from the
 * credential's attributes and hands it to a new NineGridViewClickAdapter. The grid therefore
 * follows the attachments of the item now at that position. The listener field is set as each
 * row's event handler.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeptCredentialBinding;
import app.callback.DeptCredentialListener;
import app.core.AppConfig;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.DeptCredential;
import com.fendalio.gkpttj.entity.DeptCredentialAttr;

import java.util.ArrayList;
import java.util.List;

public class DeptCredentialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<DeptCredential> credentials;

    /**
     * Set on each row's binding as its event handler; this class has no setter for it, so callers
     * assign the public field.
     */
    public DeptCredentialListener listener;

    public DeptCredentialAdapter(Context context) {
        this.context = context;
        this.credentials = new ArrayList<>();
    }

    /**
     * 判断使用几张viewholder加载形式
     */
    @Override
    public int getItemViewType(int position) {
        // Type 0 is given only to position 0 of an empty list, the single row getItemCount reports
        // then.
        if (position == 0 && credentials.size() == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * 为滚动列逐个创建或回收ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                DeptCredentialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_dept_credential, parent, false);
                return new CredentialHolder(binding);
            case 0:
                return new NoDataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
        return new NoDataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
    }

    /**
     * 滚动列滑动时调用 (为某个已创建的ViewHolder提供数据，和ListView一样ViewHolder统一由Adapter管理)
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.getItemViewType(position)) {
            case 1:
                CredentialHolder holder = (CredentialHolder) viewHolder;
                holder.getBinding().setEventHandler(listener);
                holder.getBinding().setCredential(credentials.get(position));
                // Rebuilt on each bind so a recycled holder never keeps images from the row it
                // showed before.
                List<ImageInfo> imageInfo = new ArrayList<>();
                List<DeptCredentialAttr> attrs = credentials.get(position).getDeptCredentialAttrs();
                // A null attribute list leaves imageInfo empty and gives an empty grid; attributes
                // whose URL is null or empty are skipped.
                if(attrs!=null){
                    for(int i=0;i<attrs.size();i++){
                        if(!TextUtils.isEmpty(attrs.get(i).getUrl())){
                            // Joins the configured API base with the relative path after turning
                            // every backslash into a forward slash; for example, upload\a\b.jpg
                            // becomes the base followed by upload/a/b.jpg.
                            String url= AppConfig.appApiUrl+attrs.get(i).getUrl().replace("\\","/");
                            ImageInfo info = new ImageInfo();
                            // Thumbnail and full-size image use the same URL, so the preview loads
                            // the same file.
                            info.setThumbnailUrl(url);
                            info.setBigImageUrl(url);
                            imageInfo.add(info);
                        }
                    }
                }
                // A new grid adapter on each bind replaces whatever the recycled holder's grid
                // showed.
                holder.getBinding().imageGrid.setAdapter(new NineGridViewClickAdapter(context, imageInfo));
                break;
        }

    }

    /**
     * 返回滚动列的项目数量
     */
    @Override
    public int getItemCount() {
        // A null or empty list counts as one row for the no-data placeholder; otherwise the list
        // size.
        return null != credentials && credentials.size() > 0 ? credentials.size() : 1;
    }

    /**
     * Exposes the credential binding, including its imageGrid, to onBindViewHolder.
     */
    public class CredentialHolder extends RecyclerView.ViewHolder {

        public DeptCredentialBinding binding;

        public CredentialHolder(DeptCredentialBinding bindingView) {
            super(bindingView.getRoot());
            this.binding = bindingView;
        }

        public DeptCredentialBinding getBinding() {
            return binding;
        }
    }

    private class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(View itemView) {
            super(itemView);
        }
    }
}
