package standin.backend

// PaymentApi's routes, under /payment/, and the bank pages a payment redirect opens.

fun Routes.payment() {
    // The bank page a payment redirect opens: it settles only when test code has approved payments.
    get("payment/pay/{orderId}") {
        val o = store.orders.firstOrNull { it.id == path("orderId") } ?: fail(404, "Order not found")
        if (store.approvePayments && o.placedAt == 0L) placeOrder(o, o.paymentMethod)
        if (o.placedAt != 0L) Reply(302, obj("message" to "Paid"), "/payment/result/success?orderId=${o.id}")
        else Reply(302, obj("message" to "Declined"), "/payment/result/faild?message=Payment%20declined")
    }
    get("payment/result/{outcome}") { obj("message" to q("message").orEmpty()) }
    get("payment/api/stcpay/{orderId}") { store.order(path("orderId"), owner); obj("status" to false, "message" to text("Payment not completed", "لم يكتمل الدفع")) }
    post("payment/api/stcpay/{orderId}") {
        store.order(path("orderId"), owner)
        if (str("phone").isNullOrBlank()) fail(400, "Please enter your phone number")
        fail(400, text("STC Pay is not available", "STC Pay غير متاح"), 183, 2)
    }
}
