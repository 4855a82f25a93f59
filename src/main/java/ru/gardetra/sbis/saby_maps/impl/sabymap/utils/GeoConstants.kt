/*
 * Declares one top-level Double constant named for meters-per-degree conversion.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

const val METERS_IN_DEGREE: Double = 11_132_000.0
