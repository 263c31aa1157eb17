package gatewayapi;

import gatewayapi.proto.RegionRequestBuilder;

import auth.AuthOuterClass$Auth;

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

public final class Api$RegionRequest extends GeneratedMessageLite<Api$RegionRequest, RegionRequestBuilder> implements MessageLiteOrBuilder {
    public static final int AUTH_FIELD_NUMBER = 1;
    private static final Api$RegionRequest DEFAULT_INSTANCE;
    public static final int INSTALL_ID_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int REGION_CODE_FIELD_NUMBER = 3;
    private AuthOuterClass$Auth auth_;
    private int bitField0_;
    private String installId_ = "";
    private String regionCode_ = "";

    static {
        Api$RegionRequest defaultInstance = new Api$RegionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Api$RegionRequest.class, defaultInstance);
    }

    private Api$RegionRequest() {
    }

    public static Api$RegionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public void clearAuth() {
        this.auth_ = null;
        this.bitField0_ &= -2;
    }

    public void clearInstallId() {
        this.installId_ = getDefaultInstance().getInstallId();
    }

    public void clearRegionCode() {
        this.regionCode_ = getDefaultInstance().getRegionCode();
    }

    public static RegionRequestBuilder newBuilder() {
        return (RegionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RegionRequestBuilder newBuilder(Api$RegionRequest prototype) {
        return (RegionRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Api$RegionRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Api$RegionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Api$RegionRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Api$RegionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Api$RegionRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Api$RegionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Api$RegionRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Api$RegionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Api$RegionRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Api$RegionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Api$RegionRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Api$RegionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Api$RegionRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Api$RegionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Api$RegionRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Api$RegionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Api$RegionRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Api$RegionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Api$RegionRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Api$RegionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Api$RegionRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Api$RegionRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Api$RegionRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Api$RegionRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setAuth(AuthOuterClass$Auth auth) {
        auth.getClass();
        this.auth_ = auth;
        this.bitField0_ |= 1;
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

    public final void setInstallId(String str) {
        str.getClass();
        this.installId_ = str;
    }

    public void setInstallIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.installId_ = byteString.toStringUtf8();
    }

    public final void setRegionCode(String str) {
        str.getClass();
        this.regionCode_ = str;
    }

    public void setRegionCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.regionCode_ = byteString.toStringUtf8();
    }

    // Answers the lite runtime's requests, selected by the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u0208\u0003\u0208", new Object[]{"bitField0_", "auth_", "installId_", "regionCode_"});
            case 3:
                return new Api$RegionRequest();
            case 4:
                return new RegionRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Api$RegionRequest.class) {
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
        AuthOuterClass$Auth auth = this.auth_;
        return auth == null ? AuthOuterClass$Auth.getDefaultInstance() : auth;
    }

    public boolean hasAuth() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getInstallId() {
        return this.installId_;
    }

    public ByteString getInstallIdBytes() {
        return ByteString.copyFromUtf8(this.installId_);
    }

    public String getRegionCode() {
        return this.regionCode_;
    }

    public ByteString getRegionCodeBytes() {
        return ByteString.copyFromUtf8(this.regionCode_);
    }
}
