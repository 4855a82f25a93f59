/*
 * Aliases Long as IdOfActivityIdAndRegistry, so these ids are plain 64-bit numbers.
 */
package ru.gardetra.sbis.client_activities.generated

typealias IdOfActivityIdAndRegistry = Long
