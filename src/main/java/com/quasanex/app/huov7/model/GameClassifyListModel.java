/*
 * Wraps GameClassify, a game category that can travel in an Intent or Bundle as a Parcelable.
 * writeToParcel writes typeid, typename and icon. CREATOR reads them back in the same order
 * through the constructor, so the two orders must stay the same.
 */
package com.quasanex.app.huov7.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GameClassifyListModel {

    /**
     * 游戏分类
     */
    public static class GameClassify implements Parcelable {
        private String typeid;
        private String typename;
        private String icon;

        public GameClassify(String typeid, String typename, String icon) {
            this.typeid = typeid;
            this.typename = typename;
            this.icon = icon;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }

        public String getIcon() {
            return icon;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(typeid);
            dest.writeString(typename);
            dest.writeString(icon);
        }

        public static final Creator<GameClassify> CREATOR = new Creator<GameClassify>() {
            @Override
            public GameClassify createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the three reads fill typeid, typename
                // and icon in write order. Reordering the constructor parameters would swap the
                // fields.
                return new GameClassify(in.readString(), in.readString(), in.readString());
            }

            @Override
            public GameClassify[] newArray(int size) {
                return new GameClassify[size];
            }
        };
    }
}
