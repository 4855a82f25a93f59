/*
 * Creates the image registry and derives bitmap content hashes; JvmName sets the class name that
 * Java callers see.
 */
@file:JvmName("MapImageRegistryKt")

package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import android.graphics.Bitmap

import java.nio.ByteBuffer
import java.security.MessageDigest

import org.maplibre.android.maps.Style

internal fun createMapImageRegistry(style: Lazy<Style?>): MapImageRegistry = MapImageRegistryImpl(style)

internal fun Bitmap.sha256(): String {
    val buffer = ByteBuffer.allocate(byteCount)
    copyPixelsToBuffer(buffer)
    val byteArray = buffer.array()
    val digest = MessageDigest.getInstance("SHA-256").digest(byteArray)
    // Each digest byte becomes two lowercase hex digits, giving 64 characters for 32 bytes.
    return digest.joinToString("") { "%02x".format(it) }
}
