/*
 * Handles the reply to a change-record request: on success it stores the record on the owning view
 * model, pushes it into the bound illegal entity and rebuilds the after-photos grid from the
 * record's attachment URLs; on a failed response or call it shows a toast.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.core.AppConfig;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ChangeRecordAttr;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordCallback3 extends ApiCallback<ResponseData<ChangeRecord>> {

    public final IllegalDetailViewModel owner;

    public ChangeRecordCallback3(IllegalDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<ChangeRecord> response) {
        if (response.isSuccessful()) {
            owner.changeRecord = response.getResultValue();
            // setChangeRecord changes the object inside the observable field without replacing it,
            // so notifyChange is what makes bound views redraw; nothing is pushed when no illegal
            // entity is loaded yet.
            if(owner.illegal.get()!=null){
                owner.illegal.get().setChangeRecord(owner.changeRecord);
                owner.illegal.notifyChange();
            }

            // When the record or its attachment list is null, the grid keeps its previous adapter;
            // an empty list still installs an empty adapter.
            if (owner.changeRecord != null && owner.changeRecord.getChangeRecordAttrs() != null) {
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                List<ChangeRecordAttr> changeRecordAttrList = owner.changeRecord.getChangeRecordAttrs();
                if (changeRecordAttrList != null) {
                    for (int i = 0; i < changeRecordAttrList.size(); i++) {
                        // Attachments with a null or empty URL are skipped, so the grid can show
                        // fewer images than there are attachments.
                        if (!TextUtils.isEmpty(changeRecordAttrList.get(i).getUrl())) {
                            // Backslashes become forward slashes before the base URL is prepended;
                            // for example, "up\a.jpg" becomes appApiUrl + "up/a.jpg", used as both
                            // thumbnail and full image.
                            String url = AppConfig.appApiUrl + changeRecordAttrList.get(i).getUrl().replace("\\", "/");
                            ImageInfo info = new ImageInfo();
                            info.setThumbnailUrl(url);
                            info.setBigImageUrl(url);
                            imageInfo.add(info);
                        }

                    }

                }
                owner.afterPhotos.setAdapter(new NineGridViewClickAdapter(owner.context, imageInfo));
            }
        } else {
            owner.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}
