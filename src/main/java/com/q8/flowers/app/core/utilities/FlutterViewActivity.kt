/*
 * Marks an activity as exposing the FlutterViewEngine it hosts.
 */
package com.q8.flowers.app.core.utilities

interface FlutterViewActivity {
    val flutterViewEngine: FlutterViewEngine
}
