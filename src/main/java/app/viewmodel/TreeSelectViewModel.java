/*
 * Loads a tree of organisations, shows it through TreeAdapter, and returns the choice to the
 * caller over EventBus before closing. loadData uses the static cachedTrees list when it is set.
 * Otherwise it picks one of three getTypeTree requests from the isLoading and isSearch flags; each
 * passes treeQuery and uses a different callback. buildTreeFor links nodes by pid and adds only
 * the roots to the adapter. Confirming posts either a single tree or a selected list, depending on
 * whether the adapter has a filter.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.TreeAdapter;
import app.api.CommonTreeApi;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.Action0;
import com.fendalio.mvvmlibrary.command.Action1;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TreeSelectViewModel extends BaseViewModel<CommonTreeApi> {
    /**
     * Static, so it is shared by every instance; onDestroyView resets it to null, and the next
     * screen then fetches again.
     */
    public static List<Tree> cachedTrees = null;
    public ObservableField<String> keywordField = new ObservableField<>("");
    public ObservableField<Boolean> visibleFlag = new ObservableField<>(true);
    public TreeAdapter treeHelper;
    public String treeQuery;
    public boolean isLoading;
    /**
     * Clears the shown items first because loadData only appends.
     */
    public BindingCommand searchCommand = new BindingCommand(new Action0() {
        @Override
        public void call() {
            treeHelper.getItems().clear();
            treeHelper.notifyDataSetChanged();
            loadData();
        }
    });
    /**
     * With no adapter filter, the single selected tree is posted as TREESELECT; with a filter, the
     * selected list is posted as TREESELECTMUTIL. With no selection it shows a toast and returns
     * before finishing, so the screen stays open. The integer argument is ignored.
     */
    public BindingCommand moreCommand = new BindingCommand(new Action1<Integer>() {
        @Override
        public void call(Integer integer) {
            if (TextUtils.isEmpty(treeHelper.getFilter())) {
                if (treeHelper.getSelectedTree() != null) {
                    EventBus.getDefault().post(new EventMessage<Tree>(EventMessageType.TREESELECT, treeHelper.getSelectedTree()));
                } else {
                    showToast("您未选择企业");
                    return;
                }
            } else {
                if (treeHelper.getSelectedTrees().size() > 0) {
                    EventBus.getDefault().post(new EventMessage<>(EventMessageType.TREESELECTMUTIL, treeHelper.getSelectedTrees()));
                } else {
                    showToast("您未选择企业");
                    return;
                }
            }
            AppManager.getAppManager().finishActivity();
        }
    });
    public boolean isSearch;

    public TreeSelectViewModel(Context context, BaseActivity activity) {
        super(context, activity, CommonTreeApi.class);
        treeHelper = new TreeAdapter(context);
    }

    /**
     * isLoading is checked before isSearch. When isLoading is true, a dialog is shown and
     * TreeCallback4 handles the result. Otherwise isSearch picks fetchChildTrees, which also shows
     * a dialog, or fetchTrees, which does not. Cached trees are appended, not swapped in, so
     * callers clear the adapter first.
     */
    public void loadData() {
        if (cachedTrees == null) {
            if (isLoading) {
                fetchTreesWithDialog();
            } else {
                if (isSearch) {
                    fetchChildTrees();
                } else {
                    fetchTrees();
                }
            }
        } else {
            treeHelper.getItems().addAll(cachedTrees);
            treeHelper.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                treeHelper.getItems().clear();
                treeHelper.notifyDataSetChanged();
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadData();
                break;
            case R.id.tv_more:
                // Same confirmation logic as moreCommand.
                if (TextUtils.isEmpty(treeHelper.getFilter())) {
                    if (treeHelper.getSelectedTree() != null) {
                        EventBus.getDefault().post(new EventMessage<Tree>(EventMessageType.TREESELECT, treeHelper.getSelectedTree()));
                    } else {
                        showToast("您未选择企业");
                        return;
                    }
                } else {
                    if (treeHelper.getSelectedTrees().size() > 0) {
                        EventBus.getDefault().post(new EventMessage<>(EventMessageType.TREESELECTMUTIL, treeHelper.getSelectedTrees()));
                    } else {
                        showToast("您未选择企业");
                        return;
                    }
                }
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static cache so the next instance does not reuse this screen's trees.
        cachedTrees = null;
    }

    /**
     * 构建树形数据
     */
    public final void buildTreeFor(List<Tree> trees) {
        if (trees == null) {
            return;
        }
        List<Tree> rootTrees = new ArrayList<>();
        for (Tree ta : trees) {
            for (Tree tc : trees) {
                if (ta.getId().equals(tc.getPid())) {
                    if (ta.getChild() == null) {
                        ta.setChild(new ArrayList<Tree>());
                    }
                    ta.getChild().add(tc);
                    tc.setParentTemp(ta);
                }
            }
        }
        for (Tree tt : trees) {
            if (tt.getParentTemp() == null) {
                rootTrees.add(tt);
            }
        }
        // Roots are appended to the current items without clearing them.
        treeHelper.getItems().addAll(rootTrees);
        treeHelper.notifyDataSetChanged();

    }

    /**
     * 获取树形数据
     */
    public void fetchTrees() {
        // Unlike the other two fetches, this one shows no loading dialog.
        getService().getTypeTree(treeQuery)
                //执行在io线程
                .subscribeOn(Schedulers.io())
                //执行在ui线程
                .observeOn(AndroidSchedulers.mainThread())
                //页面生命周期
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                //数据回调
                .subscribe(new TreeNameFilterCallback(this));
    }

    /**
     * 获取树形数据 带遮罩
     */
    public void fetchTreesWithDialog() {
        showDialog();
        getService().getTypeTree(treeQuery)
                //执行在io线程
                .subscribeOn(Schedulers.io())
                //执行在ui线程
                .observeOn(AndroidSchedulers.mainThread())
                //页面生命周期
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                //数据回调
                .subscribe(new TreeCallback4(this));
    }

    /**
     * 获取树形数据 带遮罩
     */
    public void fetchChildTrees() {
        showDialog();
        getService().getTypeTree(treeQuery)
                //执行在io线程
                .subscribeOn(Schedulers.io())
                //执行在ui线程
                .observeOn(AndroidSchedulers.mainThread())
                //页面生命周期
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                //数据回调
                .subscribe(new TreeListCallback(this));
    }
}
