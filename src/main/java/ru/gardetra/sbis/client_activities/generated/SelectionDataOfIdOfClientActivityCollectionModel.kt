/*
 * Aliases the shared SelectionData type over string collection-model ids.
 */
package ru.gardetra.sbis.client_activities.generated

typealias SelectionDataOfIdOfClientActivityCollectionModel = ru.gardetra.sbis.service.generated.SelectionData<IdOfClientActivityCollectionModel>
