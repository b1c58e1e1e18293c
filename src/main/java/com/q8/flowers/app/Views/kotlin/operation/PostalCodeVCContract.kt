package com.q8.flowers.app.Views.kotlin.operation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse
import com.q8.flowers.app.util.ConstantMember

/**
 * The input is the postcode typed so far; PostalCodeVC starts its search with it.
 */
class PostalCodeVCContract : ActivityResultContract<String, PostalCodeItemResponse?>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, PostalCodeVC::class.java).putExtra("POST_CODE", input)
    }

    /**
     * Null when no extra was set, since only an "Address" item puts one on the result.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PostalCodeItemResponse? {
        return intent?.getParcelableExtra(ConstantMember.POSTCODE_FROM_POSTAL_CODE_LIST)
    }
}
