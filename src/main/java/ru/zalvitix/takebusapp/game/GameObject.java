/*
 * Base for moving game items, holding a speed and its own Random; an item removes itself by
 * handing the caller's iterator to the listener set through setRemoveListener.
 */
package ru.zalvitix.takebusapp.game;

import java.util.Iterator;
import java.util.Random;

class GameObject {

    private GameView.RemoveItemListener removeListener;
    /**
     * Скорость объекта
     */
    protected double speed;
    /**
     * Генератор случайных чисел для объекта
     */
    protected Random rand = new Random();

    protected void removeThisObject(Iterator i) {
        // With no listener set, a removal request does nothing.
        if (removeListener != null) {
            removeListener.removeObject(i);
        }
    }

    void setRemoveListener(GameView.RemoveItemListener removeListener) {
        this.removeListener = removeListener;
    }


    /**
     * Включить в режим опредленную скорость
     */
    public void setSpeed(double speed) {
        this.speed = speed;
    }


    public double getSpeed() {
        return speed;
    }

}
