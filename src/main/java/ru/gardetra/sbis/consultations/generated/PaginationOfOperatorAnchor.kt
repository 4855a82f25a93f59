package ru.gardetra.sbis.consultations.generated

/**
 * Generic class for pagination alias [AnchorCollectionList<OperatorViewModel, OperatorAnchor>].
 */
typealias PaginatedOperators = AnchorCollectionList<OperatorViewModel, OperatorAnchor>
