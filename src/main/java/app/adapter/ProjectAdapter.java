/*
 * Lists projects in a RecyclerView and falls back to a single no-data row when the list is empty.
 * There is no setter for the list, so callers fill the list returned by getProjects and then
 * notify the adapter. Each project row gets the shared ProjectListener and its Project.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProjectBinding;
import app.callback.ProjectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Project;

import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;

    public List<Project> projects;

    public ProjectListener listener;

    public void setListener(ProjectListener listener) {
        this.listener = listener;
    }

    public ProjectAdapter(Context context) {
        this.context = context;
        projects = new ArrayList<>();
    }


    /**
     * Returns 1 for an empty or null list so the item_nodata placeholder is drawn; otherwise there
     * is one row per project.
     */
    @Override
    public int getItemCount() {

        if (null != projects && projects.size()>0) {
            return projects.size();
        }else {
            return 1;
        }
    }

    /**
     * Only position 0 of an empty list is the empty view; once projects exist, every row is an
     * item.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && projects.size()==0) {
            return EMPTY_VIEW;
        }else {
            return ITEM_VIEW;
        }
    }

    private final static  int EMPTY_VIEW = 0;

    private final static  int ITEM_VIEW = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Case 1 is ITEM_VIEW and case 0 is EMPTY_VIEW; any other type also gets the no-data
        // holder.
        switch (viewType) {
            case 1:
                ProjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_project, parent, false);
                return new ProjectViewHolder(binding);
            case 0:
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    public class ProjectViewHolder extends RecyclerView.ViewHolder {
        public ProjectBinding binding;
        public ProjectViewHolder(ProjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ProjectBinding getBinding() {
            return binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_VIEW:
                ProjectViewHolder projectHolder = (ProjectViewHolder) holder;
                // The listener is bound as the layout's model variable and is set again on every
                // bind because holders are reused.
                projectHolder.getBinding().setModel(this.listener);
                projectHolder.getBinding().setProject(projects.get(position));
                break;
            case EMPTY_VIEW:
            default:
                break;

        }

    }

    /**
     * Returns the live list, not a copy, so changes made through it show only after the caller
     * notifies the adapter.
     */
    public List<Project> getProjects() {
        return projects;
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
