/*
 * Dagger graph of the quick reply panel. It takes the common singleton component as a dependency.
 * At creation it binds the fragment as ViewModelStoreOwner, together with the panel params. The
 * graph supplies the view factory and an assisted injector, which the fragment calls in onCreate
 * to get its controller.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.QuickReplyFragment
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyController
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyView
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams

/**
 * Граф панели быстрых ответов.
 */
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [QuickReplyModule::class]
)
internal interface QuickReplyComponent {

    /** Фабрика вью панели по её корню. */
    fun getViewFactory(): (View) -> QuickReplyView

    /** Создатель контроллера панели. */
    fun injector(): Injector

    @Component.Factory
    interface Factory {
        /**
         * QuickReplyFragment passes itself as viewModelStore and its parsed params as
         * quickReplyParams.
         */
        fun create(
            commonSingletonDependencies: CommonSingletonComponent,
            @BindsInstance viewModelStore: ViewModelStoreOwner,
            @BindsInstance quickReplyParams: QuickReplyParams
        ): QuickReplyComponent
    }

    /**
     * The fragment and the view factory are passed at call time. The controller's other
     * dependencies come from this graph.
     */
    @AssistedFactory
    interface Injector {
        /** Контроллер экрана [fragment] с вью из [viewFactory]. */
        fun inject(fragment: QuickReplyFragment, viewFactory: (View) -> QuickReplyView): QuickReplyController
    }
}
