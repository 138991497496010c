/*
 * Swaps the fragment in one container within a single committed transaction.
 */
package ru.zalvitix.takebusapp.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Replaces the fragment shown in a container.
 */
public class FragmentChangeHelper {

    public static void replaceFragment(FragmentManager fm, int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            // A null name leaves the back-stack entry unnamed; pressing Back then reverses the
            // replace.
            transaction.addToBackStack(null);
        }
        // commit schedules the transaction to run later. It throws if called after the activity
        // has saved its state.
        transaction.commit();
    }
}
