/*
 * Starts AreaVC with no input and returns the area it sends back under AREA_FROM_AREA_LIST, or
 * null when the screen closes without a result.
 */
package com.q8.flowers.app.Views.kotlin.operation

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.util.ConstantMember

class AreaVCSelectionContract : ActivityResultContract<Void?, AreaObj?>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, AreaVC::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AreaObj? {
        // The result code is never checked, so only the presence of the extra decides the returned
        // value.
        return intent?.getParcelableExtra(ConstantMember.AREA_FROM_AREA_LIST)
    }
}
