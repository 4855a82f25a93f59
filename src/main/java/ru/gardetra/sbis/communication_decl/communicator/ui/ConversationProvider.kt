package ru.gardetra.sbis.communication_decl.communicator.ui

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экранов переписки (обсуждения вложений, звонков).
 */
interface ConversationProvider : Feature
