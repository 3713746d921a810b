/*
 * Sets how many grid spans each menu position takes. The position just past the last item (for 5
 * items, position 5) and any item of type 1 take 4, and every other item takes 1.
 */
package app.viewmodel;

import androidx.recyclerview.widget.GridLayoutManager;

public class PlatformSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MenuViewModel pageViewModel;

    public PlatformSpanSizeLookup(MenuViewModel menuViewModel) {
        this.pageViewModel = menuViewModel;
    }

    @Override
    public int getSpanSize(int i) {
        if (i == this.pageViewModel.adapter.get().getItems().size()) {
            return 4;
        }

        if (pageViewModel.adapter.get().getItems().get(i).getType()==1) {
            return 4;
        }
        return 1;
    }
}
