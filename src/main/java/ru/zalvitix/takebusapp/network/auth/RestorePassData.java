package ru.zalvitix.takebusapp.network.auth;

/**
 * Result of a password restore request; errors holds the joined error descriptions on failure.
 */
public class RestorePassData {
    private boolean success;
    /**
     * This stays null unless setErrors is called, which is the case on success.
     */
    private String errors;

    public RestorePassData(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }
}
