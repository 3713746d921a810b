/*
 * Binds a screen with an included title bar and a list to a PlatformViewModel kept in the
 * inherited viewModel field. The only value read from the view model is its title field, observed
 * under local id 0; executeBindings pushes that title and the view model itself into the title bar
 * and then runs the title bar's bindings. The recycler view is mapped and passed to the
 * superclass, but no binding here sets anything on it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;

import app.viewmodel.PlatformViewModel;

public class TitleRecyclerBinding extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"title_back"},
                new int[] {1},
                new int[] {R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        // The rv_platform view has an id but no binding expression; mapBindings places it in slot
        // 2, which the constructor hands to the superclass.
        sViewsWithIds.put(R.id.rv_platform, 2);
    }

    /**
     * Bits: 0x1 title field, 0x2 view model replaced, 0x4 full invalidation; the constructor's
     * invalidateAll() overwrites the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1;

    public final TitleBarBinding2 titleBack;
    public final LinearLayout rootLayout;

    public TitleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed field, the title.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );

        this.titleBack = (TitleBarBinding2) bindings[1];
        setContainedBinding(titleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override  public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleGet=null;
        PlatformViewModel viewModel = this.viewModel;
        ObservableField<String> title=null;

        // 0x7 accepts any dirty bit. For example, title.set(...) marks only 0x1, which rereads the
        // title and calls setTitle in the 0x7 block below, while the 0x6 block that sets the title
        // bar's view model is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.title;
                    }
                    // With no view model this passes null, which removes any earlier observation
                    // of an old title field.
                    updateRegistration(0, title);

                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBack.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.titleBack.setTitle(titleGet);
        }
        ViewDataBinding.executeBindingsOn(titleBack);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4;
        }
        this.titleBack.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((PlatformViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in both 0x6 and 0x7, so a new view model rebinds the title bar's view model and
     * rereads the title.
     */
    public void setViewModel(PlatformViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, reported by ObservableField.set, marks the title dirty and returns true so a
     * rebind is scheduled.
     */
    public final boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
