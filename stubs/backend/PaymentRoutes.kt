package standin.backend

// PaymentApi's routes, under /payment/, and the bank pages a payment redirect opens.

/** STC Pay's method id (vendor 100): the phone gets a code from STC, the payment is approved in STC's app and the app asks for its status. */
const val STC_PAY = 10

fun Routes.payment() {
    // The bank page a payment redirect opens: it settles only when test code has approved payments.
    get("payment/pay/{orderId}") {
        val o = store.orders.firstOrNull { it.id == path("orderId") } ?: fail(404, "Order not found")
        if (store.approvePayments && o.placedAt == 0L) placeOrder(o, o.paymentMethod)
        if (o.placedAt != 0L) Reply(302, obj("message" to "Paid"), "/payment/result/success?orderId=${o.id}")
        else Reply(302, obj("message" to "Declined"), "/payment/result/faild?message=Payment%20declined")
    }
    get("payment/result/{outcome}") { obj("message" to q("message").orEmpty()) }
    // Like the bank page, an STC payment settles only when test code has approved payments.
    get("payment/api/stcpay/{orderId}") {
        val o = store.order(path("orderId"), owner)
        if (store.approvePayments && o.placedAt == 0L && o.status == OrderState.AWAITING_PAYMENT && o.paymentMethod == STC_PAY) placeOrder(o, STC_PAY)
        if (o.placedAt != 0L) obj("status" to true, "message" to text("Paid", "تم الدفع"))
        else obj("status" to false, "message" to text("Payment not completed", "لم يكتمل الدفع"))
    }
    post("payment/api/stcpay/{orderId}") {
        val o = store.order(path("orderId"), owner)
        if (o.placedAt != 0L) fail(400, text("This order is already confirmed", "تم تأكيد هذا الطلب"), 182)
        user()
        val phone = str("phone").orEmpty().trim().removePrefix("+")
        if (phone.isEmpty()) fail(400, "Please enter your phone number")
        if (phone.length !in 8..15 || !phone.all(Char::isDigit)) fail(400, text("Please enter a valid mobile number", "يرجى إدخال رقم جوال صحيح"))
        takePaymentRequest(o)
        o.paymentMethod = STC_PAY
        o.status = OrderState.AWAITING_PAYMENT
        obj("status" to true, "message" to text("Enter the code STC Pay sent to $phone", "أدخل الرمز المرسل من STC Pay إلى $phone"))
    }
}
