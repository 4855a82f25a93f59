package ru.gardetra.sbis.socnet_comment.ui.commentlist

import java.util.UUID
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentSingletonComponent
import ru.gardetra.sbis.socnet_comment.ui.commentlist.di.DaggerCommentListComponent

/**
 * Презентер секции списка комментариев: собирает граф списка ([DaggerCommentListComponent]) над компонентом модуля
 * комментариев и работает через его презентер.
 *
 * @param messageUuid комментарий, к которому перешли (строка UUID), null - без перехода.
 */
class CommentListPresenter private constructor(
    presenter: CommentListContract.Presenter
) : CommentListContract.Presenter by presenter {

    constructor(
        messageUuid: String?,
        ratingSettings: CommentListSection.RatingSettings,
        scrollToSection: Boolean,
        reactionFeatureEnabled: Boolean
    ) : this(
        SocnetCommentSingletonComponent.getInstance().let { singletonComponent ->
            DaggerCommentListComponent.builder()
                .singletonComponent(singletonComponent)
                .actionBlockSettingsFactory(ratingSettings.actionBlockSettingsFactory)
                .reactionFeatureEnabled(reactionFeatureEnabled)
                .scrollToCommentSection(scrollToSection)
                .targetMessageUuid(messageUuid?.let(UUID::fromString))
                .themeContext(SbisThemedContext(singletonComponent.context))
                .build()
                .presenter
        }
    )
}
