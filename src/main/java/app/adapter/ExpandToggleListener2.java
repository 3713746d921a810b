/*
 * Toggles a tapped text view between two lines and full height, then asks the adapter to rebind
 * that row. PlanDayConfirmAdapter creates one per row with the row's position at bind time.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * 处理日计划确认点击状态
 */
public class ExpandToggleListener2 implements View.OnClickListener {
    public final PlanDayConfirmAdapter adapter;
    public final int position;

    public ExpandToggleListener2(PlanDayConfirmAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TextView textView = (TextView) v;
        // A view showing exactly two lines is expanded; any other line count, longer or shorter,
        // collapses it to two.
        if (textView.getLineCount() == 2) {
            // 展开显示所有文本
            textView.setMaxLines(Integer.MAX_VALUE);
        } else {
            // 收起，仅显示两行
            textView.setMaxLines(2);
        }

        // 刷新该项
        adapter.notifyItemChanged(position);
    }
}
