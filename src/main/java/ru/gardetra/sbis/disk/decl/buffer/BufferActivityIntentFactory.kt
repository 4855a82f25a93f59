package ru.gardetra.sbis.disk.decl.buffer

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика интента экрана буфера документов.
 */
interface BufferActivityIntentFactory : Feature
