/*
 * Shows a checklist of Dictionary entries grouped under string headers, with one group expanded at
 * a time. items is the flat list the RecyclerView shows: the header keys from groups, plus the
 * children of an expanded group, which GroupClickListener inserts after their key. Checking a
 * child adds or removes it in selected through DictCheckListener, which then posts the parent's
 * name to ScrollHandler so that header's (n/m) count is rebound. selectedKey names the expanded
 * group and drives the header highlight.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DictionaryCheckBinding;
import app.binding.TrainingAttachmentBinding;
import app.callback.DictionaryListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class RiskFactorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DictionaryListener {
    public Context context;
    public String selectedKey;
    /**
     * Holds the dictionaries the user has checked; DictCheckListener changes this list in place,
     * including a list passed in through setSelected.
     */
    public List<Dictionary> selected;
    /**
     * Mixes String header keys and Dictionary children; getItemViewType tells them apart by
     * runtime type.
     */
    public List<Object> items;
    public LinkedHashMap<String, List<Dictionary>> groups;
    /**
     * ScrollHandler's implicit Handler() super call ties it to the looper of the thread that
     * constructs this adapter.
     */
    public Handler handler = new ScrollHandler(this);

    public RiskFactorAdapter(Context context) {
        selected = new ArrayList<>();
        items = new ArrayList<>();
        selectedKey = "";
        groups = new LinkedHashMap<>();
        this.context = context;
    }

    /**
     * Static accessor used by GroupClickListener; it returns the key it stored.
     */
    public static String setSelectedKey(RiskFactorAdapter adapter, String selectedKey) {
        adapter.selectedKey = selectedKey;
        return selectedKey;
    }

    public static List getSelected(RiskFactorAdapter adapter) {
        return adapter.selected;
    }

    /**
     * Resets items to the header keys alone, so every group starts collapsed; selectedKey and
     * selected keep their values, and no notify is issued here.
     */
    public void setGroups(LinkedHashMap<String, List<Dictionary>> groups) {
        this.groups = groups;
        items.clear();
        items.addAll(groups.keySet());
    }

    /**
     * Replaces the list reference, so the caller's own list is the one that later checkbox changes
     * modify.
     */
    public void setSelected(List<Dictionary> selected) {
        this.selected = selected;
    }

    @Override
    public int getItemCount() {
        // Counts one placeholder row when items is null or empty.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 of an empty list is the placeholder; otherwise the element's type picks
        // header (1) or child (2), and any other object gives 3, which onCreateViewHolder turns
        // into a placeholder holder and onBindViewHolder leaves unbound.
        if (position == 0 && items.size() == 0) {
            return 0;
        }
        Object value = items.get(position);
        if (value instanceof String) {
            return 1;
        } else if (value instanceof Dictionary) {
            return 2;
        }
        return 3;
    }

    @Override
    public void onDictionarySelected(Dictionary dictionary) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                TrainingAttachmentBinding binding1 = (TrainingAttachmentBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_risk_factor_str, parent, false);
                return new GroupHolder(binding1);
            case 2:
                DictionaryCheckBinding binding2 = (DictionaryCheckBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_risk_factor_dic, parent, false);
                return new DictHolder(binding2);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        int selectedCount = 0;//当前分组下已选择的条目
        switch (type) {
            case 1:
                GroupHolder groupHolder = (GroupHolder) holder;
                groupHolder.getBinding().setViewModel(new GroupClickListener(this));
                String title = (String) items.get(position);
                List<Dictionary> children = groups.get(title);
                // Matches children against selected by getId().equals: for a group with 4 children
                // of which 1 is checked, the header reads (1/4); a selected list holding two
                // entries with the same id counts that child twice.
                for (Dictionary dictionary : children) {
                    for (Dictionary d : selected) {
                        if (dictionary.getId().equals(d.getId())) {
                            selectedCount++;
                        }
                    }
                }
                groupHolder.getBinding().setAttachmentPath(title);
                groupHolder.getBinding().setTrainingResult("(" + selectedCount + "/" + children.size() + ")");
                // The expanded group gets the grey_e background and every other header is set to
                // white, which also clears a highlight left on a recycled holder.
                if (items.get(position).equals(selectedKey)) {
                    groupHolder.getBinding().rootLayout.setBackgroundColor(context.getResources().getColor(R.color.grey_e));
                } else {
                    groupHolder.getBinding().rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                break;
            case 2:
                DictHolder dictHolder = (DictHolder) holder;
                dictHolder.getBinding().setDictionary((Dictionary) items.get(position));
                // Checkbox state uses List.contains, so it matches the Dictionary by equals, not
                // by id as the header count does.
                if (selected.contains(items.get(position))) {
                    // setChecked runs while any listener from the holder's previous bind is still
                    // attached; that listener reads the dictionary just set on the binding, so it
                    // only re-adds or re-removes this same entry and posts a header refresh.
                    dictHolder.getBinding().checkBox.setChecked(true);
                } else {
                    dictHolder.getBinding().checkBox.setChecked(false);
                }
                dictHolder.getBinding().setItemCallback(this);
                dictHolder.getBinding().checkBox.setOnCheckedChangeListener(new DictCheckListener(this, dictHolder));
                break;
            default:
                break;
        }
    }

    /**
     * Returns the live selected list, the same one the checkboxes change.
     */
    public List<Dictionary> getSelectedList() {
        return selected;
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }

    public class GroupHolder extends RecyclerView.ViewHolder {
        public TrainingAttachmentBinding binding;

        public GroupHolder(TrainingAttachmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TrainingAttachmentBinding getBinding() {
            return binding;
        }
    }

    public class DictHolder extends RecyclerView.ViewHolder {
        public DictionaryCheckBinding binding;

        public DictHolder(DictionaryCheckBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor used by DictCheckListener to reach a holder's binding.
         */
        public static DictionaryCheckBinding getBindingOf(DictHolder holder) {
            return holder.binding;
        }

        public DictionaryCheckBinding getBinding() {
            return binding;
        }
    }

    public List<Object> getItems() {
        return items;
    }
}
