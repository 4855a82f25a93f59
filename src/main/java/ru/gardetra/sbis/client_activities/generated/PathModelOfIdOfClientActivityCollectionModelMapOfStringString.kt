/*
 * Aliases the shared PathModel over string collection-model ids and string-to-string maps.
 */
package ru.gardetra.sbis.client_activities.generated

typealias PathModelOfIdOfClientActivityCollectionModelMapOfStringString = ru.gardetra.sbis.service.generated.PathModel<IdOfClientActivityCollectionModel, Map<String, String>>
