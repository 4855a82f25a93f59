/*
 * Represents internal flags as a set of InternalFlagsFlags values, so duplicates collapse.
 */
package ru.gardetra.sbis.disk.generated

typealias InternalFlags = Set<InternalFlagsFlags>
