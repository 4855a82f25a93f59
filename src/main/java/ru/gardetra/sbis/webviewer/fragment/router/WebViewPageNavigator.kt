package ru.gardetra.sbis.webviewer.fragment.router

/**
 * Навигатор по страницам внутри веб-вью
 */
interface WebViewPageNavigator {
    /**
     * Перейти на предыдущую страницу
     * @return true - если переход на предыдущую страницу внутри веб-вью был выполнен
     */
    fun goBack(): Boolean
}
