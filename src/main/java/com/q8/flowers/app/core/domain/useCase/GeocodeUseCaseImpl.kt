package com.q8.flowers.app.core.domain.useCase

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.q8.flowers.app.core.domain.model.operationCenter.DomainAddress
import com.q8.flowers.app.core.domain.model.operationCenter.toDomain
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class GeocodeUseCaseImpl(private val context: Context) : GeocodeUseCase {

    /**
     * Built lazily on first lookup and shared by both paths; Locale.UK sets the language of the
     * returned address text.
     */
    private val geocoder: Geocoder by lazy { Geocoder(context, Locale.UK) }

    override suspend fun reverseGeocodeCords(lat: Double, lon: Double): DomainAddress? =
        when {
            // For example, SDK_INT 32 takes the blocking call and 33 (TIRAMISU) takes the listener
            // call.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> getFromLocation(lat, lon)
            else -> getFromLocationT(lat, lon)
        }?.toDomain()

    // Only called on API 33+, where the listener-based lookup exists.
    @SuppressLint("NewApi")
    private suspend fun getFromLocationT(
        lat: Double,
        lon: Double
    ): Address? = suspendCancellableCoroutine { continuation ->
        try {
            geocoder.getFromLocation(
                lat, lon, 1,
                object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        continuation.resume(addresses.firstOrNull())
                    }

                    override fun onError(errorMessage: String?) {
                        // Listener errors and thrown exceptions both resume with null, so callers
                        // cannot tell a failure from no match.
                        continuation.resume(null)
                    }
                })
        } catch (e: Exception) {
            continuation.resume(null)
        }
    }

    private suspend fun getFromLocation(
        lat: Double,
        lon: Double
    ): Address? = withContext(Dispatchers.IO) {
        // The deprecated call blocks, so it runs on the IO dispatcher, and any exception becomes
        // null.
        try {
            @Suppress("DEPRECATION")
            geocoder.getFromLocation(lat, lon, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
    }
}
