/*
 * Encrypts and decrypts strings with AES-GCM keys kept in the Android Keystore under a
 * caller-chosen alias. initializeKeyGeneratorAndKeyStore must run first, because both methods read
 * the shared keyGenerator and keyStore fields. encryptValue creates the key the first time an
 * alias is used, returns Base64 ciphertext and leaves the Base64 IV in iv. The caller stores both
 * and passes them back to decryptValue. Both methods print and swallow any exception, returning
 * null on failure.
 */
package com.branevia.iris.dynamicforms.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object CryptoUtils {

    const val TRANSFORMATION = "AES/GCM/NoPadding"
    const val PIN_ALIAS = "PIN_CODE"
    const val PASSWORD_ALIAS = "PASSWORD"
    const val ANDROID_KEY_STORE = "AndroidKeyStore"

    var keyGenerator: KeyGenerator? = null
    var keyStore: KeyStore? = null

    // IV produced by the most recent encryptValue call
    @JvmStatic
    var iv: String? = null

    @JvmStatic
    fun encryptValue(keyAlias: String, valueForEncryption: String?): String? {
        var value: String? = null
        try {
            // containsAlias compares equal to false only when keyStore is set and the alias is
            // absent; a new GCM key is then generated and stored under that alias, otherwise the
            // stored key is read.
            val key: SecretKey? = if (keyStore?.containsAlias(keyAlias) == false) {
                val keyGenParams: KeyGenParameterSpec =
                    KeyGenParameterSpec.Builder(
                        keyAlias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build()
                keyGenerator?.init(keyGenParams)
                keyGenerator?.generateKey()
            } else {
                (keyStore?.getEntry(keyAlias, null) as KeyStore.SecretKeyEntry?)?.secretKey
            }

            val cipher: Cipher? = Cipher.getInstance(TRANSFORMATION)
            // No IV is supplied, so the Keystore picks a random one, which is read back from
            // cipher.iv.
            cipher?.init(Cipher.ENCRYPT_MODE, key)
            // iv is shared across calls, so callers must save it before the next encryption
            // replaces it.
            iv = Base64.encodeToString(cipher?.iv, Base64.DEFAULT)
            value =
                Base64.encodeToString(cipher?.doFinal(valueForEncryption?.toByteArray()), Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    @JvmStatic
    fun decryptValue(keyAlias: String, encryptedData: String?, suppliedIV: String?): String? {
        var decryptedValue: String? = null
        try {
            val encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT)
            val entry = keyStore?.getEntry(keyAlias, null) as KeyStore.SecretKeyEntry?
            val cipher = Cipher.getInstance(TRANSFORMATION)
            val key = entry?.secretKey
            // 128 is the GCM tag length in bits; a wrong IV makes doFinal fail, yielding null.
            val spec = GCMParameterSpec(128, Base64.decode(suppliedIV, Base64.DEFAULT))
            cipher.init(Cipher.DECRYPT_MODE, key, spec)
            decryptedValue = String(cipher.doFinal(encryptedBytes))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return decryptedValue
    }

    fun initializeKeyGeneratorAndKeyStore() {
        keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            ANDROID_KEY_STORE
        )
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply {
            // The Keystore must be loaded before any alias lookup.
            load(null)
        }
    }
}
