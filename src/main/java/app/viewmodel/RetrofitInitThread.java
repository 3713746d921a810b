/*
 * Rebuilds the network client for LoginViewModel on its own thread. It routes traffic through an
 * HTTP proxy on localhost, restores any saved token into UrlSignInterceptor, installs a LoginApi
 * service and resets rememberPwd. Depending on the socket state it may request the image code
 * before closing the dialog.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.api.LoginApi;
import app.core.AppConfig;

import com.evtevia.epri.iscp.ProxySocketImplFactory;
import com.fendalio.mvvmlibrary.retrofit.RetrofitClient;
import com.fendalio.mvvmlibrary.retrofit.UrlSignInterceptor;
import com.fendalio.mvvmlibrary.util.SPUtil;

public class RetrofitInitThread extends Thread {
    public final LoginViewModel viewModel;
    public RetrofitInitThread(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void run() {
        super.run();
        //使用本地代理访问
        java.net.Proxy proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress("localhost", 8123));
        UrlSignInterceptor interceptor = new UrlSignInterceptor();
        // Set only when a token was saved; otherwise the static field keeps whatever it already
        // held.
        if(!TextUtils.isEmpty(SPUtil.getString("token"))){
            UrlSignInterceptor.token= SPUtil.getString("token");
        }
        RetrofitClient.reRetrofit(AppConfig.serverBase, interceptor, proxy);
        // Must follow reRetrofit so that the service is created from the rebuilt client.
        viewModel.setService(RetrofitClient.retrofit().create(LoginApi.class));
        viewModel.rememberPwd.set(false);
        // Marks "hasstart" once, the first time this runs after a login has been recorded.
        if(!TextUtils.isEmpty(SPUtil.getString("hasloggedin"))
                && TextUtils.isEmpty(SPUtil.getString("hasstart"))){
            SPUtil.saveString("hasstart", "true");
        }
        if (viewModel.socketFactory.getStatus() == ProxySocketImplFactory.kConnected && !viewModel.proxyEnabled)
            viewModel.requestImageCode();
        viewModel.dismissDialog();
    }
}
