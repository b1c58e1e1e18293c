/*
 * Holds one compile-time string constant, shared through a singleton object.
 */
package com.q8.flowers.app.presentation.florist.constants

object FloristConstants {
    const val jsInterfaceName = "FloristAppJSInterface"
}
