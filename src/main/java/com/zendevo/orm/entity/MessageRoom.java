/*
 * Holds one message: its id, text, links, image and icon addresses, type codes and count fields.
 * It is filled by Gson from JSON or by setters, and passed between Android components as a Parcel.
 * setCreateTime keeps the server's text timestamp and also derives sendTs in epoch milliseconds
 * from it, using one shared formatter under a lock. writeToParcel and the private Parcel
 * constructor must list the fields in identical order.
 */
package com.zendevo.orm.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MessageRoom implements Parcelable{

    public static final int UNREAD = 0;
    public static final int READED = 1;


    public static final int MSG_TYPE_NORMAL = 0;
    public static final int MSG_TYPE_IMAGE = 1;
    public static final int MSG_TYPE_SIMPLE = 2;
    /**
     * SimpleDateFormat keeps mutable state while parsing and is not thread-safe. This one instance
     * is shared by every message, so any use must hold its monitor, as setCreateTime does. Text is
     * read as year-month-day hour:minute:second.millis in the JVM's default time zone.
     */
    public static final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
    /**
     * Gson accepts the JSON key id or messageId here. When neither key is present, the
     * empty-string default stays in place, so the id reads as "" rather than null until it is set.
     */
    @SerializedName(value = "id", alternate = "messageId")
    private String id = "";
    private String title;
    private String content;
    private long sendTs;
    private int unread;
    private long processModel;
    private String internalH5Url;
    private String externalExplorerUrl;
    private int nodeId;
    private String imgUrl;
    private String iconUrl;
    private int messageType;//消息内容成类型
    private int operationalMessageType; //运营消息类型
    private String operationMessageData; //运营消息数据
    /**
     * Gson writes this field directly without calling setCreateTime, so sendTs is derived from it
     * only when the setter runs.
     */
    private String createTime;
    private String  receiverId;
    private int approveNum;
    private int businessNum;
    private int warningNum;

    

    /**
     * Gson uses this constructor, which is what lets field initialisers such as the id default
     * take effect.
     */
    public MessageRoom() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Same field as getId and setId; both name pairs read and write id.
     */
    public String getMessageId() {
        return id;
    }

    public void setMessageId(String messageId) {
        this.id = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Epoch milliseconds. setCreateTime overwrites this whenever its text parses, so call
     * setSendTs after setCreateTime if an explicit value must win.
     */
    public long getSendTs() {
        return sendTs;
    }

    public void setSendTs(long sendTs) {
        this.sendTs = sendTs;
    }

    public long getProcessModel() {
        return processModel;
    }

    public void setProcessModel(long processModel) {
        this.processModel = processModel;
    }

    public String getInternalH5Url() {
        return internalH5Url;
    }

    public void setInternalH5Url(String internalH5Url) {
        this.internalH5Url = internalH5Url;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public String getExternalExplorerUrl() {
        return externalExplorerUrl;
    }

    public void setExternalExplorerUrl(String externalExplorerUrl) {
        this.externalExplorerUrl = externalExplorerUrl;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getOperationalMessageType() {
        return operationalMessageType;
    }

    public void setOperationalMessageType(int operationalMessageType) {
        this.operationalMessageType = operationalMessageType;
    }

    public String getOperationMessageData() {
        return operationMessageData;
    }

    public void setOperationMessageData(String operationMessageData) {
        this.operationMessageData = operationMessageData;
    }

    public String  getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    /**
     * Stores the text as given, then tries to parse it with fmt. A null or empty string leaves
     * sendTs unchanged.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        if(!TextUtils.isEmpty(createTime)){
            try {

                Date date;
                // Holding the shared formatter's lock stops concurrent parses on other threads
                // from corrupting its internal calendar.
                synchronized (fmt) {
                    date = fmt.parse(createTime);
                }
                if(date != null){
                    sendTs = date.getTime();
                }

            } catch (ParseException e) {
                // Unparseable text is only logged and no error reaches the caller: createTime
                // keeps the raw text, and sendTs keeps its previous value.
                e.printStackTrace();
            }
        }
    }

    public int getApproveNum() {
        return approveNum;
    }

    public void setApproveNum(int approveNum) {
        this.approveNum = approveNum;
    }

    public int getBusinessNum() {
        return businessNum;
    }

    public void setBusinessNum(int businessNum) {
        this.businessNum = businessNum;
    }

    public int getWarningNum() {
        return warningNum;
    }

    public void setWarningNum(int warningNum) {
        this.warningNum = warningNum;
    }

    @Override
    public String toString() {
        // receiverId and the approve, business and warning counts are left out of this text.
        return "MessageRoom{" +
                "messageId='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", sendTs=" + sendTs +
                ", unreadTag=" + unread +
                ", processModel=" + processModel +
                ", internalH5Url='" + internalH5Url + '\'' +
                ", externalExplorerUrl='" + externalExplorerUrl + '\'' +
                ", nodeId=" + nodeId +
                ", imgUrl='" + imgUrl + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", messageType=" + messageType +
                ", operationalMessageType='" + operationalMessageType + '\'' +
                ", operationMessageData='" + operationMessageData + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor field for field. A mismatch shifts every
     * later read to the wrong position and mixes up strings, ints and longs.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeLong(this.sendTs);
        dest.writeInt(this.unread);
        dest.writeLong(this.processModel);
        dest.writeString(this.internalH5Url);
        dest.writeString(this.externalExplorerUrl);
        dest.writeInt(this.nodeId);
        dest.writeString(this.imgUrl);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.messageType);
        dest.writeInt(this.operationalMessageType);
        dest.writeString(this.operationMessageData);
        dest.writeString(this.createTime);
        dest.writeString(this.receiverId);
        dest.writeInt(this.approveNum);
        dest.writeInt(this.businessNum);
        dest.writeInt(this.warningNum);
    }

    /**
     * Private, so instances are rebuilt from a Parcel only through CREATOR. createTime is assigned
     * directly instead of through setCreateTime, so sendTs keeps its parcelled value and is not
     * parsed again.
     */
    private MessageRoom(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.sendTs = in.readLong();
        this.unread = in.readInt();
        this.processModel = in.readLong();
        this.internalH5Url = in.readString();
        this.externalExplorerUrl = in.readString();
        this.nodeId = in.readInt();
        this.imgUrl = in.readString();
        this.iconUrl = in.readString();
        this.messageType = in.readInt();
        this.operationalMessageType = in.readInt();
        this.operationMessageData = in.readString();
        this.createTime = in.readString();
        this.receiverId = in.readString();
        this.approveNum = in.readInt();
        this.businessNum = in.readInt();
        this.warningNum = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild messages; newArray supplies
     * typed arrays for parcelled lists.
     */
    public static final Creator<MessageRoom> CREATOR = new Creator<MessageRoom>() {
        public MessageRoom createFromParcel(Parcel source) {
            return new MessageRoom(source);
        }

        public MessageRoom[] newArray(int size) {
            return new MessageRoom[size];
        }
    };
}
