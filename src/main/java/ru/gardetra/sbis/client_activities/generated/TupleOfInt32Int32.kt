package ru.gardetra.sbis.client_activities.generated

/**
 * Int32 in the name maps to Kotlin Int, a 32-bit signed value.
 */
typealias TupleOfInt32Int32 = ru.gardetra.sbis.CXX.ParcelableTuple2<Int, Int>
