/*
 * Abstract base for a selectable dictionary row made of a checkbox and a name label; subclasses
 * such as DeptItemBinding implement both setters and bind mDictionary to the views, while mHandler
 * receives the selection.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.DictionaryListener;

import com.fendalio.gkpttj.entity.Dictionary;

public abstract class DeptItemBaseBinding extends ViewDataBinding {
  public final CheckBox cbSelect;

  public final TextView tvName;

  public DictionaryListener mHandler;

  public Dictionary mDictionary;

  public DeptItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvName = tvName;
  }

  public abstract void setHandler(DictionaryListener Handler);

  public abstract void setDictionary(Dictionary Dictionary);

  /**
   * Returns whatever the last setDictionary call stored, or null if none has run.
   */
  public Dictionary getDictionary() {
    return mDictionary;
  }
}
