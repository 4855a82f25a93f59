/*
 * Both navigation paths go through the router proxy, whose router the fragment sets in onStart and
 * clears in onStop. onDestroy passes teardown on to the proxy.
 */
package ru.gardetra.sbis.showcase.codereader.presentation.presenter

import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderRouter
import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderViewContract
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Презентер экрана сканирования кодов: отдаёт считанный код в общий поток событий и закрывает экран.
 */
internal class CodeReaderPresenter(
    override val routerProxy: RouterProxy<CodeReaderRouter>,
    private val codeReaderEventSubject: PublishSubject<String>
) : AbstractBasePresenter<CodeReaderViewContract.View, Any>(null), CodeReaderViewContract.Presenter {

    override fun onCodeRead(value: String) {
        // The code is emitted before navigating back, so PublishSubject subscribers, which onNext
        // calls synchronously, see it while the screen is still open.
        codeReaderEventSubject.onNext(value)
        routerProxy.executeWithoutThrottle { back() }
    }

    override fun onCloseClick() {
        routerProxy.execute { back() }
    }

    override fun onDestroy() {
        routerProxy.onDestroy()
    }
}
