/*
 * Aliases the shared Settings type, which pairs string collection-model ids with the matching
 * SelectionData alias.
 */
package ru.gardetra.sbis.client_activities.generated

typealias SettingsOfIdOfClientActivityCollectionModelSelectionDataOfIdOfClientActivityCollectionModel = ru.gardetra.sbis.service.generated.Settings<IdOfClientActivityCollectionModel, SelectionDataOfIdOfClientActivityCollectionModel>
