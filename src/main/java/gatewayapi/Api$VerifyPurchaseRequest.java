package gatewayapi;

import gatewayapi.proto.PurchaseOrBuilder;
import gatewayapi.proto.VerifyPurchaseRequestBuilder;

import auth.AuthOuterClass$Auth;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Api$VerifyPurchaseRequest extends GeneratedMessageLite<Api$VerifyPurchaseRequest, VerifyPurchaseRequestBuilder> implements MessageLiteOrBuilder {
    private static final Api$VerifyPurchaseRequest DEFAULT_INSTANCE;
    public static final int AUTH_FIELD_NUMBER = 1;
    public static final int INSTALL_ID_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int PURCHASES_FIELD_NUMBER = 3;
    private AuthOuterClass$Auth auth_;
    private int bitField0_;
    private String installId_ = "";
    private Internal.ProtobufList purchases_ = GeneratedMessageLite.emptyProtobufList();

    static {
        Api$VerifyPurchaseRequest request = new Api$VerifyPurchaseRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(Api$VerifyPurchaseRequest.class, request);
    }

    private Api$VerifyPurchaseRequest() {
    }

    private void addPurchases(int i, Api$Purchase purchase) {
        purchase.getClass();
        this.ensurePurchasesIsMutable();
        this.purchases_.add(i, purchase);
    }

    private void addPurchases(Api$Purchase purchase) {
        purchase.getClass();
        this.ensurePurchasesIsMutable();
        this.purchases_.add(purchase);
    }

    public final void addAllPurchases(Iterable<? extends Api$Purchase> iterable) {
        this.ensurePurchasesIsMutable();
        AbstractMessageLite.addAll(iterable, this.purchases_);
    }

    private void clearAuth() {
        this.auth_ = null;
        this.bitField0_ &= -2;
    }

    private void clearInstallId() {
        this.installId_ = Api$VerifyPurchaseRequest.getDefaultInstance().getInstallId();
    }

    private void clearPurchases() {
        this.purchases_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensurePurchasesIsMutable() {
        Internal.ProtobufList protoList = this.purchases_;
        if (!protoList.isModifiable()) {
            this.purchases_ = GeneratedMessageLite.mutableCopy(protoList);
        }
    }

    public static Api$VerifyPurchaseRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAuth(AuthOuterClass$Auth auth) {
        auth.getClass();
        AuthOuterClass$Auth auth2 = this.auth_;
        if ((auth2 != null) && (auth2 != AuthOuterClass$Auth.getDefaultInstance())) {
            GeneratedMessageLite.Builder b = AuthOuterClass$Auth.newBuilder(this.auth_);
            b.mergeFrom(auth);
            this.auth_ = (AuthOuterClass$Auth) b.buildPartial();
        } else {
            this.auth_ = auth;
        }
        this.bitField0_ |= 1;
    }

    public static VerifyPurchaseRequestBuilder newBuilder() {
        return (VerifyPurchaseRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VerifyPurchaseRequestBuilder newBuilder(Api$VerifyPurchaseRequest request) {
        return (VerifyPurchaseRequestBuilder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static Api$VerifyPurchaseRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$VerifyPurchaseRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$VerifyPurchaseRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Api$VerifyPurchaseRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Api$VerifyPurchaseRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Api$VerifyPurchaseRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Api$VerifyPurchaseRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$VerifyPurchaseRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$VerifyPurchaseRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$VerifyPurchaseRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$VerifyPurchaseRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Api$VerifyPurchaseRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removePurchases(int i) {
        this.ensurePurchasesIsMutable();
        this.purchases_.remove(i);
    }

    public final void setAuth(AuthOuterClass$Auth auth) {
        auth.getClass();
        this.auth_ = auth;
        this.bitField0_ |= 1;
    }

    public final void setInstallId(String str) {
        str.getClass();
        this.installId_ = str;
    }

    private void setInstallIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.installId_ = byteString.toStringUtf8();
    }

    private void setPurchases(int i, Api$Purchase purchase) {
        purchase.getClass();
        this.ensurePurchasesIsMutable();
        this.purchases_.set(i, purchase);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1009\0\u0002\u0208\u0003\u001b", new Object[]{"bitField0_", "auth_", "installId_", "purchases_", Api$Purchase.class});
            case 3:
                return new Api$VerifyPurchaseRequest();
            case 4:
                return new VerifyPurchaseRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                GeneratedMessageLite.DefaultInstanceBasedParser newParser;
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (Api$VerifyPurchaseRequest.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            protoParser = newParser;
                        }
                    }
                }
                return protoParser;
        }
    }

    public AuthOuterClass$Auth getAuth() {
        AuthOuterClass$Auth auth = this.auth_;
        return auth == null ? AuthOuterClass$Auth.getDefaultInstance() : auth;
    }

    public String getInstallId() {
        return this.installId_;
    }

    public ByteString getInstallIdBytes() {
        return ByteString.copyFromUtf8(this.installId_);
    }

    public Api$Purchase getPurchases(int i) {
        return (Api$Purchase)this.purchases_.get(i);
    }

    public int getPurchasesCount() {
        return this.purchases_.size();
    }

    public List<Api$Purchase> getPurchasesList() {
        return this.purchases_;
    }

    public PurchaseOrBuilder getPurchasesOrBuilder(int i) {
        return (PurchaseOrBuilder)this.purchases_.get(i);
    }

    public List<? extends PurchaseOrBuilder> getPurchasesOrBuilderList() {
        return this.purchases_;
    }

    public boolean hasAuth() {
        return (this.bitField0_ & 1) != 0;
    }
}
