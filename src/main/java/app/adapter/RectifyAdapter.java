/*
 * Binds Rectify items through BindingListAdapter with the item_rectify layout. After the base
 * bind, each Rectify gets its question count as rectifyStatus, the PlanDaySelectListener as
 * reviewer and the RectifyListener as department. Items that are null or not a Rectify get only
 * the base bind.
 */
package app.adapter;

import androidx.annotation.NonNull;

import app.binding.ReviewDetailBinding;
import app.callback.PlanDaySelectListener;
import app.callback.RectifyListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Rectify;
import com.fendalio.gkpttj.entity.RectifyQuestion;

import java.util.List;

public class RectifyAdapter extends BindingListAdapter<Rectify, ReviewDetailBinding> {

	public PlanDaySelectListener listener;

	public RectifyListener rectifyListener;

	public void setRectifyListener(RectifyListener rectifyListener) {
		this.rectifyListener = rectifyListener;
	}

	public void setListener(PlanDaySelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onBindItem(Object item, ReviewDetailBinding binding, int position) {
		super.onBindItem(item, binding, position);
		if (binding != null && item!=null && item instanceof Rectify) {
			Rectify rectify = (Rectify) item;
			binding.setRectify(rectify);
			List<RectifyQuestion> rectifyQuestion = (rectify !=null)?rectify.getRectifyQuestion():null;
			// A null question list counts as 0.
			binding.setRectifyStatus((rectifyQuestion != null)?rectifyQuestion.size():0);
			binding.setReviewer(listener);
			binding.setDepartment(rectifyListener);
		}
	}

	@NonNull
	@Override
	public Integer getLayoutId() {
		return R.layout.item_rectify;
	}
}
