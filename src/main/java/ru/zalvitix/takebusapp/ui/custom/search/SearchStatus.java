/*
 * Search states, each pairing a message string resource with an icon drawable resource;
 * SearchStatusView.updateStatus reads both when a state is shown.
 */
package ru.zalvitix.takebusapp.ui.custom.search;

import ru.zalvitix.takebusapp.R;

public enum SearchStatus {
    SEARCH(R.string.tickets_progress, R.drawable.ic_clear),
    ERROR(R.string.searching_error, R.drawable.ic_clear),
    COMPLETE(R.string.show_result, R.drawable.ic_arrow);

    int msgResId;
    int iconResId;

    SearchStatus(int msgResid, int iconResId) {
        this.msgResId = msgResid;
        this.iconResId = iconResId;
    }
}
