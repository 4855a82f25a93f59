/*
 * Gives the URL viewer's Dagger graph its MVI store factory and its view factory, one instance of
 * each per UrlAttachmentViewerDIScope. The view factory wraps a view that has already been
 * inflated instead of inflating a new one.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.attachments.databinding.AttachmentsUrlViewerFragmentBinding
import ru.gardetra.sbis.attachments.viewer.previewer.url.ui.UrlAttachmentViewerView
import ru.gardetra.sbis.attachments.viewer.previewer.url.ui.UrlAttachmentViewerViewImpl
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Даггер-модуль для просмотра вложения по ссылке.
 */
@Module
class UrlAttachmentViewerDIModule {

    @Provides
    @UrlAttachmentViewerDIScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * ViewBinding's bind expects a view inflated from the fragment's URL viewer layout, such as
     * the root from onCreateView.
     */
    @Provides
    @UrlAttachmentViewerDIScope
    fun provideViewFactory(): UrlAttachmentViewerView.Factory =
        UrlAttachmentViewerView.Factory { view ->
            UrlAttachmentViewerViewImpl(AttachmentsUrlViewerFragmentBinding.bind(view))
        }
}
