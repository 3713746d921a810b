/*
 * Toggles a clicked TextView between two lines and no line limit, then asks the owning adapter to
 * redraw the row at position.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

public class TextExpandClickListener implements View.OnClickListener {
  public final ElnoRelSurveyAdapter owner;
  public final int position;

  public TextExpandClickListener(ElnoRelSurveyAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    TextView textView = (TextView) v;
    // Exactly two rendered lines count as collapsed, so the text expands; any other count
    // collapses it to two.
    if (textView.getLineCount() == 2) {
      textView.setMaxLines(Integer.MAX_VALUE);
    } else {
      textView.setMaxLines(2);
    }
    owner.notifyItemChanged(position);
  }
}
