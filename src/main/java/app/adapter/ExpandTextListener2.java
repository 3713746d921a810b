/*
 * Toggles a clicked TextView between at most two lines and unlimited lines, then rebinds the
 * StationModifyAdapter row at the position captured when the listener was created. A view showing
 * exactly two lines expands; any other count, including one line, is set back to two.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

public class ExpandTextListener2 implements View.OnClickListener {
    public final int position;
    public final StationModifyAdapter owner;

    public ExpandTextListener2(StationModifyAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TextView view = (TextView) v;
        if (view.getLineCount() == 2) {
            view.setMaxLines(Integer.MAX_VALUE);
        } else {
            view.setMaxLines(2);
        }
        owner.notifyItemChanged(position);
    }
}
