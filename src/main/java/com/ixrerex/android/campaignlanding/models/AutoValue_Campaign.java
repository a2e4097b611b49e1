/*
 * Concrete Campaign value that crosses Android Parcels as two strings: template first, then title.
 */
package com.ixrerex.android.campaignlanding.models;

import android.os.Parcel;

final class AutoValue_Campaign extends $AutoValue_Campaign {

    public static final Creator<AutoValue_Campaign> CREATOR
    = new Creator<AutoValue_Campaign>() {
        @Override
        public AutoValue_Campaign createFromParcel(Parcel in) {
            //noinspection ConstantConditions
            return new AutoValue_Campaign(
                in.readString(),
                in.readString()
            );
        }

        @Override
            public AutoValue_Campaign[] newArray(int size) {
                return new AutoValue_Campaign[size];
            }
        };

        AutoValue_Campaign(String template, String title) {
            super(template, title);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, template then title, must match createFromParcel.
            dest.writeString(
                template());
            dest.writeString(
                title());
        }

        @Override
        public int describeContents() {
            // Nothing written here holds file descriptors, so the flag bitmask is 0.
            return 0;
        }
    }
