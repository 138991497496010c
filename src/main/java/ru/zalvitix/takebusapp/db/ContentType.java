/*
 * Kinds of stored data named in ContentInformer change notifications.
 */
package ru.zalvitix.takebusapp.db;

public enum ContentType {
    Passengers,
    HistoryItems,
    TicketSessions,
}
