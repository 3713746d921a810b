/*
 * Drives a department detail screen, where loadDept fetches one SysDept by deptId and onClick
 * handles the screen's controls. deptId must be set before loadDept runs or a list row is tapped,
 * because both the request and the navigation bundles read it. The two image previews build their
 * address from deptInfo, so they rely on the department having been loaded into that field.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.core.AppConfig;
import app.api.DeptApi;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.DeptDetailAdapterActivity;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DeptInfoViewModel extends BaseViewModel<DeptApi> {
    /**
     * Set by the caller; sent to getDept and passed on as "id" to the detail list screen.
     */
    public String deptId;
    /**
     * Starts empty; the image previews in onClick read the loaded department from here.
     */
    public ObservableField<SysDept> deptInfo = new ObservableField<>();

    public DeptInfoViewModel(Context context, BaseActivity activity) {
        super(context, activity,DeptApi.class);
    }

    /**
     * 加载单位信息
     */
    public void loadDept() {
        // The dialog is shown first, the request runs on the io scheduler and reports on the main
        // thread, it is dropped once the activity is destroyed, and DeptCallback receives the
        // result.
        showDialog();
        getService().getDept(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DeptCallback(this));
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_business_license: {
                ArrayList<ImageInfo> imageInfo = new ArrayList<ImageInfo>();
                // The stored picture path is joined to AppConfig.appApiUrl, and the same full
                // address serves as both thumbnail and large image.
                String url= AppConfig.appApiUrl + deptInfo.get().getBusinessLicense();
                ImageInfo imageInfo1 = new ImageInfo();
                imageInfo1.setThumbnailUrl(url);
                imageInfo1.setBigImageUrl(url);
                imageInfo.add(imageInfo1);
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                Bundle bundle1 = new Bundle();
                //传递数据
                bundle1.putSerializable(ImagePreviewActivity.IMAGE_INFO, imageInfo);
                // The preview opens on position 0, the single image in the list.
                bundle1.putInt(ImagePreviewActivity.CURRENT_ITEM, 0);
                intent.putExtras(bundle1);
                context.startActivity(intent);
            }
            break;
            case R.id.iv_id_card_pic: {
                ArrayList<ImageInfo> imageInfo = new ArrayList<ImageInfo>();
                // Same preview flow as the business licence, using the ID card picture path
                // instead.
                String url= AppConfig.appApiUrl + deptInfo.get().getIdCardPic();
                ImageInfo imageInfo1 = new ImageInfo();
                imageInfo1.setThumbnailUrl(url);
                imageInfo1.setBigImageUrl(url);
                imageInfo.add(imageInfo1);
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                Bundle bundle1 = new Bundle();
                //传递数据
                bundle1.putSerializable(ImagePreviewActivity.IMAGE_INFO, imageInfo);
                bundle1.putInt(ImagePreviewActivity.CURRENT_ITEM, 0);
                intent.putExtras(bundle1);
                context.startActivity(intent);
            }
            break;
            case R.id.rl_project_list:
                // Each of the four rows builds a bundle that differs only in its "type" string,
                // carries deptId under "id", and opens DeptDetailAdapterActivity with it.
                bundle = new Bundle();
                bundle.putString("type","参与或完成项目");
                bundle.putString("id",deptId);
                startActivity(DeptDetailAdapterActivity.class,bundle);
                break;
            case R.id.rl_credentials:
                bundle = new Bundle();
                bundle.putString("type","安全资质报备");
                bundle.putString("id",deptId);
                startActivity(DeptDetailAdapterActivity.class,bundle);
                break;
            case R.id.rl_negative_list:
                bundle = new Bundle();
                bundle.putString("type","资信评估");
                bundle.putString("id",deptId);
                startActivity(DeptDetailAdapterActivity.class,bundle);
                break;
            case R.id.rl_violation:
                bundle = new Bundle();
                bundle.putString("type","违章记录");
                bundle.putString("id",deptId);
                startActivity(DeptDetailAdapterActivity.class,bundle);
                break;
        }
    }
}
