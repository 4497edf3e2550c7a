/*
 * Defines a Base64 codec contract whose default method signs text with HMAC-SHA256 and encodes the
 * digest through the implementer's encodeToString.
 */
package com.melvinia.common.utils

import java.security.SignatureException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

interface Base64 {
    fun encodeToString(input: ByteArray): String

    fun decodeString(base64String: String): ByteArray

    fun encodeToRfc2104Hmac(data: String, key: String): String {
        // Every exception, including the blank-input ones thrown below, is rethrown as a
        // SignatureException whose message is prefixed with "Failed to generate HMAC".
        try {
            val dataBytes = data.takeIf { it.isNotBlank() }?.toByteArray()
                    ?: throw SignatureException("Input data must not be blank")
            // Data and key are both turned into bytes with Kotlin's default UTF-8 charset.
            val signingKey = key.takeIf { it.isNotBlank() }?.toByteArray()
                    ?: throw SignatureException("Signing key must not be blank")

            val mac = Mac.getInstance(HMAC_SHA256_ALGORITHM)
            val key = SecretKeySpec(signingKey, HMAC_SHA256_ALGORITHM)

            mac.init(key)
            return encodeToString(mac.doFinal(dataBytes))

        } catch (e: Exception) {
            throw SignatureException("Failed to generate HMAC : ${e.message}")
        }
    }

    companion object {
        private const val HMAC_SHA256_ALGORITHM = "HmacSHA256"
    }
}
