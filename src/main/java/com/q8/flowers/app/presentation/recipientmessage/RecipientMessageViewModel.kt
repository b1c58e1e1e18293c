/*
 * Loads an order's recipient message and downloads its media for sharing. fetchRecipientMessage
 * publishes each result on recipientMessageResponse. downloadMedia sends the downloaded file
 * through a channel that the screen reads as shareFileEventFlow.
 */
package com.q8.flowers.app.presentation.recipientmessage

import com.q8.flowers.app.core.domain.useCase.DownloadFileUseCase
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.recipientmessage.apihelper.IRecipientMessageUseCase
import com.q8.flowers.app.presentation.recipientmessage.model.RecipientMessageResponse
import com.q8.flowers.app.util.UseCaseResult

import java.io.File

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

class RecipientMessageViewModel(private val recipientMessageUseCase: IRecipientMessageUseCase, private val downloadFileUseCase: DownloadFileUseCase) : BaseViewModel() {

	val recipientMessageResponse: SharedFlow<RecipientMessageResponse> = mutableSharedFlow()

	/**
	 * The buffered channel keeps files until a collector reads them, and receiveAsFlow hands each
	 * file to only one collector.
	 */
	private val shareFileChannel = Channel<File>(Channel.BUFFERED)
	val shareFileEventFlow: Flow<File>
		get() = shareFileChannel.receiveAsFlow()

	fun fetchRecipientMessage(orderId: String) {
		launch {
			val result = recipientMessageUseCase.getRecipientMessage(orderId)
			if (result is UseCaseResult.Success) {
				recipientMessageResponse.setNewValue(result.data)
			}
			// On failure an empty RecipientMessageResponse is emitted, so observers still get a
			// value rather than waiting.
			if (result is UseCaseResult.Error) {
				recipientMessageResponse.setNewValue(RecipientMessageResponse())
			}
		}
	}

	fun downloadMedia(url: String) {
		launch(loadingLiveData = loadingLiveData) {
			val result = downloadFileUseCase.downloadToMediaCache(url)
			if (result is UseCaseResult.Success)
				shareFileChannel.send(result.data)

			// A failed download is only printed, and no file event is sent.
			if (result is UseCaseResult.Error)
				result.exception.printStackTrace()
		}
	}
}
