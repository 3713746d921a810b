/*
 * Lists user exams, each row showing its attachments in a nested list view, with one no-data row
 * when there are no exams. Binding turns each exam's UlaAttach entries into GoodsBean name and url
 * pairs for a GoodsAdapter. Taps on those entries go to a GoodsItemClickListener given this
 * adapter and the list. The url and dialog fields are shared with AttachmentDismissClickListener
 * through clickListener; that listener opens url and dismisses dialog, so both must be set before
 * the dialog's buttons are used.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserExamBinding;
import app.callback.UserExamListener;
import app.dialog.ConfirmDialog;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.GoodsBean;
import com.fendalio.gkpttj.entity.UlaAttach;
import com.fendalio.gkpttj.entity.UserExam;

import java.util.ArrayList;
import java.util.List;

public class UserExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;

    public List<UserExam> userExams;

    public UserExamListener listener;

    public void setListener(UserExamListener listener) {
        this.listener = listener;
    }

	/**
	 * Created with this adapter during field initialization, so it reads url and dialog at click
	 * time instead of copying them.
	 */
	public View.OnClickListener clickListener = new AttachmentDismissClickListener(this);
	public String url;
	public ConfirmDialog dialog;

    public UserExamAdapter(Context context) {
        this.context = context;
        userExams = new ArrayList<>();
    }

    /**
     * Used by AttachmentDismissClickListener to reach the context when opening a url.
     */
    public static Context getContext(UserExamAdapter adapter) {
        return adapter.context;
    }


    /**
     * Returns 1 for an empty or null list so the item_nodata row shows; otherwise there is one row
     * per exam.
     */
    @Override
    public int getItemCount() {

        if (null != userExams && userExams.size()>0) {
            return userExams.size();
        }else {
            return 1;
        }
    }

    /**
     * Only position 0 of an empty list is the empty view.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && userExams.size()==0) {
            return EMPTY_VIEW;
        }else {
            return ITEM_VIEW;
        }
    }

    private final static  int EMPTY_VIEW = 0;

    private final static  int ITEM_VIEW = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Case 1 is ITEM_VIEW; 0 and unknown types get the no-data holder.
        switch (viewType) {
            case 1:
                UserExamBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_user_exam, parent, false);
                return new UserExamViewHolder(binding);
            case 0:
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    public class UserExamViewHolder extends RecyclerView.ViewHolder {
        public UserExamBinding binding;
        public UserExamViewHolder(UserExamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public UserExamBinding getBinding() {
            return binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_VIEW:
                UserExamViewHolder examHolder = (UserExamViewHolder) holder;
                examHolder.getBinding().setHandler(listener);
                examHolder.getBinding().setUserExam(userExams.get(position));
                if(userExams.get(position).getUlaList() != null && userExams.get(position).getUlaList().size() > 0){
                    // Each UlaAttach supplies the fileName and url of one GoodsBean, kept in the
                    // same order so a tapped row index finds its attachment.
                    List<GoodsBean> goodsList = new ArrayList<>();
                    for (int j = 0; j < userExams.get(position).getUlaList().size(); j++) {
                        GoodsBean goods = new GoodsBean();
                        goods.setName(((UlaAttach) userExams.get(position).getUlaList().get(j)).getFileName());
                        goods.setUrl(((UlaAttach) userExams.get(position).getUlaList().get(j)).getUrl());
                        goodsList.add(goods);
                    }
                    GoodsAdapter adapter = new GoodsAdapter(context, goodsList);
                    examHolder.getBinding().listView.setAdapter(adapter);
                    AdapterView.OnItemClickListener onItemClickListener = new GoodsItemClickListener(this, goodsList);
                    examHolder.getBinding().listView.setOnItemClickListener(onItemClickListener);

                } else {
                    // Clearing both the adapter and the click listener stops a reused holder from
                    // still showing or opening the previous exam's attachments.
                    examHolder.getBinding().listView.setAdapter(null);
                    examHolder.getBinding().listView.setOnItemClickListener(null);
                }
                break;
            case EMPTY_VIEW:
            default:
                break;
        }

    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
