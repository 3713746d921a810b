/*
 * Feeds a RecyclerView with change records and shows a single no-data row when the list is empty.
 * Each record row gets the shared listeners, its question count, a comma-joined inspector list and
 * a nine-grid of attachment photos under AppConfig.appApiUrl. Records come in through the
 * constructor's empty list, setRecords or addRecords. Only addRecords refreshes the view itself,
 * so after setRecords the caller must notify the adapter.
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

import app.binding.ChangeRecordBinding3;
import app.callback.ChangeRecordListener;
import app.callback.PlanDaySelectListener;
import app.core.AppConfig;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ChangeRecordAttr;
import com.fendalio.gkpttj.entity.ChangeRecordQuestion;
import com.fendalio.gkpttj.entity.SysUser;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;

    public List<ChangeRecord> records;

    public ChangeRecordListener detailListener;

    public PlanDaySelectListener listener;

    public void setDetailListener(ChangeRecordListener detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Appends to the current list and redraws every row; null or empty input returns false and
     * leaves the list as it is.
     */
    public boolean addRecords(List<ChangeRecord> records) {
        List<ChangeRecord> target = (null!=records && records.size()>0) ? this.records : null;
        if (null!=target && target.addAll(records)) {
            notifyDataSetChanged();
            return true;
        }else {
            return false;
        }
    }

    public void setListener(PlanDaySelectListener listener) {
        this.listener = listener;
    }

    public ChangeRecordAdapter2(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }


    /**
     * Stores the reference itself, so later addRecords calls append into the caller's list.
     */
    public void setRecords(List<ChangeRecord> records) {
        this.records = records;
    }

    /**
     * An empty or null list still reports one row so the item_nodata layout can be shown; for
     * example, 0 records give 1 row and 3 records give 3.
     */
    @Override
    public int getItemCount() {

        if (null != records && records.size()>0) {
            return records.size();
        }else {
            return 1;
        }
    }

    /**
     * Only row 0 of an empty list is the empty view; once records exist, every position, including
     * 0, is an item row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && records.size()==0) {
            return EMPTY_VIEW;
        }else {
            return ITEM_VIEW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The literal cases 1 and 0 match ITEM_VIEW and EMPTY_VIEW; any other view type also falls
        // back to the no-data holder.
        switch (viewType) {
            case 1:
                ChangeRecordBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_illegal_exposure, parent, false);
                return new ChangeRecordViewHolder(binding);
            case 0:
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    private final static  int EMPTY_VIEW = 0;

    private final static  int ITEM_VIEW = 1;

    public class ChangeRecordViewHolder extends RecyclerView.ViewHolder {
        public ChangeRecordBinding3 binding;
        public ChangeRecordViewHolder(ChangeRecordBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ChangeRecordBinding3 getBinding() {
            return binding;
        }

    }

    /**
     * Joins inspector names with commas, adding the separator only once the buffer already holds
     * something: names A and B give "A,B", a single name gives just that name, and null or an
     * empty list give "".
     */
    public final String joinInspectorNames(List<SysUser> users) {
        StringBuffer res = new StringBuffer();
        if(null!=users){
            for (SysUser user : users) {
                res.append(res.length() > 0 ? ","+user.getName() : user.getName());
            }
        }
        return res.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_VIEW:
                ChangeRecordViewHolder recordHolder = (ChangeRecordViewHolder) holder;
                ChangeRecord record = records.get(position);
                recordHolder.getBinding().setHandler(listener);
                recordHolder.getBinding().setRecord(record);
                // The question count goes into the binding's position variable; a null record or a
                // null question list counts as 0.
                List<ChangeRecordQuestion> questions = (record != null)?record.getQuestions():null;
                recordHolder.getBinding().setPosition((questions!= null)?questions.size():0);
                recordHolder.getBinding().setNote(joinInspectorNames(records.get(position).getInspectors()));
                recordHolder.getBinding().setPresenter(detailListener);

                String url;
                // Only attachments with a non-empty url become images. Backslashes are turned into
                // slashes and the api base is prepended, so "up\x.jpg" becomes appApiUrl +
                // "up/x.jpg", which is used for both the thumbnail and the full image.
                ArrayList<ImageInfo> imgs = new ArrayList<>();
                List<ChangeRecordAttr > att=records.get(position).getChangeRecordAttrs();
                if(att!=null){
                    for (int j = 0; j < att.size(); j++) {
                        if (!TextUtils.isEmpty(att.get(j).getUrl())){
                            url = AppConfig.appApiUrl + att.get(j).getUrl().replace("\\","/");
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setThumbnailUrl(url);
                            imageInfo.setBigImageUrl(url);
                            imgs.add(imageInfo);
                        }
                    }
                }

                // Reset on every bind because holders are reused, so a checked state from an
                // earlier record does not carry over; a fresh grid adapter likewise replaces the
                // previous row's photos.
                recordHolder.getBinding().setChecked(false);
                recordHolder.getBinding().photoGrid.setAdapter(new NineGridViewClickAdapter(context,imgs));
                break;
            case EMPTY_VIEW:
            default:
                break;
        }

    }

    public List<ChangeRecord> getRecords() {
        return records;
    }


    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
