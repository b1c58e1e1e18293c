/*
 * Holds a failed Google Pay tokenisation reply with the same three Gson-mapped fields as the card
 * failure class. It is a separate type, so equals returns false between the two even when their
 * values match.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response

import com.google.gson.annotations.SerializedName

data class GooglePayTokenisationFail(
	@SerializedName("request_id")
	val requestId: String? = null,

	@SerializedName("error_type")
	val errorType: String? = null,

	@SerializedName("error_codes")
	val errorCodes: Array<String> = arrayOf(),
) {
	// Compares the error codes by content, not by array reference
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GooglePayTokenisationFail) return false
		if (requestId != other.requestId) return false
		if (errorType != other.errorType) return false
		if (!errorCodes.contentEquals(other.errorCodes)) return false
		return true
	}

	/**
	 * Folds the fields with multiplier 31, using 0 for a null string, so equal instances hash
	 * alike.
	 */
	override fun hashCode(): Int {
		var result = requestId?.hashCode() ?: 0
		result = 31 * result + (errorType?.hashCode() ?: 0)
		result = 31 * result + errorCodes.contentHashCode()
		return result
	}
}
