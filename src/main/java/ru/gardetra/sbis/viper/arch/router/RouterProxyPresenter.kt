package ru.gardetra.sbis.viper.arch.router

/**
 * Презентер, который открывает экраны через [RouterProxy].
 */
interface RouterProxyPresenter<ROUTER> {

    val routerProxy: RouterProxy<ROUTER>
}
