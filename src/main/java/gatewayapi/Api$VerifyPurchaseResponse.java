package gatewayapi;

import gatewayapi.proto.OnetimePurchaseOrBuilder;
import gatewayapi.proto.SubscriptionOrBuilder;
import gatewayapi.proto.VerifyPurchaseResponseBuilder;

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

public final class Api$VerifyPurchaseResponse extends GeneratedMessageLite<Api$VerifyPurchaseResponse, VerifyPurchaseResponseBuilder> implements MessageLiteOrBuilder {
    private static final Api$VerifyPurchaseResponse DEFAULT_INSTANCE;
    public static final int ENVIRONMENT_FIELD_NUMBER = 1;
    public static final int ONETIMES_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int SUBSCRIPTIONS_FIELD_NUMBER = 2;
    private String environment_ = "";
    private Internal.ProtobufList onetimes_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList subscriptions_ = GeneratedMessageLite.emptyProtobufList();

    static {
        Api$VerifyPurchaseResponse response = new Api$VerifyPurchaseResponse();
        DEFAULT_INSTANCE = response;
        GeneratedMessageLite.registerDefaultInstance(Api$VerifyPurchaseResponse.class, response);
    }

    private Api$VerifyPurchaseResponse() {
    }

    private void addOnetimes(int i, Api$OnetimePurchase purchase) {
        purchase.getClass();
        this.ensureOnetimesIsMutable();
        this.onetimes_.add(i, purchase);
    }

    private void addOnetimes(Api$OnetimePurchase purchase) {
        purchase.getClass();
        this.ensureOnetimesIsMutable();
        this.onetimes_.add(purchase);
    }

    private void addSubscriptions(int i, Api$Subscription subscription) {
        subscription.getClass();
        this.ensureSubscriptionsIsMutable();
        this.subscriptions_.add(i, subscription);
    }

    private void addSubscriptions(Api$Subscription subscription) {
        subscription.getClass();
        this.ensureSubscriptionsIsMutable();
        this.subscriptions_.add(subscription);
    }

    public void addAllOnetimes(Iterable<? extends Api$OnetimePurchase> iterable) {
        this.ensureOnetimesIsMutable();
        AbstractMessageLite.addAll(iterable, this.onetimes_);
    }

    public void addAllSubscriptions(Iterable<? extends Api$Subscription> iterable) {
        this.ensureSubscriptionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.subscriptions_);
    }

    private void clearEnvironment() {
        this.environment_ = Api$VerifyPurchaseResponse.getDefaultInstance().getEnvironment();
    }

    private void clearOnetimes() {
        this.onetimes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSubscriptions() {
        this.subscriptions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureOnetimesIsMutable() {
        Internal.ProtobufList protoList = this.onetimes_;
        if (!protoList.isModifiable()) {
            this.onetimes_ = GeneratedMessageLite.mutableCopy(protoList);
        }
    }

    private void ensureSubscriptionsIsMutable() {
        Internal.ProtobufList protoList = this.subscriptions_;
        if (!protoList.isModifiable()) {
            this.subscriptions_ = GeneratedMessageLite.mutableCopy(protoList);
        }
    }

    public static Api$VerifyPurchaseResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VerifyPurchaseResponseBuilder newBuilder() {
        return (VerifyPurchaseResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VerifyPurchaseResponseBuilder newBuilder(Api$VerifyPurchaseResponse response) {
        return (VerifyPurchaseResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static Api$VerifyPurchaseResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$VerifyPurchaseResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$VerifyPurchaseResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Api$VerifyPurchaseResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Api$VerifyPurchaseResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Api$VerifyPurchaseResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Api$VerifyPurchaseResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$VerifyPurchaseResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$VerifyPurchaseResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$VerifyPurchaseResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$VerifyPurchaseResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Api$VerifyPurchaseResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeOnetimes(int i) {
        this.ensureOnetimesIsMutable();
        this.onetimes_.remove(i);
    }

    private void removeSubscriptions(int i) {
        this.ensureSubscriptionsIsMutable();
        this.subscriptions_.remove(i);
    }

    public void setEnvironment(String str) {
        str.getClass();
        this.environment_ = str;
    }

    private void setEnvironmentBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.environment_ = byteString.toStringUtf8();
    }

    private void setOnetimes(int i, Api$OnetimePurchase purchase) {
        purchase.getClass();
        this.ensureOnetimesIsMutable();
        this.onetimes_.set(i, purchase);
    }

    private void setSubscriptions(int i, Api$Subscription subscription) {
        subscription.getClass();
        this.ensureSubscriptionsIsMutable();
        this.subscriptions_.set(i, subscription);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0002\0\u0001\u0208\u0002\u001b\u0003\u001b", new Object[]{"environment_", "subscriptions_", Api$Subscription.class, "onetimes_", Api$OnetimePurchase.class});
            case 3:
                return new Api$VerifyPurchaseResponse();
            case 4:
                return new VerifyPurchaseResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                GeneratedMessageLite.DefaultInstanceBasedParser newParser;
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (Api$VerifyPurchaseResponse.class) {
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

    public String getEnvironment() {
        return this.environment_;
    }

    public ByteString getEnvironmentBytes() {
        return ByteString.copyFromUtf8(this.environment_);
    }

    public Api$OnetimePurchase getOnetimes(int i) {
        return (Api$OnetimePurchase)this.onetimes_.get(i);
    }

    public int getOnetimesCount() {
        return this.onetimes_.size();
    }

    public List<Api$OnetimePurchase> getOnetimesList() {
        return this.onetimes_;
    }

    public OnetimePurchaseOrBuilder getOnetimesOrBuilder(int i) {
        return (OnetimePurchaseOrBuilder)this.onetimes_.get(i);
    }

    public List<? extends OnetimePurchaseOrBuilder> getOnetimesOrBuilderList() {
        return this.onetimes_;
    }

    public Api$Subscription getSubscriptions(int i) {
        return (Api$Subscription)this.subscriptions_.get(i);
    }

    public int getSubscriptionsCount() {
        return this.subscriptions_.size();
    }

    public List<Api$Subscription> getSubscriptionsList() {
        return this.subscriptions_;
    }

    public SubscriptionOrBuilder getSubscriptionsOrBuilder(int i) {
        return (SubscriptionOrBuilder)this.subscriptions_.get(i);
    }

    public List<? extends SubscriptionOrBuilder> getSubscriptionsOrBuilderList() {
        return this.subscriptions_;
    }
}
