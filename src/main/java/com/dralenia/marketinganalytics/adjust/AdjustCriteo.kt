package com.dralenia.marketinganalytics.adjust

import com.adjust.sdk.AdjustEvent
import com.dralenia.marketinganalytics.model.VBProduct
import org.json.JSONArray
import org.json.JSONObject

/**
 * Adds the Criteo partner parameters to Adjust events. The customer id and hashed email stored
 * here go into every event passed to one of the inject calls after they are set.
 */
object AdjustCriteo {
    private var customerId: String? = null
    private var hashedEmail: String? = null

    fun injectCustomerIdIntoCriteoEvents(customerId: String?) {
        this.customerId = customerId
    }

    fun injectHashedEmailIntoCriteoEvents(hashedEmail: String?) {
        this.hashedEmail = hashedEmail
    }

    fun injectViewProductIntoEvent(event: AdjustEvent, productId: String) {
        event.addPartnerParameter("criteo_p", productId)
        injectUser(event)
    }

    fun injectProductIntoEvent(event: AdjustEvent, products: List<VBProduct>) {
        event.addPartnerParameter("criteo_p", products.toCriteoProducts())
        injectUser(event)
    }

    fun injectTransactionConfirmedIntoEvent(
        event: AdjustEvent,
        products: List<VBProduct>,
        transactionId: String,
        newCustomer: String
    ) {
        event.addPartnerParameter("criteo_p", products.toCriteoProducts())
        event.addPartnerParameter("transaction_id", transactionId)
        event.addPartnerParameter("new_customer", newCustomer)
        injectUser(event)
    }

    private fun injectUser(event: AdjustEvent) {
        customerId?.let { event.addPartnerParameter("customer_id", it) }
        hashedEmail?.let { event.addPartnerParameter("criteo_email_hash", it) }
    }

    // One {"i": id, "pr": price, "q": quantity} object per product, e.g. [{"i":"12","pr":9.5,"q":1}].
    private fun List<VBProduct>.toCriteoProducts(): String = JSONArray(map {
        JSONObject().put("i", "${it.productId}").put("pr", it.price ?: 0.0).put("q", it.quantity ?: 0)
    }).toString()
}
