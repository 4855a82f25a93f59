/*
 * Declares how the quick-reply panel's parts are built. A collection provider and a filter holder
 * feed the collection wrapper. The wrapper and a mapper feed the list component factory. That
 * factory, together with the params, feeds a lambda that turns a root View into a QuickReplyView.
 * QuickReplyParams and ViewModelStoreOwner are used here but not created here. No method carries a
 * scope annotation, so nothing built here is cached by the graph.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyCollectionWrapper
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyCollectionWrapperImpl
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyFilterHolder
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.mappers.QuickReplyMapper
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyListComponentFactory
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyView
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider

/**
 * Зависимости панели быстрых ответов.
 */
@Module
internal class QuickReplyModule {

    /**
     * Returns a new DefaultStoreFactory on every call; QuickReplyStoreFactory uses it to build the
     * store.
     */
    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * Only the wrapped lambda calls QuickReplyCollectionProvider.instance(); this method just
     * builds the DependencyProvider around it.
     */
    @Provides
    fun provideQuickReplyCollectionProvider(): DependencyProvider<QuickReplyCollectionProvider> =
        DependencyProvider.create { QuickReplyCollectionProvider.instance() }

    @Provides
    fun provideFilterHolder(params: QuickReplyParams): QuickReplyFilterHolder = QuickReplyFilterHolder(params)

    @Provides
    fun provideQuickReplyCollectionWrapper(
        provider: DependencyProvider<QuickReplyCollectionProvider>,
        filterHolder: QuickReplyFilterHolder
    ): QuickReplyCollectionWrapper = QuickReplyCollectionWrapperImpl(provider, filterHolder)

    @Provides
    fun provideQuickReplyMapper(params: QuickReplyParams): QuickReplyMapper = QuickReplyMapper(params)

    @Provides
    fun provideQuickReplyListComponentFactory(
        viewModelStoreOwner: ViewModelStoreOwner,
        collectionWrapper: QuickReplyCollectionWrapper,
        mapper: QuickReplyMapper
    ): QuickReplyListComponentFactory = QuickReplyListComponentFactory(viewModelStoreOwner, collectionWrapper, mapper)

    /**
     * The lambda captures one list component factory and one params object, so every view it
     * builds from a root shares them.
     */
    @Provides
    fun provideViewFactory(
        listComponentFactory: QuickReplyListComponentFactory,
        params: QuickReplyParams
    ): (View) -> QuickReplyView = { root -> QuickReplyView(root, listComponentFactory, params) }
}
