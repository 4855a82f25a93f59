package ru.gardetra.sbis.info_decl.news.ui.config.wall

import java.util.UUID

/**
 * Конфигурация блока новостей стены группы [socialGroupUuid].
 */
data class WallNewsConfiguration(
    val socialGroupUuid: UUID,
    val limitMode: LimitMode = LimitMode.Unlimited
)
