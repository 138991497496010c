/*
 * Holds the bus bitmap, its lane and its left x, and a fixed y near the bottom of the screen.
 * setLine only records a target x, and each update call slides x toward that target by up to
 * MOVE_SPEED pixels, then rebuilds the collision rectangle from the new position.
 */
package ru.zalvitix.takebusapp.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import ru.zalvitix.takebusapp.R;

/**
 * Player class represents car objects that will be on the surface.
 */
class Player {
    private GameView.MotionLine line;
    private Bitmap bitmap;
    private int x;
    private int y;
    /**
     * Target left x for the current lane; update moves x toward it.
     */
    private int finalPoint = 0;
    private GameView.MotionLine mainLine;
    private Rect detectCollision;

    private static final int MOVE_SPEED = 25;

    Player(Context context, int screenY, GameView.MotionLine line) {
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bus);
        mainLine = line;
        setLine(line);
        this.x = line.centerX - bitmap.getWidth()/2;
        // Example: a bitmap 150 pixels high gives y = screenY - 250; y never changes afterwards.
        this.y = screenY - (bitmap.getHeight() + (bitmap.getHeight()/3)*2);
        detectCollision = new Rect(
                x,
                y,
                bitmap.getWidth(),
                bitmap.getHeight());
    }

    void refresh() {
        setLine(mainLine);
        // Sets x directly, so the car jumps back to its starting lane without sliding.
        this.x = mainLine.centerX - bitmap.getWidth()/2;
    }

    GameView.MotionLine getLine() {
        return line;
    }

    void setLine(GameView.MotionLine line) {
        this.line = line;
        finalPoint = line.centerX - bitmap.getWidth()/2;
    }

    Rect getDetectCollision() {
        return detectCollision;
    }

    /**
     * Moves car to the new position if request
     * on moving to new lane was received.
     */
    void update() {
        if(finalPoint < x) {
            // Clamps to the target so a step never overshoots: x=100, target=90 gives x=90, not
            // 75.
            if (x - MOVE_SPEED < finalPoint) {
                x = finalPoint;
            } else {
                x -= MOVE_SPEED;
            }
        } else if(finalPoint > x) {
            if (x + MOVE_SPEED > finalPoint) {
                x = finalPoint;
            } else {
                x += MOVE_SPEED;
            }
        }

        detectCollision.left = x;
        // The box is inset 20 pixels at top and bottom.
        detectCollision.top = y+20;
        detectCollision.right = x + bitmap.getWidth();
        detectCollision.bottom = y + bitmap.getHeight()-20;
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    int getX() {
        return x;
    }

    int getY() {
        return y;
    }
}
