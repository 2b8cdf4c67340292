/*
 * Models two protocol buffer message types, each with a builder, a wire parser and a reflection
 * table: one holds two optional strings and the other holds six optional int32 duration parts. A
 * built message does not change. Its Builder collects values and a presence bit mask, and
 * buildPartial copies only the set fields and their bits into a new message. Parsing runs through
 * each PARSER, which feeds wire tags to Builder.mergeFrom and attaches the partial result when
 * parsing fails. The outer class's static block builds the file descriptor and the field accessor
 * tables. Both messages read these through getDescriptor and internalGetFieldAccessorTable, so
 * reflective access needs that block to have run.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds no instance state; its only state is the static descriptors and accessor tables at the
 * bottom, which the nested message classes read.
 */
public final class FlexData {
  /**
   * Registers nothing because these message types declare no extensions, yet callers can still
   * pass a registry in the usual way.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast makes the call go to the lite overload above instead of back into this method,
    // which would otherwise recurse without end.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view that both the message and its Builder implement, so code can read property1 and
   * property2 from either one without building first.
   */
  public interface UnitTestFlexDataOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional string property1 = 1;</code>
     * @return Whether the property1 field is set.
     */
    boolean hasProperty1();
    /**
     * <code>optional string property1 = 1;</code>
     * @return The property1.
     */
    String getProperty1();
    /**
     * <code>optional string property1 = 1;</code>
     * @return The bytes for property1.
     */
    ByteString
        getProperty1Bytes();

    /**
     * <code>optional string property2 = 2;</code>
     * @return Whether the property2 field is set.
     */
    boolean hasProperty2();
    /**
     * <code>optional string property2 = 2;</code>
     * @return The property2.
     */
    String getProperty2();
    /**
     * <code>optional string property2 = 2;</code>
     * @return The bytes for property2.
     */
    ByteString
        getProperty2Bytes();
  }
  /**
   * Protobuf type {@code service_framework.UnitTestFlexData}
   */
  public static final class UnitTestFlexData extends
      GeneratedMessageV3 implements
      UnitTestFlexDataOrBuilder {
  /**
   * Present because the superclass is Serializable; the value is fixed at zero.
   */
  private static final long serialVersionUID = 0L;
    // Use UnitTestFlexData.newBuilder() to construct.
    private UnitTestFlexData(GeneratedMessageV3.Builder<?> builder) {
      // super(builder) takes over the builder's unknown fields; buildPartial then assigns the
      // field values and presence bits directly.
      super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance; both strings start empty and no presence bit is
     * set, so every has method returns false.
     */
    private UnitTestFlexData() {
      property1_ = "";
      property2_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      // Runtime hook that returns a fresh empty message, equal in content to the default instance
      // but a separate object.
      return new UnitTestFlexData();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Holds the tags mergeFrom could not match to property1 or property2, kept so that writeTo
      // emits them again.
      return this.unknownFields;
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads a static field of the outer class, so the first call runs the outer static block
      // that builds the descriptors.
      return FlexData.unitTestFlexDataDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // On first use, ensureFieldAccessorsInitialized binds the camel-case names from the outer
      // static block to the accessor methods of this class and of Builder; later calls get the
      // same bound table.
      return FlexData.unitTestFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UnitTestFlexData.class, Builder.class);
    }

    /**
     * Presence mask where bit 0x1 marks property1 and 0x2 marks property2; the string fields alone
     * cannot tell an unset field from one set to "".
     */
    private int bitField0_;
    public static final int PROPERTY1_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Parsing stores raw bytes, and each getter converts
     * lazily and caches the form it produced. volatile makes a cached swap by one thread visible
     * to other threads, and since both forms are immutable a reader gets one whole value or the
     * other.
     */
    private volatile Object property1_ = "";
    /**
     * <code>optional string property1 = 1;</code>
     * @return Whether the property1 field is set.
     */
    @Override
    public boolean hasProperty1() {
      // Reads only the mask, so a property1 explicitly set to "" still reports true.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string property1 = 1;</code>
     * @return The property1.
     */
    @Override
    public String getProperty1() {
      // Reads the field once into a local, so the type test and the cast act on the same reference
      // even if another thread swaps the cached form in between.
      Object ref = property1_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Malformed UTF-8 sequences decode to replacement characters, so the returned String may
        // not encode back to the stored bytes.
        String s = bs.toStringUtf8();
        // The String is cached only when the bytes are valid UTF-8. Otherwise the original bytes
        // stay stored so writeTo emits them unchanged, and every call decodes them again.
        if (bs.isValidUtf8()) {
          property1_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string property1 = 1;</code>
     * @return The bytes for property1.
     */
    @Override
    public ByteString
        getProperty1Bytes() {
      Object ref = property1_;
      if (ref instanceof String) {
        // Encodes the String once and stores the bytes in its place, so repeated calls and writeTo
        // reuse the ByteString; a later getProperty1 decodes and caches the String again.
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        property1_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PROPERTY2_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage as property1_, tracked by bit 0x2 of the mask.
     */
    private volatile Object property2_ = "";
    /**
     * <code>optional string property2 = 2;</code>
     * @return Whether the property2 field is set.
     */
    @Override
    public boolean hasProperty2() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string property2 = 2;</code>
     * @return The property2.
     */
    @Override
    public String getProperty2() {
      // Same lazy decoding as getProperty1: the String is cached only when the stored bytes are
      // valid UTF-8.
      Object ref = property2_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          property2_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string property2 = 2;</code>
     * @return The bytes for property2.
     */
    @Override
    public ByteString
        getProperty2Bytes() {
      Object ref = property2_;
      if (ref instanceof String) {
        // Stores the encoded bytes in place of the String so they are not encoded again on later
        // calls.
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        property2_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Tri-state cache: -1 not yet checked, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is required, so there is nothing to check before storing the answer.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes only fields whose presence bit is set, in field-number order, so an unset property1
      // adds no bytes even though property1_ holds "".
      if (((bitField0_ & 0x00000001) != 0)) {
        // writeString takes the Object field as it is and writes either form without converting
        // the stored value.
        GeneratedMessageV3.writeString(output, 1, property1_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.writeString(output, 2, property2_);
      }
      // Unknown fields are written after the known ones, so data from tags this class does not
      // know survives a parse and write.
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed; a stored size is reused, which holds only because a
      // built message does not change.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // computeStringSize counts the tag, the length varint and the UTF-8 bytes; for property1 =
        // "abc" that is 1 + 1 + 3 = 5 bytes.
        size += GeneratedMessageV3.computeStringSize(1, property1_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, property2_);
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
      if (!(obj instanceof UnitTestFlexData)) {
        // An object of another type is passed to the superclass comparison instead of being
        // rejected here.
        return super.equals(obj);
      }
      UnitTestFlexData other = (UnitTestFlexData) obj;

      // Presence is compared before values, so a message with property1 unset differs from one
      // with property1 set to "", although both getters return "".
      if (hasProperty1() != other.hasProperty1()) return false;
      if (hasProperty1()) {
        // Compares decoded Strings, not the stored bytes.
        if (!getProperty1()
            .equals(other.getProperty1())) return false;
      }
      if (hasProperty2() != other.hasProperty2()) return false;
      if (hasProperty2()) {
        if (!getProperty2()
            .equals(other.getProperty2())) return false;
      }
      // Unknown fields count toward equality, so two messages with equal known fields but
      // different unknown tags are not equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed; a hash that comes out as 0 is recomputed on each call, with
      // the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from a fixed seed and folds in the descriptor's hash before any field.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasProperty1()) {
        // For each set field, passes the running hash, the constants 37 and 53 and the field
        // number to mixFieldIntoHash, then adds the String's hashCode; an unset field leaves the
        // hash as it was.
        hash = androidx.core.graphics.MessageHashHelper.mixFieldIntoHash(hash, 37, 1, 53)
            + getProperty1().hashCode();
      }
      if (hasProperty2()) {
        hash = androidx.core.graphics.MessageHashHelper.mixFieldIntoHash(hash, 37, 2, 53)
            + getProperty2().hashCode();
      }
      // Unknown fields are hashed last, to match their part in equals.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static UnitTestFlexData parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Each parseFrom overload hands its data to PARSER; an ExtensionRegistryLite, where one is
      // given, goes through to Builder.mergeFrom, which passes it only to unknown-field handling.
      return PARSER.parseFrom(data);
    }
    public static UnitTestFlexData parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UnitTestFlexData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UnitTestFlexData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UnitTestFlexData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UnitTestFlexData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UnitTestFlexData parseFrom(InputStream input)
        throws IOException {
      // parseWithIOException lets a stream read failure surface as an IOException instead of
      // wrapping it as a parse error.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UnitTestFlexData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UnitTestFlexData parseDelimitedFrom(InputStream input)
        throws IOException {
      // The delimited forms first read a varint length prefix and parse only that many bytes, so
      // several messages can be read in turn from one stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static UnitTestFlexData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UnitTestFlexData parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UnitTestFlexData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on the default instance takes its short path and returns an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UnitTestFlexData prototype) {
      // Merging copies only the prototype's set fields and its unknown fields; the prototype is
      // left as it was.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so an empty Builder is returned directly and no
      // merge runs.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used by the runtime when this message is edited inside an enclosing builder; the parent
      // gets the change notices that onChanged sends.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code service_framework.UnitTestFlexData}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        UnitTestFlexDataOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FlexData.unitTestFlexDataDescriptor;
      }

      @Override
      protected final FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FlexData.unitTestFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UnitTestFlexData.class, Builder.class);
      }

      // Construct using UnitTestFlexData.newBuilder()
      private Builder() {

      }

      Builder(
          BuilderParent parent) {
        // The superclass stores the parent; the onChanged calls in the setters notify it.
        super(parent);

      }
      @Override
      public Builder clear() {
        // super.clear drops unknown fields; the lines after it reset the mask and both strings, so
        // both has methods return false again.
        super.clear();
        bitField0_ = 0;
        property1_ = "";
        property2_ = "";
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FlexData.unitTestFlexDataDescriptor;
      }

      @Override
      public UnitTestFlexData getDefaultInstanceForType() {
        return UnitTestFlexData.getDefaultInstance();
      }

      @Override
      public UnitTestFlexData build() {
        // No field is required, so the isInitialized check passes for any contents and build
        // returns what buildPartial produced.
        UnitTestFlexData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public UnitTestFlexData buildPartial() {
        // Each call makes a new message, so the Builder can be edited and built again without
        // changing results returned earlier.
        UnitTestFlexData result = new UnitTestFlexData(this);
        // Collects in to_bitField0_ only the bits of the fields actually copied; with property1
        // set and property2 unset, from_bitField0_ is 0x1 and to_bitField0_ ends as 0x1.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // The message shares the String or ByteString reference; both types are immutable, so
          // later Builder edits replace the reference and do not alter the message.
          result.property1_ = property1_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.property2_ = property2_;
          to_bitField0_ |= 0x00000002;
        }
        // ORs the bits into the new message's mask, which is 0 right after construction.
        result.bitField0_ |= to_bitField0_;
        // Lets the superclass record that the current contents have been built.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * This override and the ones after it only call the superclass; they narrow the return type
       * to this Builder so reflective edits can be chained without casts.
       */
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
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // A message of this exact type takes the typed merge below; any other Message goes through
        // the superclass merge, which works field by field through descriptors.
        if (other instanceof UnitTestFlexData) {
          return mergeFrom((UnitTestFlexData)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(UnitTestFlexData other) {
        // Merging the default instance changes nothing, so the method returns before touching the
        // mask or calling onChanged.
        if (other == UnitTestFlexData.getDefaultInstance()) return this;
        if (other.hasProperty1()) {
          // Copies the stored reference in whichever String or ByteString form the other message
          // holds; a set field overwrites the Builder's value, so the last merge wins.
          property1_ = other.property1_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (other.hasProperty2()) {
          property2_ = other.property2_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        // The other message's unknown fields are merged into this Builder's and do not replace
        // them.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required, so any contents count as complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Rejects a null registry before any byte is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop; each other tag is the
            // field number times 8 plus the wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (1 × 8 + 2), a length-delimited value read as
              // raw bytes; UTF-8 decoding waits for getProperty1.
              case 10: {
                property1_ = input.readBytes();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              // Tag 18 is field 2, length-delimited (2 × 8 + 2); if either tag appears twice, the
              // later value replaces the earlier.
              case 18: {
                property2_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              default: {
                // Any other tag goes to the unknown fields; the call returns false only for an
                // end-group tag, which ends this message when it is embedded as a group.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // unwrapIOException rethrows the underlying IOException when the parse error only
          // wrapped one, and otherwise the parse error itself.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so a parent builder still learns of the fields already
          // read.
          onChanged();
        } // finally
        return this;
      }
      /**
       * The Builder's own mask, with the same bit layout as the message's bitField0_; buildPartial
       * copies it bit by bit.
       */
      private int bitField0_;

      /**
       * Starts as "" with bit 0x1 clear; holds a String after setProperty1 and a ByteString after
       * setProperty1Bytes or parsing.
       */
      private Object property1_ = "";
      /**
       * <code>optional string property1 = 1;</code>
       * @return Whether the property1 field is set.
       */
      public boolean hasProperty1() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string property1 = 1;</code>
       * @return The property1.
       */
      public String getProperty1() {
        // Same lazy decoding as the message getter, but this field is not volatile, so a cached
        // swap carries no guarantee of being seen by other threads.
        Object ref = property1_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            property1_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string property1 = 1;</code>
       * @return The bytes for property1.
       */
      public ByteString
          getProperty1Bytes() {
        Object ref = property1_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          property1_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string property1 = 1;</code>
       * @param value The property1 to set.
       * @return This builder for chaining.
       */
      public Builder setProperty1(
          String value) {
        // null is rejected because the field must hold a String or a ByteString; clearProperty1 is
        // the way to make the field unset.
        if (value == null) { throw new NullPointerException(); }
        property1_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional string property1 = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearProperty1() {
        // Resets to the default instance's value, "", and clears bit 0x1 so hasProperty1 returns
        // false again.
        property1_ = getDefaultInstance().getProperty1();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>optional string property1 = 1;</code>
       * @param value The bytes for property1 to set.
       * @return This builder for chaining.
       */
      public Builder setProperty1Bytes(
           ByteString value) {
        // Stores the bytes without checking UTF-8; they are written out as given, and getProperty1
        // decodes invalid sequences as replacement characters.
        if (value == null) { throw new NullPointerException(); }
        property1_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Holds property2 in the same String-or-ByteString form, tracked by bit 0x2.
       */
      private Object property2_ = "";
      /**
       * <code>optional string property2 = 2;</code>
       * @return Whether the property2 field is set.
       */
      public boolean hasProperty2() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional string property2 = 2;</code>
       * @return The property2.
       */
      public String getProperty2() {
        Object ref = property2_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            property2_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string property2 = 2;</code>
       * @return The bytes for property2.
       */
      public ByteString
          getProperty2Bytes() {
        Object ref = property2_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          property2_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string property2 = 2;</code>
       * @param value The property2 to set.
       * @return This builder for chaining.
       */
      public Builder setProperty2(
          String value) {
        // Same null rule as setProperty1, for bit 0x2.
        if (value == null) { throw new NullPointerException(); }
        property2_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional string property2 = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearProperty2() {
        // Resets to "" from the default instance and clears bit 0x2.
        property2_ = getDefaultInstance().getProperty2();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>optional string property2 = 2;</code>
       * @param value The bytes for property2 to set.
       * @return This builder for chaining.
       */
      public Builder setProperty2Bytes(
           ByteString value) {
        // Stores the bytes unchecked, like setProperty1Bytes.
        if (value == null) { throw new NullPointerException(); }
        property2_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

    }

    /**
     * Built once with nothing set; getDefaultInstance returns it, and toBuilder and mergeFrom
     * compare against this exact object by identity.
     */
    private static final UnitTestFlexData DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UnitTestFlexData();
    }

    public static UnitTestFlexData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<UnitTestFlexData>
        PARSER = new AbstractParser<UnitTestFlexData>() {
      @Override
      public UnitTestFlexData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          // Turns a missing-field error into a parse error that carries the partial message.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          // Wraps any other I/O failure so that only the declared parse exception leaves this
          // method.
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns without an isInitialized check; the public parseFrom entry points run that check
        // on the result.
        return builder.buildPartial();
      }
    };

    /**
     * Returns the same object as PARSER.
     */
    public static Parser<UnitTestFlexData> parser() {
      return PARSER;
    }

    @Override
    public Parser<UnitTestFlexData> getParserForType() {
      return PARSER;
    }

    @Override
    public UnitTestFlexData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view of six optional int32 parts that both the message and its Builder implement;
   * each getter returns 0 when its has method is false.
   */
  public interface HumanReadableDurationOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *Years
     * </pre>
     *
     * <code>optional int32 years = 1;</code>
     * @return Whether the years field is set.
     */
    boolean hasYears();
    /**
     * <pre>
     *Years
     * </pre>
     *
     * <code>optional int32 years = 1;</code>
     * @return The years.
     */
    int getYears();

    /**
     * <pre>
     *Months
     * </pre>
     *
     * <code>optional int32 months = 2;</code>
     * @return Whether the months field is set.
     */
    boolean hasMonths();
    /**
     * <pre>
     *Months
     * </pre>
     *
     * <code>optional int32 months = 2;</code>
     * @return The months.
     */
    int getMonths();

    /**
     * <pre>
     *Days
     * </pre>
     *
     * <code>optional int32 days = 3;</code>
     * @return Whether the days field is set.
     */
    boolean hasDays();
    /**
     * <pre>
     *Days
     * </pre>
     *
     * <code>optional int32 days = 3;</code>
     * @return The days.
     */
    int getDays();

    /**
     * <pre>
     *Hours
     * </pre>
     *
     * <code>optional int32 hours = 4;</code>
     * @return Whether the hours field is set.
     */
    boolean hasHours();
    /**
     * <pre>
     *Hours
     * </pre>
     *
     * <code>optional int32 hours = 4;</code>
     * @return The hours.
     */
    int getHours();

    /**
     * <pre>
     *Minutes
     * </pre>
     *
     * <code>optional int32 minutes = 5;</code>
     * @return Whether the minutes field is set.
     */
    boolean hasMinutes();
    /**
     * <pre>
     *Minutes
     * </pre>
     *
     * <code>optional int32 minutes = 5;</code>
     * @return The minutes.
     */
    int getMinutes();

    /**
     * <pre>
     *Seconds
     * </pre>
     *
     * <code>optional int32 seconds = 6;</code>
     * @return Whether the seconds field is set.
     */
    boolean hasSeconds();
    /**
     * <pre>
     *Seconds
     * </pre>
     *
     * <code>optional int32 seconds = 6;</code>
     * @return The seconds.
     */
    int getSeconds();
  }
  /**
   * Protobuf type {@code service_framework.HumanReadableDuration}
   */
  public static final class HumanReadableDuration extends
      GeneratedMessageV3 implements
      HumanReadableDurationOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use HumanReadableDuration.newBuilder() to construct.
    private HumanReadableDuration(GeneratedMessageV3.Builder<?> builder) {
      // super(builder) takes over the builder's unknown fields; buildPartial assigns the six
      // values and their bits.
      super(builder);
    }

    /**
     * All six ints and the mask start at 0, so every has method returns false.
     */
    private HumanReadableDuration() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      // Runtime hook that returns a fresh empty message, separate from DEFAULT_INSTANCE.
      return new HumanReadableDuration();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reading this outer static field runs the outer static block first if it has not yet run.
      return FlexData.humanReadableDurationDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the six camel-case names from the outer static block to the accessors of this class
      // and of Builder on first use.
      return FlexData.humanReadableDurationFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HumanReadableDuration.class, Builder.class);
    }

    /**
     * Presence mask with one bit per field in field-number order: years 0x1, months 0x2, days 0x4,
     * hours 0x8, minutes 0x10, seconds 0x20; years and hours set gives 0x9.
     */
    private int bitField0_;
    public static final int YEARS_FIELD_NUMBER = 1;
    /**
     * Meaningful only when bit 0x1 is set; otherwise it stays 0.
     */
    private int years_;
    /**
     * <pre>
     *Years
     * </pre>
     *
     * <code>optional int32 years = 1;</code>
     * @return Whether the years field is set.
     */
    @Override
    public boolean hasYears() {
      // A years value explicitly set to 0 still reports true here, which getYears alone cannot
      // show.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     *Years
     * </pre>
     *
     * <code>optional int32 years = 1;</code>
     * @return The years.
     */
    @Override
    public int getYears() {
      // Returns 0 when unset; call hasYears to tell an unset field from zero.
      return years_;
    }

    public static final int MONTHS_FIELD_NUMBER = 2;
    private int months_;
    /**
     * <pre>
     *Months
     * </pre>
     *
     * <code>optional int32 months = 2;</code>
     * @return Whether the months field is set.
     */
    @Override
    public boolean hasMonths() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     *Months
     * </pre>
     *
     * <code>optional int32 months = 2;</code>
     * @return The months.
     */
    @Override
    public int getMonths() {
      return months_;
    }

    public static final int DAYS_FIELD_NUMBER = 3;
    private int days_;
    /**
     * <pre>
     *Days
     * </pre>
     *
     * <code>optional int32 days = 3;</code>
     * @return Whether the days field is set.
     */
    @Override
    public boolean hasDays() {
      // Reads bit 0x4; days set to 0 still counts as present.
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     *Days
     * </pre>
     *
     * <code>optional int32 days = 3;</code>
     * @return The days.
     */
    @Override
    public int getDays() {
      return days_;
    }

    public static final int HOURS_FIELD_NUMBER = 4;
    private int hours_;
    /**
     * <pre>
     *Hours
     * </pre>
     *
     * <code>optional int32 hours = 4;</code>
     * @return Whether the hours field is set.
     */
    @Override
    public boolean hasHours() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     *Hours
     * </pre>
     *
     * <code>optional int32 hours = 4;</code>
     * @return The hours.
     */
    @Override
    public int getHours() {
      return hours_;
    }

    public static final int MINUTES_FIELD_NUMBER = 5;
    private int minutes_;
    /**
     * <pre>
     *Minutes
     * </pre>
     *
     * <code>optional int32 minutes = 5;</code>
     * @return Whether the minutes field is set.
     */
    @Override
    public boolean hasMinutes() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     *Minutes
     * </pre>
     *
     * <code>optional int32 minutes = 5;</code>
     * @return The minutes.
     */
    @Override
    public int getMinutes() {
      return minutes_;
    }

    public static final int SECONDS_FIELD_NUMBER = 6;
    private int seconds_;
    /**
     * <pre>
     *Seconds
     * </pre>
     *
     * <code>optional int32 seconds = 6;</code>
     * @return Whether the seconds field is set.
     */
    @Override
    public boolean hasSeconds() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     *Seconds
     * </pre>
     *
     * <code>optional int32 seconds = 6;</code>
     * @return The seconds.
     */
    @Override
    public int getSeconds() {
      return seconds_;
    }

    /**
     * Same tri-state cache as in UnitTestFlexData; with no required field it always settles on 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Stores and writes the parts independently: nothing carries or normalises them, so minutes =
     * 90 stays 90 and does not become 1 hour 30.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes each set part as a varint under its field number, in field-number order, followed
      // by the unknown fields.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, years_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, months_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(3, days_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt32(4, hours_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt32(5, minutes_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt32(6, seconds_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // Each set part costs a tag byte plus its varint: years = 5 takes 1 + 1 = 2 bytes, years =
        // 300 takes 1 + 2 = 3, and years = -1 takes 1 + 10 = 11, because negative int32 values are
        // sign-extended to 64 bits on the wire.
        size += CodedOutputStream
          .computeInt32Size(1, years_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, months_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(3, days_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(4, hours_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(5, minutes_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(6, seconds_);
      }
      // Adds unknown fields so the cached total matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof HumanReadableDuration)) {
        return super.equals(obj);
      }
      HumanReadableDuration other = (HumanReadableDuration) obj;

      // Presence is compared first, so years unset and years = 0 are not equal.
      if (hasYears() != other.hasYears()) return false;
      if (hasYears()) {
        if (getYears()
            != other.getYears()) return false;
      }
      if (hasMonths() != other.hasMonths()) return false;
      if (hasMonths()) {
        if (getMonths()
            != other.getMonths()) return false;
      }
      if (hasDays() != other.hasDays()) return false;
      if (hasDays()) {
        if (getDays()
            != other.getDays()) return false;
      }
      if (hasHours() != other.hasHours()) return false;
      if (hasHours()) {
        if (getHours()
            != other.getHours()) return false;
      }
      if (hasMinutes() != other.hasMinutes()) return false;
      if (hasMinutes()) {
        if (getMinutes()
            != other.getMinutes()) return false;
      }
      if (hasSeconds() != other.hasSeconds()) return false;
      if (hasSeconds()) {
        if (getSeconds()
            != other.getSeconds()) return false;
      }
      // Unknown fields must also match for two durations to be equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed, so a hash that comes out as 0 is recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasYears()) {
        // Same scheme as UnitTestFlexData, but the int value itself is added after
        // mixFieldIntoHash instead of a String hash.
        hash = androidx.core.graphics.MessageHashHelper.mixFieldIntoHash(hash, 37, 1, 53)
            + getYears();
      }
      if (hasMonths()) {
        hash = androidx.core.graphics.MessageHashHelper.mixFieldIntoHash(hash, 37, 2, 53)
            + getMonths();
      }
      if (hasDays()) {
        hash = androidx.core.graphics.MessageHashHelper.mixFieldIntoHash(hash, 37, 3, 53)
            + getDays();
      }
      if (hasHours()) {
        hash = androidx.core.graphics.MessageHashHelper.mixFieldIntoHash(hash, 37, 4, 53)
            + getHours();
      }
      if (hasMinutes()) {
        hash = androidx.core.graphics.MessageHashHelper.mixFieldIntoHash(hash, 37, 5, 53)
            + getMinutes();
      }
      if (hasSeconds()) {
        hash = androidx.core.graphics.MessageHashHelper.mixFieldIntoHash(hash, 37, 6, 53)
            + getSeconds();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static HumanReadableDuration parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload hands its data to PARSER; the registry, where one is given, goes
      // on to Builder.mergeFrom.
      return PARSER.parseFrom(data);
    }
    public static HumanReadableDuration parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HumanReadableDuration parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HumanReadableDuration parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HumanReadableDuration parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HumanReadableDuration parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HumanReadableDuration parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static HumanReadableDuration parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static HumanReadableDuration parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then exactly one message of that length.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static HumanReadableDuration parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static HumanReadableDuration parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static HumanReadableDuration parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HumanReadableDuration prototype) {
      // Copies only the prototype's set parts and unknown fields into a fresh Builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance needs no merge, so an empty Builder comes back directly.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent receives change notices from onChanged when this duration is edited inside
      // another builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code service_framework.HumanReadableDuration}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        HumanReadableDurationOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FlexData.humanReadableDurationDescriptor;
      }

      @Override
      protected final FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FlexData.humanReadableDurationFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                HumanReadableDuration.class, Builder.class);
      }

      // Construct using HumanReadableDuration.newBuilder()
      private Builder() {

      }

      Builder(
          BuilderParent parent) {
        super(parent);

      }
      @Override
      public Builder clear() {
        // super.clear drops unknown fields; the mask and all six parts are then reset to 0.
        super.clear();
        bitField0_ = 0;
        years_ = 0;
        months_ = 0;
        days_ = 0;
        hours_ = 0;
        minutes_ = 0;
        seconds_ = 0;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FlexData.humanReadableDurationDescriptor;
      }

      @Override
      public HumanReadableDuration getDefaultInstanceForType() {
        return HumanReadableDuration.getDefaultInstance();
      }

      @Override
      public HumanReadableDuration build() {
        // No field is required, so build returns what buildPartial produced.
        HumanReadableDuration result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public HumanReadableDuration buildPartial() {
        // Copies each part whose bit is set; with years = 2 and seconds = 30 set, from_bitField0_
        // is 0x21 and only those two values and bits reach the result, while the other four stay
        // 0.
        HumanReadableDuration result = new HumanReadableDuration(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.years_ = years_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.months_ = months_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.days_ = days_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.hours_ = hours_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.minutes_ = minutes_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.seconds_ = seconds_;
          to_bitField0_ |= 0x00000020;
        }
        // ORs the copied bits into the new message's mask, which is 0 right after construction.
        result.bitField0_ |= to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * These overrides only call the superclass, narrowing the return type to this Builder for
       * chaining.
       */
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
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // The exact type takes the typed merge below; any other Message is merged field by field
        // through descriptors by the superclass.
        if (other instanceof HumanReadableDuration) {
          return mergeFrom((HumanReadableDuration)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(HumanReadableDuration other) {
        // Merging the default instance is a no-op and skips onChanged.
        if (other == HumanReadableDuration.getDefaultInstance()) return this;
        if (other.hasYears()) {
          // Goes through the setters, so each set part overwrites this Builder's value and sets
          // its bit. With hours = 3 here and only minutes = 5 in other, the result has hours 3 and
          // minutes 5.
          setYears(other.getYears());
        }
        if (other.hasMonths()) {
          setMonths(other.getMonths());
        }
        if (other.hasDays()) {
          setDays(other.getDays());
        }
        if (other.hasHours()) {
          setHours(other.getHours());
        }
        if (other.hasMinutes()) {
          setMinutes(other.getMinutes());
        }
        if (other.hasSeconds()) {
          setSeconds(other.getSeconds());
        }
        // Adds the other message's unknown fields to this Builder's.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Rejects a null registry before reading any input.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // A tag of 0 means end of input and ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags 8 to 48 are field numbers 1 to 6 times 8 with wire type 0 (varint); a part
              // that appears twice keeps its last value.
              case 8: {
                // readInt32 reads a varint and keeps its low 32 bits.
                years_ = input.readInt32();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 16: {
                months_ = input.readInt32();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              case 24: {
                days_ = input.readInt32();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              case 32: {
                hours_ = input.readInt32();
                bitField0_ |= 0x00000008;
                break;
              } // case 32
              case 40: {
                minutes_ = input.readInt32();
                bitField0_ |= 0x00000010;
                break;
              } // case 40
              case 48: {
                seconds_ = input.readInt32();
                bitField0_ |= 0x00000020;
                break;
              } // case 48
              default: {
                // Tags outside 8 to 48 go to the unknown fields; a false return marks an end-group
                // tag and ends this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // Rethrows the wrapped IOException when there is one, and otherwise the parse error.
          throw e.unwrapIOException();
        } finally {
          // Runs on failure too, so a parent sees the parts already read.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Same bit layout as the message's mask; buildPartial copies it bit by bit.
       */
      private int bitField0_;

      /**
       * Value of years in the Builder, 0 until set or parsed.
       */
      private int years_ ;
      /**
       * <pre>
       *Years
       * </pre>
       *
       * <code>optional int32 years = 1;</code>
       * @return Whether the years field is set.
       */
      public boolean hasYears() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <pre>
       *Years
       * </pre>
       *
       * <code>optional int32 years = 1;</code>
       * @return The years.
       */
      public int getYears() {
        return years_;
      }
      /**
       * <pre>
       *Years
       * </pre>
       *
       * <code>optional int32 years = 1;</code>
       * @param value The years to set.
       * @return This builder for chaining.
       */
      public Builder setYears(int value) {

        // Accepts any int, including negatives; setting 0 still marks years as present.
        years_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *Years
       * </pre>
       *
       * <code>optional int32 years = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearYears() {
        // Clears bit 0x1 and resets the value to 0, so the part is omitted from output.
        bitField0_ = (bitField0_ & ~0x00000001);
        years_ = 0;
        onChanged();
        return this;
      }

      private int months_ ;
      /**
       * <pre>
       *Months
       * </pre>
       *
       * <code>optional int32 months = 2;</code>
       * @return Whether the months field is set.
       */
      public boolean hasMonths() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <pre>
       *Months
       * </pre>
       *
       * <code>optional int32 months = 2;</code>
       * @return The months.
       */
      public int getMonths() {
        return months_;
      }
      /**
       * <pre>
       *Months
       * </pre>
       *
       * <code>optional int32 months = 2;</code>
       * @param value The months to set.
       * @return This builder for chaining.
       */
      public Builder setMonths(int value) {

        // Marks months present with bit 0x2, even for 0.
        months_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *Months
       * </pre>
       *
       * <code>optional int32 months = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMonths() {
        // Clears bit 0x2 and resets months to 0.
        bitField0_ = (bitField0_ & ~0x00000002);
        months_ = 0;
        onChanged();
        return this;
      }

      private int days_ ;
      /**
       * <pre>
       *Days
       * </pre>
       *
       * <code>optional int32 days = 3;</code>
       * @return Whether the days field is set.
       */
      public boolean hasDays() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <pre>
       *Days
       * </pre>
       *
       * <code>optional int32 days = 3;</code>
       * @return The days.
       */
      public int getDays() {
        return days_;
      }
      /**
       * <pre>
       *Days
       * </pre>
       *
       * <code>optional int32 days = 3;</code>
       * @param value The days to set.
       * @return This builder for chaining.
       */
      public Builder setDays(int value) {

        // Marks days present with bit 0x4.
        days_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *Days
       * </pre>
       *
       * <code>optional int32 days = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDays() {
        // Clears bit 0x4 and resets days to 0.
        bitField0_ = (bitField0_ & ~0x00000004);
        days_ = 0;
        onChanged();
        return this;
      }

      private int hours_ ;
      /**
       * <pre>
       *Hours
       * </pre>
       *
       * <code>optional int32 hours = 4;</code>
       * @return Whether the hours field is set.
       */
      public boolean hasHours() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <pre>
       *Hours
       * </pre>
       *
       * <code>optional int32 hours = 4;</code>
       * @return The hours.
       */
      public int getHours() {
        return hours_;
      }
      /**
       * <pre>
       *Hours
       * </pre>
       *
       * <code>optional int32 hours = 4;</code>
       * @param value The hours to set.
       * @return This builder for chaining.
       */
      public Builder setHours(int value) {

        // Marks hours present with bit 0x8.
        hours_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *Hours
       * </pre>
       *
       * <code>optional int32 hours = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearHours() {
        // Clears bit 0x8 and resets hours to 0.
        bitField0_ = (bitField0_ & ~0x00000008);
        hours_ = 0;
        onChanged();
        return this;
      }

      private int minutes_ ;
      /**
       * <pre>
       *Minutes
       * </pre>
       *
       * <code>optional int32 minutes = 5;</code>
       * @return Whether the minutes field is set.
       */
      public boolean hasMinutes() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <pre>
       *Minutes
       * </pre>
       *
       * <code>optional int32 minutes = 5;</code>
       * @return The minutes.
       */
      public int getMinutes() {
        return minutes_;
      }
      /**
       * <pre>
       *Minutes
       * </pre>
       *
       * <code>optional int32 minutes = 5;</code>
       * @param value The minutes to set.
       * @return This builder for chaining.
       */
      public Builder setMinutes(int value) {

        // Marks minutes present with bit 0x10.
        minutes_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *Minutes
       * </pre>
       *
       * <code>optional int32 minutes = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearMinutes() {
        // Clears bit 0x10 and resets minutes to 0.
        bitField0_ = (bitField0_ & ~0x00000010);
        minutes_ = 0;
        onChanged();
        return this;
      }

      private int seconds_ ;
      /**
       * <pre>
       *Seconds
       * </pre>
       *
       * <code>optional int32 seconds = 6;</code>
       * @return Whether the seconds field is set.
       */
      public boolean hasSeconds() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <pre>
       *Seconds
       * </pre>
       *
       * <code>optional int32 seconds = 6;</code>
       * @return The seconds.
       */
      public int getSeconds() {
        return seconds_;
      }
      /**
       * <pre>
       *Seconds
       * </pre>
       *
       * <code>optional int32 seconds = 6;</code>
       * @param value The seconds to set.
       * @return This builder for chaining.
       */
      public Builder setSeconds(int value) {

        // Marks seconds present with bit 0x20.
        seconds_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *Seconds
       * </pre>
       *
       * <code>optional int32 seconds = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearSeconds() {
        // Clears bit 0x20 and resets seconds to 0.
        bitField0_ = (bitField0_ & ~0x00000020);
        seconds_ = 0;
        onChanged();
        return this;
      }

    }

    /**
     * Built once with nothing set; toBuilder and mergeFrom compare against this exact object by
     * identity.
     */
    private static final HumanReadableDuration DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HumanReadableDuration();
    }

    public static HumanReadableDuration getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<HumanReadableDuration>
        PARSER = new AbstractParser<HumanReadableDuration>() {
      @Override
      public HumanReadableDuration parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          // Turns a missing-field error into a parse error that carries the partial message.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          // Wraps any other I/O failure as a parse error with the partial message attached.
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns without an isInitialized check; the public parseFrom entry points check the
        // result.
        return builder.buildPartial();
      }
    };

    /**
     * Returns the same object as PARSER.
     */
    public static Parser<HumanReadableDuration> parser() {
      return PARSER;
    }

    @Override
    public Parser<HumanReadableDuration> getParserForType() {
      return PARSER;
    }

    @Override
    public HumanReadableDuration getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Set once by the static block below; both message classes and their builders read it through
   * getDescriptor.
   */
  private static final Descriptors.Descriptor
    unitTestFlexDataDescriptor;
  /**
   * Reflective accessor table for UnitTestFlexData; the message binds it lazily on first use.
   */
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      unitTestFieldAccessorTable;
  private static final Descriptors.Descriptor
    humanReadableDurationDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      humanReadableDurationFieldAccessorTable;

  /**
   * Returns the file descriptor built by the static block below.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor kept as string literals; internalBuildGeneratedFileFrom parses
    // it, and its message and field definitions must agree with the classes above, because
    // reflection and the accessor tables follow the descriptor.
    String[] descriptorData = {
      "\n\017flex_data.proto\022\021service_framework\"8\n\020" +
      "UnitTestFlexData\022\021\n\tproperty1\030\001 \001(\t\022\021\n\t" +
      "property2\030\002 \001(\t\"u\n\025HumanReadableDuratio" +
      "n\022\r\n\005years\030\001 \001(\005\022\016\n\006months\030\002 \001(\005\022\f\n\004day" +
      "s\030\003 \001(\005\022\r\n\005hours\030\004 \001(\005\022\017\n\007minutes\030\005 \001(\005" +
      "\022\017\n\007seconds\030\006 \001(\005B\036\n\034com.norsaro.service_" +
      "framework"
    };
    // The empty array means this descriptor depends on no other proto files.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // Index 0 is the first message type in the descriptor data; these indexes must follow its
    // declaration order, or each class would get the other's descriptor.
    unitTestFlexDataDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The table looks up methods such as getProperty1, hasProperty1 and setProperty1 from these
    // camel-case names, so renaming an accessor breaks reflective access.
    unitTestFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        unitTestFlexDataDescriptor,
        new String[] { "Property1", "Property2", });
    // Index 1 is the second message type in the descriptor data.
    humanReadableDurationDescriptor =
      getDescriptor().getMessageTypes().get(1);
    // The six names must match the Years through Seconds accessors in both the message and its
    // Builder.
    humanReadableDurationFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        humanReadableDurationDescriptor,
        new String[] { "Years", "Months", "Days", "Hours", "Minutes", "Seconds", });
  }

}
