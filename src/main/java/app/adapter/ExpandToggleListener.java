/*
 * Handles clicks on a TextView in a TodayPlanAdapter row by toggling it between two lines and
 * unlimited lines, then asking the adapter to rebind that row.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

public class ExpandToggleListener implements View.OnClickListener {
    public final TodayPlanAdapter adapter;
    public final int position;

    public ExpandToggleListener(TodayPlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TextView tv = (TextView) view;
        // A line count of exactly 2 is read as collapsed and is expanded. Any other count,
        // including 1 or 3 or more, is set to at most 2 lines.
        if (tv.getLineCount() == 2) {
            tv.setMaxLines(Integer.MAX_VALUE);
        } else {
            tv.setMaxLines(2);
        }
        // Uses the position captured when the row was bound.
        adapter.notifyItemChanged(position);
    }
}
