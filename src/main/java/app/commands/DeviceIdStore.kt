package app.commands

import android.content.Context
import android.content.SharedPreferences

class DeviceIdStore(val context: Context) {

    /**
     * Returns the stored device ID, or an empty string if none is stored.
     */
    val deviceId: String
        // The empty default means the non-null assertion does not fail when the key is missing.
        get() = preferences.getString("device_id", "")!!

    /**
     * Opened on first preferences read, not at construction.
     */
    private val prefsLazy = lazy { context.getSharedPreferences("30ea7f94-7d5e-4834-9c03-d6808eae62f8", Context.MODE_PRIVATE) }

    val preferences: SharedPreferences
        get() = prefsLazy.value

}
