/*
 * Aliases CommandResults keyed by nullable Long identifiers, identical to CommandResultsOfInt64.
 */
package ru.gardetra.sbis.attachments.generated

typealias CommandResultOfInt64FileInfoRec = CommandResults<Long?>
