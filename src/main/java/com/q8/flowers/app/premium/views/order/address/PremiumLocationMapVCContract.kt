/*
 * Launches PremiumLocationMapVC with an Int passed under the "ISEDIT" extra, and turns the
 * returned Intent into an AddressItem read from the ADDRESS_ITEM_RESULT parcelable extra.
 */
package com.q8.flowers.app.premium.views.order.address

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse

class PremiumLocationMapVCContract: ActivityResultContract<Int, AddressResponse.AddressItem?>() {

    companion object {
        const val ADDRESS_ITEM_RESULT = "ADDRESS_ITEM_RESULT"
    }

    override fun createIntent(context: Context, input: Int): Intent {
        val intent = Intent(context, PremiumLocationMapVC::class.java)
        intent.putExtra("ISEDIT", input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AddressResponse.AddressItem? {
        // Gives null when no Intent comes back, and every result code is handled the same way.
        return intent?.getParcelableExtra(ADDRESS_ITEM_RESULT)
    }
}
