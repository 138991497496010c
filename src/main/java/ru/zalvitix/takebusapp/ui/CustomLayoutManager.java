package ru.zalvitix.takebusapp.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list layout for RecyclerViews of the app.
 */
public class CustomLayoutManager extends LinearLayoutManager {

    /**
     * This keeps the LinearLayoutManager defaults: a vertical list, not reversed.
     */
    public CustomLayoutManager(Context context) {
        super(context);
    }
}
