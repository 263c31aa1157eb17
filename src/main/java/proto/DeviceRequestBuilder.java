/*
 * Fills a DeviceRequest with auth, install id and device details: bundle version, locale,
 * manufacturer, model, size, OS version, Android id and the SDK init date. Every setter copies on
 * write and returns this builder, so one chained expression can set every field before the message
 * is built.
 */
package proto;

import auth.AuthOuterClass$Auth;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import gatewayapi.Api$DeviceRequest;

public final class DeviceRequestBuilder extends GeneratedMessageLite.Builder<Api$DeviceRequest, DeviceRequestBuilder> {
    public DeviceRequestBuilder(Api$DeviceRequest defaultInstance) {
        super(defaultInstance);
    }

    public DeviceRequestBuilder setAuth(AuthOuterClass$Auth value) {
        // Copies on write first, so messages built earlier from this builder do not see the new
        // auth.
        copyOnWrite();
        instance.setAuth(value);
        return this;
    }

    public DeviceRequestBuilder setInstallId(String value) {
        copyOnWrite();
        instance.setInstallId(value);
        return this;
    }

    /**
     * Device fields are plain strings; nothing here formats or checks them, so the caller decides
     * each value's form.
     */
    public DeviceRequestBuilder setBundleVer(String value) {
        copyOnWrite();
        instance.setBundleVer(value);
        return this;
    }

    public DeviceRequestBuilder setLocale(String value) {
        copyOnWrite();
        instance.setLocale(value);
        return this;
    }

    public DeviceRequestBuilder setDeviceManufacturer(String value) {
        copyOnWrite();
        instance.setDeviceManufacturer(value);
        return this;
    }

    public DeviceRequestBuilder setDeviceModel(String value) {
        copyOnWrite();
        instance.setDeviceModel(value);
        return this;
    }

    public DeviceRequestBuilder setDeviceSize(String value) {
        copyOnWrite();
        instance.setDeviceSize(value);
        return this;
    }

    public DeviceRequestBuilder setOsVer(String value) {
        copyOnWrite();
        instance.setOsVer(value);
        return this;
    }

    /**
     * The init date is a protobuf Timestamp of seconds and nanos, not a Date.
     */
    public DeviceRequestBuilder setSdkInitDate(Timestamp value) {
        copyOnWrite();
        instance.setSdkInitDate(value);
        return this;
    }

    public DeviceRequestBuilder setAndroidId(String value) {
        copyOnWrite();
        instance.setAndroidId(value);
        return this;
    }
}
