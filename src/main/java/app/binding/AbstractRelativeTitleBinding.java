/*
 * Base binding that holds an included title bar binding, registered as a child binding right after
 * it is assigned, and a section layout, plus a public ProjectDetailViewModel slot for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProjectDetailViewModel;

public abstract class AbstractRelativeTitleBinding extends ViewDataBinding {
    public final TitleBarBinding2 titleBack;
    public final RelativeLayout sectionLayout;
    public ProjectDetailViewModel sectionViewModel;
    public AbstractRelativeTitleBinding(Object bindingComponent, View root, int localFieldCount, TitleBarBinding2 titleBack, RelativeLayout sectionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleBack = titleBack;
        setContainedBinding(this.titleBack);
        this.sectionLayout = sectionLayout;
    }

}
