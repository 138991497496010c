package ru.zalvitix.takebusapp.model.info;

/**
 * One entry of the help lists: a question or heading and its text.
 */
public class InfoItem {
    private String title;
    private String text;

    /**
     * There are no setters, so title and text are fixed once the item is built.
     */
    public InfoItem(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
