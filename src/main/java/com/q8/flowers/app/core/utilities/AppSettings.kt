package com.q8.flowers.app.core.utilities

/**
 * Settings the application sets once at start, before anything reads them.
 */
object AppSettings {
    var environment: Environment = Environment.PRODUCTION
}
