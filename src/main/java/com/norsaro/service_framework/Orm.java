/*
 * Defines two protocol buffer message types, CDNItem with ten optional fields and
 * ThirdpartyPushUserDataItem with five, each as an immutable message class paired with a mutable
 * Builder. Parsing runs from the static parseFrom methods through PARSER into
 * Builder.mergeFrom(CodedInputStream), then buildPartial copies the fields whose presence bit is
 * set into a new message. Serialization runs through writeTo and getSerializedSize, which must
 * agree field for field. The outer class's static initializer builds the shared file descriptor
 * and the per-type accessor tables that the descriptor getters and reflective field access read.
 */
package com.norsaro.service_framework;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Has no instances and only holds static state shared by both message types. Any nested
 * getDescriptor call reads a static field declared here, so Orm's static initializer always runs
 * before a descriptor or accessor table is used.
 */
public final class Orm {
    /**
     * The body is empty, so whatever registry is passed in comes back unchanged. The
     * ExtensionRegistry overload at the end of the class forwards here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view that both CDNItem and CDNItem.Builder implement, so code can read a finished
     * message or a half-filled builder through one type. Each field pairs a has-method that
     * reports its presence bit with a getter that returns the stored value, or the default when
     * the field is absent. String fields also get a Bytes variant that returns the UTF-8 encoding.
     */
    public interface CDNItemOrBuilder extends MessageOrBuilder {

        boolean hasId();

        String getId();

        ByteString getIdBytes();

        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasType();

        String getType();

        ByteString getTypeBytes();

        boolean hasMetaData();

        String getMetaData();

        ByteString getMetaDataBytes();

        boolean hasCreateTime();

        /**
         * The field is uint32 on the wire but an int here, so values above 2147483647 come back
         * negative. For example, 3000000000 reads as -1294967296, and writing that int back
         * produces the same wire value.
         */
        int getCreateTime();

        boolean hasUpdateTime();

        int getUpdateTime();

        boolean hasLastRenewTime();

        int getLastRenewTime();

        boolean hasExpireTime();

        int getExpireTime();

        boolean hasDeleted();

        boolean getDeleted();

        boolean hasFolder();

        boolean getFolder();
    }

    /**
     * Read-only view shared by ThirdpartyPushUserDataItem and its Builder. It follows the same
     * has/get/getBytes pattern as CDNItemOrBuilder, and its two time getters have the same
     * uint32-in-int range rule.
     */
    public interface ThirdpartyPushUserDataItemOrBuilder extends MessageOrBuilder {

        boolean hasUserId();

        String getUserId();

        ByteString getUserIdBytes();

        boolean hasDeviceToken();

        String getDeviceToken();

        ByteString getDeviceTokenBytes();

        boolean hasPlatform();

        String getPlatform();

        ByteString getPlatformBytes();

        boolean hasUpdateTime();

        int getUpdateTime();

        boolean hasCreateTime();

        int getCreateTime();
    }

    /**
     * Message descriptor for CDNItem. The static initializer at the end of Orm takes it from index
     * 0 of the file descriptor's message list, and both CDNItem.getDescriptor and its Builder
     * return this same object.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            cdnItemDescriptor;
    /**
     * Reflection table that pairs CDNItem's descriptor with its list of accessor names. Each
     * internalGetFieldAccessorTable call binds it to the message and builder classes through
     * ensureFieldAccessorsInitialized, and the binding is done only once.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            cdnItemFieldAccessorTable;
    /**
     * Message descriptor for ThirdpartyPushUserDataItem, taken from index 1 of the file
     * descriptor's message list in the static initializer.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            thirdpartyPushUserDataItemDescriptor;
    /**
     * Accessor table for ThirdpartyPushUserDataItem, bound to its classes on the first reflective
     * access, in the same way as the CDNItem table.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            thirdpartyPushUserDataItemFieldAccessorTable;

    /**
     * Set once in the static initializer from the embedded serialized descriptor and returned by
     * Orm.getDescriptor. Both message descriptors above are taken from its message list.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;

    /**
     * Immutable message with four optional string fields, four optional uint32 fields and two
     * optional bool fields. Instances come from Builder.buildPartial, from DEFAULT_INSTANCE, or
     * from newInstance. Fields without a presence bit read as "", 0 or false. The serialized size
     * and the hash are cached on first use, because the message has no setters that could change
     * which fields are set.
     */
    public static final class CDNItem extends GeneratedMessageV3 implements CDNItemOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Every parseFrom and parseDelimitedFrom overload funnels into PARSER. The ByteString,
         * byte[] and ByteBuffer forms report bad input as InvalidProtocolBufferException. The
         * stream forms go through parseWithIOException, so a plain IOException from the stream
         * reaches the caller as that IOException.
         */
        public static CDNItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CDNItem parseFrom(ByteString data,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CDNItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CDNItem parseFrom(byte[] data,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the stream up to its end as a single message, so the stream must hold exactly
         * one CDNItem. When several messages share a stream, write them length-prefixed and read
         * them with parseDelimitedFrom.
         */
        public static CDNItem parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static CDNItem parseFrom(InputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The ByteBuffer is read as one whole message, in the same way as the byte[] form.
         */
        public static CDNItem parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CDNItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Expects a varint length prefix and then that many message bytes, so further messages can
         * follow in the same stream. The library returns null when the stream is already at its
         * end before the prefix.
         */
        public static CDNItem parseDelimitedFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static CDNItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from the current position of a CodedInputStream the caller already owns, until a
         * zero tag or the end of its input.
         */
        public static CDNItem parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static CDNItem parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, whose toBuilder hands back a fresh Builder without
         * running a merge.
         */
        public static Builder newBuilder() {

            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies each field that is present in prototype into the new builder. Passing the default
         * instance short-circuits inside mergeFrom and yields an empty builder. Passing null fails
         * with a NullPointerException on the first has-call in mergeFrom.
         */
        public static Builder newBuilder(CDNItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Called only for DEFAULT_INSTANCE and newInstance. It sets the four string fields to
         * empty and leaves every presence bit clear, so the default instance reads "", 0 and false
         * everywhere.
         */
        private CDNItem() {
            id_ = "";
            url_ = "";
            type_ = "";
            metaData_ = "";
        }

        /**
         * The base constructor takes the builder's unknown fields. buildPartial then copies the
         * known field values and presence bits into the new instance directly.
         */
        @SuppressWarnings({"unused", "deprecation"})
        private CDNItem(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Creation hook the protobuf runtime calls reflectively; it returns a blank instance whose
         * content equals the default.
         */
        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new CDNItem();
        }

        /**
         * Holds the tags the parser did not match; writeTo emits them again after the known
         * fields, so they survive a parse and rewrite.
         */
        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return Orm.cdnItemDescriptor;
        }

        @Override
        public Parser<CDNItem> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits, one per field in declaration order, from 0x1 for id up to 0x200 for
         * folder. A field counts as set only when its bit is on, even if its value equals the
         * default. For example, createTime explicitly set to 0 has bit 0x10 on and is written,
         * while an unset createTime is skipped.
         */
        private int bitField0_;
        /**
         * The value -1 means not yet checked and 1 means initialized. Since the only assignment is
         * to 1, the value 0 never occurs in this class.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Field numbers fix the wire tags: tag = number * 8 + wire type. So id (number 1,
         * length-delimited type 2) is tag 10, which is the case the Builder's parser matches.
         */
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or, straight after parsing, the raw ByteString. It is volatile
         * because the getters below swap between the two forms after construction, so a swap made
         * on one thread is seen by others reading the same message.
         */
        private volatile Object id_ = "";

        @Override
        public boolean hasId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public String getId() {
            // A String is returned as is. A ByteString is decoded here, and the decoded String is
            // cached by the branch below.
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Only valid UTF-8 replaces the stored bytes with the String. Invalid bytes stay
                // stored, so writeTo emits them unchanged, while each call returns a fresh decoded
                // copy in which the invalid sequences are replaced.
                if (bs.isValidUtf8()) {
                    id_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                // Encodes the String to UTF-8 and stores the ByteString, so repeated byte reads
                // reuse it. A later getId decodes again and swaps back to a String.
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * url is tag 18, which is 2 * 8 + 2 for a length-delimited field, and its presence bit is
         * 0x2.
         */
        public static final int URL_FIELD_NUMBER = 2;
        /**
         * Uses the same String-or-ByteString storage and lazy swap as id_.
         */
        private volatile Object url_ = "";

        @Override
        public boolean hasUrl() {
            return (bitField0_ & 0x00000002) != 0;
        }

        @Override
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // Same decode path as getId: the String is cached only for valid UTF-8, so the raw
                // bytes are kept otherwise.
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    url_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * type is tag 26, which is 3 * 8 + 2, and its presence bit is 0x4.
         */
        public static final int TYPE_FIELD_NUMBER = 3;
        private volatile Object type_ = "";

        @Override
        public boolean hasType() {
            return (bitField0_ & 0x00000004) != 0;
        }

        @Override
        public String getType() {
            Object ref = type_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    type_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getTypeBytes() {
            Object ref = type_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                type_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * metaData is tag 34, which is 4 * 8 + 2, and its presence bit is 0x8.
         */
        public static final int METADATA_FIELD_NUMBER = 4;
        private volatile Object metaData_ = "";

        @Override
        public boolean hasMetaData() {
            return (bitField0_ & 0x00000008) != 0;
        }

        @Override
        public String getMetaData() {
            Object ref = metaData_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    metaData_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getMetaDataBytes() {
            Object ref = metaData_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                metaData_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * createTime is a varint field with tag 40, which is 5 * 8 + 0, and presence bit 0x10.
         */
        public static final int CREATETIME_FIELD_NUMBER = 5;
        /**
         * Stores the uint32 bits in a signed int, so any value from 0 to 4294967295 round-trips,
         * although the upper half reads as negative.
         */
        private int createTime_;

        @Override
        public boolean hasCreateTime() {
            return (bitField0_ & 0x00000010) != 0;
        }

        @Override
        public int getCreateTime() {
            return createTime_;
        }

        /**
         * updateTime is tag 48, which is 6 * 8, and bit 0x20.
         */
        public static final int UPDATETIME_FIELD_NUMBER = 6;
        private int updateTime_;

        @Override
        public boolean hasUpdateTime() {
            return (bitField0_ & 0x00000020) != 0;
        }

        @Override
        public int getUpdateTime() {
            return updateTime_;
        }

        /**
         * lastRenewTime is tag 56, which is 7 * 8, and bit 0x40.
         */
        public static final int LASTRENEWTIME_FIELD_NUMBER = 7;
        private int lastRenewTime_;

        @Override
        public boolean hasLastRenewTime() {
            return (bitField0_ & 0x00000040) != 0;
        }

        @Override
        public int getLastRenewTime() {
            return lastRenewTime_;
        }

        /**
         * expireTime is tag 64, which is 8 * 8, and bit 0x80.
         */
        public static final int EXPIRETIME_FIELD_NUMBER = 8;
        private int expireTime_;

        @Override
        public boolean hasExpireTime() {
            return (bitField0_ & 0x00000080) != 0;
        }

        @Override
        public int getExpireTime() {
            return expireTime_;
        }

        /**
         * deleted is a bool varint with tag 72, which is 9 * 8, and bit 0x100.
         */
        public static final int DELETED_FIELD_NUMBER = 9;
        private boolean deleted_;

        @Override
        public boolean hasDeleted() {
            return (bitField0_ & 0x00000100) != 0;
        }

        @Override
        public boolean getDeleted() {
            return deleted_;
        }

        /**
         * folder is tag 80, which is 10 * 8, and bit 0x200. Its field number is still below 16, so
         * its tag takes one byte.
         */
        public static final int FOLDER_FIELD_NUMBER = 10;
        private boolean folder_;

        @Override
        public boolean hasFolder() {
            return (bitField0_ & 0x00000200) != 0;
        }

        @Override
        public boolean getFolder() {
            return folder_;
        }

        /**
         * With no required fields the check ends true on every call. The first call records 1, and
         * later calls return early through the cached value.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present fields in ascending field-number order and the unknown fields last.
         * Each branch must match the one in getSerializedSize, because serializing to an array
         * sizes the buffer from that method before writing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                // writeString accepts either stored form, so a ByteString kept from parsing is
                // written byte for byte without being decoded.
                GeneratedMessageV3.writeString(output, 1, id_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                GeneratedMessageV3.writeString(output, 2, url_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                GeneratedMessageV3.writeString(output, 3, type_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                GeneratedMessageV3.writeString(output, 4, metaData_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                // writeUInt32 treats the int as unsigned, so a negative value such as -1 takes
                // five varint bytes, not the ten a signed int32 would take.
                output.writeUInt32(5, createTime_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                output.writeUInt32(6, updateTime_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                output.writeUInt32(7, lastRenewTime_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                output.writeUInt32(8, expireTime_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                // A bool is written as a one-byte varint of 0 or 1 after its tag.
                output.writeBool(9, deleted_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                output.writeBool(10, folder_);
            }
            // Unknown fields go last, so bytes that were not recognized on input come out after
            // all known fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * Caches the total in memoizedSize, where -1 means not yet computed. The message never
         * changes its set fields or their values, so the first result stays correct.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                // Example: id "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
                size += GeneratedMessageV3.computeStringSize(1, id_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += GeneratedMessageV3.computeStringSize(2, url_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += GeneratedMessageV3.computeStringSize(3, type_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += GeneratedMessageV3.computeStringSize(4, metaData_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                // Example: createTime 300 costs 1 tag byte + 2 varint bytes = 3, and a createTime
                // of 5 costs 2 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(5, createTime_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(6, updateTime_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(7, lastRenewTime_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(8, expireTime_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                // Each present bool costs exactly 2 bytes: one for the tag and one for the value.
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(9, deleted_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(10, folder_);
            }
            // Unknown fields add their own encoded length, which keeps this total equal to the
            // bytes writeTo produces.
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares presence first and then the value, so an id set explicitly to "" differs from
         * an absent id even though both getters return "". Unknown fields take part too, so two
         * messages with the same known fields but different extra tags are unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Any other object goes to the base class comparison, which compares descriptors and
            // fields generically.
            if (!(obj instanceof CDNItem)) {
                return super.equals(obj);
            }
            CDNItem other = (CDNItem) obj;

            // A presence mismatch ends the comparison before any value is read, so absent fields
            // never have their default values compared.
            if (hasId() != other.hasId()) {
                return false;
            }
            if (hasId()) {
                if (!getId()
                        .equals(other.getId())) {
                    return false;
                }
            }
            if (hasUrl() != other.hasUrl()) {
                return false;
            }
            if (hasUrl()) {
                if (!getUrl()
                        .equals(other.getUrl())) {
                    return false;
                }
            }
            if (hasType() != other.hasType()) {
                return false;
            }
            if (hasType()) {
                if (!getType()
                        .equals(other.getType())) {
                    return false;
                }
            }
            if (hasMetaData() != other.hasMetaData()) {
                return false;
            }
            if (hasMetaData()) {
                if (!getMetaData()
                        .equals(other.getMetaData())) {
                    return false;
                }
            }
            if (hasCreateTime() != other.hasCreateTime()) {
                return false;
            }
            if (hasCreateTime()) {
                if (getCreateTime() != other.getCreateTime()) {
                    return false;
                }
            }
            if (hasUpdateTime() != other.hasUpdateTime()) {
                return false;
            }
            if (hasUpdateTime()) {
                if (getUpdateTime() != other.getUpdateTime()) {
                    return false;
                }
            }
            if (hasLastRenewTime() != other.hasLastRenewTime()) {
                return false;
            }
            if (hasLastRenewTime()) {
                if (getLastRenewTime() != other.getLastRenewTime()) {
                    return false;
                }
            }
            if (hasExpireTime() != other.hasExpireTime()) {
                return false;
            }
            if (hasExpireTime()) {
                if (getExpireTime() != other.getExpireTime()) {
                    return false;
                }
            }
            if (hasDeleted() != other.hasDeleted()) {
                return false;
            }
            if (hasDeleted()) {
                if (getDeleted() != other.getDeleted()) {
                    return false;
                }
            }
            if (hasFolder() != other.hasFolder()) {
                return false;
            }
            if (hasFolder()) {
                if (getFolder() != other.getFolder()) {
                    return false;
                }
            }
            // The unknown-field comparison runs after all known fields have matched.
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        /**
         * Mixes each present field with its field number, which keeps the hash consistent with
         * equals: fields absent on both sides contribute nothing.
         */
        @Override
        public int hashCode() {
            // The value 0 doubles as "not computed", so a message whose hash is exactly 0
            // recomputes it on every call but still returns the same value.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            // The seed 779 plus the descriptor's hash keeps messages of different types with the
            // same field values from hashing alike.
            hash = hash + getDescriptor().hashCode();
            if (hasId()) {
                // Each step is hash = (37 * hash + number) * 53 + valueHash with int wraparound.
                // For example, from hash h with id "a", whose String hash is 97, the result is
                // (37h + 1) * 53 + 97.
                hash = (37 * hash + 1) * 53
                        + getId().hashCode();
            }
            if (hasUrl()) {
                hash = (37 * hash + 2) * 53
                        + getUrl().hashCode();
            }
            if (hasType()) {
                hash = (37 * hash + 3) * 53
                        + getType().hashCode();
            }
            if (hasMetaData()) {
                hash = (37 * hash + 4) * 53
                        + getMetaData().hashCode();
            }
            if (hasCreateTime()) {
                hash = (37 * hash + 5) * 53
                        + getCreateTime();
            }
            if (hasUpdateTime()) {
                hash = (37 * hash + 6) * 53
                        + getUpdateTime();
            }
            if (hasLastRenewTime()) {
                hash = (37 * hash + 7) * 53
                        + getLastRenewTime();
            }
            if (hasExpireTime()) {
                hash = (37 * hash + 8) * 53
                        + getExpireTime();
            }
            if (hasDeleted()) {
                // Booleans hash through Internal.hashBoolean, which maps true and false to two
                // fixed ints instead of 1 and 0.
                hash = (37 * hash + 9) * 53
                        + Internal.hashBoolean(getDeleted());
            }
            if (hasFolder()) {
                hash = (37 * hash + 10) * 53
                        + Internal.hashBoolean(getFolder());
            }
            // Unknown fields enter last with factor 29, matching their last place in equals.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder tied to a parent builder, which lets the child report its changes to
         * that parent.
         */
        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * The default instance has nothing set, so it skips the merge and returns a blank builder.
         * Any other instance copies its present fields and unknown fields into the new builder.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public CDNItem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Binds the shared table to this class and Builder on first use. The reflective getField
         * and setField paths depend on it.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return cdnItemFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CDNItem.class,
                            Builder.class);
        }

        /**
         * Static parser behind every parseFrom overload. It fills a fresh Builder and returns
         * buildPartial. When parsing fails, the partly built message is attached to the exception,
         * so callers can inspect what was read before the error.
         */
        @Deprecated
        public static final Parser<CDNItem> PARSER =
                new AbstractParser<CDNItem>() {
                    @Override
                    public CDNItem parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // A new builder for each call keeps concurrent parses from sharing state.
                        Builder builder = newBuilder();
                        try {
                            builder.mergeFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // Keeps the original exception type and adds whatever fields were read
                            // before the failure.
                            throw e.setUnfinishedMessage(builder.buildPartial());
                        } catch (UninitializedMessageException e) {
                            // Turns an initialization failure into the same checked exception
                            // type, so callers only have one failure to catch.
                            throw e.asInvalidProtocolBufferException()
                                    .setUnfinishedMessage(builder.buildPartial());
                        } catch (IOException e) {
                            // Any other I/O failure is wrapped in the same exception type and
                            // carries the partial message too.
                            throw new InvalidProtocolBufferException(e)
                                    .setUnfinishedMessage(builder.buildPartial());
                        }
                        // Returns without an initialization check; isInitialized is always true
                        // for this type in any case.
                        return builder.buildPartial();
                    }
                };

        /**
         * Shared empty instance that toBuilder and mergeFrom compare by identity. It is created in
         * the static block, after PARSER has been initialized.
         */
        private static final CDNItem DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CDNItem();
        }

        public static CDNItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart that keeps its own copy of every field and presence bit. Setters set
         * the bit and call onChanged, and clear methods drop the bit and restore the default.
         * build and buildPartial copy only fields whose bit is set and leave the builder's own
         * state as it was, so one builder can produce several messages.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements CDNItemOrBuilder {
            /**
             * Uses the same bit layout as the message's bitField0_, which lets buildPartial copy
             * bits one for one.
             */
            private int bitField0_;

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return Orm.cdnItemDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return cdnItemFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CDNItem.class,
                                Builder.class);
            }

            /**
             * Private, so callers get builders through newBuilder or toBuilder.
             */
            private Builder() {
            }

            /**
             * Used by newBuilderForType(BuilderParent) to link this builder to an enclosing one.
             */
            Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets the unknown fields through super.clear, then every field and all presence
             * bits, leaving a builder that builds a message equal to the default.
             */
            @Override
            public Builder clear() {
                // The base reset runs first, so the field resets below are not undone by it.
                super.clear();

                bitField0_ = 0;
                id_ = "";
                url_ = "";
                type_ = "";
                metaData_ = "";
                createTime_ = 0;
                updateTime_ = 0;
                lastRenewTime_ = 0;
                expireTime_ = 0;
                deleted_ = false;
                folder_ = false;
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return Orm.cdnItemDescriptor;
            }

            @Override
            public CDNItem getDefaultInstanceForType() {
                return CDNItem.getDefaultInstance();
            }

            /**
             * The message's isInitialized always returns true, so build never throws here and
             * yields the same result as buildPartial.
             */
            @Override
            public CDNItem build() {
                CDNItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message through its builder-taking constructor, then copies each field
             * whose bit is set. Unset fields keep the message's own defaults of "", 0 or false.
             */
            @Override
            public CDNItem buildPartial() {
                CDNItem result = new CDNItem(this);
                // Gathers the bits into a local variable and stores them once at the end. The new
                // message starts with no bits set.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    // The stored object is passed over as is, String or ByteString, so no encoding
                    // or decoding happens during a build.
                    result.id_ = id_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.url_ = url_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.type_ = type_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.metaData_ = metaData_;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.createTime_ = createTime_;
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    result.updateTime_ = updateTime_;
                    to_bitField0_ |= 0x00000020;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    result.lastRenewTime_ = lastRenewTime_;
                    to_bitField0_ |= 0x00000040;
                }
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    result.expireTime_ = expireTime_;
                    to_bitField0_ |= 0x00000080;
                }
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    result.deleted_ = deleted_;
                    to_bitField0_ |= 0x00000100;
                }
                if (((from_bitField0_ & 0x00000200) != 0)) {
                    result.folder_ = folder_;
                    to_bitField0_ |= 0x00000200;
                }
                // The new message's bits were all zero, so this assignment sets exactly the
                // builder's present fields.
                result.bitField0_ |= to_bitField0_;
                // Tells the base builder that a message was built, which resets its change
                // tracking toward a parent builder, if there is one.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * This and the overrides down to mergeUnknownFields only narrow the return type to
             * Builder so calls can be chained; the base class does the work.
             */
            @Override
            public Builder
            setField(com.google.protobuf.Descriptors.FieldDescriptor field,
                     Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * A message of this same type takes the typed merge below. Any other message goes
             * through the base class's descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CDNItem) {
                    return mergeFrom((CDNItem) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only the fields present in other and keeps the rest. For example, a
             * builder holding url "a" merged with a message that has only id "x" ends with id "x"
             * and url "a". Unknown fields are merged in, not replaced.
             */
            public Builder mergeFrom(CDNItem other) {
                // This is an identity check, so an empty message that is not the default instance
                // still runs every branch and sets no field.
                if (other == CDNItem.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored form directly instead of going through setId, so raw bytes
                    // from a parse carry over without being decoded.
                    id_ = other.id_;
                    onChanged();
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000002;
                    url_ = other.url_;
                    onChanged();
                }
                if (other.hasType()) {
                    bitField0_ |= 0x00000004;
                    type_ = other.type_;
                    onChanged();
                }
                if (other.hasMetaData()) {
                    bitField0_ |= 0x00000008;
                    metaData_ = other.metaData_;
                    onChanged();
                }
                if (other.hasCreateTime()) {
                    // Scalar fields go through their setters, which set the presence bit as well
                    // as the value.
                    setCreateTime(other.getCreateTime());
                }
                if (other.hasUpdateTime()) {
                    setUpdateTime(other.getUpdateTime());
                }
                if (other.hasLastRenewTime()) {
                    setLastRenewTime(other.getLastRenewTime());
                }
                if (other.hasExpireTime()) {
                    setExpireTime(other.getExpireTime());
                }
                if (other.hasDeleted()) {
                    setDeleted(other.getDeleted());
                }
                if (other.hasFolder()) {
                    setFolder(other.getFolder());
                }
                // Adds other's unknown fields to any already held, so tags unknown on both sides
                // survive the merge.
                this.mergeUnknownFields(other.getUnknownFields());
                // Calls onChanged even when other had no fields set, since at least the unknown
                // fields may have changed.
                onChanged();
                return this;
            }

            /**
             * No field is required, so a builder in any state counts as initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until a zero tag and stores each known field, overwriting any earlier
             * value, so a field repeated in the input keeps its last occurrence. Tags that match
             * no case go to parseUnknownField, including a known number with an unexpected wire
             * type. For example, createTime sent length-delimited arrives as tag 42 and is kept as
             * an unknown field.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Rejects a null registry up front, before any input is consumed.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, or at the end of a length-limited
                        // region when this message is nested.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // parseUnknownField stores the field and returns false only on an
                                // end-group tag, which ends this message.
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            } // default:
                            case 10: {
                                // Stores the raw bytes; decoding to a String is left for the first
                                // getId.
                                id_ = input.readBytes();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 18: {
                                url_ = input.readBytes();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            case 26: {
                                type_ = input.readBytes();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 26
                            case 34: {
                                metaData_ = input.readBytes();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 34
                            case 40: {
                                // readUInt32 returns the varint's low 32 bits as an int, so a
                                // value above 2147483647 is stored negative.
                                createTime_ = input.readUInt32();
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 40
                            case 48: {
                                updateTime_ = input.readUInt32();
                                bitField0_ |= 0x00000020;
                                break;
                            } // case 48
                            case 56: {
                                lastRenewTime_ = input.readUInt32();
                                bitField0_ |= 0x00000040;
                                break;
                            } // case 56
                            case 64: {
                                expireTime_ = input.readUInt32();
                                bitField0_ |= 0x00000080;
                                break;
                            } // case 64
                            case 72: {
                                // Any nonzero varint reads as true.
                                deleted_ = input.readBool();
                                bitField0_ |= 0x00000100;
                                break;
                            } // case 72
                            case 80: {
                                folder_ = input.readBool();
                                bitField0_ |= 0x00000200;
                                break;
                            } // case 80
                        } // switch
                    } // while
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // unwrapIOException returns the underlying IOException if there is one, so
                    // stream failures keep their own type.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and failure alike, so fields read before an error stay in
                    // the builder and are reported as changed.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Builder copy of id. It holds a String after setId and a ByteString after setIdBytes
             * or parsing.
             */
            private Object id_ = "";

            // ---------------------- id --------------------------
            public boolean hasId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * <pre>
             * 文件id
             * </pre>
             *
             * <code>optional string id = 1;</code>
             */
            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    // Invalid UTF-8 stays stored as bytes, so the exact bytes given to setIdBytes
                    // pass through build and writeTo unchanged.
                    if (bs.isValidUtf8()) {
                        id_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 文件id
             * </pre>
             *
             * <code>optional string id = 1;</code>
             */
            public ByteString getIdBytes() {
                // Caches the UTF-8 encoding, so buildPartial passes the ByteString on and the
                // message does not need to encode it again.
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 文件id
             * </pre>
             *
             * <code>optional string id = 1;</code>
             */
            public Builder setId(
                    String value) {
                // Null is rejected because the field must always hold a String or a ByteString.
                // Call clearId to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 文件id
             * </pre>
             *
             * <code>optional string id = 1;</code>
             */
            public Builder clearId() {
                // Drops bit 0x1 and restores "" from the default instance, so hasId turns false
                // and writeTo skips the field.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = getDefaultInstance().getId();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 文件id
             * </pre>
             *
             * <code>optional string id = 1;</code>
             */
            public Builder setIdBytes(ByteString value) {
                // Stores the bytes without checking UTF-8. A later getId replaces invalid
                // sequences but leaves the stored bytes as they are.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of url. It uses the same String-or-ByteString storage as id_, with bit
             * 0x2.
             */
            private Object url_ = "";

            /**
             * <pre>
             * 文件url
             * </pre>
             *
             * <code>optional string url = 2;</code>
             */
            public boolean hasUrl() {
                return (bitField0_ & 0x00000002) != 0;
            }

            /**
             * <pre>
             * 文件url
             * </pre>
             *
             * <code>optional string url = 2;</code>
             */
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        url_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 文件url
             * </pre>
             *
             * <code>optional string url = 2;</code>
             */
            public ByteString getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 文件url
             * </pre>
             *
             * <code>optional string url = 2;</code>
             */
            public Builder setUrl(
                    String value) {
                // Takes the same null rejection as setId and sets bit 0x2.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                url_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 文件url
             * </pre>
             *
             * <code>optional string url = 2;</code>
             */
            public Builder clearUrl() {
                // Drops bit 0x2 and resets the value to "", so url is no longer serialized.
                bitField0_ = (bitField0_ & ~0x00000002);
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 文件url
             * </pre>
             *
             * <code>optional string url = 2;</code>
             */
            public Builder setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                url_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of type, with bit 0x4.
             */
            private Object type_ = "";

            /**
             * <pre>
             * 文件类型
             * </pre>
             *
             * <code>optional string type = 3;</code>
             */
            public boolean hasType() {
                return (bitField0_ & 0x00000004) != 0;
            }

            /**
             * <pre>
             * 文件类型
             * </pre>
             *
             * <code>optional string type = 3;</code>
             */
            public String getType() {
                Object ref = type_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        type_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 文件类型
             * </pre>
             *
             * <code>optional string type = 3;</code>
             */
            public ByteString getTypeBytes() {
                Object ref = type_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    type_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 文件类型
             * </pre>
             *
             * <code>optional string type = 3;</code>
             */
            public Builder setType(
                    String value) {
                // Rejects null and sets bit 0x4 before storing the String.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 文件类型
             * </pre>
             *
             * <code>optional string type = 3;</code>
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                type_ = getDefaultInstance().getType();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 文件类型
             * </pre>
             *
             * <code>optional string type = 3;</code>
             */
            public Builder setTypeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of metaData, with bit 0x8.
             */
            private Object metaData_ = "";

            /**
             * <pre>
             * 文件元数据
             * </pre>
             *
             * <code>optional string metaData = 4;</code>
             */
            public boolean hasMetaData() {
                return (bitField0_ & 0x00000008) != 0;
            }

            /**
             * <pre>
             * 文件元数据
             * </pre>
             *
             * <code>optional string metaData = 4;</code>
             */
            public String getMetaData() {
                Object ref = metaData_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        metaData_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 文件元数据
             * </pre>
             *
             * <code>optional string metaData = 4;</code>
             */
            public ByteString getMetaDataBytes() {
                Object ref = metaData_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    metaData_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 文件元数据
             * </pre>
             *
             * <code>optional string metaData = 4;</code>
             */
            public Builder setMetaData(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                metaData_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 文件元数据
             * </pre>
             *
             * <code>optional string metaData = 4;</code>
             */
            public Builder clearMetaData() {
                // Drops bit 0x8 and resets the value to "".
                bitField0_ = (bitField0_ & ~0x00000008);
                metaData_ = getDefaultInstance().getMetaData();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 文件元数据
             * </pre>
             *
             * <code>optional string metaData = 4;</code>
             */
            public Builder setMetaDataBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                metaData_ = value;
                onChanged();
                return this;
            }

            /**
             * Any int is accepted. Negative values stand for uint32 values above 2147483647 on the
             * wire, for example -1 for 4294967295.
             */
            private int createTime_;

            /**
             * <pre>
             * 创建时间
             * </pre>
             *
             * <code>optional uint32 createTime = 5;</code>
             */
            public boolean hasCreateTime() {
                return (bitField0_ & 0x00000010) != 0;
            }

            /**
             * <pre>
             * 创建时间
             * </pre>
             *
             * <code>optional uint32 createTime = 5;</code>
             */
            public int getCreateTime() {
                return createTime_;
            }

            /**
             * <pre>
             * 创建时间
             * </pre>
             *
             * <code>optional uint32 createTime = 5;</code>
             */
            public Builder setCreateTime(int value) {
                // Sets bit 0x10 even for 0, so an explicit 0 is written as 2 bytes and shows up in
                // hasCreateTime.
                bitField0_ |= 0x00000010;
                createTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 创建时间
             * </pre>
             *
             * <code>optional uint32 createTime = 5;</code>
             */
            public Builder clearCreateTime() {
                // Unlike setCreateTime(0), this drops bit 0x10, so nothing is written for the
                // field.
                bitField0_ = (bitField0_ & ~0x00000010);
                createTime_ = 0;
                onChanged();
                return this;
            }

            private int updateTime_;

            /**
             * <pre>
             * 更新时间
             * </pre>
             *
             * <code>optional uint32 updateTime = 6;</code>
             */
            public boolean hasUpdateTime() {
                return (bitField0_ & 0x00000020) != 0;
            }

            /**
             * <pre>
             * 更新时间
             * </pre>
             *
             * <code>optional uint32 updateTime = 6;</code>
             */
            public int getUpdateTime() {
                return updateTime_;
            }

            /**
             * <pre>
             * 更新时间
             * </pre>
             *
             * <code>optional uint32 updateTime = 6;</code>
             */
            public Builder setUpdateTime(int value) {
                bitField0_ |= 0x00000020;
                updateTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 更新时间
             * </pre>
             *
             * <code>optional uint32 updateTime = 6;</code>
             */
            public Builder clearUpdateTime() {
                bitField0_ = (bitField0_ & ~0x00000020);
                updateTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of lastRenewTime, with bit 0x40 and the same uint32-in-int range as the
             * other time fields.
             */
            private int lastRenewTime_;

            /**
             * <code>optional uint32 lastRenewTime = 7;</code>
             */
            public boolean hasLastRenewTime() {
                return (bitField0_ & 0x00000040) != 0;
            }

            /**
             * <code>optional uint32 lastRenewTime = 7;</code>
             */
            public int getLastRenewTime() {
                return lastRenewTime_;
            }

            /**
             * <code>optional uint32 lastRenewTime = 7;</code>
             */
            public Builder setLastRenewTime(int value) {
                // Marks the field present with bit 0x40 whatever the value.
                bitField0_ |= 0x00000040;
                lastRenewTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 lastRenewTime = 7;</code>
             */
            public Builder clearLastRenewTime() {
                bitField0_ = (bitField0_ & ~0x00000040);
                lastRenewTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of expireTime, with bit 0x80.
             */
            private int expireTime_;

            /**
             * <pre>
             * 文件过期时间
             * </pre>
             *
             * <code>optional uint32 expireTime = 8;</code>
             */
            public boolean hasExpireTime() {
                return (bitField0_ & 0x00000080) != 0;
            }

            /**
             * <pre>
             * 文件过期时间
             * </pre>
             *
             * <code>optional uint32 expireTime = 8;</code>
             */
            public int getExpireTime() {
                return expireTime_;
            }

            /**
             * <pre>
             * 文件过期时间
             * </pre>
             *
             * <code>optional uint32 expireTime = 8;</code>
             */
            public Builder setExpireTime(int value) {
                // Sets bit 0x80 and stores the value; a value of 0 still counts as present.
                bitField0_ |= 0x00000080;
                expireTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 文件过期时间
             * </pre>
             *
             * <code>optional uint32 expireTime = 8;</code>
             */
            public Builder clearExpireTime() {
                bitField0_ = (bitField0_ & ~0x00000080);
                expireTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of deleted, with bit 0x100.
             */
            private boolean deleted_;

            /**
             * <pre>
             * 是否已经删除 默认false
             * </pre>
             *
             * <code>optional bool deleted = 9;</code>
             */
            public boolean hasDeleted() {
                return (bitField0_ & 0x00000100) != 0;
            }

            /**
             * <pre>
             * 是否已经删除 默认false
             * </pre>
             *
             * <code>optional bool deleted = 9;</code>
             */
            public boolean getDeleted() {
                return deleted_;
            }

            /**
             * <pre>
             * 是否已经删除 默认false
             * </pre>
             *
             * <code>optional bool deleted = 9;</code>
             */
            public Builder setDeleted(boolean value) {
                // setDeleted(false) keeps bit 0x100, so the message writes false in 2 bytes and
                // hasDeleted is true.
                bitField0_ |= 0x00000100;
                deleted_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否已经删除 默认false
             * </pre>
             *
             * <code>optional bool deleted = 9;</code>
             */
            public Builder clearDeleted() {
                // Unlike setDeleted(false), this drops bit 0x100, so nothing is written and
                // hasDeleted is false.
                bitField0_ = (bitField0_ & ~0x00000100);
                deleted_ = false;
                onChanged();
                return this;
            }

            /**
             * Builder copy of folder, with bit 0x200.
             */
            private boolean folder_;

            /**
             * <pre>
             * 是否为文件夹 默认为false
             * </pre>
             *
             * <code>optional bool folder = 10;</code>
             */
            public boolean hasFolder() {
                return (bitField0_ & 0x00000200) != 0;
            }

            /**
             * <pre>
             * 是否为文件夹 默认为false
             * </pre>
             *
             * <code>optional bool folder = 10;</code>
             */
            public boolean getFolder() {
                return folder_;
            }

            /**
             * <pre>
             * 是否为文件夹 默认为false
             * </pre>
             *
             * <code>optional bool folder = 10;</code>
             */
            public Builder setFolder(boolean value) {
                // Sets bit 0x200 for either value, so an explicit false is still serialized.
                bitField0_ |= 0x00000200;
                folder_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否为文件夹 默认为false
             * </pre>
             *
             * <code>optional bool folder = 10;</code>
             */
            public Builder clearFolder() {
                bitField0_ = (bitField0_ & ~0x00000200);
                folder_ = false;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Immutable message with three optional string fields and two optional uint32 fields. It is
     * built and parsed the same way as CDNItem but has its own descriptor, bits and default
     * instance. Here updateTime is field 4 and createTime field 5, while CDNItem has createTime as
     * 5 and updateTime as 6, so a tag or bit that holds one time field in one type can hold the
     * other, or nothing, in the other type.
     */
    public static final class ThirdpartyPushUserDataItem extends GeneratedMessageV3 implements Orm.ThirdpartyPushUserDataItemOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * All parse overloads funnel into this type's PARSER and follow the same exception rules
         * as CDNItem's.
         */
        public static ThirdpartyPushUserDataItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThirdpartyPushUserDataItem parseFrom(ByteString data,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ThirdpartyPushUserDataItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThirdpartyPushUserDataItem parseFrom(byte[] data,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the whole stream as one message; use parseDelimitedFrom for length-prefixed
         * sequences.
         */
        public static ThirdpartyPushUserDataItem parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ThirdpartyPushUserDataItem parseFrom(InputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ThirdpartyPushUserDataItem parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThirdpartyPushUserDataItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so further messages may
         * follow in the stream.
         */
        public static ThirdpartyPushUserDataItem parseDelimitedFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ThirdpartyPushUserDataItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ThirdpartyPushUserDataItem parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ThirdpartyPushUserDataItem parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, which returns a fresh Builder without merging.
         */
        public static Builder newBuilder() {

            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ThirdpartyPushUserDataItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Called only for DEFAULT_INSTANCE and newInstance. It sets the three strings to empty and
         * leaves all bits clear.
         */
        private ThirdpartyPushUserDataItem() {
            userId_ = "";
            deviceToken_ = "";
            platform_ = "";
        }

        @SuppressWarnings({"unused", "deprecation"})
        private ThirdpartyPushUserDataItem(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new ThirdpartyPushUserDataItem();
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return Orm.thirdpartyPushUserDataItemDescriptor;
        }

        @Override
        public Parser<ThirdpartyPushUserDataItem> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 for userId, 0x2 for deviceToken, 0x4 for platform, 0x8 for updateTime
         * and 0x10 for createTime.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        /**
         * userId is tag 10, which is 1 * 8 + 2.
         */
        public static final int USERID_FIELD_NUMBER = 1;
        /**
         * Holds a String or a parsed ByteString and is swapped lazily by the getters. It is
         * volatile so each swap is seen by other threads reading the message.
         */
        private volatile Object userId_ = "";

        @Override
        public boolean hasUserId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public String getUserId() {
            Object ref = userId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    userId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                userId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * deviceToken is tag 18, with bit 0x2.
         */
        public static final int DEVICETOKEN_FIELD_NUMBER = 2;
        private volatile Object deviceToken_ = "";

        @Override
        public boolean hasDeviceToken() {
            return (bitField0_ & 0x00000002) != 0;
        }

        @Override
        public String getDeviceToken() {
            Object ref = deviceToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceToken_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getDeviceTokenBytes() {
            Object ref = deviceToken_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                deviceToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * platform is tag 26, with bit 0x4.
         */
        public static final int PLATFORM_FIELD_NUMBER = 3;
        private volatile Object platform_ = "";

        @Override
        public boolean hasPlatform() {
            return (bitField0_ & 0x00000004) != 0;
        }

        @Override
        public String getPlatform() {
            Object ref = platform_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    platform_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getPlatformBytes() {
            Object ref = platform_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                platform_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * updateTime is a varint with tag 32, which is 4 * 8, and bit 0x8, unlike CDNItem's
         * updateTime, which has tag 48.
         */
        public static final int UPDATETIME_FIELD_NUMBER = 4;
        private int updateTime_;

        @Override
        public boolean hasUpdateTime() {
            return (bitField0_ & 0x00000008) != 0;
        }

        @Override
        public int getUpdateTime() {
            return updateTime_;
        }

        /**
         * createTime is tag 40 with bit 0x10; its tag matches CDNItem's createTime, but its bit
         * does not.
         */
        public static final int CREATETIME_FIELD_NUMBER = 5;
        private int createTime_;

        @Override
        public boolean hasCreateTime() {
            return (bitField0_ & 0x00000010) != 0;
        }

        @Override
        public int getCreateTime() {
            return createTime_;
        }

        /**
         * No required fields, so the first call records 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in field-number order (userId, deviceToken, platform, updateTime,
         * createTime) and then the unknown fields. It must stay in step with getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessageV3.writeString(output, 1, userId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                GeneratedMessageV3.writeString(output, 2, deviceToken_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                GeneratedMessageV3.writeString(output, 3, platform_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                // Unsigned varint, so a negative stored int takes 5 bytes.
                output.writeUInt32(4, updateTime_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                output.writeUInt32(5, createTime_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached in memoizedSize after the first call, where -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: userId "u1" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
            if (((bitField0_ & 0x00000001) != 0)) {
                size += GeneratedMessageV3.computeStringSize(1, userId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += GeneratedMessageV3.computeStringSize(2, deviceToken_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += GeneratedMessageV3.computeStringSize(3, platform_);
            }
            // Example: updateTime 127 costs 2 bytes and 128 costs 3, because the varint grows a
            // byte at 128.
            if (((bitField0_ & 0x00000008) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(4, updateTime_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(5, createTime_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares presence before the value, so an explicit "" platform differs from an absent
         * one. Unknown fields must match too.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ThirdpartyPushUserDataItem)) {
                return super.equals(obj);
            }
            ThirdpartyPushUserDataItem other = (ThirdpartyPushUserDataItem) obj;

            // Stops at the first mismatch, so later fields are never decoded.
            if (hasUserId() != other.hasUserId()) {
                return false;
            }
            if (hasUserId()) {
                if (!getUserId()
                        .equals(other.getUserId())) {
                    return false;
                }
            }
            if (hasDeviceToken() != other.hasDeviceToken()) {
                return false;
            }
            if (hasDeviceToken()) {
                if (!getDeviceToken()
                        .equals(other.getDeviceToken())) {
                    return false;
                }
            }
            if (hasPlatform() != other.hasPlatform()) {
                return false;
            }
            if (hasPlatform()) {
                if (!getPlatform()
                        .equals(other.getPlatform())) {
                    return false;
                }
            }
            if (hasUpdateTime() != other.hasUpdateTime()) {
                return false;
            }
            if (hasUpdateTime()) {
                if (getUpdateTime() != other.getUpdateTime()) {
                    return false;
                }
            }
            if (hasCreateTime() != other.hasCreateTime()) {
                return false;
            }
            if (hasCreateTime()) {
                if (getCreateTime() != other.getCreateTime()) {
                    return false;
                }
            }
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same mixing as CDNItem, starting from this type's own descriptor hash, so the
         * two types do not share hashes for alike values.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The value 0 in memoizedHashCode means not cached yet, so a true hash of 0 is
            // recomputed on each call.
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            if (hasUserId()) {
                hash = (37 * hash + 1) * 53
                        + getUserId().hashCode();
            }
            if (hasDeviceToken()) {
                hash = (37 * hash + 2) * 53
                        + getDeviceToken().hashCode();
            }
            if (hasPlatform()) {
                hash = (37 * hash + 3) * 53
                        + getPlatform().hashCode();
            }
            // Example: with hash h and updateTime 10, the step gives (37h + 4) * 53 + 10 with int
            // wraparound.
            if (hasUpdateTime()) {
                hash = (37 * hash + 4) * 53
                        + getUpdateTime();
            }
            if (hasCreateTime()) {
                hash = (37 * hash + 5) * 53
                        + getCreateTime();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * The default instance returns a blank builder; any other instance copies its present
         * fields into a new one.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public ThirdpartyPushUserDataItem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the accessor table to this class and Builder once and reuses it afterwards.
            return thirdpartyPushUserDataItemFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ThirdpartyPushUserDataItem.class,
                            Builder.class);
        }

        /**
         * Fills a fresh Builder for each call and returns buildPartial. Failures carry the partly
         * read message.
         */
        @Deprecated
        public static final Parser<ThirdpartyPushUserDataItem> PARSER =
                new AbstractParser<ThirdpartyPushUserDataItem>() {
                    @Override
                    public ThirdpartyPushUserDataItem parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        Builder builder = newBuilder();
                        try {
                            builder.mergeFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // The exception keeps its own type and gains the partial message.
                            throw e.setUnfinishedMessage(builder.buildPartial());
                        } catch (UninitializedMessageException e) {
                            throw e.asInvalidProtocolBufferException()
                                    .setUnfinishedMessage(builder.buildPartial());
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e)
                                    .setUnfinishedMessage(builder.buildPartial());
                        }
                        return builder.buildPartial();
                    }
                };

        /**
         * Shared empty instance, compared by identity in toBuilder and mergeFrom.
         */
        private static final ThirdpartyPushUserDataItem DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ThirdpartyPushUserDataItem();
        }

        public static ThirdpartyPushUserDataItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart whose setters set the presence bit and call onChanged, and whose
         * clear methods drop the bit. A build copies only the set fields, so the builder can be
         * reused.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements ThirdpartyPushUserDataItemOrBuilder {
            private int bitField0_;

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return Orm.thirdpartyPushUserDataItemDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Orm.thirdpartyPushUserDataItemFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ThirdpartyPushUserDataItem.class,
                                Builder.class);
            }

            private Builder() {
            }

            Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets the unknown fields first, then all five fields and every bit.
             */
            @Override
            public Builder clear() {
                super.clear();

                bitField0_ = 0;
                userId_ = "";
                deviceToken_ = "";
                platform_ = "";
                updateTime_ = 0;
                createTime_ = 0;
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return Orm.thirdpartyPushUserDataItemDescriptor;
            }

            @Override
            public ThirdpartyPushUserDataItem getDefaultInstanceForType() {
                return ThirdpartyPushUserDataItem.getDefaultInstance();
            }

            @Override
            public ThirdpartyPushUserDataItem build() {
                // Never throws, since this message type always reports itself initialized.
                ThirdpartyPushUserDataItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each set field into a new message and ORs the collected bits in once. String
             * fields pass their stored form unchanged.
             */
            @Override
            public ThirdpartyPushUserDataItem buildPartial() {
                ThirdpartyPushUserDataItem result = new ThirdpartyPushUserDataItem(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.userId_ = userId_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.deviceToken_ = deviceToken_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.platform_ = platform_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.updateTime_ = updateTime_;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.createTime_ = createTime_;
                    to_bitField0_ |= 0x00000010;
                }
                // The new message's bits start at zero, so after this they equal the builder's
                // bits.
                result.bitField0_ |= to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * This and the following overrides only narrow the return type to Builder; the base
             * class does the work.
             */
            @Override
            public Builder
            setField(com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * The same type goes to the typed merge; other message types use the base
             * descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ThirdpartyPushUserDataItem) {
                    return mergeFrom((ThirdpartyPushUserDataItem) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields present in other overwrite this builder's values; absent ones are left
             * as they are. A null argument fails on its first has-call.
             */
            public Builder mergeFrom(ThirdpartyPushUserDataItem other) {
                if (other == ThirdpartyPushUserDataItem.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    bitField0_ |= 0x00000001;
                    // The stored form is copied directly, so parsed bytes are not decoded during
                    // the merge.
                    userId_ = other.userId_;
                    onChanged();
                }
                if (other.hasDeviceToken()) {
                    bitField0_ |= 0x00000002;
                    deviceToken_ = other.deviceToken_;
                    onChanged();
                }
                if (other.hasPlatform()) {
                    bitField0_ |= 0x00000004;
                    platform_ = other.platform_;
                    onChanged();
                }
                // The setter also sets bit 0x8, which marks the field present.
                if (other.hasUpdateTime()) {
                    setUpdateTime(other.getUpdateTime());
                }
                if (other.hasCreateTime()) {
                    setCreateTime(other.getCreateTime());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until 0, and a repeated field keeps its last value. Tags that do not
             * match, such as updateTime sent with a wrong wire type, are stored as unknown fields.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // A zero tag marks the end of input or of a length-limited nested region.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // parseUnknownField keeps the field and returns false only for an
                                // end-group tag.
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            } // default:
                            case 10: {
                                // Keeps the raw bytes; the first getUserId decodes them.
                                userId_ = input.readBytes();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 18: {
                                deviceToken_ = input.readBytes();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            case 26: {
                                platform_ = input.readBytes();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 26
                            // Tag 32 is field 4 with varint wire type. Bytes from a CDNItem carry
                            // tag 48 for their updateTime, which this parser keeps as an unknown
                            // field.
                            case 32: {
                                updateTime_ = input.readUInt32();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 32
                            case 40: {
                                createTime_ = input.readUInt32();
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 40
                        } // switch
                    } // while
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    // Runs whether or not parsing failed, so partial values remain and are
                    // reported as changed.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Builder copy of userId, holding a String or a ByteString, with bit 0x1.
             */
            private Object userId_ = "";

            // ---------------------- userId --------------------------
            public boolean hasUserId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public String getUserId() {
                Object ref = userId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        userId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and caches the bytes so a later build or repeated call reuses them.
             */
            public ByteString getUserIdBytes() {
                Object ref = userId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserId(
                    String value) {
                // Null is rejected so the field always holds a String or a ByteString. Use
                // clearUserId to unset it.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                userId_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserId() {
                // Drops bit 0x1 and restores "" from the default instance, so userId is omitted on
                // write.
                bitField0_ = (bitField0_ & ~0x00000001);
                userId_ = getDefaultInstance().getUserId();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without UTF-8 validation; they are written back exactly as given.
             */
            public Builder setUserIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                userId_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of deviceToken, with bit 0x2.
             */
            private Object deviceToken_ = "";

            // ---------------------- deviceToken --------------------------
            public boolean hasDeviceToken() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public String getDeviceToken() {
                Object ref = deviceToken_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deviceToken_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDeviceTokenBytes() {
                Object ref = deviceToken_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    deviceToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null, sets bit 0x2 and stores the String.
             */
            public Builder setDeviceToken(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                deviceToken_ = value;
                onChanged();
                return this;
            }

            public Builder clearDeviceToken() {
                bitField0_ = (bitField0_ & ~0x00000002);
                deviceToken_ = getDefaultInstance().getDeviceToken();
                onChanged();
                return this;
            }

            public Builder setDeviceTokenBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                deviceToken_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of platform, with bit 0x4.
             */
            private Object platform_ = "";

            public boolean hasPlatform() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public String getPlatform() {
                Object ref = platform_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        platform_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPlatformBytes() {
                Object ref = platform_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    platform_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and sets bit 0x4, so even "" counts as present and is written.
             */
            public Builder setPlatform(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                platform_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops bit 0x4, which makes hasPlatform false and leaves platform out of the output.
             */
            public Builder clearPlatform() {
                bitField0_ = (bitField0_ & ~0x00000004);
                platform_ = getDefaultInstance().getPlatform();
                onChanged();
                return this;
            }

            public Builder setPlatformBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                platform_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of updateTime, with bit 0x8; negative ints stand for uint32 values
             * above 2147483647.
             */
            private int updateTime_;

            public boolean hasUpdateTime() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public int getUpdateTime() {
                return updateTime_;
            }

            /**
             * Sets bit 0x8 for any value, including 0.
             */
            public Builder setUpdateTime(int value) {
                bitField0_ |= 0x00000008;
                updateTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearUpdateTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                updateTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of createTime, with bit 0x10.
             */
            private int createTime_;

            public boolean hasCreateTime() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public int getCreateTime() {
                return createTime_;
            }

            /**
             * Sets bit 0x10 and stores the value, so a 0 set here is still written.
             */
            public Builder setCreateTime(int value) {
                bitField0_ |= 0x00000010;
                createTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearCreateTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                createTime_ = 0;
                onChanged();
                return this;
            }
        }
    }

    static {
        // Serialized file descriptor for both message types, split across string literals with the
        // bytes escaped. The field number constants, parser tags and accessor name lists above
        // must stay consistent with it.
        String[] descriptorData = {
                "\n\torm.proto\022\021service_framework\"\266\001\n\007CDNI" +
                        "tem\022\n\n\002id\030\001 \001(\t\022\013\n\003url\030\002 \001(\t\022\014\n\004type\030\003 " +
                        "\001(\t\022\020\n\010metaData\030\004 \001(\t\022\022\n\ncreateTime\030\005 \001" +
                        "(\r\022\022\n\nupdateTime\030\006 \001(\r\022\025\n\rlastRenewTime\030" +
                        "\007 \001(\r\022\022\n\nexpireTime\030\010 \001(\r\022\017\n\007deleted\030\t \001" +
                        "(\010\022\016\n\006folder\030\n \001(\010\"{\n\032ThirdpartyPushUser" +
                        "DataItem\022\016\n\006userId\030\001 \001(\t\022\023\n\013deviceToken" +
                        "\030\002 \001(\t\022\020\n\010platform\030\003 \001(\t\022\022\n\nupdateTime\030\004" +
                        " \001(\r\022\022\n\ncreateTime\030\005 \001(\rB\036\n\034com.norsaro.s" +
                        "ervice_framework"
        };
        // Builds the file descriptor with no dependencies on other descriptor files. If the data
        // cannot be built, the exception aborts Orm's class initialization, and both message types
        // become unusable.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
        });
        // CDNItem is taken as index 0 of the message list, so the order of the messages in the
        // descriptor data fixes this index.
        cdnItemDescriptor = getDescriptor().getMessageTypes().get(0);
        // Names must follow the descriptor's field order and match the accessor names, because the
        // table finds getId, hasId, setId and the rest by reflection. Renaming an accessor breaks
        // reflective field access.
        String[] cdnItemFields = new String[]{
                "Id", "Url", "Type", "MetaData", "CreateTime", "UpdateTime", "LastRenewTime",
                "ExpireTime", "Deleted", "Folder",};
        cdnItemFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                cdnItemDescriptor,
                cdnItemFields);

        // ThirdpartyPushUserDataItem is taken as index 1 of the message list.
        thirdpartyPushUserDataItemDescriptor = getDescriptor().getMessageTypes().get(1);
        // Listed in field-number order: userId, deviceToken, platform, updateTime and createTime.
        // Each name must match its accessor methods for the reflection lookup to succeed.
        String[] thirdPartyDeviceInfoFields = new String[] {
                "UserId", "DeviceToken", "Platform", "UpdateTime", "CreateTime",};
        thirdpartyPushUserDataItemFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                thirdpartyPushUserDataItemDescriptor,
                thirdPartyDeviceInfoFields);

    }

    /**
     * The per-message getDescriptor methods return entries from this descriptor's message list.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * The cast picks the ExtensionRegistryLite overload, whose empty body leaves the registry
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

}
