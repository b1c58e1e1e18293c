package com.q8.flowers.app

import com.q8.flowers.app.core.data.response.user.RegistrationResponse
import com.q8.flowers.app.core.data.response.user.UniqueIdResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Keeps the stored user and device identity in step with the backend. Every call returns at once;
 * the results are stored when the responses arrive, and failed requests change nothing.
 */
class UserValidator : KoinComponent {

    private val authRemoteDataSource: AuthRemoteDataSource by inject()

    /**
     * Signs the user out when the backend no longer accepts the stored session.
     */
    fun validateUserAccess() {
        if (!Preferences.isLoggedIn()) return
        authRemoteDataSource.validateUserAccess(object : Callback<RegistrationResponse> {
            override fun onResponse(call: Call<RegistrationResponse>, response: Response<RegistrationResponse>) {
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) Preferences.Logout()
            }

            override fun onFailure(call: Call<RegistrationResponse>, t: Throwable) {}
        })
    }

    /**
     * Asks the backend for the device's unique id if none is stored yet.
     */
    fun createUUID() {
        if (Preferences.uuid.isNotEmpty()) return
        authRemoteDataSource.createUniqueId(object : Callback<UniqueIdResponse> {
            override fun onResponse(call: Call<UniqueIdResponse>, response: Response<UniqueIdResponse>) {
                response.body()?.data?.takeIf { it.isNotEmpty() }?.let { Preferences.uuid = it }
            }

            override fun onFailure(call: Call<UniqueIdResponse>, t: Throwable) {}
        })
    }

    /**
     * Registers the stored FCM token, which every request carries in its headers, for the
     * signed-in user.
     */
    fun sendFcmToken() {
        authRemoteDataSource.sendFcmToken(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {}

            override fun onFailure(call: Call<Void>, t: Throwable) {}
        })
    }
}
