/*
 * Handles a tap on a goods entry by building a URL from the API base, the tapped entry's path and
 * the current token. It then shows a confirmation dialog on the UserExamAdapter host. The URL and
 * the dialog are written onto the host's fields, and the dialog is wired to the host's
 * clickListener.
 */
package app.adapter;

import android.view.View;
import android.widget.AdapterView;

import app.core.AppConfig;
import app.dialog.ConfirmDialog;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.GoodsBean;
import com.fendalio.mvvmlibrary.retrofit.UrlSignInterceptor;

import java.util.List;

public class GoodsItemClickListener implements AdapterView.OnItemClickListener {
    public final UserExamAdapter host;
    /**
     * Raw list: each element is cast to GoodsBean at click time, so the tapped position must index
     * an entry of that type.
     */
    public final List goods;

    public GoodsItemClickListener(UserExamAdapter host, List goods) {
        this.host = host;
        this.goods = goods;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        host.url = AppConfig.appApiUrl + ((GoodsBean) goods.get(position)).getUrl() + "?token=" +
                UrlSignInterceptor.token;
        host.dialog = new ConfirmDialog(UserExamAdapter.getContext(host), R.style.success_dialog,
                "提示", "是否确认打开?", host.clickListener);
        host.dialog.show();
        host.dialog.setContentGravity(true);
        host.dialog.setTitleVisible(false);
    }
}
