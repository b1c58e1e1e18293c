/*
 * Holds a failed card tokenisation reply, with Gson mapping the snake_case JSON keys onto the
 * three properties. Every property has a default, so the class can be built with no arguments, and
 * equals and hashCode include the array by content.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response

import com.google.gson.annotations.SerializedName

data class CardTokenisationFail(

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
		if (other !is CardTokenisationFail) return false
		if (requestId != other.requestId) return false
		if (errorType != other.errorType) return false
		if (!errorCodes.contentEquals(other.errorCodes)) return false
		return true
	}

	override fun hashCode(): Int {
		var result = requestId?.hashCode() ?: 0
		result = 31 * result + (errorType?.hashCode() ?: 0)
		// contentHashCode matches the contentEquals check above, so instances that compare equal
		// also hash alike.
		result = 31 * result + errorCodes.contentHashCode()
		return result
	}
}
