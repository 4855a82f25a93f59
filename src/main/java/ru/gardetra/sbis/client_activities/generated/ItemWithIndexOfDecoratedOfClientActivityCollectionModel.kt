/*
 * Aliases the shared ItemWithIndex wrapper around a Decorated ClientActivityCollectionModel for
 * use here.
 */
package ru.gardetra.sbis.client_activities.generated

typealias ItemWithIndexOfDecoratedOfClientActivityCollectionModel = ru.gardetra.sbis.service.generated.ItemWithIndex<Decorated<ClientActivityCollectionModel>>
