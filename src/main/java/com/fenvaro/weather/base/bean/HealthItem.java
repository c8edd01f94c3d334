/*
 * Flattens an item into a Parcel and rebuilds it: writeToParcel writes the int and then the three
 * strings, and CREATOR passes the parcel to the protected constructor, which reads them back.
 */
package com.fenvaro.weather.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One health index as the detail screen shows it: icon, title, value and description. Passed in
 * an intent, so it is Parcelable.
 */
public class HealthItem implements Parcelable {
    public int iconRes;
    public String title;
    public String value;
    public String description;

    public HealthItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later field, so a string could land in the wrong field.
     */
    protected HealthItem(Parcel in) {
        iconRes = in.readInt();
        title = in.readString();
        value = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconRes);
        dest.writeString(title);
        dest.writeString(value);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        // The fields hold no file descriptors, so no content flags are reported.
        return 0;
    }

    public static final Creator<HealthItem> CREATOR = new Creator<HealthItem>() {
        @Override
        public HealthItem createFromParcel(Parcel in) {
            return new HealthItem(in);
        }

        @Override
        public HealthItem[] newArray(int size) {
            return new HealthItem[size];
        }
    };
}
