/*
 * Models known Android API levels as singleton objects and compares each one against a shared,
 * swappable current level that starts at the device's SDK_INT.
 */
package com.melvinia.common.utils

import android.os.Build

sealed class AndroidVersion(val code: Int) {

    companion object {
        var currentVersion = Build.VERSION.SDK_INT
            private set

        /**
         * Changes the shared level for every later check until it is set again.
         */
        fun set(version: AndroidVersion) {
            currentVersion = version.code
        }
    }

    fun check(): Boolean = currentVersion == code

    fun orGreater(): Boolean = currentVersion >= code

    fun orLower(): Boolean = currentVersion <= code

    object Lollipop : AndroidVersion(21)
    object Lollipop_MR1 : AndroidVersion(22)
    object M : AndroidVersion(23)
    object N : AndroidVersion(24)
    object N_MR1 : AndroidVersion(25)
    object O : AndroidVersion(26)
    object O_MR1 : AndroidVersion(27)
    object P : AndroidVersion(28)
    object Q : AndroidVersion(29)
    object R : AndroidVersion(30)
}
