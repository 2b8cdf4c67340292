/*
 * Carries one push notification's data between Android components by flattening it into a Parcel
 * and rebuilding it from one. NotifyBean holds the channel, push type, display text, alarm and
 * home fields, plus three nested Parcelable holders: Library, Device and ShareInfo. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, because a Parcel
 * stores bare values without names. Nullable numbers and booleans are written as 0 or false, so a
 * null in those fields comes back as 0 or false after a round trip.
 */
package com.ai.guard.taltelor.notification

import android.os.Parcel
import android.os.Parcelable

/**
 * channelId and pushType are always the first two strings in the parcel, and the secondary
 * constructor reads them back in that order.
 */
class NotifyBean(
    var channelId: String,
    var pushType: String
):Parcelable {
    var notificationId: Int = 0
    var title: String? = null
    var content: String? = null
    var msgType: Int? = 0

    var traceId: String? = null
    var videoEvent: String? = null
    var msgId: Int? = 0
    var timestamp: Int? = 0
    /**
     * Library, Device and ShareInfo start as empty instances rather than null, but the Parcel
     * constructor replaces them with whatever readParcelable returns, which can be null.
     */
    var library: Library? = Library()
    var device: Device? = Device()
    var shareInfo: ShareInfo? = ShareInfo()
    var checkPushIntent: Boolean? = false
    var userId: Int? = 0
    var tenantId: String? = null
    var node: String? = null
    var supportMagicPix: Boolean? = false

    var protectionVip: Boolean? = false
    var homeId: Int? = 0
    var alarmDelayTimeStamp: Long? = 0
    var alarmDuration: Long? = 0
    var alarmId: String? = null
    var alarmStatus: String? = null
    var messageId: String? = null
    var safetyLevel: String? = null
    var collapseKey: String? = null
    var promptVersion: String? = null
    var keyEventTypes: List<Int>? = null
    var sceneType: String? = null

    /**
     * The prefix is added only when safetyLevel exactly equals "abnormal", so null, other casing
     * or any other value gives an empty string.
     */
    val titlePrefix
        get() = if(safetyLevel == "abnormal") "\u2757" else ""


    /**
     * A null channelId or pushType string in the parcel becomes "" because the primary constructor
     * takes non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
        notificationId = parcel.readInt()
        title = parcel.readString()
        content = parcel.readString()
        msgType = parcel.readInt()
        traceId = parcel.readString()
        videoEvent = parcel.readString()
        msgId = parcel.readInt()
        timestamp = parcel.readInt()

        // Each nested object is read with its own class's loader so the platform can resolve the
        // class name that writeParcelable stored with it.
        library = parcel.readParcelable(Library::class.java.classLoader)
        device = parcel.readParcelable(Device::class.java.classLoader)
        shareInfo = parcel.readParcelable(ShareInfo::class.java.classLoader)

        // Booleans travel as a single byte, and any non-zero byte reads as true.
        checkPushIntent = parcel.readByte() != 0.toByte()
        userId = parcel.readInt()
        tenantId = parcel.readString()
        node = parcel.readString()
        supportMagicPix = parcel.readByte() != 0.toByte()
        protectionVip = parcel.readByte() != 0.toByte()
        homeId = parcel. readInt()
        alarmDelayTimeStamp = parcel.readLong()
        alarmDuration = parcel.readLong()
        alarmId = parcel.readString()
        alarmStatus = parcel.readString()
        messageId = parcel.readString()
        safetyLevel = parcel.readString()
        collapseKey = parcel.readString()
        promptVersion = parcel.readString()
        // A null array written by writeToParcel reads back as an empty list, not null, so a round
        // trip turns null keyEventTypes into an empty list.
        keyEventTypes = parcel.createIntArray()?.toList() ?: emptyList()
        sceneType = parcel.readString()
    }

    /**
     * The write order here must match the Parcel constructor read for read. A new field must go at
     * the same position in both, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(pushType)
        parcel.writeInt(notificationId)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeInt(msgType ?: 0)
        parcel.writeString(traceId)
        parcel.writeString(videoEvent)
        parcel.writeInt(msgId?: 0)
        parcel.writeInt(timestamp ?: 0)

        parcel.writeParcelable(library, flags)
        parcel.writeParcelable(device, flags)
        parcel.writeParcelable(shareInfo, flags)
        // A null or false flag is written as 0 and read back as false.
        parcel.writeByte(if (checkPushIntent == true) 1 else 0)
        parcel.writeInt(userId ?: 0)
        parcel.writeString(tenantId)
        parcel.writeString(node)
        parcel.writeByte(if (supportMagicPix == true) 1 else 0)
        parcel.writeByte(if (protectionVip == true) 1 else 0)
        parcel.writeInt(homeId ?: 0)
        parcel.writeLong(alarmDelayTimeStamp ?: 0)
        parcel.writeLong(alarmDuration ?: 0)
        parcel.writeString(alarmId)
        parcel.writeString(alarmStatus)
        parcel.writeString(messageId)
        parcel.writeString(safetyLevel)
        parcel.writeString(collapseKey)
        parcel.writeString(promptVersion)
        // A null list is written as a null array, which the reading side turns into an empty list.
        parcel.writeIntArray(keyEventTypes?.toIntArray())
        parcel.writeString(sceneType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Library writes imageUrl before libraryId, and its Parcel constructor reads them in that same
     * order.
     */
    class Library() :Parcelable{
        var libraryId: Int? = 0
        var imageUrl: String? = null
        constructor(parcel: Parcel) : this() {
            // This 0 is always overwritten by the readInt below, because the parcel holds an int
            // at that position.
            libraryId = 0;
            imageUrl = parcel?.readString()
            libraryId = parcel?.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel?.writeString(imageUrl)
            parcel?.writeInt(libraryId?: 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Library> {
            override fun createFromParcel(parcel: Parcel): Library {
                return Library(parcel)
            }

            override fun newArray(size: Int): Array<Library?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Device flattens to two strings, serialNumber then deviceName, read back in that same order.
     */
    class Device() :Parcelable{
        var serialNumber: String? = null
        var deviceName: String? = null
        constructor(parcel: Parcel) : this() {
            serialNumber = parcel?.readString()
            deviceName = parcel?.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel?.writeString(serialNumber)
            parcel?.writeString(deviceName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Device> {
            override fun createFromParcel(parcel: Parcel): Device {
                return Device(parcel)
            }

            override fun newArray(size: Int): Array<Device?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * ShareInfo flattens to three strings in a fixed order: name, email, phone.
     */
    class ShareInfo() :Parcelable {
        var adminName: String? = null
        var adminEmail: String? = null
        var adminPhone: String? = null

        constructor(parcel: Parcel) : this() {
            adminName = parcel?.readString()
            adminEmail = parcel?.readString()
            adminPhone = parcel?.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel?.writeString(adminName)
            parcel?.writeString(adminEmail)
            parcel?.writeString(adminPhone)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShareInfo> {
            override fun createFromParcel(parcel: Parcel): ShareInfo {
                return ShareInfo(parcel)
            }

            override fun newArray(size: Int): Array<ShareInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The platform calls this CREATOR to rebuild a NotifyBean from a Parcel or to allocate typed
     * arrays of it. newArray returns slots that are all null.
     */
    companion object CREATOR : Parcelable.Creator<NotifyBean> {
        override fun createFromParcel(parcel: Parcel): NotifyBean {
            return NotifyBean(parcel)
        }

        override fun newArray(size: Int): Array<NotifyBean?> {
            return arrayOfNulls(size)
        }
    }
}
