/*
 * Shows a tree of MountVideo nodes as a flat, expandable RecyclerView list with a check box on
 * each row, in single- or multi-select mode. The adapter is its own MountVideoListener:
 * onMountVideoSelected inserts a node's children right after it or, when they are showing, removes
 * its whole shown subtree through countAndRemoveChildren. Binding indents each row by its depth
 * along the getTempParent chain, sets its check box from selectedVideo or selectedVideos, and
 * attaches a MountVideoCheckListener. That listener updates the same selection fields through the
 * static accessors.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MountVideoBindingBase;
import app.callback.MountVideoListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.MountVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * @ MountVideoAdapter 监控视频Adapter
 */
public class MountVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements MountVideoListener {
    public Context context;
    public List<MountVideo> videos;
    /**
     * The box currently checked in single-select mode, kept so the next selection can uncheck it.
     */
    public CheckBox selectedCheckBox;
    public MountVideo selectedVideo;
    public List<MountVideo> selectedVideos;
    // 为空时单选，不为空时多选
    public String filterText;

    public MountVideoAdapter(Context context) {
        this.context = context;
        this.videos = new ArrayList<>();
        this.selectedVideos = new ArrayList<>();
    }

    public static CheckBox getSelectedCheckBox(MountVideoAdapter adapter) {
        return adapter.selectedCheckBox;
    }

    public static CheckBox setSelectedCheckBox(MountVideoAdapter adapter, CheckBox checkBox) {
        adapter.selectedCheckBox = checkBox;
        return checkBox;
    }

    public static MountVideo setSelectedVideo(MountVideoAdapter adapter, MountVideo video) {
        adapter.selectedVideo = video;
        return video;
    }

    public static List getSelectedVideos(MountVideoAdapter adapter) {
        return adapter.selectedVideos;
    }

    /**
     * A node counts as expanded only when its first child is in videos; null children change
     * nothing, and an empty child list takes the expand branch and inserts nothing.
     */
    @Override
    public void onMountVideoSelected(MountVideo video) {
        // 子item已显示时收起：移除其下所有层级的item
        if (video.getChildren() != null && video.getChildren().size() > 0
                && videos.contains(video.getChildren().get(0))){
            List<MountVideo> tempChildren = new ArrayList<>();
            // Removal happens first and the node itself stays, so indexOf(video) + 1 is the first
            // removed row; a node at index 3 with 5 removed rows reports rows 4 to 8.
            int count = countAndRemoveChildren(video);
            notifyItemRangeRemoved(videos.indexOf(video) + 1, count);
        } else if (video.getChildren() != null){
            // 否则展开：在该item之后插入子item
            videos.addAll(videos.indexOf(video) + 1, video.getChildren());
            notifyItemRangeInserted(videos.indexOf(video) + 1, video.getChildren().size());
        }
    }

    // 设置已选视频列表
    public void setSelectedVideos(List<MountVideo> selectedVideos) {
        this.selectedVideos = selectedVideos;
    }

    @Override
    public int getItemCount() {
        return videos != null && videos.size() > 0 ? videos.size() :1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && videos.size() == 0 ? 0 : 1;
    }

    /**
     * Walks the subtree depth-first, counting each child that was in videos after its own
     * descendants and removing it from videos. Example: a node with 2 shown children, one of which
     * shows its 3 children, returns 5.
     */
    public final int countAndRemoveChildren(MountVideo video){
        int count = 0;
        if (video.getChildren() != null){
            for (MountVideo v : video.getChildren()){
                count += countAndRemoveChildren(v);
                // Children that were not shown fail the remove and add nothing, so the count
                // matches the rows actually removed.
                if (videos.remove(v)) ++count;
            }
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            default:
            case 0:
                return new EmptyHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                final MountVideoBindingBase binding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_mount_video, parent, false);
                return new MountVideoHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1){
            MountVideoHolder mountVideoHolder = (MountVideoHolder) holder;
            mountVideoHolder.getBinding().setMountVideo(videos.get(position));
            // The row at position 0 always has its check box hidden.
            if (position == 0)
                mountVideoHolder.getBinding().checkBox.setVisibility(View.GONE);
            else mountVideoHolder.getBinding().checkBox.setVisibility(View.VISIBLE);
            // 在线的视频标题以主题色显示，否则为灰色
            if ("1".equals(videos.get(position).getOnline())){
                mountVideoHolder.getBinding().titleView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }else{
                mountVideoHolder.getBinding().titleView.setTextColor(context.getResources().getColor(R.color.grey_6));
            }
            MountVideo video = videos.get(position);
            // Depth counts the row's own node plus each getTempParent ancestor: a node with no
            // parent gets 1 and a 30-pixel left margin, and its child gets 2 and 60.
            int depth = 0;
            while(video != null){
                ++depth;
                video = video.getTempParent();
            }
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) mountVideoHolder.getBinding().checkBox.getLayoutParams();
            params.setMargins(30 * depth, 0, 0, 0);
            // Single mode (empty filterText) compares with selectedVideo by reference; multi mode
            // asks selectedVideos.contains.
            if ((TextUtils.isEmpty(filterText) && selectedVideo == videos.get(position)) ||
                    (!TextUtils.isEmpty(filterText) && selectedVideos.contains(videos.get(position)))){
                // setChecked runs before this bind attaches its new listener, so a recycled
                // holder's earlier listener may fire; it reads the video from this holder's
                // binding, which already holds this row's video.
                mountVideoHolder.getBinding().checkBox.setChecked(true);
            }else{
                mountVideoHolder.getBinding().checkBox.setChecked(false);
            }
            mountVideoHolder.getBinding().checkBox.setLayoutParams(params);
            mountVideoHolder.getBinding().setHandler(this);
            mountVideoHolder.getBinding().checkBox
                    .setOnCheckedChangeListener(new MountVideoCheckListener(this, mountVideoHolder));
        }
    }

    /**
     * Returns the same list as selectedVideos, which check changes in multi mode edit in place.
     */
    public List<MountVideo> getCheckedVideos() {
        return selectedVideos;
    }

    public List<MountVideo> getVideos() {
        return videos;
    }

    public class MountVideoHolder extends RecyclerView.ViewHolder{
        public MountVideoBindingBase binding;

        public MountVideoHolder(MountVideoBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static entry that MountVideoCheckListener uses to reach the row's current binding.
         */
        public static MountVideoBindingBase getBindingOf(MountVideoHolder holder) {
            return holder.binding;
        }

        public MountVideoBindingBase getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
