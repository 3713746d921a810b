/*
 * Second step of a chained upload. From a picture-upload result it fills a ViolationWarning with
 * the current user, the stored plan day id and the stored address, and adds one RiskFile per
 * uploaded path. It then returns the save request, and RxJava flattens that request into the
 * chain.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.core.AppConfig;

import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.RiskFile;
import com.fendalio.gkpttj.entity.ViolationWarning;
import com.fendalio.mvvmlibrary.util.SPUtil;

import app.api.CommonApi2;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public class UploadFileFunc implements Function<PicUploadRes, io.reactivex.ObservableSource<?>> {
    public final HomeViewModel viewModel;
    public final ViolationWarning warning;

    public UploadFileFunc(HomeViewModel viewModel, ViolationWarning warning) {
        this.viewModel = viewModel;
        this.warning = warning;
    }

    @Override
    public io.reactivex.ObservableSource<?> apply(PicUploadRes picUploadRes) throws Exception {

        //这里我们可以拿到第一个call的返回值
        //保存第一次call的返回值
        if (!TextUtils.isEmpty(picUploadRes.getRelativePath())) {
            warning.setInspectionPer(AppConfig.currentUser);
            warning.setPlanDayId(SPUtil.getString("planDayId"));
            // ASCII parentheses in the stored address become full-width ones; the stored address
            // must be non-null.
            warning.setAddress(SPUtil.getString("address").replace("(","（").replace(")","）"));
            //解析返回的路径和服务器的files,files1
            String[] originFile = picUploadRes.getRelativePath().split(",");
            String[] newFileName = picUploadRes.getNewFileName().split(",");
            if(originFile!=null){
                for (int i = 0; i <originFile.length; i++) {
                    RiskFile file=new RiskFile();
                    file.setFilePath(originFile[i]);
                    file.setFileName(newFileName[i]);
                    // Files are appended to any existing list, so applying twice to the same
                    // warning adds them twice.
                    if(warning.getFiles()==null){
                        warning.setFiles(new ArrayList<RiskFile>());
                    }
                    warning.getFiles().add(file);
                }
            }
        }
        //文件上传完成后，执行第二步上传
        return ((CommonApi2) viewModel.getService()).saveViolationWarning(warning);
    }
}
