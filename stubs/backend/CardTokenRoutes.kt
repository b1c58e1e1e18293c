package standin.backend

import java.security.SecureRandom
import java.time.LocalDate
import java.time.YearMonth
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// Card tokens (Checkout.com's POST /tokens; its leading slash drops any base path), and the payment key the backend shares with the app.

/**
 * The card-token service is one for every backend, as Checkout.com is: a token one stand-in of this process issued can be
 * charged by another (the app keeps the token service's address from the first backend.url it read).
 */
val issuedCardTokens = java.util.concurrent.ConcurrentHashMap<String, Card>()

/** A card as its token names it: its last four digits and its expiry (none for Google Pay's). */
data class Card(val last4: String, val expiry: YearMonth?) {
    /** The id a saved card is offered and charged or deleted by. */
    val id get() = "card_$last4"
}

/** The card-token service's public key, which the operation centres hand to the app sealed (CheckoutPK). */
const val CHECKOUT_PUBLIC_KEY = "pk_sbox_standin"

private fun cipher(mode: Int, iv: ByteArray): Cipher? {
    val key = System.getProperty("backend.paymentKey") ?: return null
    return Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, SecretKeySpec(Base64.getDecoder().decode(key), "AES"), IvParameterSpec(iv)) }
}

/**
 * [plain] sealed with the payment key the backend shares with the app (the JVM property backend.paymentKey, Base64 AES),
 * as the app's AESUtils opens it: Base64 of the 16-byte IV and the AES-CBC cipher text; "" when no key is set.
 */
fun seal(plain: String): String {
    val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val cipher = cipher(Cipher.ENCRYPT_MODE, iv) ?: return ""
    return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain.toByteArray()))
}

/** The text [sealed] holds; null when no key is set or it does not open. */
fun unseal(sealed: String): String? = runCatching {
    val data = Base64.getDecoder().decode(sealed)
    cipher(Cipher.DECRYPT_MODE, data.copyOf(16))?.let { String(it.doFinal(data, 16, data.size - 16)) }
}.getOrNull()

/** Takes the card token the request pays with (tapToken): as issued, or sealed with the payment key as the premium checkout sends it. */
fun Call.takeCardToken(): Card? = str("tapToken").orEmpty().let { store.cardTokens.remove(it) ?: unseal(it)?.let(store.cardTokens::remove) }

fun Routes.cardTokens() {
    post("tokens") {
        fun refuse(code: String) = Reply(422, obj("request_id" to java.util.UUID.randomUUID().toString(), "error_type" to "request_invalid", "error_codes" to listOf(code)))
        if (str("type") == "googlepay") {
            val data = field("token_data")
            if (listOf("signature", "protocolVersion", "signedMessage").any { str(it, data).isNullOrBlank() }) return@post refuse("token_data_invalid")
            val token = "tok_" + java.util.UUID.randomUUID().toString().replace("-", "")
            store.cardTokens[token] = Card("0000", null)
            return@post obj("type" to "googlepay", "token" to token, "expires_on" to LocalDate.now().plusDays(1).iso(), "last4" to "0000", "bin" to "000000")
        }
        val number = str("number").orEmpty().filter { it.isDigit() }
        val month = str("expiry_month")?.toIntOrNull()
        val year = str("expiry_year")?.toIntOrNull()?.let { if (it < 100) it + 2000 else it }
        val luhn = number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0
        when {
            number.isEmpty() -> return@post refuse("card_number_required")
            number.length !in 12..19 || !luhn -> return@post refuse("card_number_invalid")
            month == null -> return@post refuse("card_expiry_month_required")
            month !in 1..12 -> return@post refuse("card_expiry_month_invalid")
            year == null -> return@post refuse("card_expiry_year_required")
            LocalDate.of(year, month, 1).plusMonths(1) <= LocalDate.now() -> return@post refuse("card_expired")
            str("cvv")?.let { it.length in 3..4 && it.all(Char::isDigit) } == false -> return@post refuse("cvv_invalid")
        }
        val token = "tok_" + java.util.UUID.randomUUID().toString().replace("-", "")
        store.cardTokens[token] = Card(number.takeLast(4), YearMonth.of(year, month))
        obj("type" to "card", "token" to token, "expires_on" to LocalDate.now().plusDays(1).iso(), "expiry_month" to month, "expiry_year" to year,
            "scheme" to if (number.startsWith("4")) "Visa" else "Mastercard", "last4" to number.takeLast(4), "bin" to number.take(6), "card_type" to "Credit")
    }
}
