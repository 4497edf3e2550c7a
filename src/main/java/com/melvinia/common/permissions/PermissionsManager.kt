/*
 * Answers whether the app holds the permission given by its name.
 */
package com.melvinia.common.permissions

interface PermissionsManager {
    fun hasPermission(permissionName: String): Boolean
}
