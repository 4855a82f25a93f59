package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow

/** @SelfDocumented */
internal suspend fun Flow<AttachButtonModel>.collectAttachButton() = collect(AttachButtonCollector())
