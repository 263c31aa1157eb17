package gatewayapi;

import proto.DeviceRequestBuilder;

import auth.AuthOuterClass$Auth;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Api$DeviceRequest extends GeneratedMessageLite<Api$DeviceRequest, DeviceRequestBuilder> implements MessageLiteOrBuilder {
    public static final int ANDROID_ID_FIELD_NUMBER = 10;
    public static final int AUTH_FIELD_NUMBER = 1;
    public static final int BUNDLE_VER_FIELD_NUMBER = 3;
    public static final int DEVICE_MANUFACTURER_FIELD_NUMBER = 5;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 6;
    public static final int DEVICE_SIZE_FIELD_NUMBER = 7;
    public static final int INSTALL_ID_FIELD_NUMBER = 2;
    public static final int LOCALE_FIELD_NUMBER = 4;
    public static final int OS_VER_FIELD_NUMBER = 8;
    private static volatile Parser<Api$DeviceRequest> PARSER;
    public static final int SDK_INIT_DATE_FIELD_NUMBER = 9;
    private AuthOuterClass$Auth auth_;
    private int bitField0_;
    private Timestamp sdkInitDate_;
    private String installId_ = "";
    private String bundleVer_ = "";
    private String locale_ = "";
    private String deviceManufacturer_ = "";
    private String deviceModel_ = "";
    private String deviceSize_ = "";
    private String osVer_ = "";
    private String androidId_ = "";
    private static final Api$DeviceRequest DEFAULT_INSTANCE = new Api$DeviceRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(Api$DeviceRequest.class, DEFAULT_INSTANCE);
    }

    private Api$DeviceRequest() {}

    public void clearAndroidId() {
        this.androidId_ = getDefaultInstance().getAndroidId();
    }

    public void clearAuth() {
        this.auth_ = null;
        this.bitField0_ &= -2;
    }

    public void clearBundleVer() {
        this.bundleVer_ = getDefaultInstance().getBundleVer();
    }

    public void clearDeviceManufacturer() {
        this.deviceManufacturer_ = getDefaultInstance().getDeviceManufacturer();
    }

    public void clearDeviceModel() {
        this.deviceModel_ = getDefaultInstance().getDeviceModel();
    }

    public void clearDeviceSize() {
        this.deviceSize_ = getDefaultInstance().getDeviceSize();
    }

    public void clearInstallId() {
        this.installId_ = getDefaultInstance().getInstallId();
    }

    public void clearLocale() {
        this.locale_ = getDefaultInstance().getLocale();
    }

    public void clearOsVer() {
        this.osVer_ = getDefaultInstance().getOsVer();
    }

    public void clearSdkInitDate() {
        this.sdkInitDate_ = null;
        this.bitField0_ &= -3;
    }

    public static Api$DeviceRequest getDefaultInstance() {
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

    public void mergeSdkInitDate(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp current = this.sdkInitDate_;
        if (current != null && current != Timestamp.getDefaultInstance()) {
            GeneratedMessageLite.Builder newBuilder = Timestamp.newBuilder(this.sdkInitDate_);
            newBuilder.mergeFrom(timestamp);
            this.sdkInitDate_ = (Timestamp) newBuilder.buildPartial();
        } else {
            this.sdkInitDate_ = timestamp;
        }
        this.bitField0_ |= 2;
    }

    public static DeviceRequestBuilder newBuilder() {
        return (DeviceRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceRequestBuilder newBuilder(Api$DeviceRequest prototype) {
        return (DeviceRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Api$DeviceRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Api$DeviceRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Api$DeviceRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Api$DeviceRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Api$DeviceRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Api$DeviceRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Api$DeviceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$DeviceRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$DeviceRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Api$DeviceRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Api$DeviceRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$DeviceRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Api$DeviceRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setAndroidId(String str) {
        str.getClass();
        this.androidId_ = str;
    }

    public void setAndroidIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.androidId_ = bytes.toStringUtf8();
    }

    public final void setAuth(AuthOuterClass$Auth auth) {
        auth.getClass();
        this.auth_ = auth;
        this.bitField0_ |= 1;
    }

    public final void setBundleVer(String str) {
        str.getClass();
        this.bundleVer_ = str;
    }

    public void setBundleVerBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.bundleVer_ = bytes.toStringUtf8();
    }

    public final void setDeviceManufacturer(String str) {
        str.getClass();
        this.deviceManufacturer_ = str;
    }

    public void setDeviceManufacturerBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.deviceManufacturer_ = bytes.toStringUtf8();
    }

    public final void setDeviceModel(String str) {
        str.getClass();
        this.deviceModel_ = str;
    }

    public void setDeviceModelBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.deviceModel_ = bytes.toStringUtf8();
    }

    public final void setDeviceSize(String str) {
        str.getClass();
        this.deviceSize_ = str;
    }

    public void setDeviceSizeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.deviceSize_ = bytes.toStringUtf8();
    }

    public final void setInstallId(String str) {
        str.getClass();
        this.installId_ = str;
    }

    public void setInstallIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.installId_ = bytes.toStringUtf8();
    }

    public final void setLocale(String str) {
        str.getClass();
        this.locale_ = str;
    }

    public void setLocaleBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.locale_ = bytes.toStringUtf8();
    }

    public final void setOsVer(String str) {
        str.getClass();
        this.osVer_ = str;
    }

    public void setOsVerBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.osVer_ = bytes.toStringUtf8();
    }

    public final void setSdkInitDate(Timestamp timestamp) {
        timestamp.getClass();
        this.sdkInitDate_ = timestamp;
        this.bitField0_ |= 2;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\u0001\u0001\n\n\0\0\0\u0001\u1009\0\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u1009\u0001\n\u0208", new Object[]{"bitField0_", "auth_", "installId_", "bundleVer_", "locale_", "deviceManufacturer_", "deviceModel_", "deviceSize_", "osVer_", "sdkInitDate_", "androidId_"});
            case 3:
                return new Api$DeviceRequest();
            case 4:
                return new DeviceRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Api$DeviceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Api$DeviceRequest.class) {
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

    public String getAndroidId() {
        return this.androidId_;
    }

    public ByteString getAndroidIdBytes() {
        return ByteString.copyFromUtf8(this.androidId_);
    }

    public AuthOuterClass$Auth getAuth() {
        AuthOuterClass$Auth current = this.auth_;
        return current == null ? AuthOuterClass$Auth.getDefaultInstance() : current;
    }

    public String getBundleVer() {
        return this.bundleVer_;
    }

    public ByteString getBundleVerBytes() {
        return ByteString.copyFromUtf8(this.bundleVer_);
    }

    public String getDeviceManufacturer() {
        return this.deviceManufacturer_;
    }

    public ByteString getDeviceManufacturerBytes() {
        return ByteString.copyFromUtf8(this.deviceManufacturer_);
    }

    public String getDeviceModel() {
        return this.deviceModel_;
    }

    public ByteString getDeviceModelBytes() {
        return ByteString.copyFromUtf8(this.deviceModel_);
    }

    public String getDeviceSize() {
        return this.deviceSize_;
    }

    public ByteString getDeviceSizeBytes() {
        return ByteString.copyFromUtf8(this.deviceSize_);
    }

    public String getInstallId() {
        return this.installId_;
    }

    public ByteString getInstallIdBytes() {
        return ByteString.copyFromUtf8(this.installId_);
    }

    public String getLocale() {
        return this.locale_;
    }

    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(this.locale_);
    }

    public String getOsVer() {
        return this.osVer_;
    }

    public ByteString getOsVerBytes() {
        return ByteString.copyFromUtf8(this.osVer_);
    }

    public Timestamp getSdkInitDate() {
        Timestamp timestamp = this.sdkInitDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public boolean hasAuth() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasSdkInitDate() {
        return (this.bitField0_ & 2) != 0;
    }
}
