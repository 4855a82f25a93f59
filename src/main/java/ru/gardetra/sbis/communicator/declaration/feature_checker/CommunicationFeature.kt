package ru.gardetra.sbis.communicator.declaration.feature_checker

import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature

/**
 * Фича модуля коммуникаций
 *
 * @property localFeature - фича из зоопарка
 * @property cloudFeature - функция из виртуального мобильного АПИ
 */
data class CommunicationFeature(
    val localFeature: LocalFeature,
    val cloudFeature: String? = null
)
