/*
 * Uses all the default dispatchers from DispatcherProvider and overrides none of them.
 */
package com.q8.flowers.app.core.utilities

class DefaultDispatcherProvider: DispatcherProvider
