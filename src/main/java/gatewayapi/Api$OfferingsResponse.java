package gatewayapi;

import gatewayapi.proto.OfferingOrBuilder;
import gatewayapi.proto.OfferingsResponseBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Api$OfferingsResponse extends GeneratedMessageLite<Api$OfferingsResponse, OfferingsResponseBuilder> implements MessageLiteOrBuilder {
    private static final Api$OfferingsResponse DEFAULT_INSTANCE;
    public static final int DATA_FIELD_NUMBER = 1;
    private static volatile Parser<Api$OfferingsResponse> PARSER;
    private Internal.ProtobufList data_;

    private void addData(Api$Offering value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(value);
    }

    private void addData(int index, Api$Offering value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(index, value);
    }

    private void ensureDataIsMutable() {
        Internal.ProtobufList tmp = this.data_;
        if (!tmp.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static Api$OfferingsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OfferingsResponseBuilder newBuilder() {
        return (OfferingsResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Api$OfferingsResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Api$OfferingsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$OfferingsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$OfferingsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private Api$OfferingsResponse() {
        this.data_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static Api$OfferingsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$OfferingsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public void addAllData(Iterable<? extends Api$Offering> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(values, this.data_);
    }

    private void clearData() {
        this.data_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    private void setData(int index, Api$Offering value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.set(index, value);
    }

    public static OfferingsResponseBuilder newBuilder(Api$OfferingsResponse prototype) {
        return (OfferingsResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Api$OfferingsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Api$OfferingsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$OfferingsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$OfferingsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$OfferingsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Api$OfferingsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$OfferingsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$OfferingsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Api$OfferingsResponse();
            case NEW_BUILDER:
                return new OfferingsResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"data_", Api$Offering.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (Api$OfferingsResponse.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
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

    public Api$Offering getData(int index) {
        return (Api$Offering) this.data_.get(index);
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public List<Api$Offering> getDataList() {
        return this.data_;
    }

    public OfferingOrBuilder getDataOrBuilder(int index) {
        return (OfferingOrBuilder) this.data_.get(index);
    }

    public List<? extends OfferingOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    static {
        Api$OfferingsResponse defaultInstance = new Api$OfferingsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Api$OfferingsResponse.class, defaultInstance);
    }

    public static Api$OfferingsResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Api$OfferingsResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$OfferingsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$OfferingsResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Api$OfferingsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Api$OfferingsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$OfferingsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Api$OfferingsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$OfferingsResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Api$OfferingsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
