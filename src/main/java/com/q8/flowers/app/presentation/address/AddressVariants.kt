package com.q8.flowers.app.presentation.address

/**
 * Enum class representing different address variants.
 *
 * @property value Integer representation of each address variant.
 */
enum class AddressVariants(val value:Int) {
    /** Variant indicating an old address. */
    OLD_ADDRESS(0),

    /** Variant indicating a new address. */
    NEW_ADDRESS(1),

    /** Variant indicating a new address with time slots. */
    NEW_ADDRESS_WITH_TIME_SLOTS(2)
}
