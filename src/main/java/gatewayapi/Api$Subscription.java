package gatewayapi;

import proto.SubscriptionBuilder;
import gatewayapi.proto.SubscriptionOrBuilder;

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
import java.util.Objects;

public final class Api$Subscription extends GeneratedMessageLite<Api$Subscription, SubscriptionBuilder> implements SubscriptionOrBuilder {
    public static final int EXPIRY_DATE_FIELD_NUMBER = 3;
    public static final int INTRO_OFFER_PERIOD_FIELD_NUMBER = 6;
    public static final int ORIGINAL_TRANSACTION_ID_FIELD_NUMBER = 2;
    private static volatile Parser<Api$Subscription> PARSER;
    public static final int PRODUCT_ID_FIELD_NUMBER = 4;
    public static final int PURCHASE_TOKEN_FIELD_NUMBER = 9;
    public static final int QUANTITY_FIELD_NUMBER = 5;
    public static final int RENEWAL_INFO_FIELD_NUMBER = 8;
    public static final int TRANSACTION_ID_FIELD_NUMBER = 1;
    public static final int TRIAL_PERIOD_FIELD_NUMBER = 7;
    private static final Api$Subscription DEFAULT_INSTANCE;
    private int bitField0_;
    private Timestamp expiryDate_;
    private boolean introOfferPeriod_;
    private String originalTransactionId_ = "";
    private String productId_ = "";
    private int quantity_;
    private String renewalInfo_ = "";
    private String transactionId_ = "";
    private boolean trialPeriod_;
    private String purchaseToken_ = "";

    private Api$Subscription() {}

    // Entry points through which the builder reaches the private mutators.
    public static void access$17900(Api$Subscription subscription, String value) {
        subscription.setTransactionId(value);
    }

    public static void access$18000(Api$Subscription subscription) {
        subscription.clearTransactionId();
    }

    public static void access$18100(Api$Subscription subscription, ByteString value) {
        subscription.setTransactionIdBytes(value);
    }

    public static void access$18200(Api$Subscription subscription, String value) {
        subscription.setOriginalTransactionId(value);
    }

    public static void access$18300(Api$Subscription subscription) {
        subscription.clearOriginalTransactionId();
    }

    public static void access$18400(Api$Subscription subscription, ByteString value) {
        subscription.setOriginalTransactionIdBytes(value);
    }

    public static void access$18500(Api$Subscription subscription, Timestamp value) {
        subscription.setExpiryDate(value);
    }

    public static void access$18600(Api$Subscription subscription, Timestamp value) {
        subscription.mergeExpiryDate(value);
    }

    public static void access$18700(Api$Subscription subscription) {
        subscription.clearExpiryDate();
    }

    public static void access$18800(Api$Subscription subscription, String value) {
        subscription.setProductId(value);
    }

    public static void access$18900(Api$Subscription subscription) {
        subscription.clearProductId();
    }

    public static void access$19000(Api$Subscription subscription, ByteString value) {
        subscription.setProductIdBytes(value);
    }

    public static void access$19100(Api$Subscription subscription, int value) {
        subscription.setQuantity(value);
    }

    public static void access$19200(Api$Subscription subscription) {
        subscription.clearQuantity();
    }

    public static void access$19300(Api$Subscription subscription, boolean value) {
        subscription.setIntroOfferPeriod(value);
    }

    public static void access$19400(Api$Subscription subscription) {
        subscription.clearIntroOfferPeriod();
    }

    public static void access$19500(Api$Subscription subscription, boolean value) {
        subscription.setTrialPeriod(value);
    }

    public static void access$19600(Api$Subscription subscription) {
        subscription.clearTrialPeriod();
    }

    public static void access$19700(Api$Subscription subscription, String value) {
        subscription.setRenewalInfo(value);
    }

    public static void access$19800(Api$Subscription subscription) {
        subscription.clearRenewalInfo();
    }

    public static void access$19900(Api$Subscription subscription, ByteString value) {
        subscription.setRenewalInfoBytes(value);
    }

    public static void access$20000(Api$Subscription subscription, String value) {
        subscription.setPurchaseToken(value);
    }

    public static void access$20100(Api$Subscription subscription) {
        subscription.clearPurchaseToken();
    }

    public static void access$20200(Api$Subscription subscription, ByteString value) {
        subscription.setPurchaseTokenBytes(value);
    }

    private void clearExpiryDate() {
        this.expiryDate_ = null;
        this.bitField0_ &= -2;
    }

    private void clearIntroOfferPeriod() {
        this.introOfferPeriod_ = false;
    }

    private void clearOriginalTransactionId() {
        this.originalTransactionId_ = getDefaultInstance().getOriginalTransactionId();
    }

    private void clearProductId() {
        this.productId_ = getDefaultInstance().getProductId();
    }

    private void clearPurchaseToken() {
        this.purchaseToken_ = getDefaultInstance().getPurchaseToken();
    }

    private void clearQuantity() {
        this.quantity_ = 0;
    }

    private void clearRenewalInfo() {
        this.renewalInfo_ = getDefaultInstance().getRenewalInfo();
    }

    private void clearTransactionId() {
        this.transactionId_ = getDefaultInstance().getTransactionId();
    }

    private void clearTrialPeriod() {
        this.trialPeriod_ = false;
    }

    public static Api$Subscription getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeExpiryDate(Timestamp value) {
        Objects.requireNonNull(value);
        Timestamp timestamp = this.expiryDate_;
        if (timestamp == null || timestamp == Timestamp.getDefaultInstance()) {
            this.expiryDate_ = value;
        } else {
            this.expiryDate_ = (Timestamp) Timestamp.newBuilder(this.expiryDate_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static SubscriptionBuilder newBuilder() {
        return (SubscriptionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SubscriptionBuilder newBuilder(Api$Subscription prototype) {
        return (SubscriptionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Api$Subscription parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Api$Subscription) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$Subscription parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$Subscription) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$Subscription parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Api$Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$Subscription parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$Subscription parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Api$Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$Subscription parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$Subscription parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Api$Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$Subscription parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$Subscription parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Api$Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$Subscription parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$Subscription parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Api$Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$Subscription parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Api$Subscription> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setExpiryDate(Timestamp value) {
        Objects.requireNonNull(value);
        this.expiryDate_ = value;
        this.bitField0_ |= 1;
    }

    private void setIntroOfferPeriod(boolean value) {
        this.introOfferPeriod_ = value;
    }

    private void setOriginalTransactionId(String value) {
        Objects.requireNonNull(value);
        this.originalTransactionId_ = value;
    }

    private void setOriginalTransactionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.originalTransactionId_ = value.toStringUtf8();
    }

    private void setProductId(String value) {
        Objects.requireNonNull(value);
        this.productId_ = value;
    }

    private void setProductIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.productId_ = value.toStringUtf8();
    }

    private void setPurchaseToken(String value) {
        Objects.requireNonNull(value);
        this.purchaseToken_ = value;
    }

    private void setPurchaseTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.purchaseToken_ = value.toStringUtf8();
    }

    private void setQuantity(int value) {
        this.quantity_ = value;
    }

    private void setRenewalInfo(String value) {
        Objects.requireNonNull(value);
        this.renewalInfo_ = value;
    }

    private void setRenewalInfoBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.renewalInfo_ = value.toStringUtf8();
    }

    private void setTransactionId(String value) {
        Objects.requireNonNull(value);
        this.transactionId_ = value;
    }

    private void setTransactionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.transactionId_ = value.toStringUtf8();
    }

    private void setTrialPeriod(boolean value) {
        this.trialPeriod_ = value;
    }

    public Timestamp getExpiryDate() {
        Timestamp timestamp = this.expiryDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public boolean getIntroOfferPeriod() {
        return this.introOfferPeriod_;
    }

    public String getOriginalTransactionId() {
        return this.originalTransactionId_;
    }

    public ByteString getOriginalTransactionIdBytes() {
        return ByteString.copyFromUtf8(this.originalTransactionId_);
    }

    public String getProductId() {
        return this.productId_;
    }

    public ByteString getProductIdBytes() {
        return ByteString.copyFromUtf8(this.productId_);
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

    public String getRenewalInfo() {
        return this.renewalInfo_;
    }

    public ByteString getRenewalInfoBytes() {
        return ByteString.copyFromUtf8(this.renewalInfo_);
    }

    public String getTransactionId() {
        return this.transactionId_;
    }

    public ByteString getTransactionIdBytes() {
        return ByteString.copyFromUtf8(this.transactionId_);
    }

    public boolean getTrialPeriod() {
        return this.trialPeriod_;
    }

    public boolean hasExpiryDate() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000\u0004\u0208\u0005\u0004\u0006\u0007\u0007\u0007\b\u0208\t\u0208", new Object[]{"bitField0_", "transactionId_", "originalTransactionId_", "expiryDate_", "productId_", "quantity_", "introOfferPeriod_", "trialPeriod_", "renewalInfo_", "purchaseToken_"});
            case 3:
                return new Api$Subscription();
            case 4:
                return new SubscriptionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Api$Subscription> parser = PARSER;
                if (parser == null) {
                    synchronized (Api$Subscription.class) {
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
        Api$Subscription defaultInstance = new Api$Subscription();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Api$Subscription.class, defaultInstance);
    }
}
