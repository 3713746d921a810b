/*
 * Toggles a tapped TextView between two lines and no line limit, then redraws the stored row of an
 * ArrivingStationAdapter; exactly two visible lines expand, and any other count collapses back to
 * two.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

public class RectifyExpandListener implements View.OnClickListener{

    public final int position;
    public final ArrivingStationAdapter adapter;

    public RectifyExpandListener(ArrivingStationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TextView textView = (TextView) v;
        if (textView.getLineCount() == 2) {
            textView.setMaxLines(Integer.MAX_VALUE);
        } else {
            textView.setMaxLines(2);
        }
        adapter.notifyItemChanged(position);
    }
}
