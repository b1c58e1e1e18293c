/*
 * Function callback that assigns a fetched static URL response to Preferences.staticLinks; as an
 * object, one instance serves every caller.
 */
package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.core.data.response.home.StaticUrlResponse
import com.q8.flowers.app.core.utilities.Preferences

internal object StaticLinksSaver : (StaticUrlResponse) -> Unit {
    override fun invoke(response: StaticUrlResponse) {
        Preferences.staticLinks = response
    }
}
