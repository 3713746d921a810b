/*
 * Lists departments in a RecyclerView with two row layouts chosen per item, plus a single no-data
 * row when the list is empty. getItemViewType gives type 2 to items whose unit type is 1, type 1
 * to the other items and type 0 to the empty placeholder. onCreateViewHolder and onBindViewHolder
 * switch on the same numbers, so the three methods must stay in step. Both data layouts receive
 * the same SysDeptListener and the department, and differ in the label text they get.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseDeptUserBinding;
import app.binding.DeptInfoBinding;
import app.callback.SysDeptListener;
import app.util.DictLabels;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysDept;

import java.util.ArrayList;
import java.util.List;

public class DeptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Read through the public field or getDepts; the adapter keeps the list it is given and never
     * copies it.
     */
    public List<SysDept> depts;

    public SysDeptListener listener;

    public DeptAdapter(Context context) {
        this.context = context;
        this.depts = new ArrayList<>();
    }

    public void setListener(SysDeptListener listener) {
        this.listener = listener;
    }

    /**
     * 判断使用几张viewholder加载形式
     */
    @Override
    public int getItemViewType(int position) {
        // The empty check comes first because the lookup below reads the item at the position;
        // with no departments, position 0 is the only row and gets type 0.
        if (position == 0 && depts.size() == 0) {
            return 0;
        }
        // Unit type 1 selects the team layout as type 2; any other unit type, such as 0, uses the
        // plain department layout as type 1.
        if (1 == this.depts.get(position).getUnitType()) {
            return 2;
        }
        return 1;
    }

    /**
     * 为滚动列逐个创建或回收ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These numbers must match getItemViewType: 2 inflates item_dept_team, 1 inflates
        // item_dept, and 0 or any other value gets the no-data layout.
        switch (viewType) {
            case 2:
                DeptInfoBinding infoBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_dept_team, parent, false);
                return new DeptTeamHolder(infoBinding);
            case 1:
                BaseDeptUserBinding deptBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_dept, parent, false);
                return new DeptHolder(deptBinding);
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
                DeptHolder deptHolder = (DeptHolder) viewHolder;
                deptHolder.getBinding().setSelectedItem(listener);
                deptHolder.getBinding().setDept(depts.get(position));
                // The keyword on a plain row is the org-type label looked up from the department's
                // type.
                deptHolder.getBinding().setKeyword(DictLabels.orgTypeLabel(depts.get(position).getType()));
                break;
            case 2:
                DeptTeamHolder holder = (DeptTeamHolder) viewHolder;
                holder.getBinding().setSelectedItem(listener);
                holder.getBinding().setDept(depts.get(position));
                // Label text: when the unit type is 0, the org-type label for that unit type;
                // otherwise the name of the department's dtype, or an empty string when dtype is
                // null.
                holder.getBinding().setText(depts.get(position).getUnitType()==0? DictLabels.orgTypeLabel(depts.get(position).getUnitType()):(depts.get(position).getDtype()==null?"":depts.get(position).getDtype().getName()));
                break;
        }

    }

    /**
     * 返回滚动列的项目数量
     */
    @Override
    public int getItemCount() {
        // A null or empty list counts as one row so the no-data placeholder can show; otherwise
        // the list size.
        return null != depts && depts.size() > 0 ? depts.size() : 1;
    }

    public List<SysDept> getDepts() {
        return depts;
    }

    /**
     * Holder for unit-type-1 rows, bound through DeptInfoBinding, which also takes a label text.
     */
    public class DeptTeamHolder extends RecyclerView.ViewHolder {

        public DeptInfoBinding binding;

        public DeptTeamHolder(DeptInfoBinding bindingView) {
            super(bindingView.getRoot());
            this.binding = bindingView;
        }

        public DeptInfoBinding getBinding() {
            return binding;
        }

    }

    /**
     * Holder for all other departments, bound through BaseDeptUserBinding with a keyword label.
     */
    public class DeptHolder extends RecyclerView.ViewHolder {

        public BaseDeptUserBinding binding;

        public DeptHolder(BaseDeptUserBinding bindingView) {
            super(bindingView.getRoot());
            this.binding = bindingView;
        }

        public BaseDeptUserBinding getBinding() {
            return binding;
        }

    }

    private class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(View itemView) {
            super(itemView);
        }
    }
}
