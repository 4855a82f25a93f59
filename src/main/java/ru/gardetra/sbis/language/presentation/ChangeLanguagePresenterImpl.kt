/*
 * Loads the available languages for the language screen into view models and reacts to taps on
 * them. Attaching a view starts a coroutine that fetches the list through the interactor, maps it
 * on the IO dispatcher and passes it to the view; errors other than cancellation are only logged.
 * A tap first reports a statistic event, then shows an in-progress dialog, switches the locale and
 * requests a restart, or returns the chosen code in a Bundle when a demo application is set.
 */
package ru.gardetra.sbis.language.presentation

import android.os.Bundle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.domain.RestartInteractor
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.toolbox_decl.language.Language
import timber.log.Timber

/**
 * Реализация [ChangeLanguagePresenter].
 *
 * @property demoApplication демо-приложение; пустая строка, если экран открыт не из демо.
 * @property interactor интерактор для получения списка доступных языков.
 * @property withEnabled признак необходимости отображения недоступных языков.
 * @property restartInteractor интерактор с сообщением о необходимости требования рестарта приложения.
 */
internal class ChangeLanguagePresenterImpl constructor(
    private val demoApplication: String,
    private val interactor: LanguageInteractor,
    private val withEnabled: Boolean,
    private val restartInteractor: RestartInteractor
) : AbstractBasePresenter<ChangeLanguageView, Any>(null), ChangeLanguagePresenter {

    /**
     * MainScope resumes on the main dispatcher under a SupervisorJob, so results reach the view on
     * the main thread and one failed load leaves the scope usable until onDestroy cancels it.
     */
    private val scope: CoroutineScope = MainScope()

    /**
     * The short code is the part of the ISO code before the first hyphen, upper-cased: "en-US"
     * becomes "EN" and "ru" becomes "RU". When withEnabled is false, disabled languages are
     * dropped. Each item gets onLanguageClick as its click callback.
     */
    private suspend fun mapLanguages(list: List<Language>, withEnabled: Boolean = true): List<LanguageItemVM> {
        return withContext(Dispatchers.IO) {
            list.map{
                LanguageItemVM(
                    it.name,
                    it.isoCode,
                    it.isoCode.split(HYPHEN).first().uppercase(),
                    it.isCurrent,
                    it.isEnabled,
                    this@ChangeLanguagePresenterImpl::onLanguageClick
                )
            }
                .filter { withEnabled || it.isEnabled }
        }
    }

    /**
     * runCatching also catches cancellation, so it is rethrown here to let the coroutine end as
     * cancelled instead of being logged as an error.
     */
    private fun processError(throwable: Throwable) {
        if (throwable is CancellationException) {
            throw throwable
        } else {
            Timber.e(throwable)
        }
    }

    private fun processResult(languages: List<LanguageItemVM>) {
        mView?.showLanguagesList(languages)
    }

    private fun reloadLanguage() {
        scope.launch {
            runCatching {
                mapLanguages(
                    interactor.getLanguages(demoApplication),
                    withEnabled
                )
            }
                .onSuccess { processResult(it) }
                .onFailure { processError(it) }
        }
    }

    private fun sendStatistic(code: String, fromDemo: Boolean) {
        StatisticService.report(
            StatisticEvent(
                MODULE_NAME,
                if (fromDemo) CONTEXT_NAME_DEMO else CONTEXT_NAME_MAIN,
                "${ACTION_PREFIX}$code"
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onLanguageClick(item: LanguageItemVM) {
        // The event is sent for every tap, even on disabled or current languages. Its action is
        // the prefix plus the short code, for example "onClickLanguage_EN".
        sendStatistic(item.shortCode, demoApplication.isNotEmpty())
        with(item) {
            // Tapping an enabled language that is already current matches no branch and only
            // produces the statistic event.
            when {
                !isEnabled -> mView?.showLocalizationInProgressDialog(code)
                !isCurrent -> {
                    if (demoApplication.isEmpty()) {
                        // The locale is set before the list is reloaded, and the restart event is
                        // emitted last.
                        interactor.setLocale(code)
                        reloadLanguage()
                        restartInteractor.emit(
                            RestartInteractor.RestartEvent(RestartInteractor.Reason.RESTART_ON_CHANGE_LANG)
                        )
                    } else {
                        // In demo mode the locale is left unchanged. The code goes back to the
                        // view under a fixed key instead.
                        val languageResultBundle = Bundle()
                            .apply {
                                putString("LANGUAGE_FEATURE_RESULT_LANG", code)
                            }
                        mView?.onDemoLanguageSelected(languageResultBundle)
                    }
                }
            }
        }
    }

    override fun attachView(view: ChangeLanguageView) {
        super.attachView(view)
        // The coroutine is launched after super.attachView, so the view is attached by the time
        // the result arrives.
        scope.launch {
            runCatching {
                mapLanguages(interactor.getLanguages(demoApplication), withEnabled)
            }
                .onSuccess { processResult(it) }
                .onFailure { processError(it) }
        }
    }

    companion object {
        private const val ACTION_PREFIX = "onClickLanguage_"
        private const val CONTEXT_NAME_DEMO = "EnterDemoLanguageScreen"
        private const val CONTEXT_NAME_MAIN = "ChangeLanguageScreen"
        private const val HYPHEN = "-"
        private const val MODULE_NAME = "language"
    }
}
