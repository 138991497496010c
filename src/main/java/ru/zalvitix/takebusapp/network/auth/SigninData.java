package ru.zalvitix.takebusapp.network.auth;

/**
 * Result of sign in, sign out or register: the success flag, the first error and, once signed in,
 * the account.
 */
public class SigninData {
    /**
     * success is false until set, so an unfilled result reads as a failure.
     */
    private boolean success;
    private int code;
    private String description;
    /**
     * This stays null until setAccount is called, so read it only after a successful sign-in.
     */
    private AccountData account;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public AccountData getAccount() {
        return account;
    }

    public void setAccount(AccountData account) {
        this.account = account;
    }
}
