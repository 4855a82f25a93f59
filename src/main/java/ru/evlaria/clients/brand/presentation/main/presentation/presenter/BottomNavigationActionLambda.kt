package ru.evlaria.clients.brand.presentation.main.presentation.presenter

import android.os.Handler
import android.os.Looper

/**
 * Действие после загрузки компании и проверки чата поддержки: включает нижнюю навигацию,
 * выполняет ждавшую её обработку интентов (после того, как экран выбранной вкладки добавлен) и [extraAction].
 */
internal class BottomNavigationActionLambda(
    private val mainPresenter: MainPresenter,
    private val extraAction: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        mainPresenter.initBottomNavigationAvailable = true
        mainPresenter.view?.initBottomNavigation()
        Handler(Looper.getMainLooper()).post(mainPresenter::tabProcessingAction)
        extraAction()
    }
}
