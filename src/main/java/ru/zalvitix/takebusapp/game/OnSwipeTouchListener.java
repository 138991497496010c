package ru.zalvitix.takebusapp.game;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns touches into a click or a horizontal swipe; subclasses override the callbacks they need.
 * The context may be null (GameView creates it before its own context is set); GestureDetector
 * then uses the default distances.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * A fling counts as a swipe when it runs at least this far (px) and fast (px/s), and more
     * sideways than vertically.
     */
    private static final int SWIPE_DISTANCE = 100;
    /**
     * Both thresholds are compared with absolute values, so they apply to left and right swipes
     * alike.
     */
    private static final int SWIPE_VELOCITY = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is returned, so a touch that is not a click or a swipe is left to
        // the view.
        return gestureDetector.onTouchEvent(event);
    }

    public void onClick() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Taking the down event is what lets the rest of the gesture arrive.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onClick();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // e1 can be null when the detector did not see the down event of this gesture; without
            // a start point there is no distance to measure.
            if (e1 == null) {
                return false;
            }
            float dx = e2.getX() - e1.getX();
            // For example, dx = -150, velocityX = -300 and a vertical move of 40 is a left swipe.
            // dx = 80 is too short, and dx = 120 with a vertical move of 200 is too steep.
            if (Math.abs(dx) < SWIPE_DISTANCE || Math.abs(velocityX) < SWIPE_VELOCITY
                    || Math.abs(dx) < Math.abs(e2.getY() - e1.getY())) {
                return false;
            }
            // dx is never 0 here, because it has already passed the distance check.
            if (dx > 0) {
                onSwipeRight();
            } else {
                onSwipeLeft();
            }
            return true;
        }
    }
}
