/*
 * Aliases the shared Pagination type, specialized to ClientActivityAnchor anchors.
 */
package ru.gardetra.sbis.client_activities.generated

typealias PaginationOfClientActivityAnchor = ru.gardetra.sbis.service.generated.Pagination<ClientActivityAnchor>
