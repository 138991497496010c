/*
 * Immutable result of a payment status query: the state text from the response and the timestamp
 * of that state.
 */
package ru.zalvitix.takebusapp.network.races;

import org.joda.time.DateTime;

public class PayStatusData{
    private String state;
    private DateTime timestamp;

    public PayStatusData(String state, DateTime timestamp) {
        this.state = state;
        this.timestamp = timestamp;
    }

    public String getState() {
        return state;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }
}
