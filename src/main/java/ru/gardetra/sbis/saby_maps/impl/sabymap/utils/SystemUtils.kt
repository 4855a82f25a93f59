/*
 * Reports whether the process runs on an x86 or x86_64 emulator by combining an ABI check with
 * Build string heuristics.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import android.os.Build

/**
 * True if any supported ABI equals x86 or x86_64 with case ignored; it is computed once, when the
 * file's top-level class is first used.
 */
private val isX86 = Build.SUPPORTED_ABIS.any {
    it.equals("x86", ignoreCase = true) || it.equals("x86_64", ignoreCase = true)
}

fun isEmulatorX86(): Boolean {
    return isX86 && isProbablyEmulator()
}

private fun isProbablyEmulator(): Boolean {
    return Build.FINGERPRINT.startsWith("google/sdk_gphone") ||
        Build.FINGERPRINT.contains("generic") ||
        Build.MODEL.contains("Emulator") ||
        Build.MODEL.contains("Android SDK built for") ||
        Build.MANUFACTURER.contains("Genymotion") ||
        (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
        "google_sdk" == Build.PRODUCT
}
