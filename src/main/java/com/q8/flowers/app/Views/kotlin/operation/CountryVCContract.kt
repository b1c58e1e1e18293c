/*
 * Launch contract for CountryVC: it takes no input and yields the Country the user picked.
 */
package com.q8.flowers.app.Views.kotlin.operation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.util.ConstantMember

class CountryVCContract : ActivityResultContract<Void?, Country?>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, CountryVC::class.java)
    }

    /**
     * The result code is ignored; a null intent or an absent extra gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Country? {
        return intent?.getParcelableExtra(ConstantMember.COUNTRY_FROM_COUNTRY_LIST)
    }
}
