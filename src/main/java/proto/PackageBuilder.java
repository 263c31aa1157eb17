/*
 * Builds a Package with id, description, product id and purchase type, each set through a static
 * access method of Api$Package.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import gatewayapi.Api$Package;

public final class PackageBuilder extends GeneratedMessageLite.Builder<Api$Package, PackageBuilder> {
    public PackageBuilder(Api$Package defaultInstance) {
        super(defaultInstance);
    }

    public PackageBuilder setId(String value) {
        copyOnWrite();
        Api$Package.access$13400(instance, value);
        return this;
    }

    public PackageBuilder setDescription(String value) {
        copyOnWrite();
        Api$Package.access$13700(instance, value);
        return this;
    }

    public PackageBuilder setProductId(String value) {
        copyOnWrite();
        Api$Package.access$14000(instance, value);
        return this;
    }

    public PackageBuilder setPurchaseType(String value) {
        copyOnWrite();
        // The purchase type is the string toProductType maps, so "monthly" becomes
        // ProductType.Monthly and any unmatched string becomes Unknown.
        Api$Package.access$14300(instance, value);
        return this;
    }
}
