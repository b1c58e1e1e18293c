package com.q8.flowers.app.models.premium

import android.net.Uri

/**
 * An image of a collected gift: a picked file (id 0) or an attachment already on the server.
 */
class ImageUri @JvmOverloads constructor(val imageUri: Uri, val id: Int = 0)
