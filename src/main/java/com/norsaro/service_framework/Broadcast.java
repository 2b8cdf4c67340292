package com.norsaro.service_framework;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Broadcast {
   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000fbroadcast.proto\u0012\u0011service_framework\"1\n\u0011BroadcastToCmdReq\u0012\u000b\n\u0003cmd\u0018\u0001 \u0002(\t\u0012\u000f\n\u0007payload\u0018\u0002 \u0002(\t\"\u0013\n\u0011BroadcastToCmdRsp\"7\n\u0017BroadcastToConnectedReq\u0012\u000b\n\u0003cmd\u0018\u0001 \u0002(\t\u0012\u000f\n\u0007payload\u0018\u0002 \u0002(\t\"\u0019\n\u0017BroadcastToConnectedRsp\"=\n\u0015BroadcastHeartbeatReq\u0012\u0016\n\u000ecmdPatternList\u0018\u0001 \u0002(\t\u0012\f\n\u0004name\u0018\u0002 \u0002(\t\"\u0017\n\u0015BroadcastHeartbeatRspB\u001e\n\u001ccom.shijie.service_framework"},
         new Descriptors.FileDescriptor[0]);
   private static final Descriptors.Descriptor broadcastToCmdReqDescriptor = getDescriptor().getMessageTypes().get(0);
   private static final GeneratedMessageV3.FieldAccessorTable broadcastToCmdReqFieldAccessorTable;
   private static final Descriptors.Descriptor broadcastToCmdRspDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable broadcastToCmdRspFieldAccessorTable;
   private static final Descriptors.Descriptor broadcastToConnectedReqDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable broadcastToConnectedReqFieldAccessorTable;
   private static final Descriptors.Descriptor broadcastToConnectedRspDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable broadcastToConnectedRspFieldAccessorTable;
   private static final Descriptors.Descriptor broadcastHeartbeatReqDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable broadcastHeartbeatReqFieldAccessorTable;
   private static final Descriptors.Descriptor broadcastHeartbeatRspDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable broadcastHeartbeatRspFieldAccessorTable;

   static {
      broadcastToCmdReqFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(broadcastToCmdReqDescriptor, new String[]{"Cmd", "Payload"});
      broadcastToCmdRspDescriptor = getDescriptor().getMessageTypes().get(1);
      broadcastToCmdRspFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(broadcastToCmdRspDescriptor, new String[0]);
      broadcastToConnectedReqDescriptor = getDescriptor().getMessageTypes().get(2);
      broadcastToConnectedReqFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(broadcastToConnectedReqDescriptor, new String[]{"Cmd", "Payload"});
      broadcastToConnectedRspDescriptor = getDescriptor().getMessageTypes().get(3);
      broadcastToConnectedRspFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(broadcastToConnectedRspDescriptor, new String[0]);
      broadcastHeartbeatReqDescriptor = getDescriptor().getMessageTypes().get(4);
      broadcastHeartbeatReqFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(broadcastHeartbeatReqDescriptor, new String[]{"CmdPatternList", "Name"});
      broadcastHeartbeatRspDescriptor = getDescriptor().getMessageTypes().get(5);
      broadcastHeartbeatRspFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(broadcastHeartbeatRspDescriptor, new String[0]);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static final class BroadcastHeartbeatRsp extends GeneratedMessageV3 implements BroadcastHeartbeatRspOrBuilder {
      private static final long serialVersionUID = 0L;
      private byte memoizedIsInitialized = -1;
      private static final BroadcastHeartbeatRsp DEFAULT_INSTANCE = new BroadcastHeartbeatRsp();
      @Deprecated
      public static final Parser<BroadcastHeartbeatRsp> PARSER = new AbstractParser<BroadcastHeartbeatRsp>() {
         public BroadcastHeartbeatRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            BroadcastHeartbeatRsp.BroadcastHeartbeatRspBuilder builder = BroadcastHeartbeatRsp.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };

      private BroadcastHeartbeatRsp(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private BroadcastHeartbeatRsp() {
      }

      protected Object newInstance(UnusedPrivateParameter unused) {
         return new BroadcastHeartbeatRsp();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Broadcast.broadcastHeartbeatRspDescriptor;
      }

      public static BroadcastHeartbeatRsp.BroadcastHeartbeatRspBuilder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static BroadcastHeartbeatRsp.BroadcastHeartbeatRspBuilder newBuilder(BroadcastHeartbeatRsp prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static BroadcastHeartbeatRsp getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<BroadcastHeartbeatRsp> parser() {
         return PARSER;
      }

      public Parser<BroadcastHeartbeatRsp> getParserForType() {
         return PARSER;
      }

      public BroadcastHeartbeatRsp getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         this.getUnknownFields().writeTo(output);
      }

      public BroadcastHeartbeatRsp.BroadcastHeartbeatRspBuilder newBuilderForType() {
         return newBuilder();
      }

      protected BroadcastHeartbeatRsp.BroadcastHeartbeatRspBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new BroadcastHeartbeatRsp.BroadcastHeartbeatRspBuilder(parent);
      }

      public BroadcastHeartbeatRsp.BroadcastHeartbeatRspBuilder toBuilder() {
         return this == DEFAULT_INSTANCE ? new BroadcastHeartbeatRsp.BroadcastHeartbeatRspBuilder() : (new BroadcastHeartbeatRsp.BroadcastHeartbeatRspBuilder()).mergeFrom(this);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Broadcast.broadcastHeartbeatRspFieldAccessorTable.ensureFieldAccessorsInitialized(BroadcastHeartbeatRsp.class, Broadcast.BroadcastHeartbeatRsp.BroadcastHeartbeatRspBuilder.class);
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof BroadcastHeartbeatRsp)) {
            return super.equals(obj);
         } else {
            BroadcastHeartbeatRsp other = (BroadcastHeartbeatRsp)obj;
            if (!this.getUnknownFields().equals(other.getUnknownFields())) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static BroadcastHeartbeatRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastHeartbeatRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastHeartbeatRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastHeartbeatRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastHeartbeatRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastHeartbeatRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastHeartbeatRsp parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static BroadcastHeartbeatRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static BroadcastHeartbeatRsp parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static BroadcastHeartbeatRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static BroadcastHeartbeatRsp parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static BroadcastHeartbeatRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public static final class BroadcastHeartbeatRspBuilder extends GeneratedMessageV3.Builder<BroadcastHeartbeatRspBuilder> implements BroadcastHeartbeatRspOrBuilder {
         public static final Descriptors.Descriptor getDescriptor() {
            return Broadcast.broadcastHeartbeatRspDescriptor;
         }

         protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Broadcast.broadcastHeartbeatRspFieldAccessorTable.ensureFieldAccessorsInitialized(BroadcastHeartbeatRsp.class, Broadcast.BroadcastHeartbeatRsp.BroadcastHeartbeatRspBuilder.class);
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return Broadcast.broadcastHeartbeatRspDescriptor;
         }

         public BroadcastHeartbeatRsp getDefaultInstanceForType() {
            return BroadcastHeartbeatRsp.getDefaultInstance();
         }

         public BroadcastHeartbeatRsp build() {
            BroadcastHeartbeatRsp result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public BroadcastHeartbeatRspBuilder clone() {
            return super.clone();
         }

         public BroadcastHeartbeatRsp buildPartial() {
            BroadcastHeartbeatRsp result = new BroadcastHeartbeatRsp(this);
            this.onBuilt();
            return result;
         }

         public BroadcastHeartbeatRspBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public BroadcastHeartbeatRspBuilder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public BroadcastHeartbeatRspBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public BroadcastHeartbeatRspBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public BroadcastHeartbeatRspBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public BroadcastHeartbeatRspBuilder mergeFrom(Message other) {
            if (other instanceof BroadcastHeartbeatRsp) {
               return this.mergeFrom((BroadcastHeartbeatRsp)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public BroadcastHeartbeatRspBuilder mergeFrom(BroadcastHeartbeatRsp other) {
            if (other == BroadcastHeartbeatRsp.getDefaultInstance()) {
               return this;
            } else {
               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         private BroadcastHeartbeatRspBuilder() {
         }

         BroadcastHeartbeatRspBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
         }

         public BroadcastHeartbeatRspBuilder clear() {
            super.clear();
            return this;
         }

         public BroadcastHeartbeatRspBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            extensionRegistry.getClass();

            boolean done = false;
            try {
               while (!done) {
                  int tag = input.readTag();
                  if (tag != 0) {
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                     continue;
                  }
                  done = true;
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.unwrapIOException();
            } finally {
               this.onChanged();
            }

            return this;
         }

         public final boolean isInitialized() {
            return true;
         }

         public final BroadcastHeartbeatRspBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final BroadcastHeartbeatRspBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface BroadcastHeartbeatRspOrBuilder extends MessageOrBuilder {
   }

   public static final class BroadcastHeartbeatReq extends GeneratedMessageV3 implements BroadcastHeartbeatReqOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int CMDPATTERNLIST_FIELD_NUMBER = 1;
      private volatile Object cmdPatternList_;
      public static final int NAME_FIELD_NUMBER = 2;
      private volatile Object name_;
      private byte memoizedIsInitialized = -1;
      private static final BroadcastHeartbeatReq DEFAULT_INSTANCE = new BroadcastHeartbeatReq();
      @Deprecated
      public static final Parser<BroadcastHeartbeatReq> PARSER = new AbstractParser<BroadcastHeartbeatReq>() {
         public BroadcastHeartbeatReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder builder = BroadcastHeartbeatReq.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };

      private BroadcastHeartbeatReq(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.cmdPatternList_ = "";
         this.name_ = "";
      }

      private BroadcastHeartbeatReq() {
         this.cmdPatternList_ = "";
         this.name_ = "";
      }

      protected Object newInstance(UnusedPrivateParameter unused) {
         return new BroadcastHeartbeatReq();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Broadcast.broadcastHeartbeatReqDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Broadcast.broadcastHeartbeatReqFieldAccessorTable.ensureFieldAccessorsInitialized(BroadcastHeartbeatReq.class, Broadcast.BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder.class);
      }

      public boolean hasCmdPatternList() {
         return (this.bitField0_ & 1) != 0;
      }

      public String getCmdPatternList() {
         Object ref = this.cmdPatternList_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.cmdPatternList_ = s;
            }

            return s;
         }
      }

      public ByteString getCmdPatternListBytes() {
         Object ref = this.cmdPatternList_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.cmdPatternList_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasName() {
         return (this.bitField0_ & 2) != 0;
      }

      public String getName() {
         Object ref = this.name_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.name_ = s;
            }

            return s;
         }
      }

      public ByteString getNameBytes() {
         Object ref = this.name_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public static BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder newBuilder(BroadcastHeartbeatReq prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static BroadcastHeartbeatReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<BroadcastHeartbeatReq> parser() {
         return PARSER;
      }

      public Parser<BroadcastHeartbeatReq> getParserForType() {
         return PARSER;
      }

      public BroadcastHeartbeatReq getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            GeneratedMessageV3.writeString(output, 1, this.cmdPatternList_);
         }

         if ((this.bitField0_ & 2) != 0) {
            GeneratedMessageV3.writeString(output, 2, this.name_);
         }

         this.getUnknownFields().writeTo(output);
      }

      public BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder toBuilder() {
         return this == DEFAULT_INSTANCE ? new BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder() : (new BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder()).mergeFrom(this);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += GeneratedMessageV3.computeStringSize(1, this.cmdPatternList_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += GeneratedMessageV3.computeStringSize(2, this.name_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof BroadcastHeartbeatReq)) {
            return super.equals(obj);
         } else {
            BroadcastHeartbeatReq other = (BroadcastHeartbeatReq)obj;
            if (this.hasCmdPatternList() != other.hasCmdPatternList()) {
               return false;
            } else if (this.hasCmdPatternList() && !this.getCmdPatternList().equals(other.getCmdPatternList())) {
               return false;
            } else if (this.hasName() != other.hasName()) {
               return false;
            } else if (this.hasName() && !this.getName().equals(other.getName())) {
               return false;
            } else if (!this.getUnknownFields().equals(other.getUnknownFields())) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasCmdPatternList()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getCmdPatternList().hashCode();
            }

            if (this.hasName()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getName().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder newBuilderForType() {
         return newBuilder();
      }

      public static BroadcastHeartbeatReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastHeartbeatReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastHeartbeatReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastHeartbeatReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastHeartbeatReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastHeartbeatReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      protected BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder(parent);
      }

      public static BroadcastHeartbeatReq parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static BroadcastHeartbeatReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static BroadcastHeartbeatReq parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static BroadcastHeartbeatReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static BroadcastHeartbeatReq parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static BroadcastHeartbeatReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasCmdPatternList()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public static final class BroadcastHeartbeatReqBuilder extends GeneratedMessageV3.Builder<BroadcastHeartbeatReqBuilder> implements BroadcastHeartbeatReqOrBuilder {
         private int bitField0_;
         private Object cmdPatternList_;
         private Object name_;

         public static final Descriptors.Descriptor getDescriptor() {
            return Broadcast.broadcastHeartbeatReqDescriptor;
         }

         protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Broadcast.broadcastHeartbeatReqFieldAccessorTable.ensureFieldAccessorsInitialized(BroadcastHeartbeatReq.class, Broadcast.BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder.class);
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return Broadcast.broadcastHeartbeatReqDescriptor;
         }

         public BroadcastHeartbeatReq getDefaultInstanceForType() {
            return BroadcastHeartbeatReq.getDefaultInstance();
         }

         public BroadcastHeartbeatReq build() {
            BroadcastHeartbeatReq result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public BroadcastHeartbeatReqBuilder clone() {
            return super.clone();
         }

         public BroadcastHeartbeatReq buildPartial() {
            BroadcastHeartbeatReq result = new BroadcastHeartbeatReq(this);
            if (this.bitField0_ != 0) {
               this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
         }

         private void buildPartial0(BroadcastHeartbeatReq result) {
            int fromBitField0 = this.bitField0_;
            int toBitField0 = 0;
            if ((fromBitField0 & 1) != 0) {
               result.cmdPatternList_ = this.cmdPatternList_;
               toBitField0 |= 1;
            }

            if ((fromBitField0 & 2) != 0) {
               result.name_ = this.name_;
               toBitField0 |= 2;
            }

            result.bitField0_ |= toBitField0;
         }

         public BroadcastHeartbeatReqBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public BroadcastHeartbeatReqBuilder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public BroadcastHeartbeatReqBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public BroadcastHeartbeatReqBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public BroadcastHeartbeatReqBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public BroadcastHeartbeatReqBuilder mergeFrom(Message other) {
            if (other instanceof BroadcastHeartbeatReq) {
               return this.mergeFrom((BroadcastHeartbeatReq)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public BroadcastHeartbeatReqBuilder mergeFrom(BroadcastHeartbeatReq other) {
            if (other == BroadcastHeartbeatReq.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasCmdPatternList()) {
                  this.cmdPatternList_ = other.cmdPatternList_;
                  this.bitField0_ |= 1;
                  this.onChanged();
               }

               if (other.hasName()) {
                  this.name_ = other.name_;
                  this.bitField0_ |= 2;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         public boolean hasCmdPatternList() {
            return (this.bitField0_ & 1) != 0;
         }

         public String getCmdPatternList() {
            Object ref = this.cmdPatternList_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.cmdPatternList_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getCmdPatternListBytes() {
            Object ref = this.cmdPatternList_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.cmdPatternList_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public boolean hasName() {
            return (this.bitField0_ & 2) != 0;
         }

         public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.name_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.name_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder clearCmdPatternList() {
            this.cmdPatternList_ = BroadcastHeartbeatReq.getDefaultInstance().getCmdPatternList();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
         }

         public BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder setCmdPatternListBytes(ByteString value) {
            value.getClass();
            this.cmdPatternList_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         private BroadcastHeartbeatReqBuilder() {
            this.cmdPatternList_ = "";
            this.name_ = "";
         }

         BroadcastHeartbeatReqBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.cmdPatternList_ = "";
            this.name_ = "";
         }

         public BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.cmdPatternList_ = "";
            this.name_ = "";
            return this;
         }

         public BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder setCmdPatternList(String value) {
            value.getClass();
            this.cmdPatternList_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         public BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder setName(String value) {
            value.getClass();
            this.name_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }

         public BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder clearName() {
            this.name_ = BroadcastHeartbeatReq.getDefaultInstance().getName();
            this.bitField0_ &= -3;
            this.onChanged();
            return this;
         }

         public BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder setNameBytes(ByteString value) {
            value.getClass();
            this.name_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }

         public BroadcastHeartbeatReq.BroadcastHeartbeatReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            extensionRegistry.getClass();

            boolean done = false;
            try {
               while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        this.cmdPatternList_ = input.readBytes();
                        this.bitField0_ |= 1;
                        break;
                     case 18:
                        this.name_ = input.readBytes();
                        this.bitField0_ |= 2;
                        break;
                     default:
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.unwrapIOException();
            } finally {
               this.onChanged();
            }

            return this;
         }

         public final boolean isInitialized() {
            if (!this.hasCmdPatternList()) {
               return false;
            } else if (!this.hasName()) {
               return false;
            } else {
               return true;
            }
         }

         public final BroadcastHeartbeatReqBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final BroadcastHeartbeatReqBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface BroadcastHeartbeatReqOrBuilder extends MessageOrBuilder {
      boolean hasCmdPatternList();

      String getCmdPatternList();

      ByteString getCmdPatternListBytes();

      boolean hasName();

      String getName();

      ByteString getNameBytes();
   }

   public static final class BroadcastToConnectedRsp extends GeneratedMessageV3 implements BroadcastToConnectedRspOrBuilder {
      private static final long serialVersionUID = 0L;
      private byte memoizedIsInitialized = -1;
      private static final BroadcastToConnectedRsp DEFAULT_INSTANCE = new BroadcastToConnectedRsp();
      @Deprecated
      public static final Parser<BroadcastToConnectedRsp> PARSER = new AbstractParser<BroadcastToConnectedRsp>() {
         public BroadcastToConnectedRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            BroadcastToConnectedRsp.BroadcastToConnectedRspBuilder builder = BroadcastToConnectedRsp.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };

      private BroadcastToConnectedRsp(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private BroadcastToConnectedRsp() {
      }

      protected Object newInstance(UnusedPrivateParameter unused) {
         return new BroadcastToConnectedRsp();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Broadcast.broadcastToConnectedRspDescriptor;
      }

      public static BroadcastToConnectedRsp.BroadcastToConnectedRspBuilder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static BroadcastToConnectedRsp.BroadcastToConnectedRspBuilder newBuilder(BroadcastToConnectedRsp prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static BroadcastToConnectedRsp getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<BroadcastToConnectedRsp> parser() {
         return PARSER;
      }

      public Parser<BroadcastToConnectedRsp> getParserForType() {
         return PARSER;
      }

      public BroadcastToConnectedRsp getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         this.getUnknownFields().writeTo(output);
      }

      public BroadcastToConnectedRsp.BroadcastToConnectedRspBuilder newBuilderForType() {
         return newBuilder();
      }

      protected BroadcastToConnectedRsp.BroadcastToConnectedRspBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new BroadcastToConnectedRsp.BroadcastToConnectedRspBuilder(parent);
      }

      public BroadcastToConnectedRsp.BroadcastToConnectedRspBuilder toBuilder() {
         return this == DEFAULT_INSTANCE ? new BroadcastToConnectedRsp.BroadcastToConnectedRspBuilder() : (new BroadcastToConnectedRsp.BroadcastToConnectedRspBuilder()).mergeFrom(this);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Broadcast.broadcastToConnectedRspFieldAccessorTable.ensureFieldAccessorsInitialized(BroadcastToConnectedRsp.class, Broadcast.BroadcastToConnectedRsp.BroadcastToConnectedRspBuilder.class);
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof BroadcastToConnectedRsp)) {
            return super.equals(obj);
         } else {
            BroadcastToConnectedRsp other = (BroadcastToConnectedRsp)obj;
            if (!this.getUnknownFields().equals(other.getUnknownFields())) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static BroadcastToConnectedRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastToConnectedRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastToConnectedRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastToConnectedRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastToConnectedRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastToConnectedRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastToConnectedRsp parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static BroadcastToConnectedRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static BroadcastToConnectedRsp parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static BroadcastToConnectedRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static BroadcastToConnectedRsp parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static BroadcastToConnectedRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public static final class BroadcastToConnectedRspBuilder extends GeneratedMessageV3.Builder<BroadcastToConnectedRspBuilder> implements BroadcastToConnectedRspOrBuilder {
         public static final Descriptors.Descriptor getDescriptor() {
            return Broadcast.broadcastToConnectedRspDescriptor;
         }

         protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Broadcast.broadcastToConnectedRspFieldAccessorTable.ensureFieldAccessorsInitialized(BroadcastToConnectedRsp.class, Broadcast.BroadcastToConnectedRsp.BroadcastToConnectedRspBuilder.class);
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return Broadcast.broadcastToConnectedRspDescriptor;
         }

         public BroadcastToConnectedRsp getDefaultInstanceForType() {
            return BroadcastToConnectedRsp.getDefaultInstance();
         }

         public BroadcastToConnectedRsp build() {
            BroadcastToConnectedRsp result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public BroadcastToConnectedRspBuilder clone() {
            return super.clone();
         }

         public BroadcastToConnectedRsp buildPartial() {
            BroadcastToConnectedRsp result = new BroadcastToConnectedRsp(this);
            this.onBuilt();
            return result;
         }

         public BroadcastToConnectedRspBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public BroadcastToConnectedRspBuilder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public BroadcastToConnectedRspBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public BroadcastToConnectedRspBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public BroadcastToConnectedRspBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public BroadcastToConnectedRspBuilder mergeFrom(Message other) {
            if (other instanceof BroadcastToConnectedRsp) {
               return this.mergeFrom((BroadcastToConnectedRsp)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public BroadcastToConnectedRspBuilder mergeFrom(BroadcastToConnectedRsp other) {
            if (other == BroadcastToConnectedRsp.getDefaultInstance()) {
               return this;
            } else {
               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         private BroadcastToConnectedRspBuilder() {
         }

         BroadcastToConnectedRspBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
         }

         public BroadcastToConnectedRspBuilder clear() {
            super.clear();
            return this;
         }

         public BroadcastToConnectedRspBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            extensionRegistry.getClass();

            boolean done = false;
            try {
               while (!done) {
                  int tag = input.readTag();
                  if (tag != 0) {
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                     continue;
                  }
                  done = true;
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.unwrapIOException();
            } finally {
               this.onChanged();
            }

            return this;
         }

         public final boolean isInitialized() {
            return true;
         }

         public final BroadcastToConnectedRspBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final BroadcastToConnectedRspBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface BroadcastToConnectedRspOrBuilder extends MessageOrBuilder {
   }

   public static final class BroadcastToConnectedReq extends GeneratedMessageV3 implements BroadcastToConnectedReqOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int CMD_FIELD_NUMBER = 1;
      private volatile Object cmd_;
      public static final int PAYLOAD_FIELD_NUMBER = 2;
      private volatile Object payload_;
      private byte memoizedIsInitialized = -1;
      private static final BroadcastToConnectedReq DEFAULT_INSTANCE = new BroadcastToConnectedReq();
      @Deprecated
      public static final Parser<BroadcastToConnectedReq> PARSER = new AbstractParser<BroadcastToConnectedReq>() {
         public BroadcastToConnectedReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            BroadcastToConnectedReq.BroadcastToConnectedReqBuilder builder = BroadcastToConnectedReq.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };

      private BroadcastToConnectedReq(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.cmd_ = "";
         this.payload_ = "";
      }

      private BroadcastToConnectedReq() {
         this.cmd_ = "";
         this.payload_ = "";
      }

      protected Object newInstance(UnusedPrivateParameter unused) {
         return new BroadcastToConnectedReq();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Broadcast.broadcastToConnectedReqDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Broadcast.broadcastToConnectedReqFieldAccessorTable.ensureFieldAccessorsInitialized(BroadcastToConnectedReq.class, Broadcast.BroadcastToConnectedReq.BroadcastToConnectedReqBuilder.class);
      }

      public boolean hasCmd() {
         return (this.bitField0_ & 1) != 0;
      }

      public String getCmd() {
         Object ref = this.cmd_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.cmd_ = s;
            }

            return s;
         }
      }

      public ByteString getCmdBytes() {
         Object ref = this.cmd_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.cmd_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasPayload() {
         return (this.bitField0_ & 2) != 0;
      }

      public String getPayload() {
         Object ref = this.payload_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.payload_ = s;
            }

            return s;
         }
      }

      public ByteString getPayloadBytes() {
         Object ref = this.payload_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.payload_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public static BroadcastToConnectedReq.BroadcastToConnectedReqBuilder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static BroadcastToConnectedReq.BroadcastToConnectedReqBuilder newBuilder(BroadcastToConnectedReq prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static BroadcastToConnectedReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<BroadcastToConnectedReq> parser() {
         return PARSER;
      }

      public Parser<BroadcastToConnectedReq> getParserForType() {
         return PARSER;
      }

      public BroadcastToConnectedReq getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            GeneratedMessageV3.writeString(output, 1, this.cmd_);
         }

         if ((this.bitField0_ & 2) != 0) {
            GeneratedMessageV3.writeString(output, 2, this.payload_);
         }

         this.getUnknownFields().writeTo(output);
      }

      public BroadcastToConnectedReq.BroadcastToConnectedReqBuilder toBuilder() {
         return this == DEFAULT_INSTANCE ? new BroadcastToConnectedReq.BroadcastToConnectedReqBuilder() : (new BroadcastToConnectedReq.BroadcastToConnectedReqBuilder()).mergeFrom(this);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += GeneratedMessageV3.computeStringSize(1, this.cmd_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += GeneratedMessageV3.computeStringSize(2, this.payload_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof BroadcastToConnectedReq)) {
            return super.equals(obj);
         } else {
            BroadcastToConnectedReq other = (BroadcastToConnectedReq)obj;
            if (this.hasCmd() != other.hasCmd()) {
               return false;
            } else if (this.hasCmd() && !this.getCmd().equals(other.getCmd())) {
               return false;
            } else if (this.hasPayload() != other.hasPayload()) {
               return false;
            } else if (this.hasPayload() && !this.getPayload().equals(other.getPayload())) {
               return false;
            } else if (!this.getUnknownFields().equals(other.getUnknownFields())) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasCmd()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getCmd().hashCode();
            }

            if (this.hasPayload()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getPayload().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public BroadcastToConnectedReq.BroadcastToConnectedReqBuilder newBuilderForType() {
         return newBuilder();
      }

      public static BroadcastToConnectedReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastToConnectedReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastToConnectedReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastToConnectedReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastToConnectedReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastToConnectedReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      protected BroadcastToConnectedReq.BroadcastToConnectedReqBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new BroadcastToConnectedReq.BroadcastToConnectedReqBuilder(parent);
      }

      public static BroadcastToConnectedReq parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static BroadcastToConnectedReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static BroadcastToConnectedReq parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static BroadcastToConnectedReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static BroadcastToConnectedReq parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static BroadcastToConnectedReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasCmd()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasPayload()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public static final class BroadcastToConnectedReqBuilder extends GeneratedMessageV3.Builder<BroadcastToConnectedReqBuilder> implements BroadcastToConnectedReqOrBuilder {
         private int bitField0_;
         private Object cmd_;
         private Object payload_;

         public static final Descriptors.Descriptor getDescriptor() {
            return Broadcast.broadcastToConnectedReqDescriptor;
         }

         protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Broadcast.broadcastToConnectedReqFieldAccessorTable.ensureFieldAccessorsInitialized(BroadcastToConnectedReq.class, Broadcast.BroadcastToConnectedReq.BroadcastToConnectedReqBuilder.class);
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return Broadcast.broadcastToConnectedReqDescriptor;
         }

         public BroadcastToConnectedReq getDefaultInstanceForType() {
            return BroadcastToConnectedReq.getDefaultInstance();
         }

         public BroadcastToConnectedReq build() {
            BroadcastToConnectedReq result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public BroadcastToConnectedReqBuilder clone() {
            return super.clone();
         }

         public BroadcastToConnectedReq buildPartial() {
            BroadcastToConnectedReq result = new BroadcastToConnectedReq(this);
            if (this.bitField0_ != 0) {
               this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
         }

         private void buildPartial0(BroadcastToConnectedReq result) {
            int fromBitField0 = this.bitField0_;
            int toBitField0 = 0;
            if ((fromBitField0 & 1) != 0) {
               result.cmd_ = this.cmd_;
               toBitField0 |= 1;
            }

            if ((fromBitField0 & 2) != 0) {
               result.payload_ = this.payload_;
               toBitField0 |= 2;
            }

            result.bitField0_ |= toBitField0;
         }

         public BroadcastToConnectedReqBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public BroadcastToConnectedReqBuilder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public BroadcastToConnectedReqBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public BroadcastToConnectedReqBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public BroadcastToConnectedReqBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public BroadcastToConnectedReqBuilder mergeFrom(Message other) {
            if (other instanceof BroadcastToConnectedReq) {
               return this.mergeFrom((BroadcastToConnectedReq)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public BroadcastToConnectedReqBuilder mergeFrom(BroadcastToConnectedReq other) {
            if (other == BroadcastToConnectedReq.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasCmd()) {
                  this.cmd_ = other.cmd_;
                  this.bitField0_ |= 1;
                  this.onChanged();
               }

               if (other.hasPayload()) {
                  this.payload_ = other.payload_;
                  this.bitField0_ |= 2;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         public boolean hasCmd() {
            return (this.bitField0_ & 1) != 0;
         }

         public String getCmd() {
            Object ref = this.cmd_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.cmd_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getCmdBytes() {
            Object ref = this.cmd_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.cmd_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public boolean hasPayload() {
            return (this.bitField0_ & 2) != 0;
         }

         public String getPayload() {
            Object ref = this.payload_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.payload_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getPayloadBytes() {
            Object ref = this.payload_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.payload_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public BroadcastToConnectedReq.BroadcastToConnectedReqBuilder clearCmd() {
            this.cmd_ = BroadcastToConnectedReq.getDefaultInstance().getCmd();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
         }

         public BroadcastToConnectedReq.BroadcastToConnectedReqBuilder setCmdBytes(ByteString value) {
            value.getClass();
            this.cmd_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         private BroadcastToConnectedReqBuilder() {
            this.cmd_ = "";
            this.payload_ = "";
         }

         BroadcastToConnectedReqBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.cmd_ = "";
            this.payload_ = "";
         }

         public BroadcastToConnectedReq.BroadcastToConnectedReqBuilder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.cmd_ = "";
            this.payload_ = "";
            return this;
         }

         public BroadcastToConnectedReq.BroadcastToConnectedReqBuilder setCmd(String value) {
            value.getClass();
            this.cmd_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         public BroadcastToConnectedReq.BroadcastToConnectedReqBuilder setPayload(String value) {
            value.getClass();
            this.payload_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }

         public BroadcastToConnectedReq.BroadcastToConnectedReqBuilder clearPayload() {
            this.payload_ = BroadcastToConnectedReq.getDefaultInstance().getPayload();
            this.bitField0_ &= -3;
            this.onChanged();
            return this;
         }

         public BroadcastToConnectedReq.BroadcastToConnectedReqBuilder setPayloadBytes(ByteString value) {
            value.getClass();
            this.payload_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }

         public BroadcastToConnectedReq.BroadcastToConnectedReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            extensionRegistry.getClass();

            boolean done = false;
            try {
               while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        this.cmd_ = input.readBytes();
                        this.bitField0_ |= 1;
                        break;
                     case 18:
                        this.payload_ = input.readBytes();
                        this.bitField0_ |= 2;
                        break;
                     default:
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.unwrapIOException();
            } finally {
               this.onChanged();
            }

            return this;
         }

         public final boolean isInitialized() {
            if (!this.hasCmd()) {
               return false;
            } else if (!this.hasPayload()) {
               return false;
            } else {
               return true;
            }
         }

         public final BroadcastToConnectedReqBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final BroadcastToConnectedReqBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface BroadcastToConnectedReqOrBuilder extends MessageOrBuilder {
      boolean hasCmd();

      String getCmd();

      ByteString getCmdBytes();

      boolean hasPayload();

      String getPayload();

      ByteString getPayloadBytes();
   }

   public static final class BroadcastToCmdRsp extends GeneratedMessageV3 implements BroadcastToCmdRspOrBuilder {
      private static final long serialVersionUID = 0L;
      private byte memoizedIsInitialized = -1;
      private static final BroadcastToCmdRsp DEFAULT_INSTANCE = new BroadcastToCmdRsp();
      @Deprecated
      public static final Parser<BroadcastToCmdRsp> PARSER = new AbstractParser<BroadcastToCmdRsp>() {
         public BroadcastToCmdRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            BroadcastToCmdRsp.BroadcastToCmdRspBuilder builder = BroadcastToCmdRsp.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };

      private BroadcastToCmdRsp(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private BroadcastToCmdRsp() {
      }

      protected Object newInstance(UnusedPrivateParameter unused) {
         return new BroadcastToCmdRsp();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Broadcast.broadcastToCmdRspDescriptor;
      }

      public static BroadcastToCmdRsp.BroadcastToCmdRspBuilder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static BroadcastToCmdRsp.BroadcastToCmdRspBuilder newBuilder(BroadcastToCmdRsp prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static BroadcastToCmdRsp getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<BroadcastToCmdRsp> parser() {
         return PARSER;
      }

      public Parser<BroadcastToCmdRsp> getParserForType() {
         return PARSER;
      }

      public BroadcastToCmdRsp getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         this.getUnknownFields().writeTo(output);
      }

      public BroadcastToCmdRsp.BroadcastToCmdRspBuilder newBuilderForType() {
         return newBuilder();
      }

      protected BroadcastToCmdRsp.BroadcastToCmdRspBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new BroadcastToCmdRsp.BroadcastToCmdRspBuilder(parent);
      }

      public BroadcastToCmdRsp.BroadcastToCmdRspBuilder toBuilder() {
         return this == DEFAULT_INSTANCE ? new BroadcastToCmdRsp.BroadcastToCmdRspBuilder() : (new BroadcastToCmdRsp.BroadcastToCmdRspBuilder()).mergeFrom(this);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Broadcast.broadcastToCmdRspFieldAccessorTable.ensureFieldAccessorsInitialized(BroadcastToCmdRsp.class, Broadcast.BroadcastToCmdRsp.BroadcastToCmdRspBuilder.class);
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof BroadcastToCmdRsp)) {
            return super.equals(obj);
         } else {
            BroadcastToCmdRsp other = (BroadcastToCmdRsp)obj;
            if (!this.getUnknownFields().equals(other.getUnknownFields())) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static BroadcastToCmdRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastToCmdRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastToCmdRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastToCmdRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastToCmdRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastToCmdRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastToCmdRsp parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static BroadcastToCmdRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static BroadcastToCmdRsp parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static BroadcastToCmdRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static BroadcastToCmdRsp parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static BroadcastToCmdRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public static final class BroadcastToCmdRspBuilder extends GeneratedMessageV3.Builder<BroadcastToCmdRspBuilder> implements BroadcastToCmdRspOrBuilder {
         public static final Descriptors.Descriptor getDescriptor() {
            return Broadcast.broadcastToCmdRspDescriptor;
         }

         protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Broadcast.broadcastToCmdRspFieldAccessorTable.ensureFieldAccessorsInitialized(BroadcastToCmdRsp.class, Broadcast.BroadcastToCmdRsp.BroadcastToCmdRspBuilder.class);
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return Broadcast.broadcastToCmdRspDescriptor;
         }

         public BroadcastToCmdRsp getDefaultInstanceForType() {
            return BroadcastToCmdRsp.getDefaultInstance();
         }

         public BroadcastToCmdRsp build() {
            BroadcastToCmdRsp result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public BroadcastToCmdRspBuilder clone() {
            return super.clone();
         }

         public BroadcastToCmdRsp buildPartial() {
            BroadcastToCmdRsp result = new BroadcastToCmdRsp(this);
            this.onBuilt();
            return result;
         }

         public BroadcastToCmdRspBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public BroadcastToCmdRspBuilder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public BroadcastToCmdRspBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public BroadcastToCmdRspBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public BroadcastToCmdRspBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public BroadcastToCmdRspBuilder mergeFrom(Message other) {
            if (other instanceof BroadcastToCmdRsp) {
               return this.mergeFrom((BroadcastToCmdRsp)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public BroadcastToCmdRspBuilder mergeFrom(BroadcastToCmdRsp other) {
            if (other == BroadcastToCmdRsp.getDefaultInstance()) {
               return this;
            } else {
               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         private BroadcastToCmdRspBuilder() {
         }

         BroadcastToCmdRspBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
         }

         public BroadcastToCmdRspBuilder clear() {
            super.clear();
            return this;
         }

         public BroadcastToCmdRspBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            extensionRegistry.getClass();

            boolean done = false;
            try {
               while (!done) {
                  int tag = input.readTag();
                  if (tag != 0) {
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                     continue;
                  }
                  done = true;
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.unwrapIOException();
            } finally {
               this.onChanged();
            }

            return this;
         }

         public final boolean isInitialized() {
            return true;
         }

         public final BroadcastToCmdRspBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final BroadcastToCmdRspBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface BroadcastToCmdRspOrBuilder extends MessageOrBuilder {
   }

   public static final class BroadcastToCmdReq extends GeneratedMessageV3 implements BroadcastToCmdReqOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int CMD_FIELD_NUMBER = 1;
      private volatile Object cmd_;
      public static final int PAYLOAD_FIELD_NUMBER = 2;
      private volatile Object payload_;
      private byte memoizedIsInitialized = -1;
      private static final BroadcastToCmdReq DEFAULT_INSTANCE = new BroadcastToCmdReq();
      @Deprecated
      public static final Parser<BroadcastToCmdReq> PARSER = new AbstractParser<BroadcastToCmdReq>() {
         public BroadcastToCmdReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            BroadcastToCmdReq.BroadcastToCmdReqBuilder builder = BroadcastToCmdReq.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };

      private BroadcastToCmdReq(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.cmd_ = "";
         this.payload_ = "";
      }

      private BroadcastToCmdReq() {
         this.cmd_ = "";
         this.payload_ = "";
      }

      protected Object newInstance(UnusedPrivateParameter unused) {
         return new BroadcastToCmdReq();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Broadcast.broadcastToCmdReqDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Broadcast.broadcastToCmdReqFieldAccessorTable.ensureFieldAccessorsInitialized(BroadcastToCmdReq.class, Broadcast.BroadcastToCmdReq.BroadcastToCmdReqBuilder.class);
      }

      public boolean hasCmd() {
         return (this.bitField0_ & 1) != 0;
      }

      public String getCmd() {
         Object ref = this.cmd_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.cmd_ = s;
            }

            return s;
         }
      }

      public ByteString getCmdBytes() {
         Object ref = this.cmd_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.cmd_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasPayload() {
         return (this.bitField0_ & 2) != 0;
      }

      public String getPayload() {
         Object ref = this.payload_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.payload_ = s;
            }

            return s;
         }
      }

      public ByteString getPayloadBytes() {
         Object ref = this.payload_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.payload_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public static BroadcastToCmdReq.BroadcastToCmdReqBuilder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static BroadcastToCmdReq.BroadcastToCmdReqBuilder newBuilder(BroadcastToCmdReq prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static BroadcastToCmdReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<BroadcastToCmdReq> parser() {
         return PARSER;
      }

      public Parser<BroadcastToCmdReq> getParserForType() {
         return PARSER;
      }

      public BroadcastToCmdReq getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            GeneratedMessageV3.writeString(output, 1, this.cmd_);
         }

         if ((this.bitField0_ & 2) != 0) {
            GeneratedMessageV3.writeString(output, 2, this.payload_);
         }

         this.getUnknownFields().writeTo(output);
      }

      public BroadcastToCmdReq.BroadcastToCmdReqBuilder toBuilder() {
         return this == DEFAULT_INSTANCE ? new BroadcastToCmdReq.BroadcastToCmdReqBuilder() : (new BroadcastToCmdReq.BroadcastToCmdReqBuilder()).mergeFrom(this);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += GeneratedMessageV3.computeStringSize(1, this.cmd_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += GeneratedMessageV3.computeStringSize(2, this.payload_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof BroadcastToCmdReq)) {
            return super.equals(obj);
         } else {
            BroadcastToCmdReq other = (BroadcastToCmdReq)obj;
            if (this.hasCmd() != other.hasCmd()) {
               return false;
            } else if (this.hasCmd() && !this.getCmd().equals(other.getCmd())) {
               return false;
            } else if (this.hasPayload() != other.hasPayload()) {
               return false;
            } else if (this.hasPayload() && !this.getPayload().equals(other.getPayload())) {
               return false;
            } else if (!this.getUnknownFields().equals(other.getUnknownFields())) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasCmd()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getCmd().hashCode();
            }

            if (this.hasPayload()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getPayload().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public BroadcastToCmdReq.BroadcastToCmdReqBuilder newBuilderForType() {
         return newBuilder();
      }

      public static BroadcastToCmdReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastToCmdReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastToCmdReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastToCmdReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static BroadcastToCmdReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static BroadcastToCmdReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      protected BroadcastToCmdReq.BroadcastToCmdReqBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new BroadcastToCmdReq.BroadcastToCmdReqBuilder(parent);
      }

      public static BroadcastToCmdReq parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static BroadcastToCmdReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static BroadcastToCmdReq parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static BroadcastToCmdReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static BroadcastToCmdReq parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static BroadcastToCmdReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasCmd()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasPayload()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public static final class BroadcastToCmdReqBuilder extends GeneratedMessageV3.Builder<BroadcastToCmdReqBuilder> implements BroadcastToCmdReqOrBuilder {
         private int bitField0_;
         private Object cmd_;
         private Object payload_;

         public static final Descriptors.Descriptor getDescriptor() {
            return Broadcast.broadcastToCmdReqDescriptor;
         }

         protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Broadcast.broadcastToCmdReqFieldAccessorTable.ensureFieldAccessorsInitialized(BroadcastToCmdReq.class, Broadcast.BroadcastToCmdReq.BroadcastToCmdReqBuilder.class);
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return Broadcast.broadcastToCmdReqDescriptor;
         }

         public BroadcastToCmdReq getDefaultInstanceForType() {
            return BroadcastToCmdReq.getDefaultInstance();
         }

         public BroadcastToCmdReq build() {
            BroadcastToCmdReq result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public BroadcastToCmdReqBuilder clone() {
            return super.clone();
         }

         public BroadcastToCmdReq buildPartial() {
            BroadcastToCmdReq result = new BroadcastToCmdReq(this);
            if (this.bitField0_ != 0) {
               this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
         }

         private void buildPartial0(BroadcastToCmdReq result) {
            int fromBitField0 = this.bitField0_;
            int toBitField0 = 0;
            if ((fromBitField0 & 1) != 0) {
               result.cmd_ = this.cmd_;
               toBitField0 |= 1;
            }

            if ((fromBitField0 & 2) != 0) {
               result.payload_ = this.payload_;
               toBitField0 |= 2;
            }

            result.bitField0_ |= toBitField0;
         }

         public BroadcastToCmdReqBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public BroadcastToCmdReqBuilder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public BroadcastToCmdReqBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public BroadcastToCmdReqBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public BroadcastToCmdReqBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public BroadcastToCmdReqBuilder mergeFrom(Message other) {
            if (other instanceof BroadcastToCmdReq) {
               return this.mergeFrom((BroadcastToCmdReq)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public BroadcastToCmdReqBuilder mergeFrom(BroadcastToCmdReq other) {
            if (other == BroadcastToCmdReq.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasCmd()) {
                  this.cmd_ = other.cmd_;
                  this.bitField0_ |= 1;
                  this.onChanged();
               }

               if (other.hasPayload()) {
                  this.payload_ = other.payload_;
                  this.bitField0_ |= 2;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         public boolean hasCmd() {
            return (this.bitField0_ & 1) != 0;
         }

         public String getCmd() {
            Object ref = this.cmd_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.cmd_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getCmdBytes() {
            Object ref = this.cmd_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.cmd_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public boolean hasPayload() {
            return (this.bitField0_ & 2) != 0;
         }

         public String getPayload() {
            Object ref = this.payload_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.payload_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getPayloadBytes() {
            Object ref = this.payload_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.payload_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public BroadcastToCmdReq.BroadcastToCmdReqBuilder clearCmd() {
            this.cmd_ = BroadcastToCmdReq.getDefaultInstance().getCmd();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
         }

         public BroadcastToCmdReq.BroadcastToCmdReqBuilder setCmdBytes(ByteString value) {
            value.getClass();
            this.cmd_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         private BroadcastToCmdReqBuilder() {
            this.cmd_ = "";
            this.payload_ = "";
         }

         BroadcastToCmdReqBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.cmd_ = "";
            this.payload_ = "";
         }

         public BroadcastToCmdReq.BroadcastToCmdReqBuilder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.cmd_ = "";
            this.payload_ = "";
            return this;
         }

         public BroadcastToCmdReq.BroadcastToCmdReqBuilder setCmd(String value) {
            value.getClass();
            this.cmd_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         public BroadcastToCmdReq.BroadcastToCmdReqBuilder setPayload(String value) {
            value.getClass();
            this.payload_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }

         public BroadcastToCmdReq.BroadcastToCmdReqBuilder clearPayload() {
            this.payload_ = BroadcastToCmdReq.getDefaultInstance().getPayload();
            this.bitField0_ &= -3;
            this.onChanged();
            return this;
         }

         public BroadcastToCmdReq.BroadcastToCmdReqBuilder setPayloadBytes(ByteString value) {
            value.getClass();
            this.payload_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }

         public BroadcastToCmdReq.BroadcastToCmdReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            extensionRegistry.getClass();

            boolean done = false;
            try {
               while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        this.cmd_ = input.readBytes();
                        this.bitField0_ |= 1;
                        break;
                     case 18:
                        this.payload_ = input.readBytes();
                        this.bitField0_ |= 2;
                        break;
                     default:
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.unwrapIOException();
            } finally {
               this.onChanged();
            }

            return this;
         }

         public final boolean isInitialized() {
            if (!this.hasCmd()) {
               return false;
            } else if (!this.hasPayload()) {
               return false;
            } else {
               return true;
            }
         }

         public final BroadcastToCmdReqBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final BroadcastToCmdReqBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface BroadcastToCmdReqOrBuilder extends MessageOrBuilder {
      boolean hasCmd();

      String getCmd();

      ByteString getCmdBytes();

      boolean hasPayload();

      String getPayload();

      ByteString getPayloadBytes();
   }
}
