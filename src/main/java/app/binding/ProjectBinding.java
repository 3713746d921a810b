/*
 * Abstract data-binding base for a project row. It keeps final references to the name, state and
 * date text views along with the bound project and model fields. The abstract setters leave
 * storing a value and rebinding to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.Project;

import app.callback.ProjectListener;

public abstract class ProjectBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView stateView;

    public final TextView dateView;

    public Project project;
    public ProjectListener model;

    public ProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView, TextView stateView, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.stateView = stateView;
        this.dateView = dateView;
    }

    public abstract void setProject(Project project);
    public abstract void setModel(ProjectListener model);

}
