/*
 * Gives one short name to SelectionData keyed by a single-UUID ParcelableTuple1.
 */
package ru.gardetra.sbis.employees.generated

typealias SelectionDataOfIdOfHViewEmployee = ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
