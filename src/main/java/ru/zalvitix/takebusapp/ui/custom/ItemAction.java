/*
 * Names the actions that can be triggered on a list item; ItemActionPressedListener receives one
 * along with the item's position.
 */
package ru.zalvitix.takebusapp.ui.custom;

public enum ItemAction {
    DELETE,
    CANCEL,
    COMMENT,
    REPEAT,
    REFUND,
    PAY,
    OPEN,
    SHOW_STATUS
}
