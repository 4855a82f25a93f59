/*
 * Declares a feature that builds the host fragment for a venue chat list from
 * SabyGetOpenChatsParams.
 */
package ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика экрана списка чатов заведения.
 */
interface SabyGetChannelListFragmentFactory : Feature {

    fun createSabyGetChatsListHostFragment(params: SabyGetOpenChatsParams): Fragment
}
