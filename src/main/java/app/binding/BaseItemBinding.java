/*
 * Abstract data-binding base for a list row: it keeps the bound PersonalListBean result entry and
 * a PersonalListListener in public fields, and passes its constructor arguments unchanged to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.PersonalListBean;

import app.callback.PersonalListListener;

public abstract class BaseItemBinding extends ViewDataBinding {

    public PersonalListBean.ResultValueBean item;
    public PersonalListListener presenter;
    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
