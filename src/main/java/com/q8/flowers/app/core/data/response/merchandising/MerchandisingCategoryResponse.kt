/*
 * Names a list type for a top-level JSON array of category items, and both overrides just delegate
 * to ArrayList.
 */
package com.q8.flowers.app.core.data.response.merchandising

import java.util.ArrayList

class MerchandisingCategoryResponse : ArrayList<MerchandisingCategoryResponseItem>() {
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): MerchandisingCategoryResponseItem {
        return super.removeAt(index)
    }

}
