package ru.gardetra.sbis.webviewer.fragment.router

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Router, определяющий навигационные команды для фрагмента и его элементов.
 */
interface SbisWebViewRouter : Router<Fragment> {

    /**
     * Выполнить навигацию назад средствами активности (onBackPressed).
     */
    fun goBack()

    /**
     * Вернуться на предыдущую страницу.
     * @return true - если переход был осуществлен.
     */
    fun goBackPage(): Boolean

    /**
     * Показать панель для расшаривания web-страницы
     *
     * @param url url отображаемой в текущий момент web-страницы
     */
    fun showLinkSharePanel(url: String)
}
