/*
 * Holds the state of a tabbed pager screen: two tab flags, the pager adapter to show and the
 * current page index. PageChangeListener updates the index as pages are selected. The only click
 * handled is the back button, which closes the activity.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

import app.adapter.TabFragmentPagerAdapter;
import app.api.PlaceholderApi;

public class ViewPagerViewModel2 extends BaseViewModel<PlaceholderApi> {
    public ObservableField<Boolean> firstTabSelected = new ObservableField<>(true);
    /**
     * Both tab flags start true, and nothing in this class changes them.
     */
    public ObservableField<Boolean> secondTabSelected = new ObservableField<>(true);
    public int pageIndex = 0;
    public ObservableField<TabFragmentPagerAdapter> selectedItem = new ObservableField<>();
    //监听器
    public ViewPager.OnPageChangeListener pageListener = new PageChangeListener(this);

    public ViewPagerViewModel2(Context context, BaseActivity activity) {
        super(context, activity, PlaceholderApi.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

}
