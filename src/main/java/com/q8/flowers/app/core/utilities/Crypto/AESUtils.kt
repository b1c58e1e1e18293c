package com.q8.flowers.app.core.utilities.Crypto

import android.util.Base64
import com.q8.flowers.app.core.utilities.AppSettings
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-CBC with the backend's shared key (Base64): the JVM property backend.paymentKey when set, as
 * backend.url points the app at another backend, else the environment's (Environment.paymentKey).
 * Cipher data is the 16-byte IV followed by the cipher text. Without a key nothing can be
 * encrypted or decrypted.
 */
object AESUtils {

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    private val key: SecretKeySpec?
        get() = (System.getProperty("backend.paymentKey") ?: AppSettings.environment.paymentKey)?.let {
            SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), "AES")
        }

    /**
     * IV and cipher text of [plain]; empty when the environment has no key.
     */
    @JvmStatic
    fun encrypt(plain: ByteArray): ByteArray {
        val key = key ?: return ByteArray(0)
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return iv + cipher.doFinal(plain)
    }

    /**
     * The text of Base64 [encrypted]; "" when there is no key or it does not decrypt.
     */
    @JvmStatic
    fun decrypt(encrypted: String): String {
        val key = key ?: return ""
        return try {
            val data = Base64.decode(encrypted, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(data, 0, IV_SIZE))
            String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }
}
