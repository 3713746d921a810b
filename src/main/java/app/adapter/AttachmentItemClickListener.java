/*
 * Turns a tap on an attachment row into a confirmation dialog on the owning UserLearningAdapter.
 * It stores the token-signed url and the new ConfirmDialog in the owner's fields, and the owner's
 * clickListener then handles the dialog buttons.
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

public class AttachmentItemClickListener implements AdapterView.OnItemClickListener {
	public final UserLearningAdapter owner;

	public final List goods;

	public AttachmentItemClickListener(UserLearningAdapter owner, List goods) {
		this.owner = owner;
		this.goods = goods;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position indexes goods directly, so goods must hold the rows in display order; the token
		// is appended as a query parameter after the GoodsBean path.
		owner.url = AppConfig.appApiUrl + ((GoodsBean) goods.get(position)).getUrl() + "?token=" + UrlSignInterceptor.token;
		owner.dialog = new ConfirmDialog(UserLearningAdapter.getContext(owner), R.style.success_dialog, "提示", "是否确认打开?", owner.clickListener);
		owner.dialog.show();
		owner.dialog.setTitleVisible(false);
		owner.dialog.setContentGravity(true);
	}
}
