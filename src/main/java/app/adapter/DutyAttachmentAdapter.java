/*
 * Lists DutyList records, binding each row to its record and the shared listener and showing the
 * record's attachments as an image grid. Attachment paths are turned into full URLs against
 * AppConfig.appApiUrl at bind time, and a null or empty list yields one no-data row.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DutyListBinding2;
import app.callback.DutyListListener;
import app.core.AppConfig;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.DutyAttachment;
import com.fendalio.gkpttj.entity.DutyList;

import java.util.ArrayList;
import java.util.List;

/**
 * 值班台账信息适配器
 */
public class DutyAttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<DutyList> dutyLists;

    /**
     * Given to each row's binding as its handler; it has no setter, is assigned through the public
     * field, and stays null if never set.
     */
    public DutyListListener listener;

    public DutyAttachmentAdapter(Context context) {
        this.context = context;
        dutyLists = new ArrayList<>();
    }

    /**
     * Swaps only the list reference, so a notify call must follow for the view to change.
     */
    public void setDutyLists(List<DutyList> dutyLists) {
        this.dutyLists = dutyLists;
    }

    @Override
    public int getItemCount() {
        // One row is reported for a null or empty list so that the placeholder can be shown.
        return dutyLists != null && dutyLists.size() > 0 ? dutyLists.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Null-safe like getItemCount, so a null list still maps position 0 to the placeholder
        // type.
        if (position == 0 && (dutyLists == null || dutyLists.size() == 0))
            return 0;
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new DutyListEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                DutyListBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_duty_list, parent, false);
                return new DutyListHolder(binding);
            default:
                return new DutyListEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            DutyListHolder dutyListHolder = (DutyListHolder) holder;
            dutyListHolder.getBinding().setHandler(listener);
            dutyListHolder.getBinding().setDutyList(dutyLists.get(position));
            // Built fresh on each bind; attachments with a null or empty file URL are skipped, so
            // the grid may hold fewer images than there are attachments.
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            List<DutyAttachment> attachments = dutyLists.get(position).getDutyAttachments();
            if (attachments != null) {
                for (int i = 0; i < attachments.size(); i++) {
                    if (!TextUtils.isEmpty(attachments.get(i).getFileUrl())) {
                        // Backslashes become forward slashes before the prefix is added, e.g.
                        // "up\a.jpg" becomes appApiUrl followed by "up/a.jpg"; the same URL serves
                        // as both thumbnail and full image.
                        String url = AppConfig.appApiUrl + attachments.get(i).getFileUrl().replace("\\", "/");
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(url);
                        info.setBigImageUrl(url);
                        imageInfo.add(info);
                    }
                }
            }
            // A new grid adapter is set on each bind, so a recycled row shows only the current
            // record's images.
            dutyListHolder.getBinding().imageGrid.setAdapter(new NineGridViewClickAdapter(context, imageInfo));
        }
    }

    private class DutyListEmptyHolder extends RecyclerView.ViewHolder {
        public DutyListEmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class DutyListHolder extends RecyclerView.ViewHolder {

        public DutyListBinding2 binding;

        public DutyListHolder(DutyListBinding2 dutyListBinding) {
            super(dutyListBinding.getRoot());
            binding = dutyListBinding;
        }

        public DutyListBinding2 getBinding() {
            return binding;
        }
    }
}
