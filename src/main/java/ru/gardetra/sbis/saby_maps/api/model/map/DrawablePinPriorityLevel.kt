/*
 * Two priority levels for drawable pins, ordered by ordinal from LEVEL_0.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

enum class DrawablePinPriorityLevel {
    LEVEL_0,
    LEVEL_1;
}
