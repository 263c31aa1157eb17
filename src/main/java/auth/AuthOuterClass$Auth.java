package auth;

import builders.AuthBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AuthOuterClass$Auth extends GeneratedMessageLite<AuthOuterClass$Auth, AuthBuilder> implements MessageLiteOrBuilder {
    private static final AuthOuterClass$Auth DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    public static final int AGENT_NAME_FIELD_NUMBER = 3;
    public static final int AGENT_VER_FIELD_NUMBER = 4;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private String key_;
    private String bundleId_;
    private String agentName_;
    private String agentVer_;
    private com.google.protobuf.Timestamp timestamp_;
    private int bitField0_;
    private static volatile Parser PARSER;

    public static AuthBuilder newBuilder() {
        return (AuthBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AuthBuilder newBuilder(AuthOuterClass$Auth prototype) {
        return (AuthBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private AuthOuterClass$Auth() {
        key_ = "";
        bundleId_ = "";
        agentName_ = "";
        agentVer_ = "";
    }

    public static void access$1100(AuthOuterClass$Auth auth) {
        auth.clearAgentVer();
    }

    public static void access$1200(AuthOuterClass$Auth auth, ByteString value) {
        auth.setAgentVerBytes(value);
    }

    public static void access$1400(AuthOuterClass$Auth auth, com.google.protobuf.Timestamp value) {
        auth.mergeTimestamp(value);
    }

    public static void access$1500(AuthOuterClass$Auth auth) {
        auth.clearTimestamp();
    }

    public static void access$200(AuthOuterClass$Auth auth) {
        auth.clearKey();
    }

    public static void access$300(AuthOuterClass$Auth auth, ByteString value) {
        auth.setKeyBytes(value);
    }

    public static void access$500(AuthOuterClass$Auth auth) {
        auth.clearBundleId();
    }

    public static void access$600(AuthOuterClass$Auth auth, ByteString value) {
        auth.setBundleIdBytes(value);
    }

    public static void access$800(AuthOuterClass$Auth auth) {
        auth.clearAgentName();
    }

    public static void access$900(AuthOuterClass$Auth auth, ByteString value) {
        auth.setAgentNameBytes(value);
    }

    public String getKey() {
        return key_;
    }

    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(key_);
    }

    public final void setKey(String value) {
        value.getClass();
        key_ = value;
    }

    private void clearKey() {
        key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        key_ = value.toStringUtf8();
    }

    public String getBundleId() {
        return bundleId_;
    }

    public ByteString getBundleIdBytes() {
        return ByteString.copyFromUtf8(bundleId_);
    }

    public final void setBundleId(String value) {
        value.getClass();
        bundleId_ = value;
    }

    private void clearBundleId() {
        bundleId_ = getDefaultInstance().getBundleId();
    }

    private void setBundleIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        bundleId_ = value.toStringUtf8();
    }

    public String getAgentName() {
        return agentName_;
    }

    public ByteString getAgentNameBytes() {
        return ByteString.copyFromUtf8(agentName_);
    }

    public final void setAgentName(String value) {
        value.getClass();
        agentName_ = value;
    }

    private void clearAgentName() {
        agentName_ = getDefaultInstance().getAgentName();
    }

    private void setAgentNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        agentName_ = value.toStringUtf8();
    }

    public String getAgentVer() {
        return agentVer_;
    }

    public ByteString getAgentVerBytes() {
        return ByteString.copyFromUtf8(agentVer_);
    }

    public final void setAgentVer(String value) {
        value.getClass();
        agentVer_ = value;
    }

    private void clearAgentVer() {
        agentVer_ = getDefaultInstance().getAgentVer();
    }

    private void setAgentVerBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        agentVer_ = value.toStringUtf8();
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 1) != 0;
    }

    public com.google.protobuf.Timestamp getTimestamp() {
        return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
    }

    public final void setTimestamp(com.google.protobuf.Timestamp value) {
        value.getClass();
        timestamp_ = value;
        bitField0_ |= 1;
    }

    private void mergeTimestamp(com.google.protobuf.Timestamp value) {
        value.getClass();
        com.google.protobuf.Timestamp current = timestamp_;
        if (current != null && current != com.google.protobuf.Timestamp.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.google.protobuf.Timestamp.newBuilder(timestamp_);
            builder.mergeFrom(value);
            timestamp_ = (com.google.protobuf.Timestamp) builder.buildPartial();
        } else {
            timestamp_ = value;
        }
        bitField0_ |= 1;
    }

    private void clearTimestamp() {
        timestamp_ = null;
        bitField0_ &= -2;
    }

    public static AuthOuterClass$Auth getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuthOuterClass$Auth parseFrom(ByteBuffer bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AuthOuterClass$Auth parseFrom(
            ByteBuffer bytes,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static AuthOuterClass$Auth parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AuthOuterClass$Auth parseFrom(
            ByteString byteString,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static AuthOuterClass$Auth parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthOuterClass$Auth parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthOuterClass$Auth parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthOuterClass$Auth parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthOuterClass$Auth parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthOuterClass$Auth parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthOuterClass$Auth parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthOuterClass$Auth parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg1,
            Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = { "bitField0_", "key_", "bundleId_", "agentName_", "agentVer_", "timestamp_" };
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u1009\u0000",
                        objects);
            case 3:
                return new AuthOuterClass$Auth();
            case 4:
                return new AuthBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AuthOuterClass$Auth.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new AuthOuterClass$Auth();
        GeneratedMessageLite.registerDefaultInstance(
                AuthOuterClass$Auth.class,
                DEFAULT_INSTANCE);
    }
}
