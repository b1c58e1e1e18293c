package com.q8.flowers.app.core.utilities.Crypto

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts text the way CryptoJS.AES.encrypt(text, passphrase) does, so a web page holding the
 * same passphrase can decrypt it: AES-256-CBC with key and IV derived from the passphrase and a
 * random salt (OpenSSL's EVP_BytesToKey with MD5), returned as Base64 of "Salted__", salt and
 * cipher text.
 */
object AESHelperForCryptoJS {

    private const val KEY_SIZE = 32
    private const val IV_SIZE = 16
    private const val SALT_SIZE = 8
    private val SALTED = "Salted__".toByteArray(Charsets.US_ASCII)

    @JvmStatic
    fun encrypt(passphrase: String, plainText: String): String {
        val salt = ByteArray(SALT_SIZE).also { SecureRandom().nextBytes(it) }
        val keyAndIv = deriveKeyAndIv(passphrase.toByteArray(Charsets.UTF_8), salt)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(keyAndIv, 0, KEY_SIZE, "AES"),
            IvParameterSpec(keyAndIv, KEY_SIZE, IV_SIZE)
        )
        val cipherText = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(SALTED + salt + cipherText, Base64.NO_WRAP)
    }

    private fun deriveKeyAndIv(password: ByteArray, salt: ByteArray): ByteArray {
        val md5 = MessageDigest.getInstance("MD5")
        var derived = ByteArray(0)
        var block = ByteArray(0)
        while (derived.size < KEY_SIZE + IV_SIZE) {
            md5.update(block)
            md5.update(password)
            md5.update(salt)
            block = md5.digest()
            derived += block
        }
        return derived
    }
}
