package com.norsaro.service_framework;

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
import java.util.List;
import java.util.Map;

public final class OrmTest {

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static final class UnitTestItem extends GeneratedMessageV3 implements UnitTestItemOrBuilder {
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private int id_ = 0;
        public static final int TEACHER_FIELD_NUMBER = 2;
        private boolean teacher_ = false;
        public static final int AGE_FIELD_NUMBER = 3;
        private int age_ = 0;
        public static final int NAME_FIELD_NUMBER = 4;
        private volatile Object name_ = "";
        public static final int LASTACTIVETIME_FIELD_NUMBER = 5;
        private int lastActiveTime_ = 0;
        public static final int FLEXDATA_FIELD_NUMBER = 6;
        private volatile Object flexData_ = "";
        public static final int UPDATETIME_FIELD_NUMBER = 7;
        private int updateTime_ = 0;
        public static final int CREATETIME_FIELD_NUMBER = 8;
        private int createTime_ = 0;
        public static final int DELETED_FIELD_NUMBER = 9;
        private boolean deleted_ = false;
        private byte memoizedIsInitialized = -1;

        public static UnitTestItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return unitTestItemDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    UnitTestItem.class,
                    Builder.class);
        }

        private UnitTestItem(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private UnitTestItem() {
            name_ = "";
            flexData_ = "";
        }

        public boolean hasId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public int getId() {
            return id_;
        }

        public boolean hasTeacher() {
            return (bitField0_ & 0x00000002) != 0;
        }

        @Override
        public boolean getTeacher() {
            return teacher_;
        }

        public boolean hasAge() {
            return (bitField0_ & 0x00000004) != 0;
        }

        @Override
        public int getAge() {
            return age_;
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000008) != 0;
        }

        @Override
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasLastActiveTime() {
            return (bitField0_ & 0x00000010) != 0;
        }

        @Override
        public int getLastActiveTime() {
            return lastActiveTime_;
        }

        public boolean hasFlexData() {
            return (bitField0_ & 0x00000020) != 0;
        }

        @Override
        public String getFlexData() {
            Object ref = flexData_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    flexData_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getFlexDataBytes() {
            Object ref = flexData_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                flexData_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasUpdateTime() {
            return (bitField0_ & 0x00000040) != 0;
        }

        @Override
        public int getUpdateTime() {
            return updateTime_;
        }

        public boolean hasCreateTime() {
            return (bitField0_ & 0x00000080) != 0;
        }

        @Override
        public int getCreateTime() {
            return createTime_;
        }

        public boolean hasDeleted() {
            return (bitField0_ & 0x00000100) != 0;
        }

        @Override
        public boolean getDeleted() {
            return deleted_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt32(1, id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeBool(2, teacher_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, age_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                GeneratedMessageV3.writeString(output, 4, name_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeUInt32(5, lastActiveTime_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                GeneratedMessageV3.writeString(output, 6, flexData_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeUInt32(7, updateTime_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeUInt32(8, createTime_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeBool(9, deleted_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream.computeUInt32Size(1, id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream.computeBoolSize(2, teacher_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputStream.computeInt32Size(3, age_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += GeneratedMessageV3.computeStringSize(4, name_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputStream.computeUInt32Size(5, lastActiveTime_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += GeneratedMessageV3.computeStringSize(6, flexData_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputStream.computeUInt32Size(7, updateTime_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputStream.computeUInt32Size(8, createTime_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                size += CodedOutputStream.computeBoolSize(9, deleted_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UnitTestItem)) {
                return super.equals(obj);
            }

            UnitTestItem other = (UnitTestItem) obj;
            if (hasId() != other.hasId()) return false;
            if (hasId()) {
                if (getId() != other.getId()) {
                    return false;
                }
            }
            if (hasTeacher() != other.hasTeacher()) return false;
            if (hasTeacher()) {
                if (getTeacher() != other.getTeacher()) {
                    return false;
                }
            }
            if (hasAge() != other.hasAge()) return false;
            if (hasAge()) {
                if (getAge() != other.getAge()) {
                    return false;
                }
            }
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName().equals(other.getName())) {
                    return false;
                }
            }
            if (hasLastActiveTime() != other.hasLastActiveTime()) return false;
            if (hasLastActiveTime()) {
                if (getLastActiveTime() != other.getLastActiveTime()) {
                    return false;
                }
            }
            if (hasFlexData() != other.hasFlexData()) return false;
            if (hasFlexData()) {
                if (!getFlexData().equals(other.getFlexData())) {
                    return false;
                }
            }
            if (hasUpdateTime() != other.hasUpdateTime()) return false;
            if (hasUpdateTime()) {
                if (getUpdateTime() != other.getUpdateTime()) {
                    return false;
                }
            }
            if (hasCreateTime() != other.hasCreateTime()) return false;
            if (hasCreateTime()) {
                if (getCreateTime() != other.getCreateTime()) {
                    return false;
                }
            }
            if (hasDeleted() != other.hasDeleted()) return false;
            if (hasDeleted()) {
                if (getDeleted() != other.getDeleted()) {
                    return false;
                }
            }
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasId()) {
                hash = (37 * hash) + ID_FIELD_NUMBER;
                hash = (53 * hash) + getId();
            }
            if (hasTeacher()) {
                hash = (37 * hash) + TEACHER_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(getTeacher());
            }
            if (hasAge()) {
                hash = (37 * hash) + AGE_FIELD_NUMBER;
                hash = (53 * hash) + getAge();
            }
            if (hasName()) {
                hash = (37 * hash) + NAME_FIELD_NUMBER;
                hash = (53 * hash) + getName().hashCode();
            }
            if (hasLastActiveTime()) {
                hash = (37 * hash) + LASTACTIVETIME_FIELD_NUMBER;
                hash = (53 * hash) + getLastActiveTime();
            }
            if (hasFlexData()) {
                hash = (37 * hash) + FLEXDATA_FIELD_NUMBER;
                hash = (53 * hash) + getFlexData().hashCode();
            }
            if (hasUpdateTime()) {
                hash = (37 * hash) + UPDATETIME_FIELD_NUMBER;
                hash = (53 * hash) + getUpdateTime();
            }
            if (hasCreateTime()) {
                hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
                hash = (53 * hash) + getCreateTime();
            }
            if (hasDeleted()) {
                hash = (37 * hash) + DELETED_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(getDeleted());
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static UnitTestItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UnitTestItem parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UnitTestItem parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UnitTestItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UnitTestItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UnitTestItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UnitTestItem parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UnitTestItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UnitTestItem parseDelimitedFrom(InputStream input)
            throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UnitTestItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
        )
            throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(
                PARSER, input, extensionRegistry);
        }

        public static UnitTestItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UnitTestItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UnitTestItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<UnitTestItem.Builder> implements UnitTestItemOrBuilder {
            private int bitField0;

            private int id;
            private boolean teacher;
            private int age;
            private Object name = "";
            private int lastActiveTime;
            private Object flexData = "";
            private int updateTime;
            private int createTime;
            private boolean deleted;

            public static final Descriptors.Descriptor getDescriptor() {
                return unitTestItemDescriptor;
            }

            @Override
            protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        UnitTestItem.class,
                        Builder.class);
            }

            private Builder() {
            }

            Builder(BuilderParent parent) {
                super(parent);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0 = 0;
                id = 0;
                teacher = false;
                age = 0;
                name = "";
                lastActiveTime = 0;
                flexData = "";
                updateTime = 0;
                createTime = 0;
                deleted = false;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public UnitTestItem getDefaultInstanceForType() {
                return UnitTestItem.getDefaultInstance();
            }

            @Override
            public UnitTestItem build() {
                UnitTestItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UnitTestItem buildPartial() {
                UnitTestItem result = new UnitTestItem(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (from_bitField0 != 0) {
                    if ((from_bitField0 & 0x00000001) != 0) {
                        result.id_ = id;
                        to_bitField0 |= 0x00000001;
                    }
                    if ((from_bitField0 & 0x00000002) != 0) {
                        result.teacher_ = teacher;
                        to_bitField0 |= 0x00000002;
                    }
                    if ((from_bitField0 & 0x00000004) != 0) {
                        result.age_ = age;
                        to_bitField0 |= 0x00000004;
                    }
                    if ((from_bitField0 & 0x00000008) != 0) {
                        result.name_ = name;
                        to_bitField0 |= 0x00000008;
                    }
                    if ((from_bitField0 & 0x00000010) != 0) {
                        result.lastActiveTime_ = lastActiveTime;
                        to_bitField0 |= 0x00000010;
                    }
                    if ((from_bitField0 & 0x00000020) != 0) {
                        result.flexData_ = flexData;
                        to_bitField0 |= 0x00000020;
                    }
                    if ((from_bitField0 & 0x00000040) != 0) {
                        result.updateTime_ = updateTime;
                        to_bitField0 |= 0x00000040;
                    }
                    if ((from_bitField0 & 0x00000080) != 0) {
                        result.createTime_ = createTime;
                        to_bitField0 |= 0x00000080;
                    }
                    if ((from_bitField0 & 0x00000100) != 0) {
                        result.deleted_ = deleted;
                        to_bitField0 |= 0x00000100;
                    }
                    result.bitField0_ |= to_bitField0;
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value
            ) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UnitTestItem) {
                    return mergeFrom((UnitTestItem) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UnitTestItem other) {
                if (other == UnitTestItem.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasTeacher()) {
                    setTeacher(other.getTeacher());
                }
                if (other.hasAge()) {
                    setAge(other.getAge());
                }
                if (other.hasName()) {
                    name = other.name_;
                    bitField0 |= 0x00000008;
                    onChanged();
                }
                if (other.hasLastActiveTime()) {
                    setLastActiveTime(other.getLastActiveTime());
                }
                if (other.hasFlexData()) {
                    flexData = other.flexData_;
                    bitField0 |= 0x00000020;
                    onChanged();
                }
                if (other.hasUpdateTime()) {
                    setUpdateTime(other.getUpdateTime());
                }
                if (other.hasCreateTime()) {
                    setCreateTime(other.getCreateTime());
                }
                if (other.hasDeleted()) {
                    setDeleted(other.getDeleted());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                boolean isInitialized = true;
                return isInitialized;
            }

            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
            ) throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                id = input.readUInt32();
                                bitField0 |= 0x00000001;
                                break;
                            }
                            case 16: {
                                teacher = input.readBool();
                                bitField0 |= 0x00000002;
                                break;
                            }
                            case 24: {
                                age = input.readInt32();
                                bitField0 |= 0x00000004;
                                break;
                            }
                            case 34: {
                                name = input.readBytes();
                                bitField0 |= 0x00000008;
                                break;
                            }
                            case 40: {
                                lastActiveTime = input.readUInt32();
                                bitField0 |= 0x00000010;
                                break;
                            }
                            case 50: {
                                flexData = input.readBytes();
                                bitField0 |= 0x00000020;
                                break;
                            }
                            case 56: {
                                updateTime = input.readUInt32();
                                bitField0 |= 0x00000040;
                                break;
                            }
                            case 64: {
                                createTime = input.readUInt32();
                                bitField0 |= 0x00000080;
                                break;
                            }
                            case 72: {
                                deleted = input.readBool();
                                bitField0 |= 0x00000100;
                                break;
                            }
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            @Override
            public boolean hasId() {
                return (bitField0 & 0x00000001) != 0;
            }

            @Override
            public int getId() {
                return id;
            }

            public Builder setId(int value) {
                id = value;
                bitField0 |= 0x00000001;
                onChanged();
                return this;
            }

            public Builder clearId() {
                bitField0 &= ~0x00000001;
                id = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTeacher() {
                return (bitField0 & 0x00000002) != 0;
            }

            @Override
            public boolean getTeacher() {
                return teacher;
            }

            public Builder setTeacher(boolean value) {
                teacher = value;
                bitField0 |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder clearTeacher() {
                bitField0 &= ~0x00000002;
                teacher = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAge() {
                return (bitField0 & 0x00000004) != 0;
            }

            @Override
            public int getAge() {
                return age;
            }

            public Builder setAge(int value) {
                age = value;
                bitField0 |= 0x00000004;
                onChanged();
                return this;
            }

            public Builder clearAge() {
                bitField0 &= ~0x00000004;
                age = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasName() {
                return (bitField0 & 0x00000008) != 0;
            }

            @Override
            public String getName() {
                Object ref = name;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = name;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name = value;
                bitField0 |= 0x00000008;
                onChanged();
                return this;
            }

            public Builder clearName() {
                name = getDefaultInstance().getName();
                bitField0 &= ~0x00000008;
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name = value;
                bitField0 |= 0x00000008;
                onChanged();
                return this;
            }

            @Override
            public boolean hasLastActiveTime() {
                return (bitField0 & 0x00000010) != 0;
            }

            @Override
            public int getLastActiveTime() {
                return lastActiveTime;
            }

            public Builder setLastActiveTime(int value) {
                lastActiveTime = value;
                bitField0 |= 0x00000010;
                onChanged();
                return this;
            }

            public Builder clearLastActiveTime() {
                bitField0 &= ~0x00000010;
                lastActiveTime = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasFlexData() {
                return (bitField0 & 0x00000020) != 0;
            }

            @Override
            public String getFlexData() {
                Object ref = flexData;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        flexData = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFlexDataBytes() {
                Object ref = flexData;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    flexData = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFlexData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                flexData = value;
                bitField0 |= 0x00000020;
                onChanged();
                return this;
            }

            public Builder clearFlexData() {
                flexData = getDefaultInstance().getFlexData();
                bitField0 &= ~0x00000020;
                onChanged();
                return this;
            }

            public Builder setFlexDataBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                flexData = value;
                bitField0 |= 0x00000020;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUpdateTime() {
                return (bitField0 & 0x00000040) != 0;
            }

            @Override
            public int getUpdateTime() {
                return updateTime;
            }

            public Builder setUpdateTime(int value) {
                updateTime = value;
                bitField0 |= 0x00000040;
                onChanged();
                return this;
            }

            public Builder clearUpdateTime() {
                bitField0 &= ~0x00000040;
                updateTime = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCreateTime() {
                return (bitField0 & 0x00000080) != 0;
            }

            @Override
            public int getCreateTime() {
                return createTime;
            }

            public Builder setCreateTime(int value) {
                createTime = value;
                bitField0 |= 0x00000080;
                onChanged();
                return this;
            }

            public Builder clearCreateTime() {
                bitField0 &= ~0x00000080;
                createTime = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeleted() {
                return (bitField0 & 0x00000100) != 0;
            }

            @Override
            public boolean getDeleted() {
                return deleted;
            }

            public Builder setDeleted(boolean value) {
                deleted = value;
                bitField0 |= 0x00000100;
                onChanged();
                return this;
            }

            public Builder clearDeleted() {
                bitField0 &= ~0x00000100;
                deleted = false;
                onChanged();
                return this;
            }
        }

        public static Parser<UnitTestItem> parser() {
            return PARSER;
        }

        @Override
        public Parser<UnitTestItem> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public UnitTestItem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new UnitTestItem();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private static final long serialVersionUID = 0L;

        private static final UnitTestItem DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new UnitTestItem();
        }

        @Deprecated
        public static final Parser<UnitTestItem> PARSER = new AbstractParser<UnitTestItem>() {
            @Override
            public UnitTestItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

    }

    public interface UnitTestItemOrBuilder extends  MessageOrBuilder {
        boolean hasId();
        int getId();

        boolean hasTeacher();
        boolean getTeacher();

        boolean hasAge();
        int getAge();

        boolean hasName();
        String getName();
        ByteString getNameBytes();

        boolean hasLastActiveTime();
        int getLastActiveTime();

        boolean hasFlexData();
        String getFlexData();
        ByteString getFlexDataBytes();

        boolean hasUpdateTime();
        int getUpdateTime();

        boolean hasCreateTime();
        int getCreateTime();

        boolean hasDeleted();
        boolean getDeleted();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        @Override
        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        @Override
        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        List<String> findInitializationErrors();

        @Override
        String getInitializationErrorString();

        @Override
        boolean isInitialized();

        @Override
        Message getDefaultInstanceForType();
    }

    private static final Descriptors.Descriptor unitTestItemDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] ormTest = {
            "\n\u001asf_unittest/orm_test.proto\u0012\u0011service_framework\"\u00A9\u0001\n\fU"
                + "nitTestItem\u0012\n\n\u0002id\u0018\u0001 \u0001(\r\u0012\u000F\n\u0007tea"
                + "cher\u0018\u0002 \u0001(\b\u0012\u000B\n\u0003age\u0018\u0003 \u0001(\005\u0012\f"
                + "\n\u0004name\u0018\u0004 \u0001(\t\u0012\u0016\n\u000Elast"
                + "ActiveTime\u0018\u0005 \u0001(\r\u0012\u0010\n\bflexData\u0018\u0006 \u0001(\t"
                + "\u0012\u0012\n\nupdateTime\u0018\u0007 \u0001(\r\u0012\u0012\n\ncreateTime\u0018\b "
                + "\u0001(\r\u0012\u000F\n\u0007deleted\u0018\t \u0001(\bB\u001E\n\u001Ccom.shijie.s"
                + "ervice_framework"
        };
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(ormTest, new Descriptors.FileDescriptor[]{});
        unitTestItemDescriptor = getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            unitTestItemDescriptor,
            new String[]{
                "Id",
                "Teacher",
                "Age",
                "Name",
                "LastActiveTime",
                "FlexData",
                "UpdateTime",
                "CreateTime",
                "Deleted"
            }
        );
    }

    private static Descriptors.FileDescriptor fileDescriptor;
}
