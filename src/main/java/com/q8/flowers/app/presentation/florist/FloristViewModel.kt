/*
 * Loads URLs for the florist screen and builds the scripts and encrypted token that the screen
 * passes to its page. Intents sent to the channel are read by a collector that starts in init.
 * GetUrls runs getUrls, which sets state to Loading and then to Urls or Error. The other methods
 * are pure helpers that read no shared state.
 */
package com.q8.flowers.app.presentation.florist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.q8.flowers.app.core.utilities.Crypto.AESHelperForCryptoJS
import com.q8.flowers.app.presentation.florist.architectureHelpers.intent.FloristIntent
import com.q8.flowers.app.presentation.florist.architectureHelpers.viewstate.FloristState
import com.q8.flowers.app.presentation.florist.usecase.IFloristUseCase
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private const val encryptionKey = "YOUR_ENCRYPTION_KEY"

class FloristViewModel(private val iFloristUseCase: IFloristUseCase) : ViewModel() {

    /**
     * Because the channel is unlimited, senders never suspend, and queued intents are handled in
     * order.
     */
    val floristIntent = Channel<FloristIntent>(Channel.UNLIMITED)

    private val _state = MutableStateFlow<FloristState>(FloristState.Idle)
    val state: StateFlow<FloristState> get() = _state

    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // A flow made by consumeAsFlow can be collected only once, so this single collector
            // owns the channel.
            floristIntent.consumeAsFlow().collect {
                when (it) {
                    FloristIntent.GetUrls -> getUrls()
                    else -> {}
                }
            }
        }
    }

    fun getUrls() {
        viewModelScope.launch {
            _state.value = FloristState.Loading
            // Any exception from getUrl becomes Error with its localizedMessage, which may be
            // null.
            _state.value = try {
                FloristState.Urls(iFloristUseCase.getUrl())
            } catch (e: Exception) {
                FloristState.Error(e.localizedMessage)
            }
        }
    }

    fun getEncryptedUserToken(userToken: String?): String {
        // A null or empty token gives an empty string instead of a ciphertext.
        var encryptedString = ""
        if (userToken != null && userToken.isNotNullOrEmpty()) {
            encryptedString = AESHelperForCryptoJS.encrypt(encryptionKey, userToken)
        }
        return encryptedString
    }

    fun getScriptToPushData(token: String, language: String, isCommunityMember: Boolean): String {
        // The values go into the quoted JavaScript arguments unchanged; a flag of true is sent as
        // "true".
        return "javascript: setVariables(\"$token\", \"$language\", \"$isCommunityMember\");"
    }

    fun getScriptToParseHeaderText(): String {
        return "(function() { return (document.querySelector('#root > div > div.top-header > p').innerText); })();"
    }

}
