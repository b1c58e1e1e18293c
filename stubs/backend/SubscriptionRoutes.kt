package standin.backend

import java.time.LocalDate
import java.time.temporal.ChronoUnit

// SubscriptionApi's routes, under /subscription/: the user's placed subscriptions.

fun Routes.subscription() {
    // Owned subscriptions: subscription orders that were placed
    fun Call.subscriptions() = store.orders.filter { it.owner == "u${user().id}" && it.type == 4 && it.placedAt > 0 }
    get("subscription/api/subscription/list") {
        obj("data" to subscriptions().map { o ->
            val p = store.product(o.items.firstOrNull()?.productId)
            val start = o.deliveryDate ?: LocalDate.now()
            val (days, count) = o.recurring ?: (7 to 4)
            obj("id" to o.id, "name" to p?.nameEn, "nameAR" to p?.nameAr, "img" to "", "status" to 1, "autoRenew" to false, "frequency" to days,
                "cost" to totals(o).sub, "grandTotal" to totals(o).grand, "createdDate" to start.iso(), "startDate" to start.iso(),
                "endDate" to if (o.recurringType == 2) null else start.plusDays(days.toLong() * (count - 1)).iso())
        })
    }
    get("subscription/api/subscription/{subId}/details") {
        val o = subscriptions().firstOrNull { it.id == path("subId") } ?: fail(404, "Subscription not found")
        val start = o.deliveryDate ?: LocalDate.now()
        val (days, count) = o.recurring ?: (7 to 4)
        // An ongoing plan (type 2) has no last delivery: those since its start and the next one still to come
        val passed = ChronoUnit.DAYS.between(start, LocalDate.now())
        val shown = if (o.recurringType == 2) (if (passed > 0) ((passed + days - 1) / days).toInt() else 0) + 1 else count
        obj("data" to (0 until shown).map { i ->
            val d = start.plusDays(days.toLong() * i)
            obj("id" to i + 1, "deliveryDate" to d.format(DMY), "deliveryTime" to slots.firstOrNull { it.id == o.slotId }?.nameEn,
                "status" to text(if (d.isBefore(LocalDate.now())) "Delivered" else "Scheduled", if (d.isBefore(LocalDate.now())) "تم التوصيل" else "مجدول"), "stepImageUrl" to "")
        })
    }
}
