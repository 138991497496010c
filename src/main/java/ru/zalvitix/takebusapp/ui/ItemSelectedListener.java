/*
 * Callback interface that reports the position of the item a user picked.
 */
package ru.zalvitix.takebusapp.ui;

public interface ItemSelectedListener {
    void itemSelected(int pos);
}
