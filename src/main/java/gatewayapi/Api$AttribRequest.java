package gatewayapi;

import proto.AttribRequestBuilder;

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

public final class Api$AttribRequest extends GeneratedMessageLite<Api$AttribRequest, AttribRequestBuilder> implements MessageLiteOrBuilder {
    public static final int AUTH_FIELD_NUMBER = 1;
    public static final int BROKER_FIELD_NUMBER = 3;
    public static final int BROKER_USER_ID_FIELD_NUMBER = 5;
    public static final int INSTALL_ID_FIELD_NUMBER = 2;
    private static volatile Parser<Api$AttribRequest> PARSER;
    public static final int PAYLOAD_FIELD_NUMBER = 4;
    private AuthOuterClass$Auth auth_;
    private int bitField0_;
    private String installId_ = "";
    private String broker_ = "";
    private ByteString payload_ = ByteString.EMPTY;
    private String brokerUserId_ = "";
    private static final Api$AttribRequest DEFAULT_INSTANCE = new Api$AttribRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(Api$AttribRequest.class, DEFAULT_INSTANCE);
    }

    private Api$AttribRequest() {}

    public void clearAuth() {
        this.auth_ = null;
        this.bitField0_ &= -2;
    }

    public void clearBroker() {
        this.broker_ = getDefaultInstance().getBroker();
    }

    public void clearBrokerUserId() {
        this.brokerUserId_ = getDefaultInstance().getBrokerUserId();
    }

    public void clearInstallId() {
        this.installId_ = getDefaultInstance().getInstallId();
    }

    public void clearPayload() {
        this.payload_ = getDefaultInstance().getPayload();
    }

    public static Api$AttribRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public void mergeAuth(AuthOuterClass$Auth auth) {
        auth.getClass();
        AuthOuterClass$Auth current = this.auth_;
        if (current != null && current != AuthOuterClass$Auth.getDefaultInstance()) {
            GeneratedMessageLite.Builder newBuilder = AuthOuterClass$Auth.newBuilder(this.auth_);
            newBuilder.mergeFrom(auth);
            this.auth_ = (AuthOuterClass$Auth) newBuilder.buildPartial();
        } else {
            this.auth_ = auth;
        }
        this.bitField0_ |= 1;
    }

    public static AttribRequestBuilder newBuilder() {
        return (AttribRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AttribRequestBuilder newBuilder(Api$AttribRequest prototype) {
        return (AttribRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Api$AttribRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Api$AttribRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Api$AttribRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Api$AttribRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Api$AttribRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Api$AttribRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Api$AttribRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$AttribRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$AttribRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Api$AttribRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Api$AttribRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$AttribRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Api$AttribRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setAuth(AuthOuterClass$Auth auth) {
        auth.getClass();
        this.auth_ = auth;
        this.bitField0_ |= 1;
    }

    public final void setBroker(String str) {
        str.getClass();
        this.broker_ = str;
    }

    public void setBrokerBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.broker_ = bytes.toStringUtf8();
    }

    public final void setBrokerUserId(String str) {
        str.getClass();
        this.brokerUserId_ = str;
    }

    public void setBrokerUserIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.brokerUserId_ = bytes.toStringUtf8();
    }

    public final void setInstallId(String str) {
        str.getClass();
        this.installId_ = str;
    }

    public void setInstallIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.installId_ = bytes.toStringUtf8();
    }

    public final void setPayload(ByteString value) {
        value.getClass();
        this.payload_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Field layout descriptor consumed by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u0208\u0003\u0208\u0004\n\u0005\u0208", new Object[]{"bitField0_", "auth_", "installId_", "broker_", "payload_", "brokerUserId_"});
            case 3:
                return new Api$AttribRequest();
            case 4:
                return new AttribRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Api$AttribRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Api$AttribRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public AuthOuterClass$Auth getAuth() {
        AuthOuterClass$Auth current = this.auth_;
        return current == null ? AuthOuterClass$Auth.getDefaultInstance() : current;
    }

    public String getBroker() {
        return this.broker_;
    }

    public ByteString getBrokerBytes() {
        return ByteString.copyFromUtf8(this.broker_);
    }

    public String getBrokerUserId() {
        return this.brokerUserId_;
    }

    public ByteString getBrokerUserIdBytes() {
        return ByteString.copyFromUtf8(this.brokerUserId_);
    }

    public String getInstallId() {
        return this.installId_;
    }

    public ByteString getInstallIdBytes() {
        return ByteString.copyFromUtf8(this.installId_);
    }

    public ByteString getPayload() {
        return this.payload_;
    }

    public boolean hasAuth() {
        return (this.bitField0_ & 1) != 0;
    }
}
