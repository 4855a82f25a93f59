package ru.gardetra.sbis.communication_decl.videocall.bl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик состояния текущего звонка.
 */
interface CallStateProvider : Feature
