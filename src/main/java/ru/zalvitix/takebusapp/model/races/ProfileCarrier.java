/*
 * Holds one carrier profile as a row of the profile_carrier table through ORMLite, which builds
 * instances with the no-argument constructor and reads and writes the annotated fields directly.
 * Every value except the id and the creation time is kept as a plain string, so any structure
 * inside fields such as buses or phones is set by the code that fills them. Beyond getters,
 * setters and toString, the class has no behaviour.
 */
package ru.zalvitix.takebusapp.model.races;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "profile_carrier")
public class ProfileCarrier {
    /**
     * Filled in by the database when the row is created, so a new object holds 0 until it is
     * saved.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String addressCarrier;
    @DatabaseField
    private String busesCarrier;
    @DatabaseField
    private String emailCarrier;
    @DatabaseField
    private String fullNameCarrier;
    /**
     * Stored as a plain long; its unit and starting point are not fixed here, so readers must use
     * the same convention as the code that sets it.
     */
    @DatabaseField
    private long creationDateProfile;
    @DatabaseField
    private String metadataCarrier;
    @DatabaseField
    private String nameCarrier;
    @DatabaseField
    private String phonesCarrier;
    @DatabaseField
    private String postAddressCarrier;

    /**
     * ORMLite needs this constructor to create instances before filling their fields from a row.
     */
    public ProfileCarrier() {
    }

    public String getAddressCarrier() {
        return addressCarrier;
    }

    public void setAddressCarrier(String addressCarrier) {
        this.addressCarrier = addressCarrier;
    }

    public String getBusesCarrier() {
        return busesCarrier;
    }

    public void setBusesCarrier(String busesCarrier) {
        this.busesCarrier = busesCarrier;
    }

    public String getEmailCarrier() {
        return emailCarrier;
    }

    public void setEmailCarrier(String emailCarrier) {
        this.emailCarrier = emailCarrier;
    }

    public String getFullNameCarrier() {
        return fullNameCarrier;
    }

    public void setFullNameCarrier(String fullNameCarrier) {
        this.fullNameCarrier = fullNameCarrier;
    }

    public String getMetadataCarrier() {
        return metadataCarrier;
    }

    public void setMetadataCarrier(String metadataCarrier) {
        this.metadataCarrier = metadataCarrier;
    }

    public long getCreationDateProfile() {
        return creationDateProfile;
    }

    public void setCreationDateProfile(long creationDateProfile) {
        this.creationDateProfile = creationDateProfile;
    }

    public String getNameCarrier() {
        return nameCarrier;
    }

    public void setNameCarrier(String nameCarrier) {
        this.nameCarrier = nameCarrier;
    }

    public String getPhonesCarrier() {
        return phonesCarrier;
    }

    public void setPhonesCarrier(String phonesCarrier) {
        this.phonesCarrier = phonesCarrier;
    }

    public String getPostAddressCarrier() {
        return postAddressCarrier;
    }

    public void setPostAddressCarrier(String postAddressCarrier) {
        this.postAddressCarrier = postAddressCarrier;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Lists every persisted field; metadataCarrier is printed without the single quotes put
        // around the other string values.
        return "ProfileCarrier{" +
                "id=" + id +
                ", addressCarrier='" + addressCarrier + '\'' +
                ", busesCarrier='" + busesCarrier + '\'' +
                ", emailCarrier='" + emailCarrier + '\'' +
                ", fullNameCarrier='" + fullNameCarrier + '\'' +
                ", creationDateProfile=" + creationDateProfile +
                ", metadataCarrier=" + metadataCarrier +
                ", nameCarrier='" + nameCarrier + '\'' +
                ", phonesCarrier='" + phonesCarrier + '\'' +
                ", postAddressCarrier='" + postAddressCarrier + '\'' +
                '}';
    }
}
