package com.q8.flowers.app.presentation.home

/**
 * Idle timer task for the customer support chat bubble
 */
class IdleChatBubbleTask(private val screen: HomeScreen) {


    /**
     * Sets up the confetti view before showing the bubble dialog anchored to the chat button.
     */
    fun execute() {
        screen.setKonfettiView()
        val chatBtn = screen.binding.chatBtn
        screen.showConversationBubbleDialog(chatBtn)
    }
}
