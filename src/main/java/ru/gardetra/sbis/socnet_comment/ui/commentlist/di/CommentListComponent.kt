/*
 * Declares the Dagger component of the comment list. It takes shared objects from
 * SocnetCommentSingletonComponent, builds the rest with CommentListModule in CommentListScope, and
 * exposes only the presenter. The caller gives the Builder the singleton component and the screen
 * settings, then calls build().
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentSingletonComponent
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListContract
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/** Компонент списка комментариев. */
@CommentListScope
@Component(dependencies = [SocnetCommentSingletonComponent::class], modules = [CommentListModule::class])
interface CommentListComponent {

    /**
     * Resolved through CommentListModule.providePresenter. Being scoped, it is one instance per
     * component.
     */
    val presenter: CommentListContract.Presenter

    @Component.Builder
    interface Builder {

        fun singletonComponent(socnetCommentSingletonComponent: SocnetCommentSingletonComponent): Builder

        @BindsInstance
        fun actionBlockSettingsFactory(actionBlockSettingsFactory: ActionBlockSettings.Factory): Builder

        @BindsInstance
        fun reactionFeatureEnabled(@Named(CommentListModule.REACTION_FEATURE_ENABLED) reactionFeatureEnabled: Boolean): Builder

        @BindsInstance
        fun scrollToCommentSection(@Named(CommentListModule.SCROLL_TO_COMMENT_SECTION) scrollToCommentSection: Boolean): Builder

        /**
         * Nullable. The same value reaches both the list mapper and the presenter under this name.
         */
        @BindsInstance
        fun targetMessageUuid(@Named(CommentListModule.TARGET_MESSAGE_UUID) targetMessageUuid: UUID?): Builder

        @BindsInstance
        fun themeContext(themeContext: SbisThemedContext): Builder

        fun build(): CommentListComponent
    }
}
