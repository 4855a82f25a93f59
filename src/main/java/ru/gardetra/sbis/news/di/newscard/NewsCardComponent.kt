package ru.gardetra.sbis.news.di.newscard

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.news.ui.newscard.NewsCardContract
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent

/**
 * DI-компонент экрана карточки новости: свой граф на каждый экран, общие зависимости - из [NewsSingletonComponent].
 */
@NewsCardScope
@Component(dependencies = [NewsSingletonComponent::class], modules = [NewsCardModule::class])
internal interface NewsCardComponent {

    /** Презентер карточки. */
    val presenter: NewsCardContract.Presenter

    @Component.Factory
    interface Factory {

        /**
         * Создать компонент карточки новости [newsUuid] с темизированным контекстом экрана [context]:
         * [isRepost] - карточка-конструктор репоста по [repostCreationVM]; [targetThemeUuid], [targetMessageUuid]
         * и [pendingReply] - сообщение, на которое открыть ответ; [transferModel] - данные от открывшего экрана.
         */
        fun create(
            module: NewsCardModule,
            @BindsInstance context: SbisThemedContext,
            @BindsInstance @Named("NewsUUID") newsUuid: String,
            @BindsInstance @Named("IsRepost") isRepost: Boolean,
            @BindsInstance @Named("IsTablet") isTablet: Boolean,
            @BindsInstance @Named("TargetThemeUUID") targetThemeUuid: UUID?,
            @BindsInstance @Named("TargetMessageUUID") targetMessageUuid: UUID?,
            @BindsInstance @Named("PendingReplyFlag") pendingReply: Boolean,
            @BindsInstance @Named("ShareContent") shareContent: CommentListShareContent?,
            @BindsInstance transferModel: NewsCardTransferModel?,
            @BindsInstance repostCreationVM: RepostCreationVM?,
            newsSingletonComponent: NewsSingletonComponent
        ): NewsCardComponent
    }
}
