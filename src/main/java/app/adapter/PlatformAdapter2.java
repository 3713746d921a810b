/*
 * Renders a platform menu from PlatformData entries as section headers and regular entries,
 * followed by one fixed bottom row. Entries of type 1 become header rows, any other type becomes a
 * regular entry, and the extra position after the last entry gets the bottom layout. setBadge
 * finds an entry by its text, stores the badge on it and refreshes just that row. Binding shows
 * the badge label only when the entry's badge is non-empty. setItems swaps the list reference
 * without notifying, so callers refresh the view afterwards.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractImageBinding;
import app.binding.ImageBindingBase;
import app.binding.PlatformItemBinding2;
import app.callback.PlatformDataListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlatformData;

import java.util.ArrayList;
import java.util.List;

public class PlatformAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<PlatformData> items;
    public PlatformDataListener listener;

    public PlatformAdapter2(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(PlatformDataListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the adapter. A
     * null list makes getItemCount report zero rows.
     */
    public void setItems(List<PlatformData> items) {
        this.items = items;
    }

    /**
     * Turns a count into badge text and clears the badge for zero or negative counts. For example,
     * 5 becomes "5", while 0 or -2 become null, which the bind step treats as empty and so hides
     * the label.
     */
    public boolean setBadgeByText(String text, int badge) {
        return setBadge(text, badge <= 0 ? null : Integer.toString(badge));
    }

    /**
     * Updates the first entry whose text equals the given text and returns true. Returns false
     * when nothing matches or when the text or the list is null. Only the first match changes, so
     * entries with duplicate text further down are left alone.
     */
    public boolean setBadge(String text, String badge) {
        // A null text or null list sets howMany to -1, which skips the loop and falls through to
        // false.
        List<PlatformData> items = text != null ? this.items : null;
        int howMany = items != null ? items.size() : -1;

        for (int i = 0; i < howMany; i++) {
            PlatformData item = items.get(i);
            // Null entries are skipped rather than dereferenced.
            String itemText = item != null ? item.getText() : null;
            if (itemText != null && itemText.equals(text)) {
                item.setBadge(badge);
                // Refreshes only the matched position, so the rest of the list is not rebound.
                notifyItemChanged(i);
                return true;
            }
        }

        return false;
    }

    /**
     * A null list yields no rows at all, unlike the placeholder-style adapters. With 4 entries the
     * count is 5.
     */
    @Override
    public int getItemCount() {
        // one extra row for the bottom span
        return items != null ? items.size() + 1 : 0;
    }

    /**
     * Type 1 is the bottom row at position items.size(), type 0 a header (entry type 1) and type 2
     * a regular entry. The size check must come first because items.get(items.size()) would be out
     * of range. For example, with 4 entries position 4 gives 1, and an entry of type 1 at position
     * 2 gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == items.size()){
            return 1;
        }
        if (items.get(position).getType() == 1) {
            return 0;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 2:
                PlatformItemBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_platform, parent, false);
                return new PlatformHolder(itemBinding);
            case 1:
                AbstractImageBinding bottomSpanItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_platform_span_bottom, parent, false);
                return new BottomSpanHolder(bottomSpanItemBinding);
            // Type 0 lands in default, so header rows use the span layout.
            default:
                ImageBindingBase spanItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_platform_span, parent, false);
                return new SpanHolder(spanItemBinding);

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                SpanHolder spanHolder = (SpanHolder) holder;
                spanHolder.getBinding().setTitle(items.get(position).getText());
                // The header at position 0 hides its image view, while headers further down show
                // it. Visibility is set in both branches because holders are recycled.
                if (position == 0) {
                    spanHolder.getBinding().imageView.setVisibility(View.GONE);
                }else{
                    spanHolder.getBinding().imageView.setVisibility(View.VISIBLE);
                }
                break;
            // The bottom row (type 1) matches no case and keeps its inflated layout unbound.
            case 2:
                PlatformHolder platformHolder = (PlatformHolder) holder;
                platformHolder.getBinding().setListener(listener);
                platformHolder.getBinding().setPlatform(items.get(position));
                // INVISIBLE keeps the label's space reserved, so entries with and without a badge
                // keep the same layout.
                if (!TextUtils.isEmpty(items.get(position).getBadge())) {
                    platformHolder.getBinding().label.setVisibility(View.VISIBLE);
                } else {
                    platformHolder.getBinding().label.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Returns the same list that setBadge searches.
     */
    public List<PlatformData> getItems() {
        return this.items;
    }

    public class SpanHolder extends RecyclerView.ViewHolder {
        public ImageBindingBase binding;

        public SpanHolder(ImageBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ImageBindingBase getBinding() {
            return binding;
        }
    }

    public class BottomSpanHolder extends RecyclerView.ViewHolder {
        public AbstractImageBinding binding;

        public BottomSpanHolder(AbstractImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class PlatformHolder extends RecyclerView.ViewHolder {
        public PlatformItemBinding2 binding;

        public PlatformHolder(PlatformItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlatformItemBinding2 getBinding() {
            return binding;
        }
    }
}
