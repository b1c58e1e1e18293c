package com.q8.flowers.app.helper.SDKHelper.Notifications

import android.content.Context
import android.content.Intent
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction
import com.q8.flowers.app.presentation.home.HomeScreen

/**
 * Opens the links of Braze messages in the home screen, which routes them like the app's other
 * deep links.
 */
class DraleniaDeeplinkHandler : BrazeDeeplinkHandler() {
    override fun gotoUri(context: Context, uriAction: UriAction) {
        context.startActivity(
            Intent(context, HomeScreen::class.java)
                .setData(uriAction.uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }
}
