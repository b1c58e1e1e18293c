package com.q8.flowers.app.util

import android.content.Context
import android.content.Intent
import com.q8.flowers.app.presentation.crash.CrashActivity

/**
 * Uncaught exception handler: hands the crash to CrashActivity as its "Error" extra, then lets the
 * handler it replaced (the platform's, which ends the app) deal with it.
 */
class ExceptionHandler(private val context: Context) : Thread.UncaughtExceptionHandler {

    private val previousHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            context.startActivity(
                Intent(context, CrashActivity::class.java)
                    .putExtra("Error", throwable.stackTraceToString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        } finally {
            previousHandler?.uncaughtException(thread, throwable)
        }
    }
}
