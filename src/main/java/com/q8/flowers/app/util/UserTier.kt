package com.q8.flowers.app.util

/**
 * Loyalty tiers as the server sends them in the user's userTier.
 */
enum class UserTier(val value: Int) {
    VIP(1)
}
