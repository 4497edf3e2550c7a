/*
 * Adapts the platform Base64 codec to the Base64 interface, encoding without padding or line wraps
 * and decoding with the same flags.
 */
package com.melvinia.common.utils

internal class AndroidBase64 : Base64 {

    override fun encodeToString(input: ByteArray): String =
            android.util.Base64.encodeToString(input, FLAGS)

    override fun decodeString(base64String: String): ByteArray =
            android.util.Base64.decode(base64String, FLAGS)

    private companion object {
        private const val FLAGS = android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP
    }
}
