package ru.evlaria.clients.common.generated

/**
 * Пара из двух int'ов.
 *      @anchor TupleOfInt32Int32
 */


/**
 * First element int32 of pair.
 */
typealias TupleOfInt32Int32First = Int


/**
 * Second element int32 of pair.
 */
typealias TupleOfInt32Int32Second = Int
