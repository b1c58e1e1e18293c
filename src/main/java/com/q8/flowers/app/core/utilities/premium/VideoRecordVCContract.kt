package com.q8.flowers.app.core.utilities.premium

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.q8.flowers.app.Views.TabBarSetup.Media.MediaRecordActivity
import com.q8.flowers.app.util.ConstantMember

/**
 * Opens the video recorder and returns the recorded file's path, or null when nothing was
 * recorded.
 */
class VideoRecordVCContract : ActivityResultContract<Void?, String?>() {

    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(context, MediaRecordActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.getStringExtra(ConstantMember.VIDEO_STRING_PATH)
}
