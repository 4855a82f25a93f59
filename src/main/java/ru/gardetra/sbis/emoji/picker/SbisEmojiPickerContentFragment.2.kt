package ru.gardetra.sbis.emoji.picker

/**
 * One half as a Float, private to this file.
 */
private const val OFFSET_HALF = 0.5f
