/*
 * Defines two protocol buffer message types, StoreReqPacket and ClientIpInfo, on protobuf-java's
 * GeneratedMessageV3, with their builders, parsers and read-only interfaces. A static initializer
 * first builds the file descriptor from its serialized form, then takes both message descriptors
 * and their reflection accessor tables from it, so every other member relies on that block having
 * run. Messages are immutable: a Builder collects field values and copies them into a new message
 * in build or buildPartial, and PARSER reads a CodedInputStream into a fresh Builder the same way.
 * StoreReqPacket carries one ClientIpInfo as field 5, and each type tracks which fields were set
 * in its own bitField0_ presence mask.
 */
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

/**
 * Serves only as a namespace: every member is static or nested, and the descriptor state it holds
 * is shared by both message classes.
 */
public final class StoreReq {
  /**
   * Returns the descriptor built once in the static initializer; the nested getDescriptor methods
   * read their message descriptors out of it.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  /**
   * Assigned exactly once, by the static initializer below, before either message descriptor is
   * taken from it.
   */
  private static Descriptors.FileDescriptor fileDescriptor;

  /**
   * The body is empty, so any registry passed in comes back unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Narrows the full registry to its lite base type so both overloads run the same body.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }
  

  /**
   * Holds entry 0 of the file's message types. The accessor table next to it maps each field name
   * to reflective accessors, which are used by getField, setField and the base class's reflective
   * merge.
   */
  private static final Descriptors.Descriptor storeReqPacketDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable storeReqPacketFieldAccessorTable;

  /**
   * Holds entry 1 of the file's message types, with the accessor table that backs reflective
   * access for ClientIpInfo.
   */
  private static final Descriptors.Descriptor clientIpInfoDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable clientIpInfoFieldAccessorTable;
  static {
    // Serialized descriptor of store/store_req.proto
    fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {"\n\025store/store_req.proto\022\005Store\"\300\001\n\016StoreReqPacket\022\013\n\003seq\030\001 \001(\r\022\r\n\005appId\030\002 \001(\r\022\021\n\tuse"
            + "rNumId\030\003 \001(\004\022\013\n\003qua\030\004 \001(\t\022#\n\006ipInfo\030\005 \001(\013"
            + "2\023.Store.ClientIpInfo\022\020\n\010busiBuff\030\006 \001(\014\022\r"
            + "\n\005extra\030\007 \001(\014\022\014\n\004flag\030\010 \001(\r\022\021\n\tsessionId"
            + "\030\t \001(\r\022\013\n\003uid\030\n \001(\t\"Z\n\014ClientIpInfo\022\016\n\006i"
            + "pType\030\001 \001(\r\022\022\n\nclientPort\030\002 \001(\r\022\022\n\nclien"
            + "tIpV4\030\003 \001(\r\022\022\n\nclientIpV6\030\004 \001(\014B\036\n\034com.s"
            + "hijie.service_framework"}, new Descriptors.FileDescriptor[] {
        });
    // Message types are indexed in declaration order inside the file descriptor. Index 0 is bound
    // to StoreReqPacket and index 1 to ClientIpInfo, and swapping the indexes would attach each
    // class to the other's field list.
    storeReqPacketDescriptor = getDescriptor().getMessageTypes().get(0);
    // The names must follow descriptor field order. FieldAccessorTable resolves each name, for
    // example "Seq", to getSeq, hasSeq and setSeq on the message and builder classes, and it does
    // this lazily on the first ensureFieldAccessorsInitialized call rather than here.
    storeReqPacketFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        storeReqPacketDescriptor,
        new String[] { "Seq", "AppId", "UserNumId", "Qua", "IpInfo", "BusiBuff", "Extra", "Flag", "SessionId", "Uid", });
    clientIpInfoDescriptor = getDescriptor().getMessageTypes().get(1);
    clientIpInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        clientIpInfoDescriptor,
        new String[] { "IpType", "ClientPort", "ClientIpV4", "ClientIpV6", });
  }
  /**
   * Immutable message with four optional fields, each with explicit presence. Bits 0x1, 0x2, 0x4
   * and 0x8 of bitField0_ stand for field numbers 1 to 4.
   */
  public static final class ClientIpInfo extends GeneratedMessageV3
      implements ClientIpInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    public static final Descriptors.Descriptor getDescriptor() {
      return clientIpInfoDescriptor;
    }

    /**
     * Presence mask: bit n-1 is set when field n was set. For example, 0x0005 means ipType and
     * clientIpV4 are present. Only Builder.buildPartial writes it, right after construction.
     */
    private int bitField0_;

    public static final int IPTYPE_FIELD_NUMBER = 1;
    /**
     * Stays 0 when unset, so getIpType returns 0 both for an absent field and for one set to 0.
     * Only hasIpType tells the two apart.
     */
    private int ipType_ = 0;
    public boolean hasIpType() {
      return (bitField0_ & 0x0001) != 0;
    }
    public int getIpType() {
      return ipType_;
    }

    public static final int CLIENTPORT_FIELD_NUMBER = 2;
    private int clientPort_ = 0;
    public boolean hasClientPort() {
      return (bitField0_ & 0x0002) != 0;
    }
    public int getClientPort() {
      return clientPort_;
    }

    public static final int CLIENTIPV4_FIELD_NUMBER = 3;
    private int clientIpV4_ = 0;
    public boolean hasClientIpV4() {
      return (bitField0_ & 0x0004) != 0;
    }
    public int getClientIpV4() {
      return clientIpV4_;
    }

    public static final int CLIENTIPV6_FIELD_NUMBER = 4;
    /**
     * Starts as the shared empty ByteString rather than null, so getClientIpV6 never returns null.
     */
    private ByteString clientIpV6_ = ByteString.EMPTY;
    public boolean hasClientIpV6() {
      return (bitField0_ & 0x0008) != 0;
    }
    public ByteString getClientIpV6() {
      return clientIpV6_;
    }

    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized;

    /**
     * The base constructor takes over the builder's unknown fields. The field values stay at their
     * initializer defaults until buildPartial copies them in.
     */
    private ClientIpInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      memoizedIsInitialized = (byte) -1;
    }
    /**
     * Used for DEFAULT_INSTANCE and by newInstance. Every presence bit stays zero, so nothing is
     * serialized from such an instance.
     */
    private ClientIpInfo() {
      memoizedIsInitialized = (byte) -1;
      clientIpV6_ = ByteString.EMPTY;
    }

    /**
     * The base class calls this hook when it needs an empty instance of this exact type.
     */
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ClientIpInfo();
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Binds the shared accessor table to this class and its Builder on first use; later calls
     * return the already bound table.
     */
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return clientIpInfoFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ClientIpInfo.class, Builder.class);
    }

    /**
     * No field checks are made here, so the first call stores 1 and returns true, and every later
     * call returns true from the cache.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in ascending field number, then the unknown fields unchanged. A field
     * that was set to its default is still written: ipType set to 0 produces the two bytes 0x08
     * 0x00, while an unset ipType produces nothing.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x0001) != 0)) {
        // The int is encoded as unsigned 32-bit, so a negative value such as -1 takes a 5-byte
        // varint plus the tag byte.
        output.writeUInt32(1, ipType_);
      }
      if (((bitField0_ & 0x0002) != 0)) {
        output.writeUInt32(2, clientPort_);
      }
      if (((bitField0_ & 0x0004) != 0)) {
        output.writeUInt32(3, clientIpV4_);
      }
      if (((bitField0_ & 0x0008) != 0)) {
        output.writeBytes(4, clientIpV6_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * memoizedSize of -1 means not yet computed. Caching holds because the fields cannot change
     * after build. Example: ipType=1 costs 1 tag byte plus 1 value byte, and clientPort=8080 costs
     * 1 tag byte plus 2 varint bytes (8080 is below 16384), for a total of 5 before unknown
     * fields.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x0001) != 0)) {
        size += CodedOutputStream
          .computeUInt32Size(1, ipType_);
      }
      if (((bitField0_ & 0x0002) != 0)) {
        size += CodedOutputStream
          .computeUInt32Size(2, clientPort_);
      }
      if (((bitField0_ & 0x0004) != 0)) {
        size += CodedOutputStream
          .computeUInt32Size(3, clientIpV4_);
      }
      if (((bitField0_ & 0x0008) != 0)) {
        // Counts the tag, the varint length prefix and the raw bytes; an empty but present address
        // still costs 2 bytes.
        size += CodedOutputStream
          .computeBytesSize(4, clientIpV6_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ClientIpInfo)) {
        return super.equals(obj);
      }
      ClientIpInfo other = (ClientIpInfo) obj;

      if (hasIpType() != other.hasIpType()) return false;
      if (hasIpType()) {
        if (getIpType()
            != other.getIpType()) return false;
      }
      if (hasClientPort() != other.hasClientPort()) return false;
      if (hasClientPort()) {
        if (getClientPort()
            != other.getClientPort()) return false;
      }
      if (hasClientIpV4() != other.hasClientIpV4()) return false;
      if (hasClientIpV4()) {
        if (getClientIpV4()
            != other.getClientIpV4()) return false;
      }
      if (hasClientIpV6() != other.hasClientIpV6()) return false;
      if (hasClientIpV6()) {
        if (!getClientIpV6()
            .equals(other.getClientIpV6())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasIpType()) {
        hash = (37 * hash) + IPTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getIpType();
      }
      if (hasClientPort()) {
        hash = (37 * hash) + CLIENTPORT_FIELD_NUMBER;
        hash = (53 * hash) + getClientPort();
      }
      if (hasClientIpV4()) {
        hash = (37 * hash) + CLIENTIPV4_FIELD_NUMBER;
        hash = (53 * hash) + getClientIpV4();
      }
      if (hasClientIpV6()) {
        hash = (37 * hash) + CLIENTIPV6_FIELD_NUMBER;
        hash = (53 * hash) + getClientIpV6().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each byte-source overload hands off to PARSER and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static ClientIpInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ClientIpInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClientIpInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ClientIpInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClientIpInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ClientIpInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, which surfaces a wrapped stream
     * failure as the underlying IOException instead of a protocol exception.
     */
    public static ClientIpInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ClientIpInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message. This lets
     * several messages share one stream, and it returns null when the stream is already at its
     * end.
     */
    public static ClientIpInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ClientIpInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ClientIpInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ClientIpInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder returns an empty Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's present fields and its unknown fields into a fresh builder.
     */
    public static Builder newBuilder(ClientIpInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing set, so it skips the merge. Any other instance has its
     * present fields merged into the new builder.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of ClientIpInfo with its own presence mask and field copies. build and
     * buildPartial copy the values into a new message, so editing the builder afterwards does not
     * change messages it already produced.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ClientIpInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return clientIpInfoDescriptor;
      }

      protected final FieldAccessorTable
          internalGetFieldAccessorTable() {
        return clientIpInfoFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ClientIpInfo.class, ClientIpInfo.Builder.class);
      }

      private Builder() {
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
      }
      /**
       * super.clear also discards unknown fields. Each field goes back to its default and its
       * presence bit is removed, so the builder ends up equal to newBuilder().
       */
      public Builder clear() {
        super.clear();
        ipType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        clientPort_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        clientIpV4_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        clientIpV6_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return clientIpInfoDescriptor;
      }

      public ClientIpInfo getDefaultInstanceForType() {
        return ClientIpInfo.getDefaultInstance();
      }

      /**
       * Throws only when isInitialized reports false, which does not happen for this type because
       * it checks no fields.
       */
      public ClientIpInfo build() {
        ClientIpInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies a value only when its bit is set, and rebuilds the mask from those same bits. Unset
       * fields in the result keep their initializer defaults. onBuilt marks the builder clean so
       * that its next change notifies any parent again.
       */
      public ClientIpInfo buildPartial() {
        ClientIpInfo result = new ClientIpInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.ipType_ = ipType_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.clientPort_ = clientPort_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.clientIpV4_ = clientIpV4_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.clientIpV6_ = clientIpV6_;
          to_bitField0_ |= 0x00000008;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * These overrides only delegate to the base builder; they narrow the return type to Builder
       * so that calls can be chained.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet fields) {
        return super.setUnknownFields(fields);
      }
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet fields) {
        return super.mergeUnknownFields(fields);
      }

      /**
       * A ClientIpInfo takes the typed fast path below. Any other Message goes through the base
       * class's reflective merge, which works field by field through the descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ClientIpInfo) {
          return mergeFrom((ClientIpInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields of other overwrite this builder's values and absent ones leave them alone.
       * For example, a builder with clientPort=80 merged with {ipType=4} ends with ipType=4 and
       * clientPort=80. The default instance is skipped by identity because it carries nothing.
       */
      public Builder mergeFrom(ClientIpInfo other) {
        if (other == ClientIpInfo.getDefaultInstance()) return this;
        if (other.hasIpType()) {
          setIpType(other.getIpType());
        }
        if (other.hasClientPort()) {
          setClientPort(other.getClientPort());
        }
        if (other.hasClientIpV4()) {
          setClientIpV4(other.getClientIpV4());
        }
        if (other.hasClientIpV6()) {
          setClientIpV6(other.getClientIpV6());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * The builder checks no fields, so build never rejects it.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Each tag is the field number shifted left by 3, ORed with the wire type. 8 is field 1 as
       * varint and 34 is 4<<3|2, field 4 as length-delimited. The loop stops at tag 0 or when
       * parseUnknownField returns false, and a field that appears twice keeps its last value.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Rejects a null registry before any bytes are consumed.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the message.
              case 0:
                done = true;
                break;
              case 8: {
                ipType_ = input.readUInt32();
                bitField0_ |= 0x00000001;
                break;
              }
              case 16: {
                clientPort_ = input.readUInt32();
                bitField0_ |= 0x00000002;
                break;
              }
              case 24: {
                clientIpV4_ = input.readUInt32();
                bitField0_ |= 0x00000004;
                break;
              }
              case 34: {
                clientIpV6_ = input.readBytes();
                bitField0_ |= 0x00000008;
                break;
              }
              // Any tag not matched above is stored as an unknown field and written back out by
              // writeTo. This includes a known field number arriving with another wire type, such
              // as tag 10 (field 1, length-delimited).
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // If the protocol exception wraps a stream IOException, that IOException is rethrown;
          // otherwise the same exception propagates.
          throw e.unwrapIOException();
        } finally {
          // Runs even on failure, so the fields read before the error stay in the builder, where
          // PARSER picks them up as the unfinished message.
          onChanged();
        }
        return this;
      }
      /**
       * Builder-side presence mask, using the same bit layout as the message's mask.
       */
      private int bitField0_;

      private int ipType_ ;
      public boolean hasIpType() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public int getIpType() {
        return ipType_;
      }
      /**
       * Accepts any int; negative values are later written as large unsigned varints.
       */
      public Builder setIpType(int value) {
        bitField0_ |= 0x00000001;
        ipType_ = value;
        onChanged();
        return this;
      }
      /**
       * Removes presence as well as the value, so the field is no longer written or counted in
       * equals.
       */
      public Builder clearIpType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ipType_ = 0;
        onChanged();
        return this;
      }

      private int clientPort_ ;
      public boolean hasClientPort() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public int getClientPort() {
        return clientPort_;
      }
      public Builder setClientPort(int value) {
        bitField0_ |= 0x00000002;
        clientPort_ = value;
        onChanged();
        return this;
      }
      public Builder clearClientPort() {
        bitField0_ = (bitField0_ & ~0x00000002);
        clientPort_ = 0;
        onChanged();
        return this;
      }

      private int clientIpV4_ ;
      public boolean hasClientIpV4() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      public int getClientIpV4() {
        return clientIpV4_;
      }
      public Builder setClientIpV4(int value) {
        bitField0_ |= 0x00000004;
        clientIpV4_ = value;
        onChanged();
        return this;
      }
      public Builder clearClientIpV4() {
        bitField0_ = (bitField0_ & ~0x00000004);
        clientIpV4_ = 0;
        onChanged();
        return this;
      }

      private ByteString clientIpV6_ = ByteString.EMPTY;
      public boolean hasClientIpV6() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      public ByteString getClientIpV6() {
        return clientIpV6_;
      }
      /**
       * The null check runs before the bit is set, so a rejected call leaves the builder
       * unchanged.
       */
      public Builder setClientIpV6(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        clientIpV6_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default instance's value, which is the empty ByteString.
       */
      public Builder clearClientIpV6() {
        bitField0_ = (bitField0_ & ~0x00000008);
        clientIpV6_ = getDefaultInstance().getClientIpV6();
        onChanged();
        return this;
      }

    }

    /**
     * Shared instance with no field present. mergeFrom and toBuilder use it as an identity
     * sentinel, and StoreReqPacket returns it from getIpInfo when field 5 is unset.
     */
    private static final ClientIpInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ClientIpInfo();
    }

    public static ClientIpInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload ends up here. parsePartialFrom fills a fresh builder from the
     * stream, and on any failure attaches whatever had been read so far, via buildPartial, to the
     * thrown exception.
     */
    @Deprecated public static final Parser<ClientIpInfo>
        PARSER = new AbstractParser<ClientIpInfo>() {
      public ClientIpInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        ClientIpInfo.Builder builder = ClientIpInfo.newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The exception is rethrown with the partial message attached, so a caller can inspect
          // it with getUnfinishedMessage.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          // Plain stream failures are wrapped so that this method only throws
          // InvalidProtocolBufferException.
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the initialization check. AbstractParser's public parseFrom methods
        // perform that check after this returns.
        return builder.buildPartial();
      }
    };

    /**
     * Returns the same instance as PARSER and getParserForType.
     */
    public static Parser<ClientIpInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<ClientIpInfo> getParserForType() {
      return PARSER;
    }

    public ClientIpInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
  /**
   * Read-only view implemented by both ClientIpInfo and its Builder, so code can read the fields
   * without knowing which of the two it holds. The redeclared MessageOrBuilder methods use raw
   * List and Map types.
   */
  public interface ClientIpInfoOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    @Override
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    @Override
    String getInitializationErrorString();

    @Override
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    @Override
    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    @Override
    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    @Override
    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    boolean hasIpType();
    int getIpType();

    boolean hasClientPort();
    int getClientPort();

    boolean hasClientIpV4();
    int getClientIpV4();

    boolean hasClientIpV6();
    ByteString getClientIpV6();
  }
  /**
   * Immutable message with ten optional fields, each with explicit presence. Field 5 holds a
   * nested ClientIpInfo, and fields 4 and 10 are UTF-8 strings stored in either String or
   * ByteString form.
   */
  public static final class StoreReqPacket extends GeneratedMessageV3
      implements StoreReqPacketOrBuilder {
    private static final long serialVersionUID = 0L;

    public static final Descriptors.Descriptor getDescriptor() {
      return storeReqPacketDescriptor;
    }

    /**
     * Bit n-1 marks field n as present, from 0x001 for seq up to 0x200 for uid. For example, 0x210
     * means ipInfo (0x10) and uid (0x200) are set.
     */
    private int bitField0_;

    public static final int SEQ_FIELD_NUMBER = 1;
    private int seq_ = 0;
    public boolean hasSeq() {
      return (bitField0_ & 0x0001) != 0;
    }
    public int getSeq() {
      return seq_;
    }

    public static final int APPID_FIELD_NUMBER = 2;
    private int appId_ = 0;
    public boolean hasAppId() {
      return (bitField0_ & 0x0002) != 0;
    }
    public int getAppId() {
      return appId_;
    }

    public static final int USERNUMID_FIELD_NUMBER = 3;
    /**
     * Held as a signed long but written as an unsigned 64-bit varint, so negative values take the
     * full 10 bytes.
     */
    private long userNumId_ = 0L;
    public boolean hasUserNumId() {
      return (bitField0_ & 0x0004) != 0;
    }
    public long getUserNumId() {
      return userNumId_;
    }

    public static final int QUA_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString, depending on which accessor last converted it.
     * Because it is volatile, a conversion cached by one thread becomes visible to other threads.
     */
    private volatile Object qua_ = "";
    public boolean hasQua() {
      return (bitField0_ & 0x0008) != 0;
    }
    /**
     * Decodes lazily. The String is cached only when the bytes are valid UTF-8; otherwise each
     * call decodes again with replacement characters, and the original bytes stay in qua_ for
     * serialization.
     */
    public String getQua() {
      final Object ref = qua_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          qua_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the String once and stores the ByteString in its place, so later writes and this
     * getter skip the conversion. Both forms represent the same text.
     */
    public ByteString
        getQuaBytes() {
      final Object ref = qua_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        qua_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int IPINFO_FIELD_NUMBER = 5;
    /**
     * Null while the field is unset.
     */
    private ClientIpInfo ipInfo_;
    public boolean hasIpInfo() {
      return (bitField0_ & 0x0010) != 0;
    }
    /**
     * Returns the shared default instance rather than null when unset, so callers can read ipInfo
     * fields without a null check; hasIpInfo tells whether it was actually set.
     */
    public ClientIpInfo getIpInfo() {
      return ipInfo_ == null ? ClientIpInfo.getDefaultInstance() : ipInfo_;
    }
    public ClientIpInfoOrBuilder getIpInfoOrBuilder() {
      return ipInfo_ == null ? ClientIpInfo.getDefaultInstance() : ipInfo_;
    }

    public static final int BUSIBUFF_FIELD_NUMBER = 6;
    /**
     * Defaults to the empty ByteString. Fields 6 and 7 are raw bytes, and no UTF-8 check is ever
     * applied to them.
     */
    private ByteString busiBuff_ = ByteString.EMPTY;
    public boolean hasBusiBuff() {
      return (bitField0_ & 0x0020) != 0;
    }
    public ByteString getBusiBuff() {
      return busiBuff_;
    }

    public static final int EXTRA_FIELD_NUMBER = 7;
    private ByteString extra_ = ByteString.EMPTY;
    public boolean hasExtra() {
      return (bitField0_ & 0x0040) != 0;
    }
    public ByteString getExtra() {
      return extra_;
    }

    public static final int FLAG_FIELD_NUMBER = 8;
    private int flag_ = 0;
    public boolean hasFlag() {
      return (bitField0_ & 0x0080) != 0;
    }
    public int getFlag() {
      return flag_;
    }

    public static final int SESSIONID_FIELD_NUMBER = 9;
    private int sessionId_ = 0;
    public boolean hasSessionId() {
      return (bitField0_ & 0x0100) != 0;
    }
    public int getSessionId() {
      return sessionId_;
    }

    public static final int UID_FIELD_NUMBER = 10;
    private volatile Object uid_ = "";
    public boolean hasUid() {
      return (bitField0_ & 0x0200) != 0;
    }
    /**
     * Follows the same lazy, validity-gated caching as getQua, applied to field 10.
     */
    public String getUid() {
      final Object ref = uid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          uid_ = s;
        }
        return s;
      }
    }
    /**
     * Converts a cached String back to bytes once and keeps the ByteString in uid_.
     */
    public ByteString
        getUidBytes() {
      final Object ref = uid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        uid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized;

    private StoreReqPacket(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      memoizedIsInitialized = (byte) -1;
    }
    /**
     * Used for DEFAULT_INSTANCE and newInstance. It leaves every presence bit clear, and both
     * string fields start in String form.
     */
    private StoreReqPacket() {
      memoizedIsInitialized = (byte) -1;
      qua_ = "";
      busiBuff_ = ByteString.EMPTY;
      extra_ = ByteString.EMPTY;
      flag_ = 0;
      sessionId_ = 0;
      uid_ = "";
    }

    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new StoreReqPacket();
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return storeReqPacketFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              StoreReqPacket.class, Builder.class);
    }

    /**
     * The nested ipInfo is not inspected and no field is required, so the first call caches 1 and
     * every result is true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in field-number order and then the unknown fields. writeString accepts
     * either form of qua_ and uid_. Field 5 is written as a tag, a length taken from the nested
     * message's getSerializedSize, and then the nested bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x0001) != 0)) {
        output.writeUInt32(1, seq_);
      }
      if (((bitField0_ & 0x0002) != 0)) {
        output.writeUInt32(2, appId_);
      }
      if (((bitField0_ & 0x0004) != 0)) {
        output.writeUInt64(3, userNumId_);
      }
      if (((bitField0_ & 0x0008) != 0)) {
        GeneratedMessageV3.writeString(output, 4, qua_);
      }
      if (((bitField0_ & 0x0010) != 0)) {
        // getIpInfo is used rather than ipInfo_ so that a present field never passes null to the
        // writer.
        output.writeMessage(5, getIpInfo());
      }
      if (((bitField0_ & 0x0020) != 0)) {
        output.writeBytes(6, busiBuff_);
      }
      if (((bitField0_ & 0x0040) != 0)) {
        output.writeBytes(7, extra_);
      }
      if (((bitField0_ & 0x0080) != 0)) {
        output.writeUInt32(8, flag_);
      }
      if (((bitField0_ & 0x0100) != 0)) {
        output.writeUInt32(9, sessionId_);
      }
      if (((bitField0_ & 0x0200) != 0)) {
        GeneratedMessageV3.writeString(output, 10, uid_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Uses the same memoization as ClientIpInfo. Example: seq=1 costs 2 bytes, and uid="ab" costs
     * 1 tag byte (82), 1 length byte and 2 data bytes, for a total of 6 before unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x0001) != 0)) {
        size += CodedOutputStream
          .computeUInt32Size(1, seq_);
      }
      if (((bitField0_ & 0x0002) != 0)) {
        size += CodedOutputStream
          .computeUInt32Size(2, appId_);
      }
      if (((bitField0_ & 0x0004) != 0)) {
        size += CodedOutputStream
          .computeUInt64Size(3, userNumId_);
      }
      if (((bitField0_ & 0x0008) != 0)) {
        // computeStringSize measures either stored form. A String is measured by its UTF-8 encoded
        // length, not its char count.
        size += GeneratedMessageV3.computeStringSize(4, qua_);
      }
      if (((bitField0_ & 0x0010) != 0)) {
        // Counts the tag, the varint length prefix and the nested message's own cached size.
        size += CodedOutputStream
          .computeMessageSize(5, getIpInfo());
      }
      if (((bitField0_ & 0x0020) != 0)) {
        size += CodedOutputStream
          .computeBytesSize(6, busiBuff_);
      }
      if (((bitField0_ & 0x0040) != 0)) {
        size += CodedOutputStream
          .computeBytesSize(7, extra_);
      }
      if (((bitField0_ & 0x0080) != 0)) {
        size += CodedOutputStream
          .computeUInt32Size(8, flag_);
      }
      if (((bitField0_ & 0x0100) != 0)) {
        size += CodedOutputStream
          .computeUInt32Size(9, sessionId_);
      }
      if (((bitField0_ & 0x0200) != 0)) {
        size += GeneratedMessageV3.computeStringSize(10, uid_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * qua and uid are compared as decoded Strings, so a message holding the String form matches
     * one holding equivalent bytes. ipInfo is compared with ClientIpInfo.equals. Presence must
     * match for every field, and unknown fields must match too.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof StoreReqPacket)) {
        return super.equals(obj);
      }
      StoreReqPacket other = (StoreReqPacket) obj;

      if (hasSeq() != other.hasSeq()) return false;
      if (hasSeq()) {
        if (getSeq()
            != other.getSeq()) return false;
      }
      if (hasAppId() != other.hasAppId()) return false;
      if (hasAppId()) {
        if (getAppId()
            != other.getAppId()) return false;
      }
      if (hasUserNumId() != other.hasUserNumId()) return false;
      if (hasUserNumId()) {
        if (getUserNumId()
            != other.getUserNumId()) return false;
      }
      if (hasQua() != other.hasQua()) return false;
      if (hasQua()) {
        if (!getQua()
            .equals(other.getQua())) return false;
      }
      if (hasIpInfo() != other.hasIpInfo()) return false;
      if (hasIpInfo()) {
        if (!getIpInfo()
            .equals(other.getIpInfo())) return false;
      }
      if (hasBusiBuff() != other.hasBusiBuff()) return false;
      if (hasBusiBuff()) {
        if (!getBusiBuff()
            .equals(other.getBusiBuff())) return false;
      }
      if (hasExtra() != other.hasExtra()) return false;
      if (hasExtra()) {
        if (!getExtra()
            .equals(other.getExtra())) return false;
      }
      if (hasFlag() != other.hasFlag()) return false;
      if (hasFlag()) {
        if (getFlag()
            != other.getFlag()) return false;
      }
      if (hasSessionId() != other.hasSessionId()) return false;
      if (hasSessionId()) {
        if (getSessionId()
            != other.getSessionId()) return false;
      }
      if (hasUid() != other.hasUid()) return false;
      if (hasUid()) {
        if (!getUid()
            .equals(other.getUid())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Uses the same presence-keyed mixing as ClientIpInfo. Internal.hashLong folds the 64-bit
     * userNumId into an int, and ipInfo contributes its own memoized hash.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSeq()) {
        hash = (37 * hash) + SEQ_FIELD_NUMBER;
        hash = (53 * hash) + getSeq();
      }
      if (hasAppId()) {
        hash = (37 * hash) + APPID_FIELD_NUMBER;
        hash = (53 * hash) + getAppId();
      }
      if (hasUserNumId()) {
        hash = (37 * hash) + USERNUMID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getUserNumId());
      }
      if (hasQua()) {
        hash = (37 * hash) + QUA_FIELD_NUMBER;
        hash = (53 * hash) + getQua().hashCode();
      }
      if (hasIpInfo()) {
        hash = (37 * hash) + IPINFO_FIELD_NUMBER;
        hash = (53 * hash) + getIpInfo().hashCode();
      }
      if (hasBusiBuff()) {
        hash = (37 * hash) + BUSIBUFF_FIELD_NUMBER;
        hash = (53 * hash) + getBusiBuff().hashCode();
      }
      if (hasExtra()) {
        hash = (37 * hash) + EXTRA_FIELD_NUMBER;
        hash = (53 * hash) + getExtra().hashCode();
      }
      if (hasFlag()) {
        hash = (37 * hash) + FLAG_FIELD_NUMBER;
        hash = (53 * hash) + getFlag();
      }
      if (hasSessionId()) {
        hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
        hash = (53 * hash) + getSessionId();
      }
      if (hasUid()) {
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + getUid().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each byte-source overload hands off to PARSER and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static StoreReqPacket parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StoreReqPacket parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StoreReqPacket parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StoreReqPacket parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StoreReqPacket parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StoreReqPacket parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * These overloads surface stream failures as the underlying IOException rather than as a
     * protocol exception.
     */
    public static StoreReqPacket parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StoreReqPacket parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix followed by exactly that many message bytes, and returns null
     * when the stream is already at its end.
     */
    public static StoreReqPacket parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static StoreReqPacket parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StoreReqPacket parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StoreReqPacket parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(StoreReqPacket prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing set, so it yields an empty builder. Any other instance has
     * its present fields merged into the new builder, with field 5 merged as a nested message.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of StoreReqPacket. Field 5 lives either as a plain ClientIpInfo
     * reference in ipInfo_ or inside a lazily created SingleFieldBuilderV3, never both at once.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        StoreReqPacketOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return storeReqPacketDescriptor;
      }

      protected final FieldAccessorTable
          internalGetFieldAccessorTable() {
        return storeReqPacketFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StoreReqPacket.class, StoreReqPacket.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * alwaysUseFieldBuilders is a base-class switch. When it is on, the nested field builder is
       * created eagerly instead of on first nested edit.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getIpInfoFieldBuilder();
        }
      }
      /**
       * Besides resetting values and bits, it disposes of any nested field builder, which detaches
       * it from this parent so it stops sending change notifications, and then drops it so the
       * next access starts fresh.
       */
      public Builder clear() {
        super.clear();
        seq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        appId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        userNumId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        qua_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        ipInfo_ = null;
        if (ipInfoBuilder_ != null) {
          ipInfoBuilder_.dispose();
          ipInfoBuilder_ = null;
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        busiBuff_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        extra_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        flag_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        sessionId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        uid_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return storeReqPacketDescriptor;
      }

      public StoreReqPacket getDefaultInstanceForType() {
        return StoreReqPacket.getDefaultInstance();
      }

      public StoreReqPacket build() {
        StoreReqPacket result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each present field. For ipInfo, the value is built from the nested field builder
       * when one exists, otherwise the plain reference is taken. qua_ and uid_ pass over in
       * whichever form they currently hold.
       */
      public StoreReqPacket buildPartial() {
        StoreReqPacket result = new StoreReqPacket(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.seq_ = seq_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.appId_ = appId_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.userNumId_ = userNumId_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.qua_ = qua_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          if (ipInfoBuilder_ == null) {
            result.ipInfo_ = ipInfo_;
          } else {
            result.ipInfo_ = ipInfoBuilder_.build();
          }
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.busiBuff_ = busiBuff_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.extra_ = extra_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.flag_ = flag_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.sessionId_ = sessionId_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.uid_ = uid_;
          to_bitField0_ |= 0x00000200;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet fields) {
        return super.setUnknownFields(fields);
      }
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet fields) {
        return super.mergeUnknownFields(fields);
      }

      /**
       * A StoreReqPacket takes the typed path below. Any other Message goes through the base
       * class's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof StoreReqPacket) {
          return mergeFrom((StoreReqPacket)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields of other overwrite this builder's values, except ipInfo, which is merged
       * field by field through mergeIpInfo. qua_ and uid_ are copied as raw objects, so no UTF-8
       * decoding or encoding happens during the merge.
       */
      public Builder mergeFrom(StoreReqPacket other) {
        if (other == StoreReqPacket.getDefaultInstance()) return this;
        if (other.hasSeq()) {
          setSeq(other.getSeq());
        }
        if (other.hasAppId()) {
          setAppId(other.getAppId());
        }
        if (other.hasUserNumId()) {
          setUserNumId(other.getUserNumId());
        }
        if (other.hasQua()) {
          bitField0_ |= 0x00000008;
          qua_ = other.qua_;
          onChanged();
        }
        if (other.hasIpInfo()) {
          mergeIpInfo(other.getIpInfo());
        }
        if (other.hasBusiBuff()) {
          setBusiBuff(other.getBusiBuff());
        }
        if (other.hasExtra()) {
          setExtra(other.getExtra());
        }
        if (other.hasFlag()) {
          setFlag(other.getFlag());
        }
        if (other.hasSessionId()) {
          setSessionId(other.getSessionId());
        }
        if (other.hasUid()) {
          bitField0_ |= 0x00000200;
          uid_ = other.uid_;
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tags follow field<<3|wire type. For example, 64 is field 8 as varint and 82 is 10<<3|2,
       * field 10 as length-delimited. Scalars keep their last occurrence, unknown tags are
       * preserved, and a null registry is rejected before reading.
       */
      public Builder mergeFrom(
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
                seq_ = input.readUInt32();
                bitField0_ |= 0x00000001;
                break;
              }
              case 16: {
                appId_ = input.readUInt32();
                bitField0_ |= 0x00000002;
                break;
              }
              case 24: {
                userNumId_ = input.readUInt64();
                bitField0_ |= 0x00000004;
                break;
              }
              case 34: {
                // The string is stored as raw bytes without validation; getQua decides later
                // whether it can be cached as text.
                qua_ = input.readBytes();
                bitField0_ |= 0x00000008;
                break;
              }
              // Tag 42 is field 5 as length-delimited. It is read into the nested builder rather
              // than replacing it, so two occurrences of field 5 in one input merge their fields.
              case 42: {
                input.readMessage(
                    getIpInfoFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000010;
                break;
              }
              case 50: {
                busiBuff_ = input.readBytes();
                bitField0_ |= 0x00000020;
                break;
              }
              case 58: {
                extra_ = input.readBytes();
                bitField0_ |= 0x00000040;
                break;
              }
              case 64: {
                flag_ = input.readUInt32();
                bitField0_ |= 0x00000080;
                break;
              }
              case 72: {
                sessionId_ = input.readUInt32();
                bitField0_ |= 0x00000100;
                break;
              }
              case 82: {
                // The uid arrives as unvalidated bytes, just like qua.
                uid_ = input.readBytes();
                bitField0_ |= 0x00000200;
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
          // Runs even on failure, so the fields read so far remain for PARSER to attach as the
          // unfinished message.
          onChanged();
        }
        return this;
      }
      private int bitField0_;

      private int seq_ ;
      public boolean hasSeq() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public int getSeq() {
        return seq_;
      }
      public Builder setSeq(int value) {
        bitField0_ |= 0x00000001;
        seq_ = value;
        onChanged();
        return this;
      }
      public Builder clearSeq() {
        bitField0_ = (bitField0_ & ~0x00000001);
        seq_ = 0;
        onChanged();
        return this;
      }

      private int appId_ ;
      public boolean hasAppId() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public int getAppId() {
        return appId_;
      }
      public Builder setAppId(int value) {
        bitField0_ |= 0x00000002;
        appId_ = value;
        onChanged();
        return this;
      }
      public Builder clearAppId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        appId_ = 0;
        onChanged();
        return this;
      }

      private long userNumId_ ;
      public boolean hasUserNumId() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      public long getUserNumId() {
        return userNumId_;
      }
      public Builder setUserNumId(long value) {
        bitField0_ |= 0x00000004;
        userNumId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserNumId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        userNumId_ = 0L;
        onChanged();
        return this;
      }

      private Object qua_ = "";
      public boolean hasQua() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * Uses the same validity-gated caching as the message's getQua. The builder's qua_ is not
       * volatile, since a builder is a single-owner object.
       */
      public String getQua() {
        final Object ref = qua_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          final String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            qua_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getQuaBytes() {
        final Object ref = qua_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          qua_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null before touching the presence bit, and stores the value in String form.
       */
      public Builder setQua(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        qua_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's empty string and removes presence.
       */
      public Builder clearQua() {
        qua_ = getDefaultInstance().getQua();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * Stores bytes without a UTF-8 check. Invalid sequences are serialized as given, and getQua
       * returns them decoded with replacement characters.
       */
      public Builder setQuaBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        qua_ = value;
        onChanged();
        return this;
      }

      /**
       * Ownership of field 5: while ipInfoBuilder_ is null the value sits in ipInfo_, and once the
       * field builder exists ipInfo_ is null and every read and write goes through the field
       * builder.
       */
      private ClientIpInfo ipInfo_;
      private com.google.protobuf.SingleFieldBuilderV3<
          ClientIpInfo, ClientIpInfo.Builder, ClientIpInfoOrBuilder> ipInfoBuilder_;
      public boolean hasIpInfo() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * Falls back to the shared default instance when nothing is stored, so it never returns
       * null.
       */
      public ClientIpInfo getIpInfo() {
        if (ipInfoBuilder_ == null) {
          return ipInfo_ == null ? ClientIpInfo.getDefaultInstance() : ipInfo_;
        } else {
          return ipInfoBuilder_.getMessage();
        }
      }
      /**
       * On the plain path a null value is rejected before the bit is set. On the field-builder
       * path the value is handed to setMessage.
       */
      public Builder setIpInfo(ClientIpInfo value) {
        if (ipInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ipInfo_ = value;
        } else {
          ipInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * Builds builderForValue immediately, so later edits to that builder are not reflected here.
       */
      public Builder setIpInfo(
          ClientIpInfo.Builder builderForValue) {
        if (ipInfoBuilder_ == null) {
          ipInfo_ = builderForValue.build();
        } else {
          ipInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * If a non-default value is already present, the incoming fields are merged into it:
       * {ipType=4} merged with {clientPort=80} gives both fields. If the field is unset or holds
       * the default instance, the reference is simply replaced. Presence is set in both cases,
       * even when the value itself is empty.
       */
      public Builder mergeIpInfo(ClientIpInfo value) {
        if (ipInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000010) != 0) &&
              ipInfo_ != null &&
              ipInfo_ != ClientIpInfo.getDefaultInstance()) {
            getIpInfoBuilder().mergeFrom(value);
          } else {
            ipInfo_ = value;
          }
        } else {
          ipInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * Drops both the reference and any field builder, disposing of the builder first so it no
       * longer notifies this parent.
       */
      public Builder clearIpInfo() {
        bitField0_ = (bitField0_ & ~0x00000010);
        ipInfo_ = null;
        if (ipInfoBuilder_ != null) {
          ipInfoBuilder_.dispose();
          ipInfoBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * Marks field 5 present immediately, even if the caller never edits the returned builder.
       * Serializing then writes an empty nested message: the tag byte 42 followed by a zero
       * length, 2 bytes in all.
       */
      public ClientIpInfo.Builder getIpInfoBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getIpInfoFieldBuilder().getBuilder();
      }
      /**
       * Returns the live field builder's view when one exists, so reads do not force a build of
       * the nested message.
       */
      public ClientIpInfoOrBuilder getIpInfoOrBuilder() {
        if (ipInfoBuilder_ != null) {
          return ipInfoBuilder_.getMessageOrBuilder();
        } else {
          return ipInfo_ == null ?
              ClientIpInfo.getDefaultInstance() : ipInfo_;
        }
      }
      /**
       * Creates the field builder on first use, seeded with the current value (the default
       * instance if unset), with this builder as its parent and with its current clean state.
       * ipInfo_ is then cleared so the field builder is the only holder.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          ClientIpInfo, ClientIpInfo.Builder, ClientIpInfoOrBuilder>
          getIpInfoFieldBuilder() {
        if (ipInfoBuilder_ == null) {
          ipInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              ClientIpInfo, ClientIpInfo.Builder, ClientIpInfoOrBuilder>(
                  getIpInfo(),
                  getParentForChildren(),
                  isClean());
          ipInfo_ = null;
        }
        return ipInfoBuilder_;
      }

      /**
       * Raw bytes with no UTF-8 handling. The empty default keeps getBusiBuff from ever returning
       * null.
       */
      private ByteString busiBuff_ = ByteString.EMPTY;
      public boolean hasBusiBuff() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      public ByteString getBusiBuff() {
        return busiBuff_;
      }
      /**
       * Rejects null before setting presence, so a failed call leaves the builder unchanged.
       */
      public Builder setBusiBuff(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        busiBuff_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty ByteString from the default instance and removes presence.
       */
      public Builder clearBusiBuff() {
        bitField0_ = (bitField0_ & ~0x00000020);
        busiBuff_ = getDefaultInstance().getBusiBuff();
        onChanged();
        return this;
      }

      private ByteString extra_ = ByteString.EMPTY;
      public boolean hasExtra() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      public ByteString getExtra() {
        return extra_;
      }
      /**
       * Follows the same null-then-presence order as setBusiBuff.
       */
      public Builder setExtra(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        extra_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty ByteString and removes presence.
       */
      public Builder clearExtra() {
        bitField0_ = (bitField0_ & ~0x00000040);
        extra_ = getDefaultInstance().getExtra();
        onChanged();
        return this;
      }

      private int flag_ ;
      public boolean hasFlag() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      public int getFlag() {
        return flag_;
      }
      /**
       * Any int is accepted; negative values are serialized as 5-byte unsigned varints.
       */
      public Builder setFlag(int value) {
        bitField0_ |= 0x00000080;
        flag_ = value;
        onChanged();
        return this;
      }
      public Builder clearFlag() {
        bitField0_ = (bitField0_ & ~0x00000080);
        flag_ = 0;
        onChanged();
        return this;
      }

      private int sessionId_ ;
      public boolean hasSessionId() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      public int getSessionId() {
        return sessionId_;
      }
      /**
       * Marks field 9 present even for 0, so that 0 is then written and compared as a set value.
       */
      public Builder setSessionId(int value) {
        bitField0_ |= 0x00000100;
        sessionId_ = value;
        onChanged();
        return this;
      }
      public Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000100);
        sessionId_ = 0;
        onChanged();
        return this;
      }

      private Object uid_ = "";
      public boolean hasUid() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * Decodes stored bytes and caches the String only when they are valid UTF-8.
       */
      public String getUid() {
        final Object ref = uid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          final String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            uid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUidBytes() {
        final Object ref = uid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          uid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null before setting presence, and stores the value in String form.
       */
      public Builder setUid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        uid_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the empty string and removes presence.
       */
      public Builder clearUid() {
        uid_ = getDefaultInstance().getUid();
        bitField0_ = (bitField0_ & ~0x00000200);
        onChanged();
        return this;
      }
      /**
       * Stores bytes without UTF-8 validation; getUid decodes them later with replacement
       * characters if they are invalid.
       */
      public Builder setUidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        uid_ = value;
        onChanged();
        return this;
      }

    }

    /**
     * Shared instance with no field present. mergeFrom and toBuilder compare against it by
     * identity.
     */
    private static final StoreReqPacket DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StoreReqPacket();
    }

    public static StoreReqPacket getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parseFrom and parseDelimitedFrom route through this parser. On failure it attaches the
     * partial result from buildPartial to the exception, and it wraps plain IOExceptions so it
     * only ever throws InvalidProtocolBufferException.
     */
    @Deprecated public static final Parser<StoreReqPacket>
        PARSER = new AbstractParser<StoreReqPacket>() {
      public StoreReqPacket parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        StoreReqPacket.Builder builder = StoreReqPacket.newBuilder();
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
        // Skips the initialization check here; AbstractParser's public parse methods apply it
        // after this returns.
        return builder.buildPartial();
      }
    };

    /**
     * Returns the same instance as PARSER and getParserForType.
     */
    public static Parser<StoreReqPacket> parser() {
      return PARSER;
    }

    @Override
    public Parser<StoreReqPacket> getParserForType() {
      return PARSER;
    }

    public StoreReqPacket getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
  /**
   * Read-only view implemented by both StoreReqPacket and its Builder, so readers can accept
   * either one. The redeclared MessageOrBuilder methods use raw List and Map types.
   */
  public interface StoreReqPacketOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    @Override
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    @Override
    String getInitializationErrorString();

    @Override
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    @Override
    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    @Override
    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    @Override
    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    boolean hasSeq();
    int getSeq();

    boolean hasAppId();
    int getAppId();

    boolean hasUserNumId();
    long getUserNumId();

    boolean hasQua();
    String getQua();
    ByteString
        getQuaBytes();

    /**
     * getIpInfoOrBuilder lets a reader inspect field 5 on a builder without forcing the nested
     * builder to build a message.
     */
    boolean hasIpInfo();
    ClientIpInfo getIpInfo();
    ClientIpInfoOrBuilder getIpInfoOrBuilder();

    boolean hasBusiBuff();
    ByteString getBusiBuff();

    boolean hasExtra();
    ByteString getExtra();

    boolean hasFlag();
    int getFlag();

    boolean hasSessionId();
    int getSessionId();

    boolean hasUid();
    String getUid();
    ByteString
        getUidBytes();
  }
}
