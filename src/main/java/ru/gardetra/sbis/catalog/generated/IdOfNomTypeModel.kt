/*
 * Non-null Long alias, interchangeable with every other Long alias here.
 */
package ru.gardetra.sbis.catalog.generated

typealias IdOfNomTypeModel = Long
