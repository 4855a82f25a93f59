/*
 * Dagger component for the link share screen. It is built from LinkShareComponent plus an
 * AndroidComponent and SbisLinkShareParams bound as instances. It injects LinkShareFragment with
 * those values and with the objects provided by LinkShareViewModule.
 */
package ru.gardetra.sbis.design.link_share.di.view

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design.link_share.di.LinkShareComponent
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams

/**
 * Компонент экрана шаринга ссылки.
 */
@Component(
    dependencies = [LinkShareComponent::class],
    modules = [LinkShareViewModule::class]
)
internal interface LinkShareViewComponent {

    fun inject(linkShareFragment: LinkShareFragment)

    @Component.Factory
    interface Factory {
        // The @BindsInstance arguments become injectable exactly as passed, so the screen's params
        // and Android component reach its dependencies without a module method.
        fun create(
            linkShareComponent: LinkShareComponent,
            @BindsInstance androidComponent: AndroidComponent,
            @BindsInstance sbisLinkShareParams: SbisLinkShareParams
        ): LinkShareViewComponent
    }
}
