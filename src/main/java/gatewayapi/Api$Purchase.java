package gatewayapi;

import proto.PurchaseBuilder;
import gatewayapi.proto.PurchaseOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Api$Purchase extends com.google.protobuf.GeneratedMessageLite<Api$Purchase, PurchaseBuilder> implements PurchaseOrBuilder {
    public static final int PRODUCT_ID_FIELD_NUMBER = 1;
    public static final int PURCHASE_TOKEN_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    private static final Api$Purchase DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String purchaseToken_ = "";
    private String type_ = "";
    private Internal.ProtobufList<String> productId_ = emptyProtobufList();

    public String getProductId(int index) {
        return (String) this.productId_.get(index);
    }

    public ByteString getProductIdBytes(int index) {
        return ByteString.copyFromUtf8((String) this.productId_.get(index));
    }

    public int getProductIdCount() {
        return this.productId_.size();
    }

    public List<String> getProductIdList() {
        return this.productId_;
    }

    public String getPurchaseToken() {
        return this.purchaseToken_;
    }

    public ByteString getPurchaseTokenBytes() {
        return ByteString.copyFromUtf8(this.purchaseToken_);
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void addProductId(String value) {
        value.getClass();
        ensureProductIdIsMutable();
        this.productId_.add(value);
    }

    public final void addAllProductId(Iterable<String> values) {
        ensureProductIdIsMutable();
        AbstractMessageLite.addAll(values, this.productId_);
    }

    private void addProductIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureProductIdIsMutable();
        this.productId_.add(value.toStringUtf8());
    }

    private void clearProductId() {
        this.productId_ = emptyProtobufList();
    }

    private void clearPurchaseToken() {
        this.purchaseToken_ = getDefaultInstance().getPurchaseToken();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    private void ensureProductIdIsMutable() {
        Internal.ProtobufList<String> tmp = this.productId_;
        if (!tmp.isModifiable()) {
            this.productId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setProductId(int index, String value) {
        value.getClass();
        ensureProductIdIsMutable();
        this.productId_.set(index, value);
    }

    public final void setPurchaseToken(String value) {
        value.getClass();
        this.purchaseToken_ = value;
    }

    private void setPurchaseTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.purchaseToken_ = value.toStringUtf8();
    }

    public final void setType(String value) {
        value.getClass();
        this.type_ = value;
    }

    private void setTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    public static void access$22100(Api$Purchase message, int index, String value) {
        message.setProductId(index, value);
    }

    public static void access$22200(Api$Purchase message, String value) {
        message.addProductId(value);
    }

    public static void access$22400(Api$Purchase message) {
        message.clearProductId();
    }

    public static void access$22500(Api$Purchase message, ByteString value) {
        message.addProductIdBytes(value);
    }

    public static void access$22700(Api$Purchase message) {
        message.clearPurchaseToken();
    }

    public static void access$22800(Api$Purchase message, ByteString value) {
        message.setPurchaseTokenBytes(value);
    }

    public static void access$23000(Api$Purchase message) {
        message.clearType();
    }

    public static void access$23100(Api$Purchase message, ByteString value) {
        message.setTypeBytes(value);
    }

    public static PurchaseBuilder newBuilder() {
        return (PurchaseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PurchaseBuilder newBuilder(Api$Purchase prototype) {
        return (PurchaseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Api$Purchase parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$Purchase parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$Purchase parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$Purchase parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$Purchase parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$Purchase parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$Purchase parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$Purchase parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$Purchase parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$Purchase parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$Purchase parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$Purchase parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private Api$Purchase() {
    }

    public static Api$Purchase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation
        switch (method.ordinal()) {
            case 3:
                return new Api$Purchase();
            case 4:
                return new PurchaseBuilder(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u021a\u0002\u0208\u0003\u0208", new Object[]{"productId_", "purchaseToken_", "type_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Api$Purchase.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        Api$Purchase api$Purchase = new Api$Purchase();
        DEFAULT_INSTANCE = api$Purchase;
        GeneratedMessageLite.registerDefaultInstance(Api$Purchase.class, api$Purchase);
    }
}
