package ru.gardetra.sbis.design.reactions.authors.content.di

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.design.reactions.ReactionsPlugin
import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapper
import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapperImpl
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentRouter
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentRouterImpl
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListComponentVMProvider
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListItemMapperImpl
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Модуль содержит основные зависимости для работы списка авторов.
 */
@Module
internal class ReactionAuthorsContentModule {

    /**
     * Обеспечивает [ReactionAuthorsContentRouter].
     *
     * @return [ReactionAuthorsContentRouter] для работы со списком авторов реакции.
     */
    @Provides
    @ReactionAuthorsContentScope
    fun provideReactionAuthorsContentRouter(): ReactionAuthorsContentRouter =
        ReactionAuthorsContentRouterImpl(ReactionsPlugin.personCardIntentFactory?.get())

    /**
     * Обеспечивает [ReactionAuthorsItemDataMapper] для преобразования декорированных моделей
     * к моделям [ReactionAuthorsItemData].
     *
     * @return [ReactionAuthorsItemDataMapper].
     */
    @Provides
    @ReactionAuthorsContentScope
    fun provideReactionAuthorsItemDataMapper(): ReactionAuthorsItemDataMapper =
        ReactionAuthorsItemDataMapperImpl()

    /**
     * Обеспечивает [mapper][ItemInSectionMapper] для преобразования модели списка crud4 к [Item].
     *
     * @param dataMapper [ReactionAuthorsItemDataMapper].
     *
     * @return [mapper][ItemInSectionMapper].
     */
    @Provides
    @ReactionAuthorsContentScope
    fun provideReactionAuthorsItemMapper(
        dataMapper: ReactionAuthorsItemDataMapper
    ): ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<*, out RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>> =
        ReactionAuthorsListItemMapperImpl(dataMapper = dataMapper)

    /**
     * Поставщик [ReactionAuthorsListComponentVMProvider].
     *
     * @param mapper Mapper, для преобразования модели списка crud4 к [Item].
     * @param stubFactory Фабрика [StubFactory]
     */
    @Provides
    @ReactionAuthorsContentScope
    fun provideReactionAuthorsListComponentVMProvider(
        mapper: ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<*, out RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>,
        stubFactory: StubFactory
    ): ReactionAuthorsListComponentVMProvider =
        ReactionAuthorsListComponentVMProvider(mapper = mapper, stubFactory = stubFactory)

    /**
     * Поставщик [StoreFactory].
     *
     * @return [StoreFactory].
     */
    @Provides
    @ReactionAuthorsContentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())

    /**
     * Поставщик [StubFactory].
     */
    @Provides
    @ReactionAuthorsContentScope
    fun provideStubFactory(): StubFactory = DefaultStubViewContentFactory()
}
