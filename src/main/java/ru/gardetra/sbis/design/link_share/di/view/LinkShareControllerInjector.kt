package ru.gardetra.sbis.design.link_share.di.view

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.design.link_share.presentation.controller.LinkShareController
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareView

/**
 * Создаёт контроллер экрана шаринга; фрагмент и фабрика view передаются при каждом вызове.
 */
@AssistedFactory
internal interface LinkShareControllerInjector {
    fun inject(fragment: LinkShareFragment, viewFactory: (View) -> LinkShareView): LinkShareController
}
