package com.melvinia.common.utils

/**
 * Test helper to have a different version of Android
 */
fun <T : AndroidVersion> T.test() {
    // Changes the shared version for every later check until it is set again.
    AndroidVersion.set(this)
}
