package ru.gardetra.sbis.employees.generated

/**
 * Only a name: fully interchangeable with SelectionData<Id, HViewEmployee>, not a distinct type.
 */
typealias SelectionDataOfIdOfHViewEmployee = SelectionData<Id, HViewEmployee>
