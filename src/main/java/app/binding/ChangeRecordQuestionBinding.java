/*
 * Fills a change-record question card from one ChangeRecordQuestion, a title string and an enabled
 * flag, and passes confirm-button clicks to a ChangeRecordQuestionListener. Each setter stores its
 * value, ORs a dirty bit into mDirtyFlags under the lock and requests a rebind. executeBindings()
 * then takes and clears all the bits at once, and updates only the views whose mask matches. The
 * integer codes typeZg, appeal and status decide which labels are shown and which are gone. The
 * listener is read only when onItemClick() runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ChangeRecordQuestionListener;
import app.ui.listener.ClickDispatcher;
import app.util.NameJoiner;

import com.fendalio.gkpttj.entity.ChangeRecordQuestion;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

/**
 * Binds one ChangeRecordQuestion to a card. Dirty bits: 1 is detail, 2 is question, 4 is title, 8
 * is enabled, and 16 is the initial pass set by invalidateAll(). Bit 1 is never tested in executeBindings(); the listener is
 * read at click time instead.
 */
public class ChangeRecordQuestionBinding extends AbstractChangeRecordBinding implements ClickDispatcher.ClickCallback {
	/**
	 * Both are passed to mapBindings() in the constructor. Null means the layout declares no
	 * included layouts and no views that are looked up by id alone.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Changed only under the lock on this, so a setter on another thread ORs its bit in without
	 * dropping one that executeBindings() has not yet consumed.
	 */
	public long mDirtyFlags;
	/**
	 * Built in the constructor around this binding, which implements ClickCallback through
	 * onItemClick(). It is attached to confirmButton in executeBindings().
	 */
	@Nullable
	public final View.OnClickListener mCallback;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	@NonNull
	public final TextView changeDateText;
	@NonNull
	public final TextView changeDateValueText;
	@NonNull
	public final TextView checkUserIdsText;
	@NonNull
	public final TextView checkUserText;
	@NonNull
	public final CardView cardView;
	@NonNull
	public final TextView personText;
	@NonNull
	public final TextView appealValueText;
	@NonNull
	public final TextView personValueText;
	@NonNull
	public final TextView questionText;
	@NonNull
	public final TextView questionValueText;
	@NonNull
	public final TextView reflectText;
	@NonNull
	public final TextView reflectValueText;
	@NonNull
	public final TextView remarkText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView typeZgText;
	@NonNull
	public final TextView typeZgValueText;
	@NonNull
	public final TextView violationClauseText;
	@NonNull
	public final TextView violationText;

	/**
	 * Maps the inflated root into a 21-slot array, and the other constructor reads these same slot
	 * numbers.
	 */
	public ChangeRecordQuestionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	public ChangeRecordQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 2, 20 and 1 go to the superclass as the button, recycler view and title view. A
		// local field count of 0 means no observable fields are tracked, which is why
		// onFieldChange() returns false.
		super(bindingComponent, root, 0, (Button) bindings[2], (RecyclerView) bindings[20], (TextView) bindings[1]);
		// -1 keeps every bit dirty until invalidateAll() at the end replaces it with the
		// initial-pass bit 16.
		this.mDirtyFlags = -1L;
		this.confirmButton.setTag(null);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.remarkText = (TextView) bindings[10];
		this.remarkText.setTag(null);
		this.questionText = (TextView) bindings[11];
		this.questionText.setTag(null);
		this.statusText = (TextView) bindings[12];
		this.statusText.setTag(null);
		this.checkUserText = (TextView) bindings[13];
		this.checkUserText.setTag(null);
		this.changeDateText = (TextView) bindings[14];
		this.changeDateText.setTag(null);
		this.violationText = (TextView) bindings[15];
		this.violationText.setTag(null);
		this.reflectText = (TextView) bindings[16];
		this.reflectText.setTag(null);
		this.personText = (TextView) bindings[17];
		this.personText.setTag(null);
		this.personValueText = (TextView) bindings[18];
		this.personValueText.setTag(null);
		this.typeZgText = (TextView) bindings[19];
		this.typeZgText.setTag(null);
		this.checkUserIdsText = (TextView) bindings[3];
		this.checkUserIdsText.setTag(null);
		this.reflectValueText = (TextView) bindings[4];
		this.reflectValueText.setTag(null);
		this.changeDateValueText = (TextView) bindings[5];
		this.changeDateValueText.setTag(null);
		this.questionValueText = (TextView) bindings[6];
		this.questionValueText.setTag(null);
		this.violationClauseText = (TextView) bindings[7];
		this.violationClauseText.setTag(null);
		this.appealValueText = (TextView) bindings[8];
		this.appealValueText.setTag(null);
		this.typeZgValueText = (TextView) bindings[9];
		this.typeZgValueText.setTag(null);
		this.recyclerView.setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		this.mCallback = new ClickDispatcher(this, 1);
		// Must stay last, because the first rebind it requests reads every view assigned above.
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// The lock is held only to take the bits and reset them. A setter that runs after the
		// reset sets its bit again and schedules another pass.
		long j;
		synchronized (this) {
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// The variables are read once into locals, so every view in this pass uses the same value.
		ChangeRecordQuestion changeRecordQuestion = this.question;
		String title = this.title;
		Boolean enabled = this.enabled;
		// These defaults are never written to views when bits 2 and 16 are both clear, because the
		// view updates at the end are guarded by the same masks.
		String questionValue = null;
		String content = null;
		String violationClause = null;
		String checkUserNames = null;
		String formattedChangeDate = null;
		String reflect = null;
		boolean violationClauseMissing = false;
		boolean typeZgOne = false;
		boolean typeZgZero = false;
		boolean appealOne = false;
		boolean appealZero = false;
		boolean appealTwo = false;
		boolean statusTwo = false;
		boolean statusOne = false;
		boolean statusZero = false;
		int typeZgValueVisibility = 0;
		int appealValueVisibility = 0;
		int checkUserVisibility = 0;
		int statusVisibility = 0;
		int changeDateVisibility = 0;
		int personValueVisibility = 0;
		int personVisibility = 0;
		int reflectVisibility = 0;
		// Mask 18 is bit 2 (question) plus bit 16 (initial pass). Masks 20 and 24 pair bit 16 with
		// title and with enabled in the same way.
		if ((j & 18) != 0) {
			Integer typeZg;
			PersonSafetyOutlineContent personSafetyOutlineContent;
			Integer appeal;
			String checkUserIds;
			Date changeDate;
			Integer status;
			if (changeRecordQuestion != null) {
				typeZg = changeRecordQuestion.getTypeZg();
				questionValue = changeRecordQuestion.getQuestion();
				personSafetyOutlineContent = changeRecordQuestion.getPersonSafety();
				appeal = changeRecordQuestion.getAppeal();
				checkUserIds = changeRecordQuestion.getCheckUserIds();
				changeDate = changeRecordQuestion.getChangeDate();
				violationClause = changeRecordQuestion.getViolationClause();
				status = changeRecordQuestion.get_status();
				content = changeRecordQuestion.getContent();
			} else {
				changeDate = null;
				typeZg = null;
				personSafetyOutlineContent = null;
				appeal = null;
				checkUserIds = null;
				status = null;
			}
			int typeZgValue = ViewDataBinding.safeUnbox(typeZg);
			int appealValue = ViewDataBinding.safeUnbox(appeal);
			checkUserNames = NameJoiner.normalizeCommaList(checkUserIds);
			formattedChangeDate = DateFormat.formatDate(changeDate, "yyyy-MM-dd");
			violationClauseMissing = violationClause == null;
			int statusValue = ViewDataBinding.safeUnbox(status);
			if ((j & 18) != 0) {
				// The bits from 128 upward that are ORed into the local j only record which branch
				// was taken. No test in executeBindings() reads them, since every mask here is built from bits
				// 2, 4, 8 and 16.
				j = violationClauseMissing ? j | 262144 : j | 131072;
			}
			// reflect stays null when the question or its person-safety part is absent.
			reflect = personSafetyOutlineContent != null ? personSafetyOutlineContent.getReflect() : null;
			// Exact-match flags: each is true for one code only, e.g. appeal 2 sets only
			// appealTwo.
			typeZgOne = typeZgValue == 1;
			typeZgZero = typeZgValue == 0;
			appealOne = appealValue == 1;
			appealZero = appealValue == 0;
			appealTwo = appealValue == 2;
			statusTwo = statusValue == 2;
			statusOne = statusValue == 1;
			statusZero = statusValue == 0;
			if ((j & 18) != 0) {
				j = typeZgOne ? j | 4096 : j | 2048;
			}
			if ((j & 18) != 0) {
				j = typeZgZero ? j | 16384 | 65536 : j | 8192 | 32768;
			}
			if ((j & 18) != 0) {
				j = appealOne ? j | 1099511627776L : j | 549755813888L;
			}
			if ((j & 18) != 0) {
				j = appealZero ? j | 256 | 274877906944L : j | 128 | 137438953472L;
			}
			if ((j & 18) != 0) {
				j = appealTwo ? j | 17179869184L : j | 8589934592L;
			}
			if ((j & 18) != 0) {
				j = statusTwo ? j | 268435456 : j | 134217728;
			}
			if ((j & 18) != 0) {
				j = statusOne ? j | 67108864 : j | 33554432;
			}
			if ((j & 18) != 0) {
				j = statusZero ? j | 1024 | 4194304 : j | 512 | 2097152;
			}
			// 0 is View.VISIBLE and 8 is View.GONE. These eight values are taken before the
			// widening steps below change the flags, so each view shows for exactly one code.
			// Example: status 1 shows personText only, personValueText needs status 2, and
			// reflectText needs status 0.
			typeZgValueVisibility = typeZgOne ? 0 : 8;
			appealValueVisibility = typeZgZero ? 0 : 8;
			checkUserVisibility = appealOne ? 0 : 8;
			statusVisibility = appealZero ? 0 : 8;
			changeDateVisibility = appealTwo ? 0 : 8;
			personValueVisibility = statusTwo ? 0 : 8;
			personVisibility = statusOne ? 0 : 8;
			reflectVisibility = statusZero ? 0 : 8;
		}
		boolean enabledValue = false;
		int buttonVisibility = 0;
		if ((j & 24) != 0) {
			// A null enabled unboxes to false, which hides the button.
			enabledValue = ViewDataBinding.safeUnbox(enabled);
			if ((j & 24) != 0) {
				j = enabledValue ? j | 1073741824 : j | 536870912;
			}
			buttonVisibility = enabledValue ? 0 : 8;
		}
		String violationClauseValue = null;
		int remarkVisibility = 0;
		if ((j & 18) != 0) {
			// a lower value also counts for the next one: 0 for 1
			if (appealZero) {
				appealOne = true;
			}
			if (statusZero) {
				statusOne = true;
			}
			if (typeZgZero) {
				typeZgOne = true;
			}
			// Only null counts as missing and is replaced by a fixed placeholder. An empty string
			// is shown as it is.
			violationClauseValue = violationClauseMissing ? "无" : violationClause;
			if ((j & 18) != 0) {
				j = appealOne ? j | 1048576 : j | 524288;
			}
			if ((j & 18) != 0) {
				j = statusOne ? j | 4294967296L : j | 2147483648L;
			}
			if ((j & 18) != 0) {
				j = typeZgOne ? j | 64 : j | 32;
			}
			// After widening, typeZgOne covers codes 0 and 1, so remarkText is gone for those and
			// visible for e.g. typeZg 2. A null question unboxes to 0 and hides it.
			remarkVisibility = typeZgOne ? 8 : 0;
		}
		int violationVisibility = 0;
		int typeZgVisibility = 0;
		if ((j & 18) != 0) {
			// 0 or 1 also counts for 2
			if (appealOne) {
				appealTwo = true;
			}
			if (statusOne) {
				statusTwo = true;
			}
			if ((j & 18) != 0) {
				j = appealTwo ? j | 68719476736L : j | 34359738368L;
			}
			if ((j & 18) != 0) {
				j = statusTwo ? j | 16777216 : j | 8388608;
			}
			// After both widenings, appealTwo and statusTwo each cover codes 0, 1 and 2. So
			// violationText shows only for an appeal code outside 0 to 2, e.g. 3, and typeZgText
			// only for such a status code.
			violationVisibility = appealTwo ? 8 : 0;
			typeZgVisibility = statusTwo ? 8 : 0;
		}
		if ((j & 24) != 0) {
			this.confirmButton.setVisibility(buttonVisibility);
			// Sets the shared listener and makes the button clickable only when enabled is true.
			androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.confirmButton, this.mCallback, enabledValue);
		}
		if ((j & 20) != 0) {
			// The title variable becomes the confirm button's label. titleView gets the question
			// text below.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, title);
		}
		if ((j & 18) != 0) {
			this.remarkText.setVisibility(remarkVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, content);
			this.statusText.setVisibility(statusVisibility);
			this.checkUserText.setVisibility(checkUserVisibility);
			this.changeDateText.setVisibility(changeDateVisibility);
			this.violationText.setVisibility(violationVisibility);
			this.reflectText.setVisibility(reflectVisibility);
			this.personText.setVisibility(personVisibility);
			this.personValueText.setVisibility(personValueVisibility);
			this.typeZgText.setVisibility(typeZgVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkUserIdsText, checkUserNames);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reflectValueText, reflect);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeDateValueText, formattedChangeDate);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionValueText, questionValue);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.violationClauseText, violationClauseValue);
			this.appealValueText.setVisibility(appealValueVisibility);
			this.typeZgValueText.setVisibility(typeZgValueVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, questionValue);
		}
		// Bit 16 is set only by invalidateAll(), so the list is configured once per reset, not on each
		// question change.
		if ((j & 16) != 0) {
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled = true;
		if (60 == variableId) {
			this.setDetail((ChangeRecordQuestionListener) variable);
		} else if (39 == variableId) {
			this.setQuestion((ChangeRecordQuestion) variable);
		} else if (88 == variableId) {
			this.setTitle((String) variable);
		} else if (108 == variableId) {
			this.setEnabled((Boolean) variable);
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public void setDetail(@Nullable ChangeRecordQuestionListener detail) {
		this.detail = detail;
		synchronized (this) {
			this.mDirtyFlags = this.mDirtyFlags | 1;
		}
		this.notifyPropertyChanged(60);
		super.requestRebind();
	}

	@Override
	public void setQuestion(@Nullable ChangeRecordQuestion question) {
		// The value is stored before bit 2 is set, so the pass that requestRebind() schedules sees
		// it and refreshes every question-driven view.
		this.question = question;
		synchronized (this) {
			this.mDirtyFlags = this.mDirtyFlags | 2;
		}
		this.notifyPropertyChanged(39);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable String title) {
		this.title = title;
		synchronized (this) {
			this.mDirtyFlags = this.mDirtyFlags | 4;
		}
		this.notifyPropertyChanged(88);
		super.requestRebind();
	}

	@Override
	public void setEnabled(@Nullable Boolean enabled) {
		this.enabled = enabled;
		synchronized (this) {
			this.mDirtyFlags = this.mDirtyFlags | 8;
		}
		this.notifyPropertyChanged(108);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position, View view) {
		// Both fields are read at click time, so a listener set after binding works without a
		// rebind. With no listener the tap is dropped, and a null question is passed on as null.
		ChangeRecordQuestionListener presenter = this.detail;
		ChangeRecordQuestion item = this.question;
		if (presenter != null) {
			presenter.onChangeRecordQuestionSelected(item);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// True while any bit is still pending, including bit 1, which executeBindings() never tests.
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This is an assignment, not an OR: pending setter bits are replaced by the single
			// initial-pass bit, which every mask in executeBindings() includes.
			this.mDirtyFlags = 16;
		}
		this.requestRebind();
	}
}
