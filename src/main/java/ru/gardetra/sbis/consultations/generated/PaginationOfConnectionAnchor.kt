package ru.gardetra.sbis.consultations.generated

/**
 * Generic class for pagination alias [AnchorCollectionList<SupportChannelModel, OrderNumberAnchor>].
 */
typealias ConsultationSubscriptionsList = AnchorCollectionList<SupportChannelModel, OrderNumberAnchor>
