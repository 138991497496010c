/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package ru.zalvitix.takebusapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "ru.zalvitix.vdr.permission.C2D_MESSAGE";
    }
}
