/*
 * Fills a card with one PlanTimely's station, voltage name, ddgxq name, address and content, and
 * passes taps on the card's inner layout to a PlanTimelyListener. Each setter stores its variable
 * and ORs a dirty bit under the lock. executeBindings() takes and clears the bits, then writes
 * text only when the item bit or the initial-pass bit is set. The presenter is read when
 * onItemClick() runs, not during binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.PlanTimelyListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanTimely;

/**
 * Binds one PlanTimely to a card. Dirty bits: 1 is planTimely, 2 is presenter, and 4 is the
 * initial pass set by invalidateAll(). Bit 2 is never tested in executeBindings(); the presenter is read at click time.
 */
public class PlanTimelyBinding extends AbstractPlanTimelyBinding implements ClickDispatcher.ClickCallback {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;
	@Nullable
	public final View.OnClickListener mCallback;

	static {
		sIncludes = null;
		// Slots 7 and 8 are found by view id and are passed to the superclass in the constructor
		// together with slot 2.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_lab_pro_state, 7);
		sViewsWithIds.put(R.id.tv_val_pro_state, 8);
	}

	// views
	@NonNull
	public final TextView addressText;
	@NonNull
	public final CardView cardView;
	@NonNull
	public final TextView contentText;
	@NonNull
	public final TextView ddgxqText;
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final TextView stationText;

	public PlanTimelyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	public PlanTimelyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[8]);
		// -1 keeps every bit dirty until invalidateAll() at the end sets bit 4 and requests the
		// first pass.
		this.mDirtyFlags = -1L;
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[1];
		this.rootLayout.setTag(null);
		this.stationText = (TextView) bindings[3];
		this.stationText.setTag(null);
		this.ddgxqText = (TextView) bindings[4];
		this.ddgxqText.setTag(null);
		this.addressText = (TextView) bindings[5];
		this.addressText.setTag(null);
		this.contentText = (TextView) bindings[6];
		this.contentText.setTag(null);
		this.startTime.setTag(null);
		setRootTag(root);
		// Built around this binding, whose onItemClick() is its ClickCallback method. It is
		// attached to rootLayout on the initial pass.
		this.mCallback = new ClickDispatcher(this, 1);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long j;
		PlanTimely planTimely;
		String station;
		String content;
		Dictionary _ddgxq;
		String name;
		String address;
		String voltageName = null;
		Dictionary _voltage;
		synchronized (this) {
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		planTimely = this.planTimely;
		// Mask 5 is the item bit 1 plus the initial-pass bit 4.
		if ((j & 5) != 0) {
			if (planTimely != null) {
				station = planTimely.getStation();
				_ddgxq = planTimely.getDdgxq();
				_voltage = planTimely.getVoltage();
				address = planTimely.getAddress();
				content = planTimely.getContent();
			} else {
				content = null;
				station = null;
				_ddgxq = null;
				_voltage = null;
				address = null;
			}
			// A missing item or dictionary entry leaves the matching text null, and voltageName
			// keeps its null start value in that case.
			name = _ddgxq != null ? _ddgxq.getName() : null;
			if (_voltage != null) {
				voltageName = _voltage.getName();
			}
		} else {
			content = null;
			station = null;
			name = null;
			address = null;
		}
		// Bit 4 is set only by invalidateAll(), so the click listener is attached once per reset.
		if ((j & 4) != 0) {
			this.rootLayout.setOnClickListener(this.mCallback);
		}
		if ((j & 5) != 0) {
			// stationText shows the voltage name, and startTime shows the station.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationText, voltageName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ddgxqText, name);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, address);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, station);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled = true;
		// Ids 18 and 60 route to the typed setters, and any other id returns false.
		if (18 == variableId) {
			this.setPlanTimely((PlanTimely) variable);
		} else if (60 == variableId) {
			this.setPresenter((PlanTimelyListener) variable);
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public void setPlanTimely(@Nullable PlanTimely planTimely) {
		this.planTimely = planTimely;
		synchronized (this) {
			this.mDirtyFlags = this.mDirtyFlags | 1;
		}
		this.notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	public void setPresenter(@Nullable PlanTimelyListener presenter) {
		// Bit 2 still requests a rebind, but no mask in executeBindings() matches it alone, so no
		// view changes.
		this.presenter = presenter;
		synchronized (this) {
			this.mDirtyFlags = this.mDirtyFlags | 2;
		}
		this.notifyPropertyChanged(60);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position, View view) {
		// A null presenter drops the tap, and a null item is passed on as null.
		PlanTimelyListener presenter = this.presenter;
		PlanTimely item = this.planTimely;
		if (presenter != null) {
			presenter.onTimelySelected(item);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Any set bit counts as pending, including the presenter-only bit 2.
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
			// This is an assignment, so pending setter bits are replaced by bit 4, which both
			// masks in executeBindings() include.
			this.mDirtyFlags = 4;
		}
		this.requestRebind();
	}
}
