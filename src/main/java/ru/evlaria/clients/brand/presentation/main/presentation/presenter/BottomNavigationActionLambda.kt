package ru.evlaria.clients.brand.presentation.main.presentation.presenter

/**
 * Действие после загрузки компании и проверки чата поддержки: включает нижнюю навигацию,
 * выполняет ждавшую её обработку интентов и [extraAction].
 */
internal class BottomNavigationActionLambda(
    private val mainPresenter: MainPresenter,
    private val extraAction: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        mainPresenter.initBottomNavigationAvailable = true
        mainPresenter.view?.initBottomNavigation()
        mainPresenter.tabProcessingAction()
        extraAction()
    }
}
