/*
 * Turns the flat dictionary list from the server into groups for DictSelectViewModel's expandable
 * adapter. It links each entry to its parent by id and keeps only children whose name contains the
 * view model's keyword. It then groups the children under each root entry's name. Before
 * refreshing the view, it rebuilds the adapter's selected list from the new objects. The dialog is
 * dismissed in onFinish.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DictionaryTreeCallback extends ApiCallback<ResponseData<List<Dictionary>>> {
    public final DictSelectViewModel viewModel;

    public DictionaryTreeCallback(DictSelectViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<Dictionary>> model) {
        if (model.isSuccessful()) {
            List<Dictionary> dictionaryList = model.getResultValue();
            // Every pair of entries is compared, so n entries cost n*n checks. A child always gets
            // its tempParent link and makes its parent's child list exist, but it joins that list
            // only when the keyword is empty or found in its name. Example: with keyword "水", "水泵"
            // is kept and "电机" is not, and the parent still gets an empty list.
            for (Dictionary root : dictionaryList) {
                for (Dictionary child : dictionaryList) {
                    if (root.getId().equals(child.getParentId())) {
                        child.setTempParent(root);
                        if (root.getChild() == null) {
                            root.setChild(new ArrayList<Dictionary>());
                        }
                        if (TextUtils.isEmpty(viewModel.keyword.get()) || child.getName().contains(viewModel.keyword.get())) {
                            root.getChild().add(child);
                        }
                    }
                }
            }
            // Roots are entries with an empty parentId. LinkedHashMap keeps them in server order,
            // and a root with no children at all maps to null. Two roots with the same name share
            // one key, and the later one wins.
            LinkedHashMap<String, List<Dictionary>> items = new LinkedHashMap<>();
            for (final Dictionary root : dictionaryList) {
                if (TextUtils.isEmpty(root.getParentId())) {
                    items.put(root.getName(), root.getChild());
                }
            }
            // Earlier selections are matched by id against the fresh objects, so the selection
            // survives the reload but now points at the instances the adapter holds. Selected ids
            // that are missing from this response are dropped.
            List<Dictionary> selectedItems = new ArrayList<>();
            for (Dictionary root : dictionaryList) {
                if (TextUtils.isEmpty(root.getParentId())) {
                    items.put(root.getName(), root.getChild());
                }
                if (viewModel.adapter.get().getSelectedList() != null) {
                    for (Dictionary selected : viewModel.adapter.get().getSelectedList()) {
                        if (root.getId().equals(selected.getId())) {
                            selectedItems.add(root);
                        }
                    }
                }
            }
            if (viewModel.adapter.get().getSelectedList() != null) {
                viewModel.adapter.get().getSelectedList().clear();
                viewModel.adapter.get().getSelectedList().addAll(selectedItems);
            }
            viewModel.adapter.get().setGroups(items);
            viewModel.adapter.get().notifyDataSetChanged();
        } else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
