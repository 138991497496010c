package ru.zalvitix.takebusapp.ui.custom;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView with extra space between its letters.
 */
public class LetterSpacingTextView extends AppCompatTextView {

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the gap between letters in dp; it is kept relative to the current text size. Before
     * API 21 the letters keep their normal spacing.
     */
    public void setSpacing(float spacing) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setLetterSpacing takes ems. For example, 2 dp at density 2 on 16 px text gives 4 /
            // 16 = 0.25 em. A later text size change keeps the em value.
            setLetterSpacing(spacing * getResources().getDisplayMetrics().density / getTextSize());
        }
    }
}
