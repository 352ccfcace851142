package com.pribenix.weather.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.R;

/**
 * Thin lines on the right and bottom of every cell of a list or grid.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One paint for both divider strips of every cell.
     */
    private final Paint paint = new Paint();
    private final int size;

    public GridDividerItemDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.gray_EEEEEE));
        // Half the density, rounded, never under 1 px. Density 3.0 gives 2 px, 2.0 gives 1 px and
        // 0.75 gives 0.375, which rounds to 0 and is raised to 1.
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 2));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Leaves size pixels free right of and below each cell, so the strips drawn in onDraw
        // don't cover its content.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip reaches bottom + size, so it also fills the corner next to the
            // bottom strip.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
