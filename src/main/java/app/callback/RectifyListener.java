/*
 * Single callback that receives the Rectify record that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.Rectify;

public interface RectifyListener {
    void onRectifySelected(Rectify rectify);
}
