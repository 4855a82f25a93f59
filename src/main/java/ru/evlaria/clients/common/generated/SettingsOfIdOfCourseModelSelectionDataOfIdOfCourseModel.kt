package ru.evlaria.clients.common.generated

// Settings keyed by course model identifiers with their selection data
typealias SettingsOfIdOfCourseModelSelectionDataOfIdOfCourseModel = Settings<IdOfCourseModel, SelectionDataOfIdOfCourseModel>
