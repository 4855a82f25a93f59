/*
 * Aliases the shared PaginationUnit that pairs string collection-model ids with
 * ClientActivityAnchor anchors.
 */
package ru.gardetra.sbis.client_activities.generated

typealias PaginationUnitOfIdOfClientActivityCollectionModelClientActivityAnchor = ru.gardetra.sbis.service.generated.PaginationUnit<IdOfClientActivityCollectionModel, ClientActivityAnchor>
