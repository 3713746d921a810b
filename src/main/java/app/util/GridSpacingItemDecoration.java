/*
 * Item decoration for a grid RecyclerView that leaves spacing between columns and above every row
 * after the first. getItemOffsets splits each horizontal gap into halves carried by the two
 * neighbouring items and gives the outer edge of each edge column no offset.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public Paint paint;
    public int spacing;
    public int color;

    public GridSpacingItemDecoration(int spacing) {
        // With no color given, 0 is used.
        this(spacing, 0);
    }

    public GridSpacingItemDecoration(int spacing, int color) {
        this.spacing = spacing;
        this.color = color;
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires the RecyclerView to use a GridLayoutManager or subclass; any other
        // layout manager throws ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        parent.getChildCount();
        int columns = layoutManager.getSpanCount();
        // Example with spacing 10 and 3 columns: column 0 gets right 5, the middle column gets 5
        // on each side and the last column gets left 5, so each inner gap totals 10. An odd
        // spacing such as 9 gives inner gaps of 8.
        int gap = spacing / 2;
        int currentPosition = parent.getChildAdapterPosition(view);
        // Positions below the span count form the first row, which gets no top offset; later rows
        // get the full spacing on top. This assumes every item spans exactly one column.
        if (currentPosition < columns) {
            int column = currentPosition % columns;
            // column 0 is tested first, so with a single column each item still gets a right
            // offset of half the spacing.
            if (column == 0) {
                outRect.set(0, 0, gap, 0);
            } else if (column == columns - 1) {
                outRect.set(gap, 0, 0, 0);
            } else {
                outRect.set(gap, 0, gap, 0);
            }
        } else {
            int column = currentPosition % columns;
            if (column == 0) {
                outRect.set(0, spacing, gap, 0);
            } else if (column == columns - 1) {
                outRect.set(gap, spacing, 0, 0);
            } else {
                outRect.set(gap, spacing, gap, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
