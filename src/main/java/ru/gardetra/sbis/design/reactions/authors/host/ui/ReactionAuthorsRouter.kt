package ru.gardetra.sbis.design.reactions.authors.host.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер для [ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore].
 */
interface ReactionAuthorsRouter : Router<Fragment> {

    /**
     * Показ контента
     */
    fun showContent()

    /**
     * Размещение фрагмента
     */
    fun placeHierarchyFragment()

    /**
     * Закрытие экрана
     */
    fun close()

    /**
     * Закрытие папки реакции
     */
    fun closeReactionFolder()

}
