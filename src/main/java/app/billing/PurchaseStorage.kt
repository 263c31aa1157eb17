/*
 * Gives lazy access to one SharedPreferences file for purchase data and hashes purchase tokens
 * into preference keys.
 */
package app.billing

import android.content.Context
import android.content.SharedPreferences
import java.security.MessageDigest

class PurchaseStorage(val context: Context) {
    /**
     * Opened on the first preferences read and shared after that, in private mode.
     */
    private val preferencesLazy = lazy {
        context.getSharedPreferences(PurchaseConst.SK2_PURCHASES_STORAGE, Context.MODE_PRIVATE)
    }

    val preferences: SharedPreferences get() {
        return preferencesLazy.value
    }


    companion object {
        fun hashToken(token: String): String {
            return sha1Hex(token)
        }


        private val HEX_ARRAY = "0123456789ABCDEF".toCharArray()

        /**
         * Returns the SHA-1 digest as 40 uppercase hex characters, two per byte.
         */
        private fun sha1Hex(input: String): String {
            val digest = MessageDigest.getInstance("SHA-1")
            val hash: ByteArray =
                digest.digest(input.toByteArray(Charsets.UTF_8))
            val hexChars = CharArray(hash.size * 2)
            var i = 0
            for (j in hash.indices) {
                val b = hash[j].toInt()
                // Masking turns the signed byte into 0..255. For example, byte -1 gives v 255 with
                // both nibbles 15, written as FF, while byte 10 gives 0A.
                val v = b and 0xFF
                hexChars[i++] = HEX_ARRAY[v.ushr(4) and 0x0F]
                hexChars[i++] = HEX_ARRAY[v and 0x0F]
            }
            return String(hexChars)
        }
    }
}
