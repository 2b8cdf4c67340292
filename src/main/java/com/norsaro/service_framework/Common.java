package com.norsaro.service_framework;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class Common {

    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{"\n\fcommon.proto\u0012\u0011service_framework*@\n\u000eJsonUpdateType\u0012\u0015\n\u0011JSON_UPDATE_PATCH\u0010\u0000\u0012\u0017\n\u0013JSON_UPDATE_REPLACE\u0010\u0001B\u001e\n\u001ccom.shijie.service_framework"},
            new Descriptors.FileDescriptor[]{});

    public enum JsonUpdateType implements ProtocolMessageEnum {
        JSON_UPDATE_PATCH(0),
        JSON_UPDATE_REPLACE(1);
        
        public static final int JSON_UPDATE_PATCH_VALUE = 0;
        public static final int JSON_UPDATE_REPLACE_VALUE = 1;
        private static final Internal.EnumLiteMap<JsonUpdateType> internalValueMap = new Internal.EnumLiteMap<JsonUpdateType>() {
            @Override
            public JsonUpdateType findValueByNumber(int number) {
                return JsonUpdateType.forNumber(number);
            }
        };
        private static final JsonUpdateType[] VALUES = values();
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static JsonUpdateType valueOf(int value2) {
            return forNumber(value2);
        }

        public static JsonUpdateType forNumber(int value2) {
            if (value2 == 0) {
                return JSON_UPDATE_PATCH;
            }
            if (value2 != 1) {
                return null;
            }
            return JSON_UPDATE_REPLACE;
        }

        public static Internal.EnumLiteMap<JsonUpdateType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return Common.getDescriptor().getEnumTypes().get(0);
        }

        public static JsonUpdateType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private JsonUpdateType(int value2) {
            this.value = value2;
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
}
