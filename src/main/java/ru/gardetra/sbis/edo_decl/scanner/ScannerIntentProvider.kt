package ru.gardetra.sbis.edo_decl.scanner

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича сканера документов: её наличие включает пункт сканирования в выборе вложений.
 */
interface ScannerIntentProvider : Feature
