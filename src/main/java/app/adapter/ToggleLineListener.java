/*
 * Expands the clicked content text when it shows exactly two lines and otherwise caps it at two
 * lines. It then asks PlanDayAdapter2 to rebind that row.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

public class ToggleLineListener implements View.OnClickListener {
    public final PlanDayAdapter2 adapter;
    public final int position;

    public ToggleLineListener(PlanDayAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TextView tv = (TextView) v;
        if (tv.getLineCount() == 2) {
            tv.setMaxLines(Integer.MAX_VALUE);
        } else {
            tv.setMaxLines(2);
        }
        adapter.notifyItemChanged(position);
    }
}
