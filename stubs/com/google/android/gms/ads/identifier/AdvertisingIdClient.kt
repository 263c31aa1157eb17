// Stand-in for Google Play services' advertising-id client (play-services-ads-identifier).
package com.google.android.gms.ads.identifier

import android.content.Context
import java.io.IOException

/**
 * Answers the advertising id from the system property [PROPERTY]; with none set, the lookup fails
 * the way it does on a device without Play services.
 */
object AdvertisingIdClient {
    const val PROPERTY = "stub.advertisingId"

    /**
     * Only the id; Play services' Info also answers isLimitAdTrackingEnabled().
     */
    class Info(val id: String?)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info {
        val id = System.getProperty(PROPERTY) ?: throw IOException("No advertising id available")
        return Info(id)
    }
}
