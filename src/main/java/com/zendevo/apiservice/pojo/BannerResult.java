/*
 * Gson model of a banner answer: BannerResult holds a list of BannerData, each pairing an id with
 * a BannerDataProp, and only BannerDataProp can be parceled, so the properties travel on their own
 * rather than the whole answer. The parcel format is the field order fixed by writeToParcel and
 * mirrored by the Parcel constructor.
 */
package com.zendevo.apiservice.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Answer of the picture (banner / advert) calls for one modId: the ads in datas, each with its
 * display properties.
 */
public class BannerResult {

    private String interfaceName;
    /**
     * Null when the answer has no datas key, since the field has no default list.
     */
    private List<BannerData> datas;

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public List<BannerData> getDatas() {
        return datas;
    }

    public void setDatas(List<BannerData> datas) {
        this.datas = datas;
    }

    /**
     * One advert: its id and its properties.
     */
    public static class BannerData {
        private String dataId;
        private BannerDataProp properties;

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public BannerDataProp getProperties() {
            return properties;
        }

        public void setProperties(BannerDataProp properties) {
            this.properties = properties;
        }
    }

    /**
     * Display properties of an advert. Parcelable, because AdvActivity receives it as an extra.
     * pos is the list position as text, endTs the end time in seconds and role the user type the
     * advert is meant for.
     */
    public static class BannerDataProp implements Parcelable {
        private String imgUrl;
        private String href;
        private String title;
        private int advType;
        private String pos;
        private long endTs;
        private int role;

        /**
         * The no-arg constructor lets an empty instance be built and then filled through the
         * setters.
         */
        public BannerDataProp() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: three strings, an int, a string, a
         * long, an int; changing one side alone shifts every later field.
         */
        protected BannerDataProp(Parcel in) {
            imgUrl = in.readString();
            href = in.readString();
            title = in.readString();
            advType = in.readInt();
            pos = in.readString();
            endTs = in.readLong();
            role = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imgUrl);
            dest.writeString(href);
            dest.writeString(title);
            dest.writeInt(advType);
            dest.writeString(pos);
            dest.writeLong(endTs);
            dest.writeInt(role);
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Parcelable needs a public static field of exactly this name; Android finds it by
         * reflection when unparceling.
         */
        public static final Creator<BannerDataProp> CREATOR = new Creator<BannerDataProp>() {
            @Override
            public BannerDataProp createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor so the read order lives in one place.
                return new BannerDataProp(in);
            }

            @Override
            public BannerDataProp[] newArray(int size) {
                // Entries start null; only the array is sized.
                return new BannerDataProp[size];
            }
        };

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getAdvType() {
            return advType;
        }

        public void setAdvType(int advType) {
            this.advType = advType;
        }

        public String getPos() {
            return pos;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public long getEndTs() {
            return endTs;
        }

        public void setEndTs(long endTs) {
            this.endTs = endTs;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }
    }
}
