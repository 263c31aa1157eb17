package gatewayapi;

import proto.TestRequestBuilder;

import auth.AuthOuterClass$Auth;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Api$TestRequest extends GeneratedMessageLite<Api$TestRequest, TestRequestBuilder> implements MessageLiteOrBuilder {
    public static final int AUTH_FIELD_NUMBER = 1;
    public static final int GROUP_FIELD_NUMBER = 4;
    public static final int INSTALL_ID_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser<Api$TestRequest> PARSER;
    private static final Api$TestRequest DEFAULT_INSTANCE;
    private AuthOuterClass$Auth auth_;
    private int bitField0_;
    private String installId_ = "";
    private String name_ = "";
    private String group_ = "";

    private Api$TestRequest() {}

    // Entry points through which the builder reaches the private mutators.
    public static void access$5000(Api$TestRequest request, AuthOuterClass$Auth value) {
        request.mergeAuth(value);
    }

    public static void access$5100(Api$TestRequest request) {
        request.clearAuth();
    }

    public static void access$5300(Api$TestRequest request) {
        request.clearInstallId();
    }

    public static void access$5400(Api$TestRequest request, ByteString value) {
        request.setInstallIdBytes(value);
    }

    public static void access$5600(Api$TestRequest request) {
        request.clearName();
    }

    public static void access$5700(Api$TestRequest request, ByteString value) {
        request.setNameBytes(value);
    }

    public static void access$5900(Api$TestRequest request) {
        request.clearGroup();
    }

    public static void access$6000(Api$TestRequest request, ByteString value) {
        request.setGroupBytes(value);
    }

    private void clearAuth() {
        this.auth_ = null;
        this.bitField0_ &= -2;
    }

    private void clearGroup() {
        this.group_ = getDefaultInstance().getGroup();
    }

    private void clearInstallId() {
        this.installId_ = getDefaultInstance().getInstallId();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static Api$TestRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAuth(AuthOuterClass$Auth value) {
        Objects.requireNonNull(value);
        AuthOuterClass$Auth current = this.auth_;
        if (current == null || current == AuthOuterClass$Auth.getDefaultInstance()) {
            this.auth_ = value;
        } else {
            this.auth_ = AuthOuterClass$Auth.newBuilder(this.auth_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static TestRequestBuilder newBuilder() {
        return (TestRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TestRequestBuilder newBuilder(Api$TestRequest prototype) {
        return (TestRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Api$TestRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Api$TestRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$TestRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$TestRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$TestRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Api$TestRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$TestRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$TestRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$TestRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Api$TestRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$TestRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$TestRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$TestRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Api$TestRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$TestRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$TestRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$TestRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Api$TestRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$TestRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$TestRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$TestRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Api$TestRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$TestRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$TestRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Api$TestRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setAuth(AuthOuterClass$Auth value) {
        Objects.requireNonNull(value);
        this.auth_ = value;
        this.bitField0_ |= 1;
    }

    public final void setGroup(String value) {
        Objects.requireNonNull(value);
        this.group_ = value;
    }

    private void setGroupBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.group_ = value.toStringUtf8();
    }

    public final void setInstallId(String value) {
        Objects.requireNonNull(value);
        this.installId_ = value;
    }

    private void setInstallIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.installId_ = value.toStringUtf8();
    }

    public final void setName(String value) {
        Objects.requireNonNull(value);
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public AuthOuterClass$Auth getAuth() {
        AuthOuterClass$Auth current = this.auth_;
        return current == null ? AuthOuterClass$Auth.getDefaultInstance() : current;
    }

    public String getGroup() {
        return this.group_;
    }

    public ByteString getGroupBytes() {
        return ByteString.copyFromUtf8(this.group_);
    }

    public String getInstallId() {
        return this.installId_;
    }

    public ByteString getInstallIdBytes() {
        return ByteString.copyFromUtf8(this.installId_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public boolean hasAuth() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"bitField0_", "auth_", "installId_", "name_", "group_"});
            case 3:
                return new Api$TestRequest();
            case 4:
                return new TestRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Api$TestRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Api$TestRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        Api$TestRequest defaultInstance = new Api$TestRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Api$TestRequest.class, defaultInstance);
    }
}
