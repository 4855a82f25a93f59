package ru.gardetra.sbis.news.adapter.item.data

import java.util.UUID
import ru.gardetra.sbis.socnet.generated.Invitation

/**
 * Приглашение новости [eventId] для панели действий приглашения.
 */
data class InvitationData(val eventId: UUID, val invitation: Invitation)
