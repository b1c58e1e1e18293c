package com.q8.flowers.app.models.api

/**
 * Order tracking shown on the premium home screen.
 */
class HomeTrackData
