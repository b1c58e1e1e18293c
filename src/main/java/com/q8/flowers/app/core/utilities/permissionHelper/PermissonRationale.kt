/*
 * Holds optional text that explains a permission request, plus the alert's title and button
 * labels.
 */
package com.q8.flowers.app.core.utilities.permissionHelper

data class PermissonRationale(
    var rationale: String? = null,
    var alertTitle: String? = null,
    var alertPositiveButtonText: String? = null,
    var alertNegativeButtonText: String? = null,
)
