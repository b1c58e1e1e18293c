package com.q8.flowers.app.core.utilities.premium

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import java.io.File

/**
 * Records a video with the camera app into a new file of the app's movies folder and returns the
 * file's path, or null when nothing was recorded.
 */
class VideoRecordVCContract : ActivityResultContract<Void?, String?>() {

    private var outputFile: File? = null

    override fun createIntent(context: Context, input: Void?): Intent {
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
            "card_message_${System.currentTimeMillis()}.mp4"
        )
        outputFile = file
        val uri = FileProvider.getUriForFile(context, "com.q8.flowers.app.fileprovider", file)
        return Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        outputFile?.takeIf { resultCode == Activity.RESULT_OK && it.length() > 0 }?.path
}
