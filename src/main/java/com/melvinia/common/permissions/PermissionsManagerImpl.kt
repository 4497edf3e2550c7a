/*
 * Answers whether this app's own package holds a given permission by asking the package manager;
 * any result other than PERMISSION_GRANTED yields false.
 */
package com.melvinia.common.permissions

import android.content.Context
import android.content.pm.PackageManager

class PermissionsManagerImpl(context: Context) : PermissionsManager {
    private val appContext : Context = context.applicationContext

    override fun hasPermission(permissionName: String) : Boolean {
        return appContext.packageManager.checkPermission(
                permissionName,
                appContext.packageName
        ) == PackageManager.PERMISSION_GRANTED
    }
}
