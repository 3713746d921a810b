/*
 * Toggles a tapped TextView between two lines and unlimited lines, then has the PlanDayAdapter
 * rebind the row at the position given at construction.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

public class ExpandTextClickListener implements View.OnClickListener {
    public final PlanDayAdapter adapter;
    public final int position;

    public ExpandTextClickListener(PlanDayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Text laid out in exactly two lines is expanded. Anything else, such as five expanded
        // lines, is capped back at two.
        if (((TextView) v).getLineCount() == 2) {
            ((TextView) v).setMaxLines(Integer.MAX_VALUE);
        } else {
            ((TextView) v).setMaxLines(2);
        }
        adapter.notifyItemChanged(position);
    }
}
