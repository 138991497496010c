/*
 * Holds a registration result as plain fields. code and description have setters but no getters
 * here, so outside code can read only the success flag.
 */
package ru.zalvitix.takebusapp.network.auth;

/**
 * Result of registration with the first error, if any.
 */
public class RegisterData {
    private boolean success;
    private int code;
    private String description;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
