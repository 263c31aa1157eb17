package gatewayapi;

import gatewayapi.proto.OnetimePurchaseBuilder;
import gatewayapi.proto.OnetimePurchaseOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Api$OnetimePurchase extends GeneratedMessageLite<Api$OnetimePurchase, OnetimePurchaseBuilder> implements OnetimePurchaseOrBuilder {
    private static final Api$OnetimePurchase DEFAULT_INSTANCE;
    private static volatile Parser<Api$OnetimePurchase> PARSER = null;
    public static final int PRODUCT_ID_FIELD_NUMBER = 3;
    public static final int PURCHASE_DATE_FIELD_NUMBER = 2;
    public static final int PURCHASE_TOKEN_FIELD_NUMBER = 5;
    public static final int QUANTITY_FIELD_NUMBER = 4;
    public static final int TRANSACTION_ID_FIELD_NUMBER = 1;
    private int bitField0_;
    private String productId_;
    private Timestamp purchaseDate_;
    private String purchaseToken_;
    private int quantity_;
    private String transactionId_;

    private void clearProductId() {
        this.productId_ = getDefaultInstance().getProductId();
    }

    private void clearPurchaseDate() {
        this.purchaseDate_ = null;
        this.bitField0_ &= -2;
    }

    private void clearPurchaseToken() {
        this.purchaseToken_ = getDefaultInstance().getPurchaseToken();
    }

    private void clearQuantity() {
        this.quantity_ = 0;
    }

    private void clearTransactionId() {
        this.transactionId_ = getDefaultInstance().getTransactionId();
    }

    public static Api$OnetimePurchase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePurchaseDate(Timestamp value) {
        value.getClass();
        Timestamp timestamp = this.purchaseDate_;
        if (timestamp == null || timestamp == Timestamp.getDefaultInstance()) {
            this.purchaseDate_ = value;
        } else {
            this.purchaseDate_ = (Timestamp) Timestamp.newBuilder(this.purchaseDate_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static OnetimePurchaseBuilder newBuilder() {
        return (OnetimePurchaseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Api$OnetimePurchase parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Api$OnetimePurchase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$OnetimePurchase parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$OnetimePurchase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private Api$OnetimePurchase() {
        this.transactionId_ = "";
        this.productId_ = "";
        this.purchaseToken_ = "";
    }

    public static Api$OnetimePurchase parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$OnetimePurchase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public void setProductId(String value) {
        value.getClass();
        this.productId_ = value;
    }

    private void setProductIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.productId_ = value.toStringUtf8();
    }

    public void setPurchaseDate(Timestamp value) {
        value.getClass();
        this.purchaseDate_ = value;
        this.bitField0_ |= 1;
    }

    public void setPurchaseToken(String value) {
        value.getClass();
        this.purchaseToken_ = value;
    }

    private void setPurchaseTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.purchaseToken_ = value.toStringUtf8();
    }

    public void setQuantity(int value) {
        this.quantity_ = value;
    }

    public void setTransactionId(String value) {
        value.getClass();
        this.transactionId_ = value;
    }

    private void setTransactionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.transactionId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Parser parser = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Api$OnetimePurchase();
            case NEW_BUILDER:
                return new OnetimePurchaseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u1009\0\u0003\u0208\u0004\u0004\u0005\u0208", new Object[]{"bitField0_", "transactionId_", "purchaseDate_", "productId_", "quantity_", "purchaseToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (Api$OnetimePurchase.class) {
                        p = PARSER;
                        if (p == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            p = parser;
                            PARSER = parser;
                        }
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
            default:
                throw new NullPointerException();
        }
    }

    public String getProductId() {
        return this.productId_;
    }

    public ByteString getProductIdBytes() {
        return ByteString.copyFromUtf8(this.productId_);
    }

    public Timestamp getPurchaseDate() {
        Timestamp timestamp = this.purchaseDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public String getPurchaseToken() {
        return this.purchaseToken_;
    }

    public ByteString getPurchaseTokenBytes() {
        return ByteString.copyFromUtf8(this.purchaseToken_);
    }

    public int getQuantity() {
        return this.quantity_;
    }

    public String getTransactionId() {
        return this.transactionId_;
    }

    public ByteString getTransactionIdBytes() {
        return ByteString.copyFromUtf8(this.transactionId_);
    }

    public boolean hasPurchaseDate() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        Api$OnetimePurchase defaultInstance = new Api$OnetimePurchase();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Api$OnetimePurchase.class, defaultInstance);
    }

    public static OnetimePurchaseBuilder newBuilder(Api$OnetimePurchase prototype) {
        return (OnetimePurchaseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Api$OnetimePurchase parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Api$OnetimePurchase) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$OnetimePurchase parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$OnetimePurchase) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$OnetimePurchase parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Api$OnetimePurchase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$OnetimePurchase parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$OnetimePurchase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$OnetimePurchase parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$OnetimePurchase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$OnetimePurchase parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Api$OnetimePurchase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$OnetimePurchase parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Api$OnetimePurchase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$OnetimePurchase parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$OnetimePurchase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$OnetimePurchase parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Api$OnetimePurchase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
