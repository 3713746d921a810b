/*
 * Collects photos for a change record and submits them. save rejects an empty photo list, packs
 * local photo files into multipart bodies, and works out which stored attachments were removed. It
 * then runs an Rx chain that passes those ids through three flatMap steps before SaveCallback8
 * gets the result on the main thread. onClick puts both buttons behind a one-second debounce, and
 * the static currentRecord is cleared when the view is destroyed.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PhotoSelectAdapter;
import app.api.CommonApi;
import app.core.AppConfig;
import app.util.FileUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ChangeRecordAttr;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangeRecordViewModel3 extends BaseViewModel<CommonApi> {

    /**
     * Static, so it outlives any single instance of this view model; onDestroyView sets it back to
     * null.
     */
    public static ChangeRecord currentRecord;

    //图片适配器
    public ArrayList<String> picPaths = new ArrayList<>(1);
    /**
     * Built in the constructor from picPaths; save reads the adapter's photoPaths for the upload
     * and picPaths for the deletion check.
     */
    public ObservableField<PhotoSelectAdapter> picAdapter = new ObservableField<>();

    //信息
    public ObservableField<ChangeRecord> record = new ObservableField<>();

    public ChangeRecordViewModel3(Context ctx, BaseActivity act) {
        super(ctx, act, CommonApi.class);
        this.record.set(new ChangeRecord());
        picAdapter.set(new PhotoSelectAdapter(ctx, picPaths));
    }

    public void save(){
        if (picAdapter.get().photoPaths.size()==0){
            showToast("图片必传");
            return;
        }
        showDialog();
        Map<String, RequestBody> picParams = new HashMap<>();
        for (int i=0; i< picAdapter.get().photoPaths.size(); i++){
            if (picAdapter.get().photoPaths.get(i).contains("http"))
                continue;
            String filePath = FileUtils.getUploadFilePath(picAdapter.get().photoPaths.get(i));
            File file = new File(filePath);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            picParams.put("uploadFile\"; filename=\"pic"+i+".jpg", requestBody);
        }
        List<String> attrIdsToDelete = new ArrayList<>();
        if (record.get().getChangeRecordAttrs()!=null){
            for (ChangeRecordAttr attr: record.get().getChangeRecordAttrs() ){
                // An attachment is kept only when appApiUrl plus its url, with backslashes turned
                // into slashes, is still in picPaths; for example "img\\a.jpg" is checked as
                // appApiUrl + "img/a.jpg". Any other attachment with a url has its id queued for
                // deletion.
                if (!TextUtils.isEmpty(attr.getUrl()) && !picPaths.contains(AppConfig.appApiUrl + attr.getUrl().replace("\\", "/")))
                    attrIdsToDelete.add(attr.getId());
            }
        }
        // The whole chain runs on the io scheduler and is disposed when the activity is destroyed,
        // so a result arriving after that is dropped.
        Observable.just(attrIdsToDelete)
                .flatMap(new ListUploadFunction(this))
                .flatMap(new SubmitMapFunction(this,picParams))
                .flatMap(new ChangeRecordSubmitFunc(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SaveCallback8(this));
    }


    public long lastClickTime = 0;
    @Override
    public void onClick(View v) {
        // Clicks less than 1000 ms after the last accepted click are dropped: with an accepted
        // click at 0 ms, one at 600 ms is ignored and one at 1200 ms goes through. Only accepted
        // clicks move lastClickTime.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.save:
                save();
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        currentRecord = null;
    }
}
