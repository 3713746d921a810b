/*
 * Loads one violation record into IllegalDetailViewModel and builds the detail screen from it. On
 * success the Illegal is stored and given the view model's changeRecord, its offenders are joined
 * into statusText, and its photo attachments become a nine-grid image adapter. Only after that are
 * the change record and check list requested, so those loads find illegal already set. A null
 * result does nothing, and an unsuccessful response toasts the hint.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.core.AppConfig;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.IllegalAttachment;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 违章详情回调
 */

public class IllegalDetailCallback extends ApiCallback<ResponseData<Illegal>> {

    public final IllegalDetailViewModel viewModel;

    public IllegalDetailCallback(IllegalDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final ResponseData<Illegal> data) {
        if (data.isSuccessful()) {
            if (data.getResultValue() != null) {
                viewModel.illegal.set(data.getResultValue());
                // The object from the server replaces the previous one, so changeRecord has to be
                // assigned to it again.
                viewModel.illegal.get().setChangeRecord(viewModel.changeRecord);
                if (viewModel.illegal.get().getOffenders() != null) {
                    String name = "";
                    for (SysUser user : viewModel.illegal.get().getOffenders()) {
                        // 以逗号分隔，显示时去掉末尾的逗号
                        name = name + user.getName() + ",";
                        // name always ends with a comma at this point, so it is never empty. For
                        // offenders A and B, statusText is "A" after the first pass and "A,B"
                        // after the second.
                        if (!TextUtils.isEmpty(name)) {
                            viewModel.statusText.set(name.substring(0, name.length() - 1));
                        }
                    }
                }
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                List<IllegalAttachment> list = data.getResultValue().getIllegalPic();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (!TextUtils.isEmpty(list.get(i).getPath())) {
                            // Backslashes in the stored path become slashes, and the path is
                            // prefixed with appApiUrl, so "upload\a.jpg" becomes appApiUrl +
                            // "upload/a.jpg". The same URL is used for both the thumbnail and the
                            // big image.
                            String url = AppConfig.appApiUrl + list.get(i).getPath().replace("\\", "/");
                            ImageInfo info = new ImageInfo();
                            info.setThumbnailUrl(url);
                            info.setBigImageUrl(url);
                            imageInfo.add(info);
                        }
                    }
                }
                viewModel.beforePhotos.setAdapter(new NineGridViewClickAdapter(viewModel.context, imageInfo));
                viewModel.loadChangeRecord();
                viewModel.loadCheckList();
            }
        } else {
            viewModel.showToast(data.getResultHint());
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
