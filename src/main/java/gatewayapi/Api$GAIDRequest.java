package gatewayapi;

import proto.GAIDRequestBuilder;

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

public final class Api$GAIDRequest extends GeneratedMessageLite<Api$GAIDRequest, GAIDRequestBuilder> implements MessageLiteOrBuilder {
    public static final int INSTALL_ID_FIELD_NUMBER = 2;
    public static final int AUTH_FIELD_NUMBER = 1;
    public static final int GAID_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private static final Api$GAIDRequest DEFAULT_INSTANCE;

    private String installId_ = "";
    private AuthOuterClass$Auth auth_;
    private String gaid_ = "";
    private int bitField0_;

    private Api$GAIDRequest() {}

    public static void access$8300(Api$GAIDRequest request, AuthOuterClass$Auth value) {
        request.mergeAuth(value);
    }

    public static void access$8400(Api$GAIDRequest request) {
        request.clearAuth();
    }

    public static void access$8600(Api$GAIDRequest request) {
        request.clearInstallId();
    }

    public static void access$8700(Api$GAIDRequest request, ByteString value) {
        request.setInstallIdBytes(value);
    }

    public static void access$8900(Api$GAIDRequest request) {
        request.clearGaid();
    }

    public static void access$9000(Api$GAIDRequest request, ByteString value) {
        request.setGaidBytes(value);
    }

    public String getInstallId() {
        return installId_;
    }

    public ByteString getInstallIdBytes() {
        return ByteString.copyFromUtf8(installId_);
    }

    public final void setInstallId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        installId_ = value;
    }

    private void clearInstallId() {
        installId_ = getDefaultInstance().getInstallId();
    }

    private void setInstallIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        installId_ = value.toStringUtf8();
    }

    public boolean hasAuth() {
        return (bitField0_ & 1) != 0;
    }

    public AuthOuterClass$Auth getAuth() {
        return auth_ == null ? AuthOuterClass$Auth.getDefaultInstance() : auth_;
    }

    public final void setAuth(AuthOuterClass$Auth value) {
        if (value == null) {
            throw new NullPointerException();
        }
        auth_ = value;
        bitField0_ |= 1;
    }

    private void clearAuth() {
        auth_ = null;
        bitField0_ &= ~1;
    }

    private void mergeAuth(AuthOuterClass$Auth value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (auth_ == null || auth_ == AuthOuterClass$Auth.getDefaultInstance()) {
            auth_ = value;
        } else {
            GeneratedMessageLite.Builder merged = AuthOuterClass$Auth.newBuilder(auth_);
            merged.mergeFrom(value);
            auth_ = (AuthOuterClass$Auth) merged.buildPartial();
        }
        bitField0_ |= 1;
    }

    public String getGaid() {
        return gaid_;
    }

    public ByteString getGaidBytes() {
        return ByteString.copyFromUtf8(gaid_);
    }

    public final void setGaid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        gaid_ = value;
    }

    private void clearGaid() {
        gaid_ = getDefaultInstance().getGaid();
    }

    private void setGaidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        gaid_ = value.toStringUtf8();
    }

    public static Api$GAIDRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GAIDRequestBuilder newBuilder() {
        return (GAIDRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GAIDRequestBuilder newBuilder(Api$GAIDRequest source) {
        return (GAIDRequestBuilder) DEFAULT_INSTANCE.createBuilder(source);
    }

    public static Api$GAIDRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$GAIDRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$GAIDRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$GAIDRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$GAIDRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$GAIDRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$GAIDRequest parseFrom(InputStream in) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static Api$GAIDRequest parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static Api$GAIDRequest parseDelimitedFrom(InputStream in) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static Api$GAIDRequest parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static Api$GAIDRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$GAIDRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Dispatches on the ordinal of the requested method kind.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2: {
                Object[] schema = {"bitField0_", "auth_", "installId_", "gaid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0208", schema);
            }
            case 3:
                return new Api$GAIDRequest();
            case 4:
                return new GAIDRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Api$GAIDRequest.class) {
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
    }

    static {
        Api$GAIDRequest defaultInstance = new Api$GAIDRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Api$GAIDRequest.class, defaultInstance);
    }
}
