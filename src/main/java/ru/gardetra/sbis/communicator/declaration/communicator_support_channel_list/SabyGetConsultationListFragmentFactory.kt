package ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика экрана списка консультаций заведения.
 */
interface SabyGetConsultationListFragmentFactory : Feature
