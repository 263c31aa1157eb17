package gatewayapi;

import proto.OfferingBuilder;
import gatewayapi.proto.OfferingOrBuilder;
import proto.PackageOrBuilder;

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

public final class Api$Offering extends GeneratedMessageLite<Api$Offering, OfferingBuilder> implements OfferingOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int PACKAGES_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private static final Api$Offering DEFAULT_INSTANCE;

    private String id_ = "";
    private String description_ = "";
    private Internal.ProtobufList packages_ = GeneratedMessageLite.emptyProtobufList();

    private Api$Offering() {}

    public static void access$12000(Api$Offering offering, String value) {
        offering.setId(value);
    }

    public static void access$12100(Api$Offering offering) {
        offering.clearId();
    }

    public static void access$12200(Api$Offering offering, ByteString value) {
        offering.setIdBytes(value);
    }

    public static void access$12300(Api$Offering offering, String value) {
        offering.setDescription(value);
    }

    public static void access$12400(Api$Offering offering) {
        offering.clearDescription();
    }

    public static void access$12500(Api$Offering offering, ByteString value) {
        offering.setDescriptionBytes(value);
    }

    public static void access$12600(Api$Offering offering, int index, Api$Package value) {
        offering.setPackages(index, value);
    }

    public static void access$12700(Api$Offering offering, Api$Package value) {
        offering.addPackages(value);
    }

    public static void access$12800(Api$Offering offering, int index, Api$Package value) {
        offering.addPackages(index, value);
    }

    public static void access$12900(Api$Offering offering, Iterable values) {
        offering.addAllPackages(values);
    }

    public static void access$13000(Api$Offering offering) {
        offering.clearPackages();
    }

    public static void access$13100(Api$Offering offering, int index) {
        offering.removePackages(index);
    }

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    private void setId(String value) {
        value.getClass();
        id_ = value;
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public String getDescription() {
        return description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }

    private void setDescription(String value) {
        value.getClass();
        description_ = value;
    }

    private void clearDescription() {
        description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();
    }

    public List<Api$Package> getPackagesList() {
        return packages_;
    }

    public List<? extends PackageOrBuilder> getPackagesOrBuilderList() {
        return packages_;
    }

    public int getPackagesCount() {
        return packages_.size();
    }

    public Api$Package getPackages(int index) {
        return (Api$Package) packages_.get(index);
    }

    public PackageOrBuilder getPackagesOrBuilder(int index) {
        return (PackageOrBuilder) packages_.get(index);
    }

    private void ensurePackagesIsMutable() {
        Internal.ProtobufList list = packages_;
        if (!list.isModifiable()) {
            packages_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setPackages(int index, Api$Package value) {
        value.getClass();
        ensurePackagesIsMutable();
        packages_.set(index, value);
    }

    private void addPackages(Api$Package value) {
        value.getClass();
        ensurePackagesIsMutable();
        packages_.add(value);
    }

    private void addPackages(int index, Api$Package value) {
        value.getClass();
        ensurePackagesIsMutable();
        packages_.add(index, value);
    }

    private void addAllPackages(Iterable<? extends Api$Package> values) {
        ensurePackagesIsMutable();
        AbstractMessageLite.addAll(values, packages_);
    }

    private void clearPackages() {
        packages_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePackages(int index) {
        ensurePackagesIsMutable();
        packages_.remove(index);
    }

    public static Api$Offering getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OfferingBuilder newBuilder() {
        return (OfferingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OfferingBuilder newBuilder(Api$Offering source) {
        return (OfferingBuilder) DEFAULT_INSTANCE.createBuilder(source);
    }

    public static Api$Offering parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$Offering parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$Offering parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$Offering parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$Offering parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Api$Offering parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Api$Offering parseFrom(InputStream in) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static Api$Offering parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static Api$Offering parseDelimitedFrom(InputStream in) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static Api$Offering parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static Api$Offering parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Api$Offering parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                Object[] schema = {"id_", "description_", "packages_", Api$Package.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u001b", schema);
            }
            case 3:
                return new Api$Offering();
            case 4:
                return new OfferingBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Api$Offering.class) {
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
        Api$Offering defaultInstance = new Api$Offering();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Api$Offering.class, defaultInstance);
    }
}
