/*
 * Lists the debug flags. Each pairs a preferences key with a title, an explanation and a Boolean
 * default, which the providers' Boolean casts depend on.
 */
package com.q8.flowers.app.featureflag

enum class DevelopmentSetting(
    override val key: String,
    override val title: String,
    override val explanation: String,
    override val defaultValue: Boolean = false
) : Feature {
    SHOW_GIFT_OPTION(
        key = "premiumCheckoutGiftCollection",
        title = "Gift option for premium",
        explanation = "Enable gift option",
        defaultValue = true
    ),
    ENABLE_SUBSCRIPTION(
        key = "showSubscriptio",
        title = "developement flag",
        explanation = "subsciption feature control",
        defaultValue = false
    )
}
