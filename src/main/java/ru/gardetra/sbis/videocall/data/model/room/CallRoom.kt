package ru.gardetra.sbis.videocall.data.model.room

import java.util.UUID

/**
 * Комната звонка переписки [conversationId] с участниками [participants]; [withVideo] - звонок с видео.
 */
data class CallRoom(
    val conversationId: UUID,
    val participants: List<UUID> = emptyList(),
    val withVideo: Boolean = false
)
