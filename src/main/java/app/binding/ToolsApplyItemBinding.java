/*
 * Binds one tools-apply list item. setToolsApply and setListData store their values, mark dirty
 * bits and request a rebind. executeBindings turns the dirty record into the type name, need date,
 * option, audit label and quantity texts. The single button forwards taps through a
 * ClickDispatcher to onItemClick, which hands the current record to the listener when one is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ToolsApplyListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import com.fendalio.gkpttj.entity.ToolsApply;
import com.fendalio.gkpttj.entity.ToolsType;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class ToolsApplyItemBinding extends ToolsApplyBinding2 implements ClickDispatcher.ClickCallback {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = null;
	public final CardView cardView;
	public final TextView titleText;
	public final TextView dateText;
	public final TextView typeText;
	public final TextView statusText;
	public final TextView numberText;
	public final View.OnClickListener clickListener;
	/**
	 * Bits: 0x1 toolsApply, 0x2 listData, 0x4 everything.
	 */
	public long dirtyFlags = -1L;

	public ToolsApplyItemBinding(DataBindingComponent bindingComponent, View view) {
		// Seven slots, 0 to 6: the card root, five texts and the button.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
	}

	public ToolsApplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (Button) bindings[6]
		);
		this.button.setTag(null);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag(null);
		this.dateText = (TextView) bindings[2];
		this.dateText.setTag(null);
		this.typeText = (TextView) bindings[3];
		this.typeText.setTag(null);
		this.statusText = (TextView) bindings[4];
		this.statusText.setTag(null);
		this.numberText = (TextView) bindings[5];
		this.numberText.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickDispatcher(this, 1);
		// invalidate all
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only 0x4. Both masks in executeBindings include it, so the first pass fills the
			// texts and attaches the click listener.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// 102 and 60 are the generated ids for the two variables; any other id returns false.
		if (102 == variableId) {
			setToolsApply((ToolsApply) variable);
		} else if (60 == variableId) {
			setListData((app.callback.ToolsApplyListener) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public void setToolsApply(ToolsApply ToolsApply) {
		this.toolsApply = ToolsApply;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(102);
		super.requestRebind();
	}

	@Override
	public void setListData(app.callback.ToolsApplyListener ListData) {
		// No view reads 0x2, so a new listener causes no visible update; onItemClick reads
		// listData at click time.
		this.listData = ListData;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(60);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final ToolsApply toolsApply = this.toolsApply;
		final ToolsApplyListener listData = this.listData;
		// Starts null so that a record without a toolsType, or no record at all, clears the title.
		String toolsApplyToolsTypeName = null;
		// 0x5 means the record changed or a full rebind.
		long toolsApplyDirty = dirtyFlags & 0x5L;
		String toolsApplyOption;
		String toolsApplyNeedDateText;
		String toolsApplyCheckStatusLabel;
		String toolsApplyNumberText;

		if (toolsApplyDirty != 0) {
			Date toolsApplyNeedDate;
			ToolsType toolsApplyToolsType;
			Double toolsApplyNumberDouble;
			String toolsApplyCheckStatus;
			if (toolsApply != null) {
				// read toolsApply.needDate
				toolsApplyNeedDate = toolsApply.getNeedDate();
				// read toolsApply.option
				toolsApplyOption = toolsApply.get_option();
				// read toolsApply.toolsType
				toolsApplyToolsType = toolsApply.getToolsType();
				// read toolsApply.number
				toolsApplyNumberDouble = toolsApply.get_number();
				// read toolsApply.checkStatus
				toolsApplyCheckStatus = toolsApply.getCheckStatus();
			} else {
				toolsApplyCheckStatus = null;
				toolsApplyNeedDate = null;
				toolsApplyOption = null;
				toolsApplyToolsType = null;
				toolsApplyNumberDouble = null;
			}

			// read DateFormat_formatDate(toolsApply.needDate,yyyy-MM-dd)
			toolsApplyNeedDateText = DateFormat.formatDate(toolsApplyNeedDate, "yyyy-MM-dd");
			// A null number unboxes to 0.0. String.valueOf(double) keeps a decimal part, so a
			// quantity of 3 shows as "3.0".
			double toolsApplyNumber = ViewDataBinding.safeUnbox(toolsApplyNumberDouble);
			// read DictLabels_auditResultLabel(toolsApply.checkStatus)
			toolsApplyCheckStatusLabel = DictLabels.auditResultLabel(toolsApplyCheckStatus);
			// read toolsApply.toolsType.name
			if (toolsApplyToolsType != null) {
				toolsApplyToolsTypeName = toolsApplyToolsType.getName();
			}
			toolsApplyNumberText = String.valueOf(toolsApplyNumber);
		} else {
			toolsApplyCheckStatusLabel = null;
			toolsApplyNeedDateText = null;
			toolsApplyOption = null;
			toolsApplyNumberText = null;
		}
		// The click listener is attached only on a full rebind.
		if ((dirtyFlags & 0x4L) != 0) {
			this.button.setOnClickListener(this.clickListener);
		}
		if (toolsApplyDirty != 0) {
			TextViewBindingAdapter.setText(this.titleText, toolsApplyToolsTypeName);
			TextViewBindingAdapter.setText(this.dateText, toolsApplyNeedDateText);
			TextViewBindingAdapter.setText(this.typeText, toolsApplyOption);
			TextViewBindingAdapter.setText(this.statusText, toolsApplyCheckStatusLabel);
			TextViewBindingAdapter.setText(this.numberText, toolsApplyNumberText);
		}
	}

	@Override
	public final void onItemClick(int sourceId, View callbackArg_0) {
		final ToolsApply toolsApply = this.toolsApply;
		final ToolsApplyListener listData = this.listData;
		// listData != null
		boolean listDataJavaLangObjectNull = false;
		// listData != null
		listDataJavaLangObjectNull = (listData) != (null);
		// A null record is still forwarded; only a missing listener stops the call.
		if (listDataJavaLangObjectNull) {
			listData.onToolsApplySelected(toolsApply);
		}
	}
}
