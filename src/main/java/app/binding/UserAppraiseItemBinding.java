/*
 * Binds one UserAppraise record into a card row. setUserAppraise and setHandler store their value,
 * set a dirty bit and request a rebind; executeBindings later takes and clears the bits under the
 * object lock, turns the six Float scores into strings and writes them to six TextViews. A tap on
 * rootLayout goes through a ClickDispatcher to onItemClick, which passes the current record to the
 * current handler. No observable fields are registered, so changes inside a record reach the views
 * only when setUserAppraise or invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.UserAppraise;

import app.callback.UserAppraiseListener;
import app.ui.listener.ClickDispatcher;

/**
 * Binding for one UserAppraise row. Dirty bits: 0x1 handler, 0x2 userAppraise, 0x4 full rebind set
 * by invalidateAll(). Only 0x2 and 0x4 touch views.
 */
public class UserAppraiseItemBinding extends UserAppraiseBinding implements ClickDispatcher.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Null because no views are looked up by id; all eight views come from mapBindings slots 0 to
	 * 7.
	 */
	public static final SparseIntArray sViewsWithIds = null;

	/**
	 * Starts with every bit set until the constructor's invalidateAll() sets it to 0x4. Every
	 * access happens inside synchronized (this).
	 */
	public long mDirtyFlags = -1L;

	public final CardView cardView;

	public final RelativeLayout rootLayout;

	public final TextView baseInfoScoreText;

	public final TextView qualificationScoreText;

	public final TextView safetyLearningScoreText;

	public final TextView safetyExamScoreText;

	public final TextView violationScoreText;

	public final TextView totalScoreText;

	public final View.OnClickListener clickListener;

	/**
	 * Uses 8 slots: cardView at 0, rootLayout at 1, and the six score views at 2 to 7.
	 */
	public UserAppraiseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
				sIncludes, sViewsWithIds));
	}

	public UserAppraiseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Local field count 0, so onFieldChange() has nothing to handle and returns false.
		super(bindingComponent, root, 0);

		this.cardView = ((CardView) bindings[0]);
		this.cardView.setTag(null);

		this.rootLayout = ((RelativeLayout) bindings[1]);
		this.rootLayout.setTag(null);

		this.baseInfoScoreText = ((TextView) bindings[2]);
		this.baseInfoScoreText.setTag(null);

		this.qualificationScoreText = ((TextView) bindings[3]);
		this.qualificationScoreText.setTag(null);

		this.safetyLearningScoreText = ((TextView) bindings[4]);
		this.safetyLearningScoreText.setTag(null);

		this.safetyExamScoreText = ((TextView) bindings[5]);
		this.safetyExamScoreText.setTag(null);

		this.violationScoreText = ((TextView) bindings[6]);
		this.violationScoreText.setTag(null);

		this.totalScoreText = ((TextView) bindings[7]);
		this.totalScoreText.setTag(null);

		setRootTag(root);

		// Created before invalidateAll(), so the full pass under 0x4 attaches a non-null listener to
		// rootLayout.
		clickListener = new ClickDispatcher(this, 1);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Copies and zeroes the flags in one locked step. A setter that runs during this pass ORs its
	 * bit into the zeroed field, so that change is handled on the next pass instead of being lost.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		UserAppraiseListener handler = mHandler;
		UserAppraise userAppraise = mUserAppraise;

		java.lang.Float userAppraiseViolationScore = null;
		java.lang.Float userAppraiseGetBaseInfoScore = null;
		java.lang.Float userAppraiseGetTotalScore = null;
		java.lang.Float userAppraiseSafetyLearningScore = null;
		java.lang.Float userAppraiseSafetyExamScore = null;
		java.lang.Float userAppraiseQualificationScore = null;
		String userAppraiseViolationScoreJavaLangString = null;
		String userAppraiseGetBaseInfoScoreJavaLangString = null;
		String userAppraiseGetTotalScoreJavaLangString = null;
		String userAppraiseSafetyLearningScoreJavaLangString = null;
		String userAppraiseSafetyExamScoreJavaLangString = null;
		String userAppraiseQualificationScoreJavaLangString = null;

		// When userAppraise is null, every score stays null. The six strings are still built from
		// ViewDataBinding.safeUnbox(null) and passed to the text setters.
		if ((dirtyFlags & 0x6L) != 0) {

			if (userAppraise != null) {
				userAppraiseViolationScore = userAppraise.getViolationScore();
				userAppraiseGetBaseInfoScore = userAppraise.getBaseInfoScore();
				userAppraiseGetTotalScore = userAppraise.getTotalScore();
				userAppraiseSafetyLearningScore = userAppraise.getSafetyLearningScore();
				userAppraiseSafetyExamScore = userAppraise.getSafetyExamScore();
				userAppraiseQualificationScore = userAppraise.getQualificationScore();
			}
			// String.valueOf is applied to the unboxed float. For example, 92.5f gives 92.5, a
			// null score gives 0.0, and 12000000f gives 1.2E7, because float strings switch to
			// exponent form at ten million.
			userAppraiseViolationScoreJavaLangString = String.valueOf(ViewDataBinding.safeUnbox(userAppraiseViolationScore));
			userAppraiseGetBaseInfoScoreJavaLangString = String.valueOf(ViewDataBinding.safeUnbox(userAppraiseGetBaseInfoScore));
			userAppraiseGetTotalScoreJavaLangString = String.valueOf(ViewDataBinding.safeUnbox(userAppraiseGetTotalScore));
			userAppraiseSafetyLearningScoreJavaLangString = String.valueOf(ViewDataBinding.safeUnbox(userAppraiseSafetyLearningScore));
			userAppraiseSafetyExamScoreJavaLangString = String.valueOf(ViewDataBinding.safeUnbox(userAppraiseSafetyExamScore));
			userAppraiseQualificationScoreJavaLangString = String.valueOf(ViewDataBinding.safeUnbox(userAppraiseQualificationScore));
		}
		// The listener is fixed after construction, so it is attached only on a full rebind. A
		// call to setUserAppraise alone sets only 0x2 and skips this step.
		if ((dirtyFlags & 0x4L) != 0) {

			this.rootLayout.setOnClickListener(clickListener);
		}
		// Each view gets its own score. The total is shown exactly as getTotalScore returns it and
		// is not summed here.
		if ((dirtyFlags & 0x6L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseInfoScoreText, userAppraiseGetBaseInfoScoreJavaLangString);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualificationScoreText, userAppraiseQualificationScoreJavaLangString);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safetyLearningScoreText, userAppraiseSafetyLearningScoreJavaLangString);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safetyExamScoreText, userAppraiseSafetyExamScoreJavaLangString);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.violationScoreText, userAppraiseViolationScoreJavaLangString);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScoreText, userAppraiseGetTotalScoreJavaLangString);
		}
	}

	/**
	 * Reads both fields at click time rather than at bind time, so a setHandler call takes effect
	 * even before any rebind runs. With a null handler the tap is ignored.
	 */
	@Override
	public final void onItemClick(int type, View view) {
		UserAppraise userAppraise = mUserAppraise;
		UserAppraiseListener handler = mHandler;
		if (handler != null) {
			handler.onUserAppraiseSelected(userAppraise);
		}
	}
	/**
	 * Bit 0x1 matches no mask in executeBindings(), so a handler change updates no view. The
	 * handler matters only when the row is tapped.
	 */
	@Override
	public void setHandler(UserAppraiseListener handler) {
		this.mHandler = handler;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(60);
		super.requestRebind();
	}

	/**
	 * Bit 0x2 reruns all six score setters on the next executeBindings().
	 */
	@Override
	public void setUserAppraise(UserAppraise userAppraise) {
		this.mUserAppraise = userAppraise;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(64);
		super.requestRebind();
	}

	/**
	 * Returns true only for the two ids it routes; any other id is reported as unhandled and left
	 * unset.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch(variableId) {
		case 60:
			setHandler((UserAppraiseListener) variable);
			break;
		case 64:
			setUserAppraise((UserAppraise) variable);
			break;
		default:
			return false;
		}
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
