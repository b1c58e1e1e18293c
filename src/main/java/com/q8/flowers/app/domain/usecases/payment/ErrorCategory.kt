/*
 * Names the numeric error_category values a checkout error can carry.
 */
package com.q8.flowers.app.domain.usecases.payment

enum class ErrorCategory(val code: Int?){
    GENERAL(0),
    VALIDATION(1),
    PAYMENT(2),
}
