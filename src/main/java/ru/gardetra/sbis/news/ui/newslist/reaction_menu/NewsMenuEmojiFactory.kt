/*
 * Supplies the small reaction picker shown above the news action menu, as a parcelable factory
 * that the menu container calls with its context and container. The picker is built through the
 * reactions feature of the news plugin's dependencies, for the given counter id and entity type.
 */
package ru.gardetra.sbis.news.ui.newslist.reaction_menu

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.communication_decl.reactions.ReactionPickerSettings
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.api.ExternalViewFactory
import ru.gardetra.sbis.news.NewsPlugin

/**
 * Класс для отображения окна эмодзи для новостей
 */
@Parcelize
class NewsMenuEmojiFactory(
    private val counterId: UUID,
    private val entityType: ReactionEntity
): ExternalViewFactory, Parcelable {
    override fun createView(
        context: Context,
        container: SbisContainerImpl,
        mainContentContainer: ViewGroup
    ): View {
        // Closing the picker and choosing a reaction both close the whole container, and the
        // chosen emoji values are not used here. If the reactions feature is absent, creation
        // fails with IllegalStateException.
        return NewsPlugin.singletonComponent.dependency.reactionsFeature
            ?.createReactionSmallPickerView(
                context, counterId, entityType,
                { container.viewModel.closeContainer() }, // onPickerClose
                { emojiClassic, emojiNamed -> container.viewModel.closeContainer() }, // onReactionSelected
                ReactionPickerSettings(container.parentFragmentManager) // настройки
            ) ?: throw IllegalStateException("Фича эмоций недоступна, невозможно создать пикер эмоций.")
    }
}
