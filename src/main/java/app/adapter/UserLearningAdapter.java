/*
 * Lists UserLearning records in item_user_learning rows, or one item_nodata placeholder row when
 * there are none. Each bind gives the row the callback and its record. When the record has
 * attachment entries, the row also gets a GoodsAdapter of name and URL pairs with an
 * AttachmentItemClickListener. A confirm dialog is handled through DialogClickListener, which
 * reads url and dialog from this adapter and passes the URL to openUrl.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserLearningBinding;
import app.callback.UserLearningListener;
import app.dialog.ConfirmDialog;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.GoodsBean;
import com.fendalio.gkpttj.entity.UserLearning;
import com.fendalio.gkpttj.entity.UserLearningAttr;

import java.util.ArrayList;
import java.util.List;

public class UserLearningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reads url and dialog only when clicked, so those fields must hold the current values before
     * a dialog button is pressed.
     */
    public View.OnClickListener clickListener = new DialogClickListener(this);
    public Context context;
    public List<UserLearning> learnings;
    public String url;
    public UserLearningListener callback;
    public ConfirmDialog dialog;

    public UserLearningAdapter(Context context) {
        this.context = context;
        learnings = new ArrayList<>();
    }

    public void setCallback(UserLearningListener callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // Counts one placeholder row when the list is null or empty.
        if (learnings != null && learnings.size() > 0) {
            return learnings.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 occurs only at position 0 of an empty list; every other row is a record row.
        if (position == 0 && learnings.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                UserLearningBinding binding = (UserLearningBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_user_learning, parent, false);
                return new UserLearningHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                break;
            case 1:
                UserLearningHolder learningHolder = (UserLearningHolder) holder;
                learningHolder.getBinding().setUserLearningHandler(callback);
                UserLearning userLearning = learnings.get(position);
                // Keeps only the text before the first comma and writes it back into the record,
                // so the shorter value persists and later binds find no comma: a.pdf,b.pdf becomes
                // a.pdf.
                if (userLearning != null && userLearning.getAttachment() != null && userLearning.getAttachment().contains(",")) {
                    userLearning.setAttachment(userLearning.getAttachment().split(",")[0]);
                }
                learningHolder.getBinding().setUserLearning(learnings.get(position));
                // Builds a new GoodsAdapter on every bind from the record's ulaList, copying each
                // entry's getFileName and getUrl into a GoodsBean.
                if (learnings.get(position).getUlaList() != null && learnings.get(position).getUlaList().size() > 0) {
                    List<GoodsBean> goodsBeans = new ArrayList<>();
                    for (int i = 0; i < learnings.get(position).getUlaList().size(); i++) {
                        GoodsBean goodsBean = new GoodsBean();
                        goodsBean.setName(((UserLearningAttr) learnings.get(position).getUlaList().get(i)).getFileName());
                        goodsBean.setUrl(((UserLearningAttr) learnings.get(position).getUlaList().get(i)).getUrl());
                        goodsBeans.add(goodsBean);
                    }
                    GoodsAdapter goodsAdapter = new GoodsAdapter(context, goodsBeans);
                    learningHolder.getBinding().listView.setAdapter(goodsAdapter);
                    learningHolder.getBinding().listView.setOnItemClickListener(new AttachmentItemClickListener(this, goodsBeans));
                } else {
                    // Clearing both the adapter and the click listener stops a recycled row from
                    // showing or opening the previous record's attachments.
                    learningHolder.getBinding().listView.setAdapter(null);
                    learningHolder.getBinding().listView.setOnItemClickListener(null);
                }
                break;
        }
    }

    /**
     * Static accessor used by DialogClickListener.
     */
    public static Context getContext(UserLearningAdapter adapter) {
        return adapter.context;
    }

    public static void openUrl(Context context, String url) {
        // Passes the parsed URI to whatever app handles ACTION_VIEW for it; startActivity throws
        // ActivityNotFoundException when no app can.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }

    public class UserLearningHolder extends RecyclerView.ViewHolder {
        public UserLearningBinding binding;

        public UserLearningHolder(UserLearningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public UserLearningBinding getBinding() {
            return binding;
        }
    }
}
