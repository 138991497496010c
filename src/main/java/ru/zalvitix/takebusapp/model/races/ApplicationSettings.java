/*
 * Maps rows of the ORMLite table "application_settings" to plain objects, each holding a type
 * string, a nullable worked flag, text content and an activation-date string, keyed by a generated
 * id.
 */
package ru.zalvitix.takebusapp.model.races;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "application_settings")
public class ApplicationSettings {

    @DatabaseField
    private String type;

    @DatabaseField
    private Boolean worked;

    @DatabaseField
    private String content;

    /**
     * Kept as a plain string, so ORMLite stores it as text and does no date parsing on it.
     */
    @DatabaseField
    private String activDate;

    /**
     * ORMLite fills this in on insert because generatedId is true; a new object holds 0 until
     * then.
     */
    @DatabaseField(generatedId = true)
    private long id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A Boolean rather than boolean, so a row without a value yields null, and unboxing it would
     * throw.
     */
    public Boolean getWorked() {
        return worked;
    }

    public void setWorked(Boolean worked) {
        this.worked = worked;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getActivDate() {
        return activDate;
    }

    public void setActivDate(String activDate) {
        this.activDate = activDate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Lists all five fields; any null value prints as the word null through string
        // concatenation.
        return "ProfileCarrier{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", worked='" + worked + '\'' +
                ", content='" + content + '\'' +
                ", activDate='" + activDate + '\'' +
                '}';
    }


}
