package standin.backend

import java.time.LocalDate

// Card tokens (Checkout.com's POST /tokens; its leading slash drops any base path)

fun Routes.cardTokens() {
    post("tokens") {
        fun refuse(code: String) = Reply(422, obj("request_id" to java.util.UUID.randomUUID().toString(), "error_type" to "request_invalid", "error_codes" to listOf(code)))
        if (str("type") == "googlepay") {
            val data = field("token_data")
            if (listOf("signature", "protocolVersion", "signedMessage").any { str(it, data).isNullOrBlank() }) return@post refuse("token_data_invalid")
            val token = "tok_" + java.util.UUID.randomUUID().toString().replace("-", "")
            store.cardTokens[token] = "0000"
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
        store.cardTokens[token] = number.takeLast(4)
        obj("type" to "card", "token" to token, "expires_on" to LocalDate.now().plusDays(1).iso(), "expiry_month" to month, "expiry_year" to year,
            "scheme" to if (number.startsWith("4")) "Visa" else "Mastercard", "last4" to number.takeLast(4), "bin" to number.take(6), "card_type" to "Credit")
    }
}
