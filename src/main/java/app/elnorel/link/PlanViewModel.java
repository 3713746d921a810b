/*
 * View model for today's inspection plan list. loadPlans queries plan days between the start and
 * end of the current day, and PlanListCallback replaces or extends the InspectionAdapter's list.
 * It passes itself to the adapter as three listeners: selecting a plan day opens the check
 * outline, a coordinate pair opens a map chooser, and completion opens the detail screen.
 * SignInOutListener handles sign-in/out. It registers with EventBus in the constructor, and
 * refresh, search and the daily-refresh event all restart from page 1.
 */
package app.elnorel.link;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.InspectionAdapter;
import app.api.PlanDayListService;
import app.callback.PlanDayCompleteListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;
import app.util.NavigationHelper;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.CheckTaskOutlineActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanViewModel extends BaseViewModel<PlanDayListService>
        implements PlanDaySelectListener, StringPairListener, PlanDayCompleteListener {
	/**
	 * Static and shared by every instance: SignInOutListener reads it to pick the arrival type,
	 * and onPlanDaySelected forwards it as "type".
	 */
	public static ObservableField<String> selectedCheckType = new ObservableField<>("安全督查");

	public ObservableField<String> searchText = new ObservableField<>("");
	public ObservableField<String> pickerHint = new ObservableField<>("请选择");
	/**
	 * Static keyword that is sent only when the search box is empty; when the box has text, an
	 * empty string goes in its place and the box text is sent separately.
	 */
	public static String searchKeyword = "";
	/**
	 * Passed unchanged as the type argument of every list query.
	 */
	public String type = "2";
	public ObservableField<Boolean> isLoading = new ObservableField<>(true);
	public BindingCommand refreshCommand = new BindingCommand<>(new RefreshPlanCommand(this));
	public BindingCommand loadMoreCommand = new BindingCommand<>(new LoadMorePlanCommand(this));
	public InspectionAdapter adapter;

	public PlanViewModel(Context context, BaseActivity activity) {
		super(context, activity, PlanDayListService.class);
		this.adapter = new InspectionAdapter(context);
		this.adapter.setEmptyText("安全督查");
		this.adapter.setStationListener(this);
		this.adapter.setPlanListener(this);
		this.adapter.setAttachListener(this);
		this.adapter.setModifyListener(new SignInOutListener(this));
		EventBus.getDefault().register(this);
		// The first page loads as soon as the view model exists, so the list fills without a
		// refresh gesture.
		loadPlans(1);
	}

	/**
	 * 获取列表
	 */
	public void loadPlans(final int refreshMode) {
		// The format keeps only the date, and the two bounds are built by appending fixed start
		// and end times, so the query covers the device's current local day.
		SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
		// refreshMode doubles as the page number; the request
		// is dropped after the activity is destroyed.
		getService().listPlanDaysById(
				TextUtils.isEmpty(searchText.get()) ? searchKeyword : "",
				timeFormat.format(new Date()) + " 00:00:00", timeFormat.format(new Date()) + " 23:59:59",
				searchText.get(), type, refreshMode, AppConfig.pageSize)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new PlanListCallback(this, refreshMode));
	}

	@Override
	public void onPlanDaySelected(PlanDay p) {
		Bundle b = new Bundle();
		b.putString("latitude", p.getLatitude());
		b.putString("longitude", p.getLongitude());
		b.putString("planDayId", p.getId());
		// The task type is optional; without it the "taskTypeId" key is simply absent from the
		// bundle.
		if (p.getTaskType() != null) {
			b.putString("taskTypeId", p.getTaskType().getId());
		}
		b.putString("type", selectedCheckType.get());
		startActivity(CheckTaskOutlineActivity.class, b);
	}

	/**
	 * 点击导航监听事件
	 */
	@Override
	public void onStringPairAction(String txt, String txt2) {
		// Non-numeric text makes parseDouble throw NumberFormatException.
		if (TextUtils.isEmpty(txt2) || TextUtils.isEmpty(txt)) {
			showToast("坐标为空无法导航");
		} else {
			// txt is parsed as the first coordinate argument and txt2 as the second, with an empty
			// label.
			new NavigationHelper(context)
					.showMapChooser(Double.parseDouble(txt), Double.parseDouble(txt2), "");
		}
	}

	@Override
	public void onPlanDayComplete(PlanDay p) {
		Bundle b = new Bundle();
		b.putString("id", p.getId());
		startActivity(PlanDetailActivity.class, b);
	}

	/**
	 * 接受事件处理刷新列表操作
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getFromEventBus(EventMessage msg) {
		// Only the daily-list refresh type is handled. The list is cleared here because
		// PlanListCallback clears on page 1 only after a successful reply.
		if (msg.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
			adapter.getPlanDays().clear();
			adapter.notifyDataSetChanged();
			isLoading.set(true);
			loadPlans(1);
		}
	}

	/**
	 * 控件监听事件
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				//返回
				AppManager.getAppManager().finishActivity();
				break;
			// Search empties the list, shows loading and hides the keyboard before reloading page
			// 1, so the new query's results start from an empty list.
			case R.id.tv_search:
				//查询
				adapter.getPlanDays().clear();
				adapter.notifyDataSetChanged();
				isLoading.set(true);
				KeyboardUtils.hideSoftKeyboard(context, view);
				loadPlans(1);//调接口重新查询
				break;
			default:
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the register call in the constructor; unlike LinkedPlanViewModel,
		// registration is not tied to onCreateView.
		EventBus.getDefault().unregister(this);
	}
}
