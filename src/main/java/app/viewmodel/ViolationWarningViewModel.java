/*
 * Shows one ViolationWarning taken from the static currentWarning, which has to be assigned before
 * loadImages runs. loadImages copies it into the bound warning field. It then builds a nine-grid
 * of images from the warning's non-empty file paths, prefixed with AppConfig.appApiUrl.
 * onDestroyView clears the static so a later screen does not reuse it.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.IllegalDetailApi;
import app.core.AppConfig;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.RiskFile;
import com.fendalio.gkpttj.entity.ViolationWarning;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 违规预警
 */
public class ViolationWarningViewModel extends BaseViewModel<IllegalDetailApi> {
    public ObservableField<ViolationWarning> warning = new ObservableField<>();

    public String warningId;

    public ViolationWarningViewModel(Context context, BaseActivity activity) {
        super(context, activity, IllegalDetailApi.class);
    }

    /**
     * Must be set before loadImages whenever currentWarning is non-null, because the grid is
     * configured there.
     */
    public NineGridView gridView;

    public void loadImages() {
        // With no current warning, neither the bound field nor the grid changes.
        if (currentWarning != null) {
            warning.set(currentWarning);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            List<RiskFile> list = currentWarning.getFiles();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i).getFilePath())) {
                        // Backslashes become forward slashes. For example, a path "a\b.jpg"
                        // becomes appApiUrl + "a/b.jpg". The same url serves as both thumbnail and
                        // full image.
                        String url = AppConfig.appApiUrl + list.get(i).getFilePath().replace("\\", "/");
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(url);
                        info.setBigImageUrl(url);
                        imageInfo.add(info);
                    }
                }
            }
            gridView.setSingleImageSize(1140);
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(context, imageInfo);
            gridView.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        }
    }

    /**
     * Static and shared by all instances. It is set outside this class and reset in onDestroyView.
     */
    public static ViolationWarning currentWarning;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        currentWarning = null;
    }
}
