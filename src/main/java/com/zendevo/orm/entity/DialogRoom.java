/*
 * Holds one conversation-list entry: its id, unread count, a summary of the latest message, a
 * display name and image, and flags for do-not-disturb, persistence, business type and pin order.
 * Gson can fill it from JSON, and Android Parcel carries it between components through
 * writeToParcel and the Parcel constructor, which must read the fields in the same order they were
 * written. Equality and hashing rest on dialogId alone. compareTo orders rooms for display: a
 * higher topSort comes first, then the newer lastMsgTs.
 */
package com.zendevo.orm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DialogRoom implements Parcelable,Comparable<DialogRoom>{

    public static final int ERASABLE = 0;//可擦除
    public static final int PERSISTENCE = 1;//常驻

    private long dialogId;
    private long unreadCount;
    private String lastMsgId;
    private String lastMsgTitle;
    private int lastMsgType;
    private String lastMsgContent;
    private long lastMsgTs;
    /**
     * Gson reads this field from either the JSON key dialogImg or dialogUrl, and writes it back
     * under dialogImg.
     */
    @SerializedName(value = "dialogImg", alternate = "dialogUrl")
    private String dialogImg;
    private String dialogName;
    private long dialogModel;
    private boolean isDND;
    private int persistence;
    private int dialogBizType;//dialog的业务类型
    private String bizUrl;
    private int topSort;


    public int getPersistence() {
        return persistence;
    }

    public void setPersistence(int persistence) {
        this.persistence = persistence;
    }

    public int getDialogBizType() {
        return dialogBizType;
    }

    public void setDialogBizType(int dialogBizType) {
        this.dialogBizType = dialogBizType;
    }

    public String getBizUrl() {
        return bizUrl;
    }

    public void setBizUrl(String bizUrl) {
        this.bizUrl = bizUrl;
    }

    public long getDialogId() {
        return dialogId;
    }

    public void setDialogId(long id) {
        this.dialogId = id;
    }

    /**
     * Reads and writes of unreadCount lock on this instance, so a 64-bit count set on one thread
     * is seen whole and current on another; the other fields have no such locking.
     */
    public synchronized long getUnreadCount() {
        return unreadCount;
    }

    public synchronized void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public int getLastMsgType() {
        return lastMsgType;
    }

    public void setLastMsgType(int lastMsgType) {
        this.lastMsgType = lastMsgType;
    }

    public String getLastMsgContent() {
        return lastMsgContent;
    }

    public void setLastMsgContent(String lastMsgContent) {
        this.lastMsgContent = lastMsgContent;
    }

    public long getLastMsgTs() {
        return lastMsgTs;
    }

    public void setLastMsgTs(long lastMsgTs) {
        this.lastMsgTs = lastMsgTs;
    }

    public String getDialogImg() {
        return dialogImg;
    }

    public void setDialogImg(String dialogImg) {
        this.dialogImg = dialogImg;
    }

    public String getDialogName() {
        return dialogName;
    }

    public void setDialogName(String dialogName) {
        this.dialogName = dialogName;
    }

    public long getDialogModel() {
        return dialogModel;
    }

    public void setDialogModel(long dialogModel) {
        this.dialogModel = dialogModel;
    }


    public int getTopSort(){
        return topSort;
    }
    public void setTopSort(int topSort){
        this.topSort = topSort;
    }

    public String getLastMsgTitle() {
        return lastMsgTitle;
    }

    public void setLastMsgTitle(String lastMsgTitle) {
        this.lastMsgTitle = lastMsgTitle;
    }


    public boolean isDND() {
        return isDND;
    }

    public void setDND(boolean DND) {
        isDND = DND;
    }

    public static final int BIZ_TYPE_NORMAL = 0;
    public static final int BIZ_TYPE_H5 = 1;
    public static final int BIZ_TYPE_QUERY = 2;

    /**
     * Two rooms are equal when their dialogIds match, whatever their other fields hold; hashCode
     * uses dialogId only so that equal rooms hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DialogRoom that = (DialogRoom) o;

        if (dialogId != that.dialogId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, the same mix
        // Long.hashCode applies.
        return (int) (dialogId ^ (dialogId >>> 32));
    }

    /**
     * A larger topSort sorts first: this.topSort 2 against another's 0 gives 0 - 2 = -2, so this
     * room comes before. Equal topSort falls through to compareTs.
     */
    @Override
    public int compareTo(DialogRoom another) {
        if(topSort-another.getTopSort() == 0){
                return compareTs(another);
        }else{
           return another.getTopSort()-topSort;
        } 
    }
    /**
     * Newer messages sort first: this lastMsgTs 200 against another's 100 gives a difference of
     * 100, so -1 and this room comes earlier; equal timestamps give 0.
     */
    private int compareTs(DialogRoom another) {
        if(lastMsgTs-another.getLastMsgTs() >0){
            return -1;
        }
        if(lastMsgTs-another.getLastMsgTs() ==0){
            return 0;
        }
        if(lastMsgTs-another.getLastMsgTs() <0){
            return 1;
        }
        return 1;
    }
    /**
     * Lets Gson and callers create an empty room and fill it through reflection or setters.
     */
    public DialogRoom() {}

    @Override
    public String toString() {
        return "DialogRoom{" +
                "dialogId=" + dialogId +
                ", unreadCount=" + unreadCount +
                ", lastMsgId='" + lastMsgId + '\'' +
                ", lastMsgTitle='" + lastMsgTitle + '\'' +
                ", lastMsgType=" + lastMsgType +
                ", lastMsgContent='" + lastMsgContent + '\'' +
                ", lastMsgTs=" + lastMsgTs +
                ", dialogImg='" + dialogImg + '\'' +
                ", dialogName='" + dialogName + '\'' +
                ", dialogModel=" + dialogModel +
                ", isDND=" + isDND +
                ", persistence=" + persistence +
                ", dialogBizType=" + dialogBizType +
                ", bizUrl='" + bizUrl + '\'' +
                ", topSort='" + topSort + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or moving a field needs the same change on both sides, or every later field
     * is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.dialogId);
        dest.writeLong(this.unreadCount);
        dest.writeString(this.lastMsgId);
        dest.writeString(this.lastMsgTitle);
        dest.writeInt(this.lastMsgType);
        dest.writeString(this.lastMsgContent);
        dest.writeLong(this.lastMsgTs);
        dest.writeString(this.dialogImg);
        dest.writeString(this.dialogName);
        dest.writeLong(this.dialogModel);
        // Parcel has no boolean writer in use here, so the flag travels as one byte: 1 for true, 0
        // for false.
        dest.writeByte(this.isDND ? (byte) 1 : (byte) 0);
        dest.writeInt(this.persistence);
        dest.writeInt(this.dialogBizType);
        dest.writeString(this.bizUrl);
        dest.writeInt(this.topSort);
    }

    protected DialogRoom(Parcel in) {
        this.dialogId = in.readLong();
        this.unreadCount = in.readLong();
        this.lastMsgId = in.readString();
        this.lastMsgTitle = in.readString();
        this.lastMsgType = in.readInt();
        this.lastMsgContent = in.readString();
        this.lastMsgTs = in.readLong();
        this.dialogImg = in.readString();
        this.dialogName = in.readString();
        this.dialogModel = in.readLong();
        // Any nonzero byte reads back as true.
        this.isDND = in.readByte() != 0;
        this.persistence = in.readInt();
        this.dialogBizType = in.readInt();
        this.bizUrl = in.readString();
        this.topSort = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild rooms from a Parcel; newArray
     * supplies typed arrays when lists of rooms are unparcelled.
     */
    public static final Creator<DialogRoom> CREATOR = new Creator<DialogRoom>() {
        public DialogRoom createFromParcel(Parcel source) {
            return new DialogRoom(source);
        }

        public DialogRoom[] newArray(int size) {
            return new DialogRoom[size];
        }
    };
}
