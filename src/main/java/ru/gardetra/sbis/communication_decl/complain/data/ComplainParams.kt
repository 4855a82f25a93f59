package ru.gardetra.sbis.communication_decl.complain.data

import java.util.UUID

/**
 * Параметры отправки жалобы.
 */
data class ComplainParams(
    val complainedEntityType: ComplainEntityType,
    val complainedEntityUuid: UUID,
    val contextEntityType: ComplainEntityType? = null,
    val contextEntityUuid: UUID? = null,
    val reasonId: ComplainReasonType? = null,
    val comment: String? = null
)
