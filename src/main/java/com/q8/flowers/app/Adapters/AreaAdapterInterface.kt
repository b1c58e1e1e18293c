/*
 * Callback through which AreaAdapter reports the sub-area a user taps.
 */
package com.q8.flowers.app.Adapters

import com.q8.flowers.app.models.api.AreaObj

interface AreaAdapterInterface {

    fun onAreaSelected(areaObj: AreaObj)
}
