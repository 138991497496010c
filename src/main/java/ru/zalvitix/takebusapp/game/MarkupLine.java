package ru.zalvitix.takebusapp.game;

import java.util.Iterator;

import ru.zalvitix.takebusapp.R;

/**
 * Markup line is a short white line on the road.
 */
class MarkupLine extends GameObject {

    /**
     * y of markup line's end
     */
    private int endY;

    /**
     * y of markup line's start
     */
    private int startY;

    /**
     * Horizontal width of the markup line
     */
    static final int WEIGHT = 4;

    /**
     * Vertical height of the markup line
     */
    static final int HEIGHT = 170;

    /**
     * Vertical interval between two markup lines
     */
    static final int INTERVAL = 85;

    /**
     * Color of the markup line
     */
    static final int COLOR = R.color.game_markup_line;

    /**
     * Height of current screen
     */
    private int screenY;

    /**
     * Constructs markup line object.
     *
     * @param screenY
     * @param prevLineY
     */
    MarkupLine(int screenY, int prevLineY) {
        this.screenY = screenY;
        // prevLineY is the distance from the bottom edge at which the previous line starts. This
        // line ends INTERVAL above it and is HEIGHT tall.
        endY = screenY - prevLineY - INTERVAL;
        startY = endY - HEIGHT;
    }

    /**
     * Updates y coordinate of the line and checks if a line should be removed.
     *
     * @param i
     */
    void update(Iterator i) {
        startY = (int)(startY + speed);
        endY = (int)(endY + speed);

        // delete from list if the line is out of the screen
        if (startY > screenY) {
            removeThisObject(i);
        }
    }

    /**
     *
     * @return markup line's y start coordinate
     */
    int getYStart() {
        return startY;
    }

    /**
     *
     * @return markup line's y end coordinate
     */
    int getYEnd() {
        return endY;
    }
}
