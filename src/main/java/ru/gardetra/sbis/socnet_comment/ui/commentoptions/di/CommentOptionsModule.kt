package ru.gardetra.sbis.socnet_comment.ui.commentoptions.di

import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsMapper
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsModel
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentContract
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentPresenter
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/** Модуль панели действий над комментарием. */
@Module
internal class CommentOptionsModule {

    @Provides
    fun provideOptionsMapper(context: SbisThemedContext): Function<CommentOptionsTransferModel, CommentOptionsModel> =
        CommentOptionsMapper(context)

    @Provides
    fun providePresenter(
        transferModel: CommentOptionsTransferModel,
        mapper: Function<CommentOptionsTransferModel, CommentOptionsModel>
    ): CommentOptionsContentContract.Presenter = CommentOptionsContentPresenter(transferModel, mapper)
}
