/*
 * A passenger record that is both an ORMLite row and a Parcelable passed between screens. The
 * generated id is the local row key, while passengerId and the text fields are the data the server
 * knows. equals compares only that server-side data, so a freshly loaded server copy can be
 * matched against its cached row. Parcelling writes all eleven fields in one fixed order, which
 * the parcel constructor reads back in the same order.
 */
package ru.zalvitix.takebusapp.model.races;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Persisted by ORMLite in table "passengers". passengerId is the server id, 0 until the server
 * has the passenger. docNum holds "series number"; gender and ageType hold Type ids.
 */
@DatabaseTable(tableName = "passengers")
public class Passenger implements Parcelable {
    public static final Parcelable.Creator<Passenger> CREATOR = new Parcelable.Creator<Passenger>() {

        @Override
        public Passenger createFromParcel(Parcel in) {
            return new Passenger(in);
        }

        @Override
        public Passenger[] newArray(int size) {
            return new Passenger[size];
        }
    };
    /**
     * A new Passenger starts at 0 here until ORMLite assigns the row key on insert.
     */
    @DatabaseField(generatedId = true)
    private long id;
    /**
     * Part of equals and hashCode, so two passengers with different server ids never compare
     * equal.
     */
    @DatabaseField
    private long passengerId;
    @DatabaseField
    private String fio;
    @DatabaseField
    private String birthDate;
    @DatabaseField
    private String birthPlace;
    @DatabaseField
    private String citizenship;
    @DatabaseField
    private String docType;
    @DatabaseField
    private String docNum;
    /**
     * Stored and parcelled, but not compared by equals.
     */
    @DatabaseField
    private String docSer;
    @DatabaseField
    private String gender;
    @DatabaseField
    private String ageType;

    public Passenger() {
    }

    /**
     * Package-private and reached through CREATOR. The two longs come first, then nine strings.
     */
    Passenger(Parcel in) {
        // Same order as writeToParcel.
        id = in.readLong();
        passengerId = in.readLong();
        fio = in.readString();
        birthDate = in.readString();
        birthPlace = in.readString();
        citizenship = in.readString();
        docType = in.readString();
        docNum = in.readString();
        docSer = in.readString();
        gender = in.readString();
        ageType = in.readString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(long passengerId) {
        this.passengerId = passengerId;
    }

    public String getFio() {
        return fio;
    }

    public void setFio(String fio) {
        this.fio = fio;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getDocNum() {
        return docNum;
    }

    public void setDocNum(String docNum) {
        this.docNum = docNum;
    }

    public String getDocSer() {
        return docSer;
    }

    public void setDocSer(String docSer) {
        this.docSer = docSer;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAgeType() {
        return ageType;
    }

    public void setAgeType(String ageType) {
        this.ageType = ageType;
    }

    /**
     * Compares the server id and the data the server keeps; the local row id and docSer (the
     * server list never fills it, the series is inside docNum) are left out, so a server copy
     * equals its cached row when nothing has changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Passenger)) return false;
        Passenger p = (Passenger) o;
        // passengerId is a primitive long and is compared with ==. The text fields go through
        // TextUtils.equals, where two nulls count as a match.
        return passengerId == p.passengerId
                && TextUtils.equals(fio, p.fio)
                && TextUtils.equals(birthDate, p.birthDate)
                && TextUtils.equals(birthPlace, p.birthPlace)
                && TextUtils.equals(citizenship, p.citizenship)
                && TextUtils.equals(docType, p.docType)
                && TextUtils.equals(docNum, p.docNum)
                && TextUtils.equals(gender, p.gender)
                && TextUtils.equals(ageType, p.ageType);
    }

    @Override
    public int hashCode() {
        // Hashes only passengerId and fio, which equals also compares, so equal passengers always
        // share a hash. The shift folds the high 32 bits of the long into the low ones, as
        // Long.hashCode does. For example, passengerId 7 with a null fio gives 31 * 7 = 217.
        return 31 * (int) (passengerId ^ (passengerId >>> 32)) + (fio != null ? fio.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The local row id is parcelled as well, so a passenger rebuilt from the parcel keeps its
        // row key.
        parcel.writeLong(id);
        parcel.writeLong(passengerId);
        parcel.writeString(fio);
        parcel.writeString(birthDate);
        parcel.writeString(birthPlace);
        parcel.writeString(citizenship);
        parcel.writeString(docType);
        parcel.writeString(docNum);
        parcel.writeString(docSer);
        parcel.writeString(gender);
        parcel.writeString(ageType);
    }
}
