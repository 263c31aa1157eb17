package gatewayapi;

import gatewayapi.proto.PurchaseRequestBuilder;

import auth.AuthOuterClass$Auth;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Api$PurchaseRequest extends GeneratedMessageLite<Api$PurchaseRequest, PurchaseRequestBuilder> implements MessageLiteOrBuilder {
    public static final int AUTH_FIELD_NUMBER = 1;
    private static final Api$PurchaseRequest DEFAULT_INSTANCE;
    public static final int INSTALL_ID_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int PRODUCT_IDS_FIELD_NUMBER = 5;
    public static final int PURCHASE_DATE_FIELD_NUMBER = 4;
    public static final int PURCHASE_TOKEN_FIELD_NUMBER = 3;
    private AuthOuterClass$Auth auth_;
    private int bitField0_;
    private Timestamp purchaseDate_;
    private String installId_ = "";
    private String purchaseToken_ = "";
    private Internal.ProtobufList productIds_ = GeneratedMessageLite.emptyProtobufList();

    static {
        Api$PurchaseRequest api$PurchaseRequest = new Api$PurchaseRequest();
        DEFAULT_INSTANCE = api$PurchaseRequest;
        GeneratedMessageLite.registerDefaultInstance(Api$PurchaseRequest.class, api$PurchaseRequest);
    }

    private Api$PurchaseRequest() {
    }

    public void addProductIds(String str) {
        str.getClass();
        ensureProductIdsIsMutable();
        this.productIds_.add(str);
    }

    public void addProductIdsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureProductIdsIsMutable();
        this.productIds_.add(byteString.toStringUtf8());
    }

    public final void addAllProductIds(Iterable<String> iterable) {
        ensureProductIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.productIds_);
    }

    public void setProductIds(int i, String str) {
        str.getClass();
        ensureProductIdsIsMutable();
        this.productIds_.set(i, str);
    }

    public void clearProductIds() {
        this.productIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureProductIdsIsMutable() {
        Internal.ProtobufList protobufList = this.productIds_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.productIds_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static Api$PurchaseRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public void clearAuth() {
        this.auth_ = null;
        this.bitField0_ &= -2;
    }

    public void clearInstallId() {
        this.installId_ = getDefaultInstance().getInstallId();
    }

    public void clearPurchaseToken() {
        this.purchaseToken_ = getDefaultInstance().getPurchaseToken();
    }

    public void clearPurchaseDate() {
        this.purchaseDate_ = null;
        this.bitField0_ &= -3;
    }

    public static PurchaseRequestBuilder newBuilder() {
        return (PurchaseRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PurchaseRequestBuilder newBuilder(Api$PurchaseRequest api$PurchaseRequest) {
        return (PurchaseRequestBuilder) DEFAULT_INSTANCE.createBuilder(api$PurchaseRequest);
    }

    public static Api$PurchaseRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Api$PurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Api$PurchaseRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Api$PurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Api$PurchaseRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Api$PurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Api$PurchaseRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Api$PurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Api$PurchaseRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Api$PurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Api$PurchaseRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Api$PurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Api$PurchaseRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Api$PurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Api$PurchaseRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Api$PurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Api$PurchaseRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Api$PurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Api$PurchaseRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Api$PurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Api$PurchaseRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Api$PurchaseRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Api$PurchaseRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Api$PurchaseRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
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
        AuthOuterClass$Auth auth2 = this.auth_;
        if (auth2 != null && auth2 != AuthOuterClass$Auth.getDefaultInstance()) {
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

    public final void setPurchaseToken(String str) {
        str.getClass();
        this.purchaseToken_ = str;
    }

    public void setPurchaseTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.purchaseToken_ = byteString.toStringUtf8();
    }

    public final void setPurchaseDate(Timestamp timestamp) {
        timestamp.getClass();
        this.purchaseDate_ = timestamp;
        this.bitField0_ |= 2;
    }

    public void mergePurchaseDate(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.purchaseDate_;
        if (timestamp2 != null && timestamp2 != Timestamp.getDefaultInstance()) {
            GeneratedMessageLite.Builder newBuilder = Timestamp.newBuilder(this.purchaseDate_);
            newBuilder.mergeFrom(timestamp);
            this.purchaseDate_ = (Timestamp) newBuilder.buildPartial();
        } else {
            this.purchaseDate_ = timestamp;
        }
        this.bitField0_ |= 2;
    }

    // Answers the lite runtime's requests, selected by the ordinal of the requested operation.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"bitField0_", "auth_", "installId_", "purchaseToken_", "purchaseDate_", "productIds_"};
                Api$PurchaseRequest api$PurchaseRequest = DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(api$PurchaseRequest, "\0\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u1009\0\u0002\u0208\u0003\u0208\u0004\u1009\u0001\u0005\u021a", objArr);
            case 3:
                return new Api$PurchaseRequest();
            case 4:
                return new PurchaseRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Api$PurchaseRequest.class) {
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

    public String getPurchaseToken() {
        return this.purchaseToken_;
    }

    public ByteString getPurchaseTokenBytes() {
        return ByteString.copyFromUtf8(this.purchaseToken_);
    }

    public Timestamp getPurchaseDate() {
        Timestamp timestamp = this.purchaseDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public boolean hasPurchaseDate() {
        return (this.bitField0_ & 2) != 0;
    }

    public List<String> getProductIdsList() {
        return this.productIds_;
    }

    public int getProductIdsCount() {
        return this.productIds_.size();
    }

    public String getProductIds(int i) {
        return (String) this.productIds_.get(i);
    }

    public ByteString getProductIdsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.productIds_.get(i));
    }
}
