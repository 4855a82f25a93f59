package ru.gardetra.sbis.socnet_comment.ui.commentoptions.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentContract
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/** Компонент панели действий над комментарием. */
@Component(modules = [CommentOptionsModule::class])
internal interface CommentOptionsComponent {

    val presenter: CommentOptionsContentContract.Presenter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun themeContext(themeContext: SbisThemedContext): Builder

        @BindsInstance
        fun commentOptionsTransferModel(commentOptionsTransferModel: CommentOptionsTransferModel): Builder

        fun build(): CommentOptionsComponent
    }
}
