package ru.zalvitix.takebusapp.model.info;

/**
 * An id sent to the server with the name shown to the user, for spinners.
 */
public class Type {
    private String id;
    private String name;

    /**
     * equals is not overridden, so two Types with the same id are still different objects.
     */
    public Type(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
