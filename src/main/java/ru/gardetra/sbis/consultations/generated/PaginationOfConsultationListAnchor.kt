package ru.gardetra.sbis.consultations.generated

/**
 * Generic class for pagination alias [AnchorCollectionList<ConsultationModel, ChatIdAnchor>].
 */
typealias ConsultationsList = AnchorCollectionList<ConsultationModel, ChatIdAnchor>
