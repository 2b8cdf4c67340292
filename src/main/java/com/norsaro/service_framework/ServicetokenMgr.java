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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ServicetokenMgr {

  private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      new String[] {
          "\n\u0016servicetoken_mgr.proto\u0012\u0016com.huyu.voip.proto.st\")"
              + "\n\u0011GetSecurityKeyReq\u0012\u0014\n\fserviceT"
              + "oken\u0018\u0001 \u0002(\t\"G\n\u0011GetSecurityKeyRsp\u0012\u000f\n\u0007"
              + "retCode\u0018\u0001 \u0002(\u0005\u0012\u0013\n\u000bsecurityKey\u0018\u0002 \u0001"
              + "(\t\u0012\f\n\u0004vuid\u0018\u0003 \u0001(\u0003\";\n\u0015VerifyService"
              + "tokenReq\u0012\f\n\u0004vuid\u0018\u0001 \u0002(\u0003\u0012\u0014\n\fs"
              + "erviceToken\u0018\u0002 \u0002(\t\"6\n\u0015VerifyServicetokenRsp\u0012"
              + "\u000f\n\u0007retCode\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004vuid\u0018\u0002 "
              + "\u0002(\u0003\"^\n\u000fServiceSecurity\u0012\f\n\u0004vuid\u0018\u0001 \u0002"
              + "(\u0003\u0012\u0013\n\u000bsecurityKey\u0018\u0002 \u0002(\t\u0012\u0012\n\ncreateT"
              + "ime\u0018\u0003 \u0002(\u0003\u0012\u0014\n\factivityTime\u0018\u0004 \u0002(\u0003B"
              + "\u001e\n\u001ccom.shijie.service_framework"
      },
      new Descriptors.FileDescriptor[] {
      });
  private static final Descriptors.Descriptor getSecurityKeyReqDescriptor =
      getDescriptor().getMessageTypes().get(0);
  private static final GeneratedMessageV3.FieldAccessorTable
      getSecurityKeyReqFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      getSecurityKeyReqDescriptor,
      new String[] {
          "ServiceToken",
      });
  private static final Descriptors.Descriptor getSecurityKeyRspDescriptor =
      getDescriptor().getMessageTypes().get(1);
  private static final GeneratedMessageV3.FieldAccessorTable
      getSecurityKeyRspFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      getSecurityKeyRspDescriptor,
      new String[] {
          "RetCode",
          "SecurityKey",
          "Vuid",
      });
  private static final Descriptors.Descriptor verifyServicetokenReqDescriptor =
      getDescriptor().getMessageTypes().get(2);
  private static final GeneratedMessageV3.FieldAccessorTable
      verifyServicetokenReqFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      verifyServicetokenReqDescriptor,
      new String[] {
          "Vuid",
          "ServiceToken",
      });
  private static final Descriptors.Descriptor verifyServicetokenRspDescriptor =
      getDescriptor().getMessageTypes().get(3);
  private static final GeneratedMessageV3.FieldAccessorTable
      verifyServicetokenRspFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      verifyServicetokenRspDescriptor,
      new String[] {
          "RetCode",
          "Vuid",
      });
  private static final Descriptors.Descriptor serviceSecurityDescriptor =
      getDescriptor().getMessageTypes().get(4);
  private static final GeneratedMessageV3.FieldAccessorTable
      serviceSecurityFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      serviceSecurityDescriptor,
      new String[] {
          "Vuid",
          "SecurityKey",
          "CreateTime",
          "ActivityTime",
      });

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  public interface GetSecurityKeyReqOrBuilder
      extends MessageOrBuilder {

    boolean hasServiceToken();

    String getServiceToken();

    ByteString getServiceTokenBytes();
  }

  public static final class GetSecurityKeyReq extends
      GeneratedMessageV3 implements GetSecurityKeyReqOrBuilder {

    public static final int SERVICETOKEN_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    private static final GetSecurityKeyReq DEFAULT_INSTANCE = new GetSecurityKeyReq();
    @Deprecated
    public static final Parser<GetSecurityKeyReq> PARSER = new AbstractParser<GetSecurityKeyReq>() {
      @Override
      public GetSecurityKeyReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        GetSecurityKeyReqBuilder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };
    private int bitField0_;
    private volatile Object serviceToken_ = "";
    private byte memoizedIsInitialized = -1;

    private GetSecurityKeyReq(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private GetSecurityKeyReq() {
      serviceToken_ = "";
    }

    public static GetSecurityKeyReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
      getDescriptor() {
      return ServicetokenMgr.getSecurityKeyReqDescriptor;
    }

    public static GetSecurityKeyReqBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetSecurityKeyReqBuilder newBuilder(
        GetSecurityKeyReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static GetSecurityKeyReq parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static GetSecurityKeyReq parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetSecurityKeyReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static GetSecurityKeyReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetSecurityKeyReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static GetSecurityKeyReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetSecurityKeyReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GetSecurityKeyReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetSecurityKeyReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static GetSecurityKeyReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetSecurityKeyReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GetSecurityKeyReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<GetSecurityKeyReq> parser() {
      return PARSER;
    }

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new GetSecurityKeyReq();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ServicetokenMgr.getSecurityKeyReqFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetSecurityKeyReq.class, GetSecurityKeyReqBuilder.class);
    }

    @Override
    public boolean hasServiceToken() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getServiceToken() {
      final Object ref = serviceToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceToken_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getServiceTokenBytes() {
      final Object ref = serviceToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        serviceToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      if (!hasServiceToken()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 1, serviceToken_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(1, serviceToken_);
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
      if (!(obj instanceof GetSecurityKeyReq)) {
        return super.equals(obj);
      }
      GetSecurityKeyReq other = (GetSecurityKeyReq) obj;

      if (hasServiceToken() != other.hasServiceToken()) {
        return false;
      }
      if (hasServiceToken()) {
        if (!getServiceToken()
            .equals(other.getServiceToken())) {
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
      if (hasServiceToken()) {
        hash = (37 * hash) + SERVICETOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getServiceToken().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Parser<GetSecurityKeyReq> getParserForType() {
      return PARSER;
    }

    @Override
    public GetSecurityKeyReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public GetSecurityKeyReqBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected GetSecurityKeyReqBuilder newBuilderForType(
        BuilderParent parent) {
      GetSecurityKeyReqBuilder builder = new GetSecurityKeyReqBuilder(parent);
      return builder;
    }

    @Override
    public GetSecurityKeyReqBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new GetSecurityKeyReqBuilder() : new GetSecurityKeyReqBuilder().mergeFrom(this);
    }

    public static final class GetSecurityKeyReqBuilder extends
        GeneratedMessageV3.Builder<GetSecurityKeyReqBuilder> implements
        GetSecurityKeyReqOrBuilder {

      private int bitField0_;

      private Object serviceToken_ = "";

      private GetSecurityKeyReqBuilder() {
      }

      private GetSecurityKeyReqBuilder(
          BuilderParent parent) {
        super(parent);

      }

      public static final Descriptors.Descriptor
        getDescriptor() {
        return ServicetokenMgr.getSecurityKeyReqDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
        return ServicetokenMgr.getSecurityKeyReqFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    GetSecurityKeyReq.class, GetSecurityKeyReqBuilder.class);
      }

      @Override
      public GetSecurityKeyReqBuilder clear() {
        super.clear();
        bitField0_ = (bitField0_ & ~0x00000001);
        serviceToken_ = "";
        return this;
      }

      @Override
      public Descriptors.Descriptor
        getDescriptorForType() {
        return ServicetokenMgr.getSecurityKeyReqDescriptor;
      }

      @Override
      public GetSecurityKeyReq getDefaultInstanceForType() {
        return GetSecurityKeyReq.getDefaultInstance();
      }

      @Override
      public GetSecurityKeyReq build() {
        GetSecurityKeyReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public GetSecurityKeyReq buildPartial() {
        GetSecurityKeyReq result = new GetSecurityKeyReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.serviceToken_ = serviceToken_;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public GetSecurityKeyReqBuilder
        clone() {
        return super.clone();
      }

      @Override
      public GetSecurityKeyReqBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public GetSecurityKeyReqBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public GetSecurityKeyReqBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public GetSecurityKeyReqBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index,
          Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public GetSecurityKeyReqBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public GetSecurityKeyReqBuilder mergeFrom(
          Message other) {
        if (other instanceof GetSecurityKeyReq) {
          return mergeFrom((GetSecurityKeyReq) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public GetSecurityKeyReqBuilder mergeFrom(
          GetSecurityKeyReq other) {
        if (other == GetSecurityKeyReq.getDefaultInstance()) {
          return this;
        }
        if (other.hasServiceToken()) {
          bitField0_ = (bitField0_ | 0x00000001);
          serviceToken_ = other.serviceToken_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasServiceToken()) {
          return false;
        }
        return true;
      }

      @Override
      public GetSecurityKeyReqBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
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
              case 10: {
                serviceToken_ = input.readBytes();
                bitField0_ = (bitField0_ | 0x00000001);
                break;
              }
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        }
        return this;
      }

      @Override
      public boolean hasServiceToken() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public String getServiceToken() {
        final Object ref = serviceToken_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serviceToken_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getServiceTokenBytes() {
        final Object ref = serviceToken_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          serviceToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public GetSecurityKeyReqBuilder setServiceToken(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        serviceToken_ = value;
        bitField0_ = (bitField0_ | 0x00000001);
        onChanged();
        return this;
      }

      public GetSecurityKeyReqBuilder setServiceTokenBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        serviceToken_ = value;
        bitField0_ = (bitField0_ | 0x00000001);
        onChanged();
        return this;
      }

      public GetSecurityKeyReqBuilder clearServiceToken() {
        serviceToken_ = getDefaultInstance().getServiceToken();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      @Override
      public final GetSecurityKeyReqBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final GetSecurityKeyReqBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


    }
  }

  public interface GetSecurityKeyRspOrBuilder
      extends MessageOrBuilder {

    boolean hasRetCode();

    int getRetCode();

    boolean hasSecurityKey();

    String getSecurityKey();

    ByteString getSecurityKeyBytes();

    boolean hasVuid();

    long getVuid();
  }

  public static final class GetSecurityKeyRsp extends
      GeneratedMessageV3 implements GetSecurityKeyRspOrBuilder {

    public static final int RETCODE_FIELD_NUMBER = 1;
    public static final int SECURITYKEY_FIELD_NUMBER = 2;
    public static final int VUID_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    private static final GetSecurityKeyRsp DEFAULT_INSTANCE = new GetSecurityKeyRsp();
    @Deprecated
    public static final Parser<GetSecurityKeyRsp> PARSER =
        new AbstractParser<GetSecurityKeyRsp>() {
          @Override
          public GetSecurityKeyRsp parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            GetSecurityKeyRspBuilder builder = newBuilder();
            try {
              builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
              throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
              throw new InvalidProtocolBufferException(e)
                  .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
          }
        };
    private int bitField0_;
    private int retCode_ = 0;
    private volatile Object securityKey_ = "";
    private long vuid_ = 0L;
    private byte memoizedIsInitialized = -1;

    private GetSecurityKeyRsp(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private GetSecurityKeyRsp() {
      securityKey_ = "";
    }

    public static GetSecurityKeyRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
      getDescriptor() {
      return ServicetokenMgr.getSecurityKeyRspDescriptor;
    }

    public static GetSecurityKeyRspBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetSecurityKeyRspBuilder newBuilder(
        GetSecurityKeyRsp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static GetSecurityKeyRsp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static GetSecurityKeyRsp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetSecurityKeyRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static GetSecurityKeyRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetSecurityKeyRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static GetSecurityKeyRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetSecurityKeyRsp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GetSecurityKeyRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetSecurityKeyRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static GetSecurityKeyRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetSecurityKeyRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GetSecurityKeyRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<GetSecurityKeyRsp> parser() {
      return PARSER;
    }

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new GetSecurityKeyRsp();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ServicetokenMgr.getSecurityKeyRspFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetSecurityKeyRsp.class, GetSecurityKeyRspBuilder.class);
    }

    @Override
    public boolean hasRetCode() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public int getRetCode() {
      return retCode_;
    }

    @Override
    public boolean hasSecurityKey() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public String getSecurityKey() {
      final Object ref = securityKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          securityKey_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getSecurityKeyBytes() {
      final Object ref = securityKey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        securityKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public boolean hasVuid() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public long getVuid() {
      return vuid_;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      if (!hasRetCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.writeString(output, 2, securityKey_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt64(3, vuid_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
            .computeInt32Size(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, securityKey_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
            .computeInt64Size(3, vuid_);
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
      if (!(obj instanceof GetSecurityKeyRsp)) {
        return super.equals(obj);
      }
      GetSecurityKeyRsp other = (GetSecurityKeyRsp) obj;

      if (hasRetCode() != other.hasRetCode()) {
        return false;
      }
      if (hasRetCode()) {
        if (getRetCode()
            != other.getRetCode()) {
          return false;
        }
      }
      if (hasSecurityKey() != other.hasSecurityKey()) {
        return false;
      }
      if (hasSecurityKey()) {
        if (!getSecurityKey()
            .equals(other.getSecurityKey())) {
          return false;
        }
      }
      if (hasVuid() != other.hasVuid()) {
        return false;
      }
      if (hasVuid()) {
        if (getVuid()
            != other.getVuid()) {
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
      if (hasRetCode()) {
        hash = (37 * hash) + RETCODE_FIELD_NUMBER;
        hash = (53 * hash) + getRetCode();
      }
      if (hasSecurityKey()) {
        hash = (37 * hash) + SECURITYKEY_FIELD_NUMBER;
        hash = (53 * hash) + getSecurityKey().hashCode();
      }
      if (hasVuid()) {
        hash = (37 * hash) + VUID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getVuid());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Parser<GetSecurityKeyRsp> getParserForType() {
      return PARSER;
    }

    @Override
    public GetSecurityKeyRsp getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public GetSecurityKeyRspBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected GetSecurityKeyRspBuilder newBuilderForType(
        BuilderParent parent) {
      GetSecurityKeyRspBuilder builder = new GetSecurityKeyRspBuilder(parent);
      return builder;
    }

    @Override
    public GetSecurityKeyRspBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new GetSecurityKeyRspBuilder() : new GetSecurityKeyRspBuilder().mergeFrom(this);
    }

    public static final class GetSecurityKeyRspBuilder extends
        GeneratedMessageV3.Builder<GetSecurityKeyRspBuilder> implements
        GetSecurityKeyRspOrBuilder {

      private int bitField0_;

      private int retCode_;

      private Object securityKey_ = "";

      private long vuid_;

      private GetSecurityKeyRspBuilder() {
      }

      private GetSecurityKeyRspBuilder(
          BuilderParent parent) {
        super(parent);

      }

      public static final Descriptors.Descriptor
        getDescriptor() {
        return ServicetokenMgr.getSecurityKeyRspDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
        return ServicetokenMgr.getSecurityKeyRspFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    GetSecurityKeyRsp.class, GetSecurityKeyRspBuilder.class);
      }

      @Override
      public GetSecurityKeyRspBuilder clear() {
        super.clear();
        bitField0_ = (bitField0_ & ~0x00000001);
        retCode_ = 0;

        bitField0_ = (bitField0_ & ~0x00000002);
        securityKey_ = "";

        bitField0_ = (bitField0_ & ~0x00000004);
        vuid_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
        getDescriptorForType() {
        return ServicetokenMgr.getSecurityKeyRspDescriptor;
      }

      @Override
      public GetSecurityKeyRsp getDefaultInstanceForType() {
        return GetSecurityKeyRsp.getDefaultInstance();
      }

      @Override
      public GetSecurityKeyRsp build() {
        GetSecurityKeyRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public GetSecurityKeyRsp buildPartial() {
        GetSecurityKeyRsp result = new GetSecurityKeyRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.retCode_ = retCode_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.securityKey_ = securityKey_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.vuid_ = vuid_;
          to_bitField0_ |= 0x00000004;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public GetSecurityKeyRspBuilder
        clone() {
        return super.clone();
      }

      @Override
      public GetSecurityKeyRspBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public GetSecurityKeyRspBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public GetSecurityKeyRspBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public GetSecurityKeyRspBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index,
          Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public GetSecurityKeyRspBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public GetSecurityKeyRspBuilder mergeFrom(
          Message other) {
        if (other instanceof GetSecurityKeyRsp) {
          return mergeFrom((GetSecurityKeyRsp) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public GetSecurityKeyRspBuilder mergeFrom(
          GetSecurityKeyRsp other) {
        if (other == GetSecurityKeyRsp.getDefaultInstance()) {
          return this;
        }
        if (other.hasRetCode()) {
          setRetCode(other.getRetCode());
        }
        if (other.hasSecurityKey()) {
          bitField0_ = (bitField0_ | 0x00000002);
          securityKey_ = other.securityKey_;
          onChanged();
        }
        if (other.hasVuid()) {
          setVuid(other.getVuid());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasRetCode()) {
          return false;
        }
        return true;
      }

      @Override
      public GetSecurityKeyRspBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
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
                retCode_ = input.readInt32();
                bitField0_ = (bitField0_ | 0x00000001);
                break;
              }
              case 18: {
                securityKey_ = input.readBytes();
                bitField0_ = (bitField0_ | 0x00000002);
                break;
              }
              case 24: {
                vuid_ = input.readInt64();
                bitField0_ = (bitField0_ | 0x00000004);
                break;
              }
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        }
        return this;
      }

      @Override
      public boolean hasRetCode() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public int getRetCode() {
        return retCode_;
      }

      public GetSecurityKeyRspBuilder setRetCode(
          int value) {
        retCode_ = value;
        bitField0_ = (bitField0_ | 0x00000001);
        onChanged();
        return this;
      }

      public GetSecurityKeyRspBuilder clearRetCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        retCode_ = 0;
        onChanged();
        return this;
      }

      @Override
      public boolean hasSecurityKey() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      @Override
      public String getSecurityKey() {
        final Object ref = securityKey_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            securityKey_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getSecurityKeyBytes() {
        final Object ref = securityKey_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          securityKey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public GetSecurityKeyRspBuilder setSecurityKey(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        securityKey_ = value;
        bitField0_ = (bitField0_ | 0x00000002);
        onChanged();
        return this;
      }

      public GetSecurityKeyRspBuilder setSecurityKeyBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        securityKey_ = value;
        bitField0_ = (bitField0_ | 0x00000002);
        onChanged();
        return this;
      }

      public GetSecurityKeyRspBuilder clearSecurityKey() {
        securityKey_ = getDefaultInstance().getSecurityKey();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      @Override
      public boolean hasVuid() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      @Override
      public long getVuid() {
        return vuid_;
      }

      public GetSecurityKeyRspBuilder setVuid(
          long value) {
        vuid_ = value;
        bitField0_ = (bitField0_ | 0x00000004);
        onChanged();
        return this;
      }

      public GetSecurityKeyRspBuilder clearVuid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        vuid_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public final GetSecurityKeyRspBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final GetSecurityKeyRspBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


    }
  }

  public interface VerifyServicetokenReqOrBuilder
      extends MessageOrBuilder {

    boolean hasVuid();

    long getVuid();

    boolean hasServiceToken();

    String getServiceToken();

    ByteString getServiceTokenBytes();
  }

  public static final class VerifyServicetokenReq extends
      GeneratedMessageV3 implements VerifyServicetokenReqOrBuilder {

    public static final int VUID_FIELD_NUMBER = 1;
    public static final int SERVICETOKEN_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    private static final VerifyServicetokenReq DEFAULT_INSTANCE = new VerifyServicetokenReq();
    @Deprecated
    public static final Parser<VerifyServicetokenReq> PARSER =
        new AbstractParser<VerifyServicetokenReq>() {
          @Override
          public VerifyServicetokenReq parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            VerifyServicetokenReqBuilder builder = newBuilder();
            try {
              builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
              throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
              throw new InvalidProtocolBufferException(e)
                  .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
          }
        };
    private int bitField0_;
    private long vuid_ = 0L;
    private volatile Object serviceToken_ = "";
    private byte memoizedIsInitialized = -1;

    private VerifyServicetokenReq(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private VerifyServicetokenReq() {
      serviceToken_ = "";
    }

    public static VerifyServicetokenReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
      getDescriptor() {
      return ServicetokenMgr.verifyServicetokenReqDescriptor;
    }

    public static VerifyServicetokenReqBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static VerifyServicetokenReqBuilder newBuilder(
        VerifyServicetokenReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static VerifyServicetokenReq parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static VerifyServicetokenReq parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VerifyServicetokenReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static VerifyServicetokenReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VerifyServicetokenReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static VerifyServicetokenReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VerifyServicetokenReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static VerifyServicetokenReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static VerifyServicetokenReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static VerifyServicetokenReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static VerifyServicetokenReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static VerifyServicetokenReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<VerifyServicetokenReq> parser() {
      return PARSER;
    }

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new VerifyServicetokenReq();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ServicetokenMgr.verifyServicetokenReqFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VerifyServicetokenReq.class, VerifyServicetokenReqBuilder.class);
    }

    @Override
    public boolean hasVuid() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public long getVuid() {
      return vuid_;
    }

    @Override
    public boolean hasServiceToken() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public String getServiceToken() {
      final Object ref = serviceToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceToken_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getServiceTokenBytes() {
      final Object ref = serviceToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        serviceToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      if (!hasVuid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasServiceToken()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, vuid_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.writeString(output, 2, serviceToken_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
            .computeInt64Size(1, vuid_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, serviceToken_);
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
      if (!(obj instanceof VerifyServicetokenReq)) {
        return super.equals(obj);
      }
      VerifyServicetokenReq other = (VerifyServicetokenReq) obj;

      if (hasVuid() != other.hasVuid()) {
        return false;
      }
      if (hasVuid()) {
        if (getVuid()
            != other.getVuid()) {
          return false;
        }
      }
      if (hasServiceToken() != other.hasServiceToken()) {
        return false;
      }
      if (hasServiceToken()) {
        if (!getServiceToken()
            .equals(other.getServiceToken())) {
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
      if (hasVuid()) {
        hash = (37 * hash) + VUID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getVuid());
      }
      if (hasServiceToken()) {
        hash = (37 * hash) + SERVICETOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getServiceToken().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Parser<VerifyServicetokenReq> getParserForType() {
      return PARSER;
    }

    @Override
    public VerifyServicetokenReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public VerifyServicetokenReqBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected VerifyServicetokenReqBuilder newBuilderForType(
        BuilderParent parent) {
      VerifyServicetokenReqBuilder builder = new VerifyServicetokenReqBuilder(parent);
      return builder;
    }

    @Override
    public VerifyServicetokenReqBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new VerifyServicetokenReqBuilder() : new VerifyServicetokenReqBuilder().mergeFrom(this);
    }

    public static final class VerifyServicetokenReqBuilder extends
        GeneratedMessageV3.Builder<VerifyServicetokenReqBuilder> implements
        VerifyServicetokenReqOrBuilder {

      private int bitField0_;

      private long vuid_;

      private Object serviceToken_ = "";

      private VerifyServicetokenReqBuilder() {
      }

      private VerifyServicetokenReqBuilder(
          BuilderParent parent) {
        super(parent);

      }

      public static final Descriptors.Descriptor
        getDescriptor() {
        return ServicetokenMgr.verifyServicetokenReqDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
        return ServicetokenMgr.verifyServicetokenReqFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    VerifyServicetokenReq.class, VerifyServicetokenReqBuilder.class);
      }

      @Override
      public VerifyServicetokenReqBuilder clear() {
        super.clear();
        bitField0_ = (bitField0_ & ~0x00000001);
        vuid_ = 0L;

        bitField0_ = (bitField0_ & ~0x00000002);
        serviceToken_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
        getDescriptorForType() {
        return ServicetokenMgr.verifyServicetokenReqDescriptor;
      }

      @Override
      public VerifyServicetokenReq getDefaultInstanceForType() {
        return VerifyServicetokenReq.getDefaultInstance();
      }

      @Override
      public VerifyServicetokenReq build() {
        VerifyServicetokenReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public VerifyServicetokenReq buildPartial() {
        VerifyServicetokenReq result = new VerifyServicetokenReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.vuid_ = vuid_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.serviceToken_ = serviceToken_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public VerifyServicetokenReqBuilder
        clone() {
        return super.clone();
      }

      @Override
      public VerifyServicetokenReqBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public VerifyServicetokenReqBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public VerifyServicetokenReqBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public VerifyServicetokenReqBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index,
          Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public VerifyServicetokenReqBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public VerifyServicetokenReqBuilder mergeFrom(
          Message other) {
        if (other instanceof VerifyServicetokenReq) {
          return mergeFrom((VerifyServicetokenReq) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public VerifyServicetokenReqBuilder mergeFrom(
          VerifyServicetokenReq other) {
        if (other == VerifyServicetokenReq.getDefaultInstance()) {
          return this;
        }
        if (other.hasVuid()) {
          setVuid(other.getVuid());
        }
        if (other.hasServiceToken()) {
          bitField0_ = (bitField0_ | 0x00000002);
          serviceToken_ = other.serviceToken_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasVuid()) {
          return false;
        }
        if (!hasServiceToken()) {
          return false;
        }
        return true;
      }

      @Override
      public VerifyServicetokenReqBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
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
                vuid_ = input.readInt64();
                bitField0_ = (bitField0_ | 0x00000001);
                break;
              }
              case 18: {
                serviceToken_ = input.readBytes();
                bitField0_ = (bitField0_ | 0x00000002);
                break;
              }
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        }
        return this;
      }

      @Override
      public boolean hasVuid() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public long getVuid() {
        return vuid_;
      }

      public VerifyServicetokenReqBuilder setVuid(
          long value) {
        vuid_ = value;
        bitField0_ = (bitField0_ | 0x00000001);
        onChanged();
        return this;
      }

      public VerifyServicetokenReqBuilder clearVuid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        vuid_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public boolean hasServiceToken() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      @Override
      public String getServiceToken() {
        final Object ref = serviceToken_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serviceToken_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getServiceTokenBytes() {
        final Object ref = serviceToken_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          serviceToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public VerifyServicetokenReqBuilder setServiceToken(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        serviceToken_ = value;
        bitField0_ = (bitField0_ | 0x00000002);
        onChanged();
        return this;
      }

      public VerifyServicetokenReqBuilder setServiceTokenBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        serviceToken_ = value;
        bitField0_ = (bitField0_ | 0x00000002);
        onChanged();
        return this;
      }

      public VerifyServicetokenReqBuilder clearServiceToken() {
        serviceToken_ = getDefaultInstance().getServiceToken();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      @Override
      public final VerifyServicetokenReqBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final VerifyServicetokenReqBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


    }
  }

  public interface VerifyServicetokenRspOrBuilder
      extends MessageOrBuilder {

    boolean hasRetCode();

    int getRetCode();

    boolean hasVuid();

    long getVuid();
  }

  public static final class VerifyServicetokenRsp extends
      GeneratedMessageV3 implements VerifyServicetokenRspOrBuilder {

    public static final int RETCODE_FIELD_NUMBER = 1;
    public static final int VUID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    private static final VerifyServicetokenRsp DEFAULT_INSTANCE = new VerifyServicetokenRsp();
    @Deprecated
    public static final Parser<VerifyServicetokenRsp> PARSER =
        new AbstractParser<VerifyServicetokenRsp>() {
          @Override
          public VerifyServicetokenRsp parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            VerifyServicetokenRspBuilder builder = newBuilder();
            try {
              builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
              throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
              throw new InvalidProtocolBufferException(e)
                  .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
          }
        };
    private int bitField0_;
    private int retCode_ = 0;
    private long vuid_ = 0L;
    private byte memoizedIsInitialized = -1;

    private VerifyServicetokenRsp(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private VerifyServicetokenRsp() {
    }

    public static VerifyServicetokenRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
      getDescriptor() {
      return ServicetokenMgr.verifyServicetokenRspDescriptor;
    }

    public static VerifyServicetokenRspBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static VerifyServicetokenRspBuilder newBuilder(
        VerifyServicetokenRsp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static VerifyServicetokenRsp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static VerifyServicetokenRsp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VerifyServicetokenRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static VerifyServicetokenRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VerifyServicetokenRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static VerifyServicetokenRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VerifyServicetokenRsp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static VerifyServicetokenRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static VerifyServicetokenRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static VerifyServicetokenRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static VerifyServicetokenRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static VerifyServicetokenRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<VerifyServicetokenRsp> parser() {
      return PARSER;
    }

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new VerifyServicetokenRsp();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ServicetokenMgr.verifyServicetokenRspFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VerifyServicetokenRsp.class, VerifyServicetokenRspBuilder.class);
    }

    @Override
    public boolean hasRetCode() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public int getRetCode() {
      return retCode_;
    }

    @Override
    public boolean hasVuid() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public long getVuid() {
      return vuid_;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      if (!hasRetCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasVuid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt64(2, vuid_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
            .computeInt32Size(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
            .computeInt64Size(2, vuid_);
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
      if (!(obj instanceof VerifyServicetokenRsp)) {
        return super.equals(obj);
      }
      VerifyServicetokenRsp other = (VerifyServicetokenRsp) obj;

      if (hasRetCode() != other.hasRetCode()) {
        return false;
      }
      if (hasRetCode()) {
        if (getRetCode()
            != other.getRetCode()) {
          return false;
        }
      }
      if (hasVuid() != other.hasVuid()) {
        return false;
      }
      if (hasVuid()) {
        if (getVuid()
            != other.getVuid()) {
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
      if (hasRetCode()) {
        hash = (37 * hash) + RETCODE_FIELD_NUMBER;
        hash = (53 * hash) + getRetCode();
      }
      if (hasVuid()) {
        hash = (37 * hash) + VUID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getVuid());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Parser<VerifyServicetokenRsp> getParserForType() {
      return PARSER;
    }

    @Override
    public VerifyServicetokenRsp getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public VerifyServicetokenRspBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected VerifyServicetokenRspBuilder newBuilderForType(
        BuilderParent parent) {
      VerifyServicetokenRspBuilder builder = new VerifyServicetokenRspBuilder(parent);
      return builder;
    }

    @Override
    public VerifyServicetokenRspBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new VerifyServicetokenRspBuilder() : new VerifyServicetokenRspBuilder().mergeFrom(this);
    }

    public static final class VerifyServicetokenRspBuilder extends
        GeneratedMessageV3.Builder<VerifyServicetokenRspBuilder> implements
        VerifyServicetokenRspOrBuilder {

      private int bitField0_;

      private int retCode_;

      private long vuid_;

      private VerifyServicetokenRspBuilder() {
      }

      private VerifyServicetokenRspBuilder(
          BuilderParent parent) {
        super(parent);

      }

      public static final Descriptors.Descriptor
        getDescriptor() {
        return ServicetokenMgr.verifyServicetokenRspDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
        return ServicetokenMgr.verifyServicetokenRspFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    VerifyServicetokenRsp.class, VerifyServicetokenRspBuilder.class);
      }

      @Override
      public VerifyServicetokenRspBuilder clear() {
        super.clear();
        bitField0_ = (bitField0_ & ~0x00000001);
        retCode_ = 0;

        bitField0_ = (bitField0_ & ~0x00000002);
        vuid_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
        getDescriptorForType() {
        return ServicetokenMgr.verifyServicetokenRspDescriptor;
      }

      @Override
      public VerifyServicetokenRsp getDefaultInstanceForType() {
        return VerifyServicetokenRsp.getDefaultInstance();
      }

      @Override
      public VerifyServicetokenRsp build() {
        VerifyServicetokenRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public VerifyServicetokenRsp buildPartial() {
        VerifyServicetokenRsp result = new VerifyServicetokenRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.retCode_ = retCode_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.vuid_ = vuid_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public VerifyServicetokenRspBuilder
        clone() {
        return super.clone();
      }

      @Override
      public VerifyServicetokenRspBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public VerifyServicetokenRspBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public VerifyServicetokenRspBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public VerifyServicetokenRspBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index,
          Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public VerifyServicetokenRspBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public VerifyServicetokenRspBuilder mergeFrom(
          Message other) {
        if (other instanceof VerifyServicetokenRsp) {
          return mergeFrom((VerifyServicetokenRsp) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public VerifyServicetokenRspBuilder mergeFrom(
          VerifyServicetokenRsp other) {
        if (other == VerifyServicetokenRsp.getDefaultInstance()) {
          return this;
        }
        if (other.hasRetCode()) {
          setRetCode(other.getRetCode());
        }
        if (other.hasVuid()) {
          setVuid(other.getVuid());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasRetCode()) {
          return false;
        }
        if (!hasVuid()) {
          return false;
        }
        return true;
      }

      @Override
      public VerifyServicetokenRspBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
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
                retCode_ = input.readInt32();
                bitField0_ = (bitField0_ | 0x00000001);
                break;
              }
              case 16: {
                vuid_ = input.readInt64();
                bitField0_ = (bitField0_ | 0x00000002);
                break;
              }
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        }
        return this;
      }

      @Override
      public boolean hasRetCode() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public int getRetCode() {
        return retCode_;
      }

      public VerifyServicetokenRspBuilder setRetCode(
          int value) {
        retCode_ = value;
        bitField0_ = (bitField0_ | 0x00000001);
        onChanged();
        return this;
      }

      public VerifyServicetokenRspBuilder clearRetCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        retCode_ = 0;
        onChanged();
        return this;
      }

      @Override
      public boolean hasVuid() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      @Override
      public long getVuid() {
        return vuid_;
      }

      public VerifyServicetokenRspBuilder setVuid(
          long value) {
        vuid_ = value;
        bitField0_ = (bitField0_ | 0x00000002);
        onChanged();
        return this;
      }

      public VerifyServicetokenRspBuilder clearVuid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        vuid_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public final VerifyServicetokenRspBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final VerifyServicetokenRspBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


    }
  }

  public interface ServiceSecurityOrBuilder
      extends MessageOrBuilder {

    boolean hasVuid();

    long getVuid();

    boolean hasSecurityKey();

    String getSecurityKey();

    ByteString getSecurityKeyBytes();

    boolean hasCreateTime();

    long getCreateTime();

    boolean hasActivityTime();

    long getActivityTime();
  }

  public static final class ServiceSecurity extends
      GeneratedMessageV3 implements ServiceSecurityOrBuilder {

    public static final int VUID_FIELD_NUMBER = 1;
    public static final int SECURITYKEY_FIELD_NUMBER = 2;
    public static final int CREATETIME_FIELD_NUMBER = 3;
    public static final int ACTIVITYTIME_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    private static final ServiceSecurity DEFAULT_INSTANCE = new ServiceSecurity();
    @Deprecated
    public static final Parser<ServiceSecurity> PARSER = new AbstractParser<ServiceSecurity>() {
      @Override
      public ServiceSecurity parsePartialFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        ServiceSecurityBuilder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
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
    private int bitField0_;
    private long vuid_ = 0L;
    private volatile Object securityKey_ = "";
    private long createTime_ = 0L;
    private long activityTime_ = 0L;
    private byte memoizedIsInitialized = -1;

    private ServiceSecurity(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private ServiceSecurity() {
      securityKey_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ServicetokenMgr.serviceSecurityFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ServiceSecurity.class, ServiceSecurityBuilder.class);
    }

    public static ServiceSecurity getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return ServicetokenMgr.serviceSecurityDescriptor;
    }

    public static ServiceSecurityBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static ServiceSecurityBuilder newBuilder(
        ServiceSecurity prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static ServiceSecurity parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ServiceSecurity parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServiceSecurity parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ServiceSecurity parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServiceSecurity parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ServiceSecurity parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServiceSecurity parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ServiceSecurity parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ServiceSecurity parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ServiceSecurity parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ServiceSecurity parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ServiceSecurity parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<ServiceSecurity> parser() {
      return PARSER;
    }

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new ServiceSecurity();
    }

    @Override
    public boolean hasVuid() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public long getVuid() {
      return vuid_;
    }

    @Override
    public boolean hasSecurityKey() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public String getSecurityKey() {
      final Object ref = securityKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          securityKey_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getSecurityKeyBytes() {
      final Object ref = securityKey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        securityKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public boolean hasCreateTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public long getCreateTime() {
      return createTime_;
    }

    @Override
    public boolean hasActivityTime() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public long getActivityTime() {
      return activityTime_;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      if (!hasVuid()) {
        memoizedIsInitialized = 0;
        return false;
      }

      if (!hasSecurityKey()) {
        memoizedIsInitialized = 0;
        return false;
      }

      if (!hasCreateTime()) {
        memoizedIsInitialized = 0;
        return false;
      }

      if (!hasActivityTime()) {
        memoizedIsInitialized = 0;
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, vuid_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.writeString(output, 2, securityKey_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt64(3, createTime_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt64(4, activityTime_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
            .computeInt64Size(1, vuid_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, securityKey_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
            .computeInt64Size(3, createTime_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
            .computeInt64Size(4, activityTime_);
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
      if (!(obj instanceof ServiceSecurity)) {
        return super.equals(obj);
      }
      ServiceSecurity other = (ServiceSecurity) obj;

      if (hasVuid() != other.hasVuid()) {
        return false;
      }
      if (hasVuid()) {
        if (getVuid()
            != other.getVuid()) {
          return false;
        }
      }
      if (hasSecurityKey() != other.hasSecurityKey()) {
        return false;
      }
      if (hasSecurityKey()) {
        if (!getSecurityKey()
            .equals(other.getSecurityKey())) {
          return false;
        }
      }
      if (hasCreateTime() != other.hasCreateTime()) {
        return false;
      }
      if (hasCreateTime()) {
        if (getCreateTime()
            != other.getCreateTime()) {
          return false;
        }
      }
      if (hasActivityTime() != other.hasActivityTime()) {
        return false;
      }
      if (hasActivityTime()) {
        if (getActivityTime()
            != other.getActivityTime()) {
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
      if (hasVuid()) {
        hash = (37 * hash) + VUID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getVuid());
      }
      if (hasSecurityKey()) {
        hash = (37 * hash) + SECURITYKEY_FIELD_NUMBER;
        hash = (53 * hash) + getSecurityKey().hashCode();
      }
      if (hasCreateTime()) {
        hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getCreateTime());
      }
      if (hasActivityTime()) {
        hash = (37 * hash) + ACTIVITYTIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getActivityTime());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Parser<ServiceSecurity> getParserForType() {
      return PARSER;
    }

    @Override
    public ServiceSecurity getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ServiceSecurityBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected ServiceSecurityBuilder newBuilderForType(
        BuilderParent parent) {
      ServiceSecurityBuilder builder = new ServiceSecurityBuilder(parent);
      return builder;
    }

    @Override
    public ServiceSecurityBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new ServiceSecurityBuilder() : new ServiceSecurityBuilder().mergeFrom(this);
    }

    public static final class ServiceSecurityBuilder extends
        GeneratedMessageV3.Builder<ServiceSecurityBuilder> implements
        ServiceSecurityOrBuilder {

      private int bitField0_;

      private long vuid_;

      private Object securityKey_ = "";

      private long createTime_;

      private long activityTime_;

      private ServiceSecurityBuilder() {
      }

      private ServiceSecurityBuilder(
          BuilderParent parent) {
        super(parent);

      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return ServicetokenMgr.serviceSecurityDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ServicetokenMgr.serviceSecurityFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ServiceSecurity.class, ServiceSecurityBuilder.class);
      }

      @Override
      public ServiceSecurityBuilder clear() {
        super.clear();
        bitField0_ = (bitField0_ & ~0x00000001);
        vuid_ = 0L;

        bitField0_ = (bitField0_ & ~0x00000002);
        securityKey_ = "";

        bitField0_ = (bitField0_ & ~0x00000004);
        createTime_ = 0L;

        bitField0_ = (bitField0_ & ~0x00000008);
        activityTime_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ServicetokenMgr.serviceSecurityDescriptor;
      }

      @Override
      public ServiceSecurity getDefaultInstanceForType() {
        return ServiceSecurity.getDefaultInstance();
      }

      @Override
      public ServiceSecurity build() {
        ServiceSecurity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ServiceSecurity buildPartial() {
        ServiceSecurity result = new ServiceSecurity(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.vuid_ = vuid_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.securityKey_ = securityKey_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.createTime_ = createTime_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.activityTime_ = activityTime_;
          to_bitField0_ |= 0x00000008;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public ServiceSecurityBuilder
          clone() {
        return super.clone();
      }

      @Override
      public ServiceSecurityBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public ServiceSecurityBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public ServiceSecurityBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public ServiceSecurityBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index,
          Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public ServiceSecurityBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public ServiceSecurityBuilder mergeFrom(
          Message other) {
        if (other instanceof ServiceSecurity) {
          return mergeFrom((ServiceSecurity) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public ServiceSecurityBuilder mergeFrom(
          ServiceSecurity other) {
        if (other == ServiceSecurity.getDefaultInstance()) {
          return this;
        }
        if (other.hasVuid()) {
          setVuid(other.getVuid());
        }
        if (other.hasSecurityKey()) {
          bitField0_ = (bitField0_ | 0x00000002);
          securityKey_ = other.securityKey_;
          onChanged();
        }
        if (other.hasCreateTime()) {
          setCreateTime(other.getCreateTime());
        }
        if (other.hasActivityTime()) {
          setActivityTime(other.getActivityTime());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasVuid()) {
          return false;
        }
        if (!hasSecurityKey()) {
          return false;
        }
        if (!hasCreateTime()) {
          return false;
        }
        if (!hasActivityTime()) {
          return false;
        }
        return true;
      }

      @Override
      public ServiceSecurityBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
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
                vuid_ = input.readInt64();
                bitField0_ = (bitField0_ | 0x00000001);
                break;
              }
              case 18: {
                securityKey_ = input.readBytes();
                bitField0_ = (bitField0_ | 0x00000002);
                break;
              }
              case 24: {
                createTime_ = input.readInt64();
                bitField0_ = (bitField0_ | 0x00000004);
                break;
              }
              case 32: {
                activityTime_ = input.readInt64();
                bitField0_ = (bitField0_ | 0x00000008);
                break;
              }
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        }
        return this;
      }

      @Override
      public boolean hasVuid() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public long getVuid() {
        return vuid_;
      }

      public ServiceSecurityBuilder setVuid(long value) {
        vuid_ = value;
        bitField0_ = (bitField0_ | 0x00000001);
        onChanged();
        return this;
      }

      public ServiceSecurityBuilder clearVuid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        vuid_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public boolean hasSecurityKey() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      @Override
      public String getSecurityKey() {
        final Object ref = securityKey_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          final String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            securityKey_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getSecurityKeyBytes() {
        final Object ref = securityKey_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          securityKey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public ServiceSecurityBuilder setSecurityKey(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        securityKey_ = value;
        bitField0_ = (bitField0_ | 0x00000002);
        onChanged();
        return this;
      }

      public ServiceSecurityBuilder setSecurityKeyBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        securityKey_ = value;
        bitField0_ = (bitField0_ | 0x00000002);
        onChanged();
        return this;
      }

      public ServiceSecurityBuilder clearSecurityKey() {
        securityKey_ = getDefaultInstance().getSecurityKey();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      @Override
      public boolean hasCreateTime() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      @Override
      public long getCreateTime() {
        return createTime_;
      }

      public ServiceSecurityBuilder setCreateTime(long value) {
        createTime_ = value;
        bitField0_ = (bitField0_ | 0x00000004);
        onChanged();
        return this;
      }

      public ServiceSecurityBuilder clearCreateTime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        createTime_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public boolean hasActivityTime() {
        return ((bitField0_ & 0x00000008) != 0);
      }

      @Override
      public long getActivityTime() {
        return activityTime_;
      }

      public ServiceSecurityBuilder setActivityTime(long value) {
        activityTime_ = value;
        bitField0_ = (bitField0_ | 0x00000008);
        onChanged();
        return this;
      }

      public ServiceSecurityBuilder clearActivityTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        activityTime_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public final ServiceSecurityBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final ServiceSecurityBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }
}
