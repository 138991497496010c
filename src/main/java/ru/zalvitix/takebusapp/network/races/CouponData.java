package ru.zalvitix.takebusapp.network.races;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Coupon check result that can be passed between Android components as a Parcelable.
 */
public class CouponData implements Parcelable {
    public static final Parcelable.Creator<CouponData> CREATOR = new Parcelable.Creator<CouponData>() {

        @Override
        public CouponData createFromParcel(Parcel in) {
            return new CouponData(in);
        }

        @Override
        public CouponData[] newArray(int size) {
            return new CouponData[size];
        }
    };
    private boolean isValid;
    private double markup;
    private String code;
    private MarkupType markupType;

    /**
     * The int markup is widened to double; only the Parcel path can restore fractional values.
     */
    CouponData(boolean isValid, int markup, String code, MarkupType markupType) {
        this.isValid = isValid;
        this.markup = markup;
        this.code = code;
        this.markupType = markupType;
    }

    CouponData(Parcel in) {
        // The field order here must match writeToParcel exactly. Ordinal 0 is PERCENT, -1 is no
        // type and any other value becomes AMOUNT, so reordering MarkupType breaks this mapping.
        int type = in.readInt();
        markupType = type < 0 ? null : type == 0 ? MarkupType.PERCENT : MarkupType.AMOUNT;
        markup = in.readDouble();
        code = in.readString();
        isValid = in.readByte() != 0;
    }

    /**
     * Only the validity flag is set; markupType stays null, and writeToParcel writes it as -1.
     */
    CouponData(boolean isValid) {
        this.isValid = isValid;
    }

    public boolean isValid() {
        return isValid;
    }

    public double getMarkup() {
        return markup;
    }

    public String getCode() {
        return code;
    }

    public MarkupType getMarkupType() {
        return markupType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Enum written as its ordinal (-1 when there is none), read back by the Parcel constructor.
        parcel.writeInt(markupType == null ? -1 : markupType.ordinal());
        parcel.writeDouble(markup);
        parcel.writeString(code);
        parcel.writeByte((byte) (isValid ? 1 : 0));
    }

    @Override
    public String toString() {
        return "CouponData{" +
                "isValid=" + isValid +
                ", markup=" + markup +
                ", code='" + code + '\'' +
                ", markupType=" + markupType +
                '}';
    }

    public enum MarkupType {
        PERCENT, AMOUNT
    }
}
