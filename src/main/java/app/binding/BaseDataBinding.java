/*
 * Abstract ViewDataBinding base declaring public count, label text, title text and StringCallback
 * model slots; its constructor only forwards its arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.StringCallback;

public abstract class BaseDataBinding extends ViewDataBinding {

    public Integer mCount;
    public String mLabelText;
    public String mTitleText;

    public StringCallback mModel;

    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
