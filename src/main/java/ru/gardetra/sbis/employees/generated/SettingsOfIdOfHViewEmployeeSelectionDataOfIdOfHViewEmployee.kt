/*
 * Gives one short name to Settings over a single-UUID tuple and the matching selection-data alias.
 */
package ru.gardetra.sbis.employees.generated

typealias SettingsOfIdOfHViewEmployeeSelectionDataOfIdOfHViewEmployee = ru.gardetra.sbis.service.generated.Settings<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, SelectionDataOfIdOfHViewEmployee>
