package ru.gardetra.sbis.employees.generated

/**
 * The third type argument is exactly SelectionDataOfIdOfHViewEmployee; values convert freely.
 */
typealias SettingsOfIdOfHViewEmployeeSelectionDataOfIdOfHViewEmployee = SelectionSettingsWithData<Id, HViewEmployee, SelectionData<Id, HViewEmployee>>
