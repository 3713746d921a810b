/*
 * Shows a department tree as a flat, indented list of checkboxes that expands and collapses in
 * place. Expanding inserts a department's direct children right after it in depts, and collapsing
 * removes every descendant still shown. Each row's indent comes from its depth, found by walking
 * parent links. An empty keyword means one selected department and box; any other keyword means a
 * list of selected departments. DeptCheckedListener writes these fields, and binding reads them
 * back to restore each checkbox.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SelectDeptBinding;
import app.callback.SysDeptListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysDept;

import java.util.ArrayList;
import java.util.List;

public class DeptTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SysDeptListener {

    public Context context;
    public List<SysDept> depts;
    public List<SysDept> selectedDepts;
    /**
     * Checkbox last ticked in single-choice mode. It is kept so the listener can untick it when
     * another box is ticked.
     */
    public CheckBox selectedBox;
    public SysDept selectedDept;
    /**
     * Null or empty (per TextUtils.isEmpty) puts binding and DeptCheckedListener in single-choice
     * mode, and any other text puts them in multiple-choice mode.
     */
    public String keyword;


    public DeptTreeAdapter(Context context) {
        this.context = context;
        this.depts = new ArrayList<>();
        this.selectedDepts = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return (new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false)));
            case 1:
                SelectDeptBinding binding = (SelectDeptBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sysdept, parent, false);
                return new DeptViewHolder(binding);
            default:
                return (new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            DeptViewHolder dept = (DeptViewHolder) holder;
            dept.getBinding().setDept(depts.get(position));
            SysDept item = depts.get(position);
            int level = 0;
            // Depth counts the department itself plus each ancestor reached through getParentTemp.
            // A top-level department gets level 1 and a 30 px left margin; its child gets level 2
            // and 60 px.
            while (item != null) {
                level++;
                item = item.getParentTemp();
            }
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dept.getBinding().checkBox.getLayoutParams();
            lp.setMargins(30 * level, 0, 0, 0);
            // Single-choice mode compares selectedDept by reference, while multiple-choice mode
            // uses List.contains on selectedDepts. setChecked runs while any listener from an
            // earlier bind is still attached, and because setDept already ran, that listener acts
            // on this row's department.
            if (TextUtils.isEmpty(keyword) ? selectedDept == depts.get(position) : selectedDepts.contains(depts.get(position))) {
                dept.getBinding().checkBox.setChecked(true);
            } else {
                dept.getBinding().checkBox.setChecked(false);
            }
            dept.getBinding().checkBox.setLayoutParams(lp);
            dept.getBinding().setModel(this);
            dept.getBinding().checkBox.setOnCheckedChangeListener(new DeptCheckedListener(this, (DeptViewHolder) holder));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && depts.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return ((depts != null) && (depts.size() > 0)) ? depts.size() : 1;
    }


    public class DeptViewHolder extends RecyclerView.ViewHolder {
        public SelectDeptBinding binding;

        public DeptViewHolder(SelectDeptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SelectDeptBinding getBinding() {
            return binding;
        }

        public SelectDeptBinding getBindingOf() {
            return binding;
        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public SysDept getSelectedDept() {
        return selectedDept;
    }

    public List<SysDept> getSelectedDepts() {
        return selectedDepts;
    }

    public List<SysDept> getDepts() {
        return depts;
    }

    @Override
    public void onSysDeptSelected(SysDept dept) {
        // A department counts as expanded when its first child is in depts. Collapsing removes
        // every shown descendant and notifies the range just after the department, which is itself
        // still in the list, so indexOf finds it. Expanding inserts only direct children. dept
        // must already be in depts, or indexOf gives -1 and the children land at position 0.
        if (dept.getChild() != null && dept.getChild().size() > 0 && depts.contains(dept.getChild().get(0))) {
            final List<SysDept> removed = new ArrayList<>();
            int length = removeChildren(dept);
            notifyItemRangeRemoved(depts.indexOf(dept) + 1, length);
        } else {
            if (dept.getChild() != null) {
                depts.addAll(depts.indexOf(dept) + 1, dept.getChild());
                notifyItemRangeInserted(depts.indexOf(dept) + 1, dept.getChild().size());
            }
        }
    }

    // removes all descendants from the list and returns how many were removed
    public final int removeChildren(SysDept item) {
        // Children are handled depth-first, so grandchildren go before their parent, and only
        // entries actually removed are counted. Example: A has children B and C, and B is expanded
        // to show D. Removing A's descendants takes out D (1), then B (2), then C (3), and returns
        // 3.
        int length = 0;
        if (item.getChild() != null) {
            for (SysDept child : item.getChild()) {
                length += removeChildren(child);
                if (depts.remove(child)) {
                    length++;
                }
            }
        }
        return length;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Static accessors that DeptCheckedListener uses for both selection modes. getSelectedDeptsOf
     * returns the live list itself.
     */
    public static CheckBox getSelectedBox(DeptTreeAdapter adapter) {
        return adapter.selectedBox;
    }

    public static CheckBox setSelectedBox(DeptTreeAdapter adapter, CheckBox selectedBox) {
        adapter.selectedBox = selectedBox;
        return selectedBox;
    }

    public static SysDept setSelectedDept(DeptTreeAdapter adapter, SysDept selectedDept) {
        adapter.selectedDept = selectedDept;
        return selectedDept;
    }

    public static List getSelectedDeptsOf(DeptTreeAdapter adapter) {
        return adapter.selectedDepts;
    }
}
