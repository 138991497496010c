package ru.zalvitix.takebusapp.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Iterator;

import ru.zalvitix.takebusapp.R;

/**
 * SideObject object which can be on the roadside (a tree or a sign).
 */
class SideObject extends GameObject {
    private Bitmap bitmap;
    private int screenY;
    private int y;
    private int x;

    /**
     * All available resources of the object.
     */
    private int[] drawables = {
            R.drawable.roadside_obj7,
            R.drawable.roadside_obj4,
            R.drawable.roadside_obj6,
            R.drawable.roadside_obj5};

    SideObject(Context context, int screenY, int prevObjY, GameView.MotionLine line) {
        int index = rand.nextInt(drawables.length);
        bitmap = BitmapFactory.decodeResource(context.getResources(), drawables[index]);
        this.screenY = screenY;

        int maxInterval = bitmap.getHeight() * 4;
        int minInterval = bitmap.getHeight() * 3;
        // The gap to the previous object is random, from 3 to 4 bitmap heights inclusive.
        int interval = rand.nextInt(maxInterval - minInterval + 1) + minInterval;

        this.y = screenY - prevObjY - interval;

        // Horizontal span depending on lane
        if (line.id == 0) {
            this.x = line.centerX - bitmap.getWidth()/2 - 10;
        } else {
            this.x = line.centerX - bitmap.getWidth()/2 + 10;
        }

        // Random interval between line's border and the object
        int minBias = (line.lineWidth - bitmap.getWidth()) / 4;
        x -= minBias;
        x += rand.nextInt(minBias * 2);
    }

    /**
     * Updates y coordinate of the side object and checks if current object should be removed.
     *
     * @param i
     */
    void update(Iterator i) {
        y = (int)(y + speed);

        // delete from list if the side object is out of the screen
        if (y > screenY) {
            removeThisObject(i);
        }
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
