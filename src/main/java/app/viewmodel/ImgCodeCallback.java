/*
 * Handles the response to an image-captcha request for LoginViewModel. On success it stores the
 * captcha bean, enables the code button and the proxy flag, and loads the decoded image into the
 * view model's image view. A rejected response shows the server hint. A null response, a transport
 * failure and the end of the call do nothing.
 */
package app.viewmodel;

import app.util.CodeImageUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendalio.gkpttj.entity.BeanImgCode;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;
import com.fendalio.mvvmlibrary.util.LogUtils;

/**
 * 图片验证码回调
 */
public class ImgCodeCallback extends ApiCallback<ResponseData<BeanImgCode>> {
    public final LoginViewModel viewModel;

    public ImgCodeCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<BeanImgCode> response) {
        if (response != null) {
            if (response.isSuccessful()) {
                LogUtils.e(response.toString());
                viewModel.imgCodeBean.set(response.getResultValue());
                // ObservableField.set does not notify when the same instance is set again, so
                // notifyChange forces the bound views to refresh.
                viewModel.imgCodeBean.notifyChange();
                viewModel.codeButtonEnabled.set(true);
                //获取图片
                Glide.with(viewModel.context)
                        .load(CodeImageUtil.getInstance().decode(viewModel.imgCodeBean.get().getCodeValue()))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(viewModel.imgCode);
                // Set only after a successful response, once the image load has started.
                viewModel.proxyEnabled = true;
            } else {
                viewModel.showToast(response.getResultHint());
            }
        }
    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onFinish() {

    }
}
