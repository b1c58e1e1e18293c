/*
 * Callback that lets a deleted-image action tell its host to refresh the image list.
 */
package com.q8.flowers.app.presentation.giftpickup.callback

interface IDeleteSelectedImage
{
    fun handleListOfImagesAfterDeleting()
}
