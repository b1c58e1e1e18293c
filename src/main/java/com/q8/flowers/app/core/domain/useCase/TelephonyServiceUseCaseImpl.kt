/*
 * Reads the network country ISO from the system telephony service, fetched once on first use, and
 * returns an empty string when the service or value is missing.
 */
package com.q8.flowers.app.core.domain.useCase

import android.content.Context
import android.telephony.TelephonyManager

class TelephonyServiceUseCaseImpl(private val context: Context) : TelephonyServiceUseCase {

    private val telephonyService: TelephonyManager? by lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    override fun getNetworkCountryISO(): String = telephonyService?.networkCountryIso.orEmpty()
}
