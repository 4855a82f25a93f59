package ru.gardetra.sbis.socnet_common.router

/**
 * Роутер экранов соцсети: выполняет переходы через экран [RouterComponent], к которому привязан.
 */
interface SocnetRouter {

    /**
     * Привязать роутер к экрану. Переходы, запрошенные без экрана, выполняются сразу.
     */
    fun attachRouter(component: RouterComponent)

    /**
     * Отвязать роутер от экрана. Следующие переходы ждут новой привязки.
     */
    fun detachRouter()
}
