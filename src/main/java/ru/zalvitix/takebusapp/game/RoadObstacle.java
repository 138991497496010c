package ru.zalvitix.takebusapp.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.util.Iterator;
import java.util.Random;

import ru.zalvitix.takebusapp.R;

/**
 * Obstacle which can be on the road (another car, a road sign or a broken road).
 */
class RoadObstacle extends GameObject {
    private Bitmap bitmap;
    private int screenY;
    private GameView.MotionLine line;
    private int y;
    private int x;
    private Rect detectCollision;

    /**
     * All available resources of the object.
     */
    private int[] drawables = {
            R.drawable.sign_left,
            R.drawable.sign_right,
            R.drawable.car1,
            R.drawable.car2,
            R.drawable.car2,
            R.drawable.car3,
            R.drawable.car4,
            R.drawable.car1,
            R.drawable.car2,
            R.drawable.car3,
            R.drawable.car4,
            R.drawable.brokenroad,
            R.drawable.brokenroad_2};

    RoadObstacle(Context context, int screenY, GameView.MotionLine line) {
        int type = new Random().nextInt(drawables.length);
        bitmap = BitmapFactory.decodeResource(context.getResources(), drawables[type]);
        this.screenY = screenY;
        this.line = line;
        // Starts with the bottom edge at the top of the screen, just out of view.
        this.y = 0 - bitmap.getHeight();
        this.x = line.centerX - bitmap.getWidth()/2;
        detectCollision = new Rect(
                this.x,
                this.y,
                bitmap.getWidth(),
                bitmap.getHeight());
    }

    GameView.MotionLine getLine() {
        return line;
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

    void setY(int y) {
        this.y = y;
    }

    Rect getDetectCollision() {
        return detectCollision;
    }

    /**
     * Updates y coordinate of the obstacle and checks if current object should be removed.
     *
     * @param i
     */
    void update(Iterator i) {
        y = (int)(y + speed);

        // delete from list if the obstacle is out of the screen
        if (y > screenY) {
            removeThisObject(i);
        }

        detectCollision.left = x;
        detectCollision.top = y;
        detectCollision.right = x + bitmap.getWidth();
        detectCollision.bottom = y + bitmap.getHeight();
    }
}
