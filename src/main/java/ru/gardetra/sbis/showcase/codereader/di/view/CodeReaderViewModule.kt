/*
 * Supplies the code reader screen's presenter, router and router proxy; the presenter gets the
 * proxy rather than the router, plus the event subject bound in the parent component.
 */
package ru.gardetra.sbis.showcase.codereader.di.view

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.codereader.contract.CodeReaderDependency
import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderRouter
import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderViewContract
import ru.gardetra.sbis.showcase.codereader.presentation.presenter.CodeReaderPresenter
import ru.gardetra.sbis.showcase.codereader.presentation.router.CodeReaderPhoneRouter
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
internal class CodeReaderViewModule {

    /**
     * Scoped, so one presenter exists per view scope.
     */
    @CodeReaderViewScope
    @Provides
    internal fun providePresenter(routerProxy: RouterProxy<CodeReaderRouter>,
                                  codeReaderEventSubject: PublishSubject<String>): CodeReaderViewContract.Presenter {
        return CodeReaderPresenter(routerProxy, codeReaderEventSubject)
    }

    /**
     * Unscoped: each injection builds a new phone router around the shared dependency.
     */
    @Provides
    internal fun provideRouter(androidComponent: AndroidComponent,
                               dependency: CodeReaderDependency): CodeReaderRouter {
        return CodeReaderPhoneRouter(dependency, androidComponent)
    }

    /**
     * Scoped so the presenter and any other injection point in the same view scope receive one
     * proxy instance.
     */
    @CodeReaderViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<CodeReaderRouter> {
        return RouterProxy()
    }
}
