/*
 * Holds the signed-in account as plain fields with getters and setters. No field is checked or
 * given a default beyond Java's own, so id starts at 0 and the strings start at null until a
 * setter fills them.
 */
package ru.zalvitix.takebusapp.network.auth;

/**
 * The signed-in account; vkName and fbName stay null when the server has none.
 */
public class AccountData {
    private int id;
    private String login;
    private String phone;
    private String vkName;
    private String fbName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVkName() {
        return vkName;
    }

    public void setVkName(String vkName) {
        this.vkName = vkName;
    }

    public String getFbName() {
        return fbName;
    }

    public void setFbName(String fbName) {
        this.fbName = fbName;
    }
}
