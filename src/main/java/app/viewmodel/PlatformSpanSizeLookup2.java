/*
 * Tells the grid how many spans each position of the platform adapter takes, and reads the
 * adapter's items on every call.
 */
package app.viewmodel;

import androidx.recyclerview.widget.GridLayoutManager;

public class PlatformSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
    public final PlatformViewModel viewModel;

    public PlatformSpanSizeLookup2(PlatformViewModel vh) {
        this.viewModel = vh;
    }

    // 末尾项及类型为1的项占满整行
    @Override
    public int getSpanSize(int i) {
        // A position equal to the item count lies one past the last item, so it is answered before
        // get(i), which would be out of range. With 10 items, position 10 returns 4.
        if (i == viewModel.adapter.get().getItems().size()) {
            return 4;
        } else {
            if (viewModel.adapter.get().getItems().get(i).getType() != 1) {
                return 1;
            } else {
                return 4;
            }
        }
    }
}
