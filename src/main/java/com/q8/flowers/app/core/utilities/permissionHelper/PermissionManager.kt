package com.q8.flowers.app.core.utilities.permissionHelper

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Asks for permissions from a fragment. Like any registration, from() must run before the
 * fragment is created (e.g. in a field initializer). The fragment is held weakly; once it is gone
 * requests do nothing.
 */
class PermissionManager private constructor(private val fragmentRef: WeakReference<Fragment>) {

    private val requiredPermissions = mutableSetOf<Permission>()
    private var callback: (Boolean) -> Unit = {}

    private val permissionCheck =
        fragmentRef.get()?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            sendResult(it.values.all { isGranted -> isGranted })
        }

    fun request(vararg permission: Permission): PermissionManager = apply {
        requiredPermissions.addAll(permission)
    }

    /**
     * [callback] is told true when every requested permission is granted, asking the user for the
     * missing ones first.
     */
    fun checkPermission(callback: (Boolean) -> Unit) {
        val context = fragmentRef.get()?.context ?: return
        this.callback = callback
        val permissions = requiredPermissions.flatMap { it.permissions.asIterable() }
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            sendResult(true)
        } else {
            permissionCheck?.launch(permissions.toTypedArray())
        }
    }

    private fun sendResult(isGranted: Boolean) {
        callback(isGranted)
        callback = {}
        requiredPermissions.clear()
    }

    companion object {
        fun from(fragment: Fragment) = PermissionManager(WeakReference(fragment))
    }
}
