/*
 * Asks an activity's user for runtime permissions through two flows that share one set of
 * requested permissions and one pair of callbacks. checkPermission treats the set as a batch: it
 * answers at once if all are granted, shows one optional rationale dialog if any permission needs
 * it, and otherwise launches a single multi-permission request whose result goes to
 * sendResultAndCleanUp. checkDetailedPermission walks the ungranted permissions one at a time,
 * showing each one's own rationale dialog when it is complete, requesting it under a mutex and
 * reporting each outcome to detailedCallback before moving on. Both flows end in cleanUp, which
 * empties the set and the callbacks so the instance can be reused; calls are meant to go request,
 * then rationale, then a check.
 */
package com.q8.flowers.app.core.utilities.permissionHelper

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the activity weakly, so every entry point first resolves it and does nothing if it has
 * been collected.
 */
class PermissionManagerForActivity private constructor(private val activityRef: WeakReference<ComponentActivity>) {
    private var rationale: String? = null
    private var alertTitle: String? = null
    private var alertPositiveButtonText: String? = null
    private var alertNegativeButtonText: String? = null
    private val requiredPermissions = mutableSetOf<Permission>()
    private var callback: (Boolean) -> Unit = {}
    private var detailedCallback: (Map<Permission, Boolean>) -> Unit = {}
    private val permissionsMutex = Mutex()

    /**
     * Registered while the object is built; AndroidX requires registration before the activity
     * reaches STARTED, so from must be called early, such as in onCreate. It is null if the
     * activity was already gone.
     */
    private val permissionCheck: ActivityResultLauncher<Array<String>>? =
        activityRef.get()?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            sendResultAndCleanUp(it)
        }

    /**
     * Second launcher, used only by the per-permission flow; its launch takes a completion lambda
     * for each call instead of one fixed callback.
     */
    private val draleniaActivityResult: DraleniaActivityResult<Array<String>, Map<String, Boolean>>? =
        activityRef.get()?.let {
            DraleniaActivityResult.registerForActivityResult(it, ActivityResultContracts.RequestMultiplePermissions())
        }

    /**
     * Only the batch flow reads these values, and request clears them, so this must come after
     * request in the chain.
     */
    fun rationale(
        description: String,
        title: String,
        negativeButtonText: String,
        positiveButtonText: String?,
    ): PermissionManagerForActivity = apply {
        this.rationale = description
        this.alertTitle = title
        this.alertPositiveButtonText = positiveButtonText
        this.alertNegativeButtonText = negativeButtonText
    }

    fun request(vararg permission: Permission): PermissionManagerForActivity = apply {
        // Set semantics: requesting the same permission twice keeps one entry.
        this.requiredPermissions.addAll(permission)
        // Reset rationale.
        this.rationale = null
        this.alertTitle = null
        this.alertPositiveButtonText = null
        this.alertNegativeButtonText = null
    }

    fun checkPermission(callback: (Boolean) -> Unit) {
        this.callback = callback
        handlePermissionRequest()
    }

    suspend fun checkDetailedPermission(detailedCallback: (Map<Permission, Boolean>) -> Unit) {
        this.detailedCallback = detailedCallback
        handleDetailedPermissionRequest()
    }

    private fun handlePermissionRequest() {
        val activity = activityRef.get() ?: return

        // The order of checks matters: a fully granted set never shows a dialog, and the dialog
        // appears only when the system says at least one permission deserves a rationale.
        when {
            areAllPermissionsGranted(activity) -> sendPositiveResult()

            shouldShowPermissionRationale(activity) -> displayRationale(activity)

            else -> requestPermissions()
        }
    }

    private suspend fun handleDetailedPermissionRequest() {
        val activity = activityRef.get() ?: return
        when {
            // Even in this flow a fully granted set goes through sendPositiveResult, so
            // detailedCallback receives one map built from every permission string.
            areAllPermissionsGranted(activity) -> sendPositiveResult()

            shouldShowPermissionRationale(activity) -> processPermissions(listOfUnAllowedPermissions(activity), activity)

            else -> processPermissions(listOfUnAllowedPermissions(activity), activity)
        }
    }

    suspend fun processPermissions(
        listOfUnAllowedPermissions: List<Permission>,
        activity: ComponentActivity,
    ) {
        // End of the walk: clearing here resets the set and the callbacks for the next request.
        if (listOfUnAllowedPermissions.isEmpty()) {
            cleanUp()
            return
        }

        val permission = listOfUnAllowedPermissions.first()
        val permissonRationale = permission.permissonRationale

        if (permissonRationale == null) {
            waitForUserInputAndContinue(permission, listOfUnAllowedPermissions, activity)
            return
        }

        // Destructured by the component order of the rationale type, so the message comes first.
        val (message, title, positiveText, negativeText) = permissonRationale

        // Any null or blank part skips the dialog and requests the permission directly.
        if (listOf(title, message, positiveText, negativeText).all { !it.isNullOrBlank() }) {
            AlertDialog.Builder(activity).apply {
                setTitle(title)
                setMessage(message)
                setCancelable(false)
                // Declining reports false for this permission without asking the system, then
                // continues with the rest in the lifecycle scope, which cancels the continuation
                // if the activity is destroyed.
                setNegativeButton(negativeText) { _, _ ->
                    detailedCallback(mapOf(permission to false))
                    activity.lifecycleScope.launch {
                        processPermissions(listOfUnAllowedPermissions.drop(1), activity)
                    }
                }
                setPositiveButton(positiveText) { _, _ ->
                    activity.lifecycleScope.launch {
                        waitForUserInputAndContinue(permission, listOfUnAllowedPermissions, activity)
                    }
                }
                show()
            }
        } else {
            waitForUserInputAndContinue(permission, listOfUnAllowedPermissions, activity)
        }
    }

    internal suspend fun waitForUserInputAndContinue(
        permission: Permission,
        listOfUnAllowedPermissions: List<Permission>,
        activity: ComponentActivity,
    ) {
        // Suspends until the system answers, then reports that single result before recursing; for
        // example, list [A, B] reports A, processes [B], then reaches [] and cleans up.
        detailedCallback(mapOf(permission to requestPermissions(permission)))
        processPermissions(listOfUnAllowedPermissions.drop(1), activity)
    }

    private fun displayRationale(activity: ComponentActivity) {
        val rationale = this.rationale
        val alertTitle = this.alertTitle
        val alertPositiveButtonText = this.alertPositiveButtonText
        val alertNegativeButtonText = this.alertNegativeButtonText
        // If any part of the shared rationale is missing or blank, the dialog is skipped and the
        // system request is launched straight away.
        if (rationale.isNullOrBlank() || alertTitle.isNullOrBlank() || alertPositiveButtonText.isNullOrBlank() || alertNegativeButtonText.isNullOrBlank()) {
            requestPermissions()
            return
        }
        AlertDialog.Builder(activity).apply {
            setTitle(alertTitle)
            setMessage(rationale)
            setCancelable(false)

            // Declining marks every flattened permission string as false, so the boolean callback
            // receives false.
            setNegativeButton(alertNegativeButtonText) { _, _ ->
                sendResultAndCleanUp(getPermissionList().associateWith { false })
            }
            setPositiveButton(alertPositiveButtonText) { _, _ ->
                // Request the permissions again.
                requestPermissions()
            }
        }.show()
    }

    private fun sendPositiveResult() = sendResultAndCleanUp(getPermissionList().associateWith { true })

    private fun sendResultAndCleanUp(grantResults: Map<String, Boolean>) {
        // all over an empty map is true, so an empty request counts as granted.
        this.callback(grantResults.values.all { it })
        // If Permission.from maps several strings to the same key, mapKeys keeps the last value
        // for that key.
        this.detailedCallback(grantResults.mapKeys { permission -> Permission.from(permission.key) })
        cleanUp()
    }

    /**
     * Replacing the callbacks with no-ops means a result arriving after cleanUp reaches nobody.
     */
    private fun cleanUp() {
        requiredPermissions.clear()
        rationale = null
        callback = {}
        detailedCallback = {}
    }

    private fun requestPermissions() {
        permissionCheck?.launch(getPermissionList())
    }

    /**
     * The mutex lets only one request run at a time, so overlapping calls wait for the earlier
     * system dialog to finish. EMPTY counts as granted without launching, and otherwise the result
     * is true only if every string of the permission was granted.
     */
    private suspend fun requestPermissions(permission: Permission): Boolean = permissionsMutex.withLock {
        val completableDeferred = CompletableDeferred<Boolean>()
        if (permission !is Permission.EMPTY)
            draleniaActivityResult?.launch(permission.permissions.toList().toTypedArray()) {
                completableDeferred.complete(it.values.all { isGranted -> isGranted })
            }
        else
            completableDeferred.complete(true)

        return@withLock completableDeferred.await()
    }

    // Whether all the required permissions are granted.
    private fun areAllPermissionsGranted(activity: ComponentActivity): Boolean = requiredPermissions.all { it.isGranted(activity) }

    // Whether any of the required permissions should show rationale.
    private fun shouldShowPermissionRationale(activity: ComponentActivity): Boolean = requiredPermissions.any { it.requiresRationale(activity) }

    // List of un granted permissions.
    private fun listOfUnAllowedPermissions(activity: ComponentActivity) = requiredPermissions.filter { !it.isGranted(activity) }

    /**
     * Flattens to raw strings: two permissions holding one and two strings give an array of three.
     */
    private fun getPermissionList() = requiredPermissions.flatMap { it.permissions.asIterable() }.toTypedArray()

    // Whether the given permission is granted.
    private fun Permission.isGranted(activity: ComponentActivity) = permissions.all { activity.hasPermission(it) }

    // Whether the given permission should show rationale.
    private fun Permission.requiresRationale(activity: ComponentActivity) = permissions.any { activity.shouldShowRequestPermissionRationale(it) }

    /**
     * Compares against PERMISSION_GRANTED, so any other result counts as not granted.
     */
    private fun ComponentActivity.hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        /**
         * The only way to build an instance; because construction registers the launchers, call it
         * early in the activity's lifecycle.
         */
        fun from(activity: ComponentActivity) = PermissionManagerForActivity(WeakReference(activity))
    }
}
