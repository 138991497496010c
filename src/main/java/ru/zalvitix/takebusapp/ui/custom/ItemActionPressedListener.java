/*
 * Callback that reports which ItemAction was pressed on a list row, together with that row's
 * position.
 */
package ru.zalvitix.takebusapp.ui.custom;

public interface ItemActionPressedListener {
    void actionPressed(ItemAction action, int position);
}
