package ru.gardetra.sbis.client_activities.generated

/**
 * This pairs the collection id type with its matching selection data type.
 */
typealias SettingsOfIdOfClientActivityCollectionModelSelectionDataOfIdOfClientActivityCollectionModel = ru.gardetra.sbis.platform.generated.Settings<IdOfClientActivityCollectionModel, SelectionDataOfIdOfClientActivityCollectionModel>
