package ru.zalvitix.takebusapp.ui.custom;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds empty space, in dp, below the last item of a list, so it is not pressed to the bottom edge.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the last adapter position gets space; all other items keep zero offsets.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            // At density 3, 16 dp gives 48 px. The cast drops any fraction.
            outRect.bottom = (int) (space * view.getResources().getDisplayMetrics().density);
        }
    }
}
