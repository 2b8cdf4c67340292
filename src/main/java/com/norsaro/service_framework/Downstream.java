package com.norsaro.service_framework;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class Downstream {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0010downstream.proto\u0012\u0011service_framework\u001a\u000eupstream.proto\"?\n\u0010DownstreamPacket\u0012\u000b\n\u0003seq\u0018\u0001 \u0001(\r\u0012\u000b\n\u0003uid\u0018\t \u0001(\t\u0012\u0011\n\tsessionid\u0018\n \u0001(\tB\u001e\n\u001ccom.shijie.service_framework"}, new Descriptors.FileDescriptor[]{Upstream.getDescriptor()});
    private static final Descriptors.Descriptor packetDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    public interface DownstreamPacketOrBuilder extends MessageOrBuilder {
        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        @Override
        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        @Override
        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        @Override
        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        @Override
        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        List<String> findInitializationErrors();

        @Override
        String getInitializationErrorString();

        int getSeq();

        boolean hasSeq();

        String getUid();

        ByteString getUidBytes();

        boolean hasUid();

        String getSessionid();

        ByteString getSessionidBytes();

        boolean hasSessionid();

        @Override
        boolean isInitialized();
    }

    static {
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        packetDescriptor = descriptor2;
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Seq", "Uid", "Sessionid"});
        Upstream.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static final class DownstreamPacket extends GeneratedMessageV3 implements DownstreamPacketOrBuilder {
        public static final int SEQ_FIELD_NUMBER = 1;
        public static final int SESSIONID_FIELD_NUMBER = 10;
        public static final int UID_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0;
        private static final DownstreamPacket DEFAULT_INSTANCE = new DownstreamPacket();
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int seq_;
        private volatile Object sessionid_;
        private volatile Object uid_;

        private DownstreamPacket(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.seq_ = 0;
            this.uid_ = "";
            this.sessionid_ = "";
            this.memoizedIsInitialized = -1;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DownstreamPacket();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DownstreamPacket() {
            this.seq_ = 0;
            this.uid_ = "";
            this.sessionid_ = "";
            this.memoizedIsInitialized = -1;
            this.uid_ = "";
            this.sessionid_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Downstream.packetDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Downstream.fieldAccessorTable.ensureFieldAccessorsInitialized(DownstreamPacket.class, Builder.class);
        }

        @Override
        public int getSeq() {
            return this.seq_;
        }

        @Override
        public boolean hasSeq() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getUid() {
            Object ref = this.uid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.uid_ = s;
            }
            return s;
        }

        @Override
        public ByteString getUidBytes() {
            Object ref = this.uid_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.uid_ = b;
            return b;
        }

        @Override
        public boolean hasUid() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getSessionid() {
            Object ref = this.sessionid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.sessionid_ = s;
            }
            return s;
        }

        @Override
        public ByteString getSessionidBytes() {
            Object ref = this.sessionid_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.sessionid_ = b;
            return b;
        }

        @Override
        public boolean hasSessionid() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeUInt32(1, this.seq_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 9, this.uid_);
            }
            if ((this.bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 10, this.sessionid_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeUInt32Size(1, this.seq_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(9, this.uid_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(10, this.sessionid_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DownstreamPacket)) {
                return super.equals(obj);
            }
            DownstreamPacket other = (DownstreamPacket) obj;
            if (hasSeq() != other.hasSeq()) {
                return false;
            }
            if ((hasSeq() && getSeq() != other.getSeq()) || hasUid() != other.hasUid()) {
                return false;
            }
            if ((hasUid() && !getUid().equals(other.getUid())) || hasSessionid() != other.hasSessionid()) {
                return false;
            }
            if ((!hasSessionid() || getSessionid().equals(other.getSessionid())) && getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash;
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash2 = 779 + getDescriptor().hashCode();
            if (hasSeq()) {
                hash2 = (((hash2 * 37) + 1) * 53) + getSeq();
            }
            if (hasUid()) {
                hash2 = (((hash2 * 37) + 9) * 53) + getUid().hashCode();
            }
            if (hasSessionid()) {
                hash = (((hash2 * 37) + 10) * 53) + getSessionid().hashCode();
            } else {
                hash = hash2;
            }
            int hash3 = (hash * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static DownstreamPacket parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DownstreamPacket parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DownstreamPacket parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DownstreamPacket parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DownstreamPacket parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DownstreamPacket parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DownstreamPacket parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DownstreamPacket parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DownstreamPacket parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DownstreamPacket parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DownstreamPacket parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DownstreamPacket parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DownstreamPacket prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DownstreamPacketOrBuilder {
            private int bitField0;
            private int seq;
            private Object sessionid;
            private Object uid;

            public static final Descriptors.Descriptor getDescriptor() {
                return Downstream.packetDescriptor;
            }

            @Override
            protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Downstream.fieldAccessorTable.ensureFieldAccessorsInitialized(DownstreamPacket.class, Builder.class);
            }

            private Builder() {
                this.uid = "";
                this.sessionid = "";
            }

            Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.uid = "";
                this.sessionid = "";
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0 = 0;
                this.seq = 0;
                this.uid = "";
                this.sessionid = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Downstream.packetDescriptor;
            }

            @Override
            public DownstreamPacket getDefaultInstanceForType() {
                return DownstreamPacket.getDefaultInstance();
            }

            @Override
            public DownstreamPacket build() {
                DownstreamPacket result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public DownstreamPacket buildPartial() {
                DownstreamPacket result = new DownstreamPacket(this);
                int i = this.bitField0;
                if (i != 0) {
                    int to_bitField0_ = 0;
                    if ((i & 1) != 0) {
                        result.seq_ = this.seq;
                        to_bitField0_ = 0 | 1;
                    }
                    if ((i & 2) != 0) {
                        result.uid_ = this.uid;
                        to_bitField0_ |= 2;
                    }
                    if ((i & 4) != 0) {
                        result.sessionid_ = this.sessionid;
                        to_bitField0_ |= 4;
                    }
                    result.bitField0_ |= to_bitField0_;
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof DownstreamPacket) {
                    return mergeFrom((DownstreamPacket) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(DownstreamPacket other) {
                if (other == DownstreamPacket.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSeq()) {
                    setSeq(other.getSeq());
                }
                if (other.hasUid()) {
                    this.uid = other.uid_;
                    this.bitField0 |= 2;
                    onChanged();
                }
                if (other.hasSessionid()) {
                    this.sessionid = other.sessionid_;
                    this.bitField0 |= 4;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                extensionRegistry.getClass();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.seq = input.readUInt32();
                                this.bitField0 |= 1;
                            } else if (tag == 74) {
                                this.uid = input.readBytes();
                                this.bitField0 |= 2;
                            } else if (tag != 82) {
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.sessionid = input.readBytes();
                                this.bitField0 |= 4;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public boolean hasSeq() {
                return (this.bitField0 & 1) != 0;
            }

            @Override
            public boolean hasUid() {
                return (this.bitField0 & 2) != 0;
            }

            @Override
            public boolean hasSessionid() {
                return (this.bitField0 & 4) != 0;
            }

            @Override
            public int getSeq() {
                return this.seq;
            }

            public Builder setSeq(int value) {
                this.seq = value;
                this.bitField0 |= 1;
                onChanged();
                return this;
            }

            public Builder clearSeq() {
                this.bitField0 &= -2;
                this.seq = 0;
                onChanged();
                return this;
            }

            @Override
            public String getUid() {
                Object ref = this.uid;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.uid = s;
                }
                return s;
            }

            @Override
            public ByteString getUidBytes() {
                Object ref = this.uid;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.uid = b;
                return b;
            }

            public Builder setUid(String value) {
                value.getClass();
                this.uid = value;
                this.bitField0 |= 2;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid = DownstreamPacket.getDefaultInstance().getUid();
                this.bitField0 &= -3;
                onChanged();
                return this;
            }

            public Builder setUidBytes(ByteString value) {
                value.getClass();
                this.uid = value;
                this.bitField0 |= 2;
                onChanged();
                return this;
            }

            @Override
            public String getSessionid() {
                Object ref = this.sessionid;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.sessionid = s;
                }
                return s;
            }

            @Override
            public ByteString getSessionidBytes() {
                Object ref = this.sessionid;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sessionid = b;
                return b;
            }

            public Builder setSessionid(String value) {
                value.getClass();
                this.sessionid = value;
                this.bitField0 |= 4;
                onChanged();
                return this;
            }

            public Builder clearSessionid() {
                this.sessionid = DownstreamPacket.getDefaultInstance().getSessionid();
                this.bitField0 &= -5;
                onChanged();
                return this;
            }

            public Builder setSessionidBytes(ByteString value) {
                value.getClass();
                this.sessionid = value;
                this.bitField0 |= 4;
                onChanged();
                return this;
            }
        }

        public static DownstreamPacket getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<DownstreamPacket> PARSER = new AbstractParser<DownstreamPacket>() {
            @Override
            public DownstreamPacket parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = DownstreamPacket.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };

        public static Parser<DownstreamPacket> parser() {
            return PARSER;
        }

        @Override
        public Parser<DownstreamPacket> getParserForType() {
            return PARSER;
        }

        @Override
        public DownstreamPacket getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
