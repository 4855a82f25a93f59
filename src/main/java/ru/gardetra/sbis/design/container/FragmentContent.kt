package ru.gardetra.sbis.design.container

import androidx.fragment.app.Fragment

/**
 * Интерфейс предназначен для определения открываемого контента в контейнере в виде [Fragment]
 *
 */
interface FragmentContent : Content {

    /**
     * Метод, в котором следует создать фрагмент для контейнера
     * и листнер для полученные результатов из дочерних фрагментов (fragmentResultListener).
     * Методы вызываются один раз при открытии фрагмента в контейнере.
     *
     * @param containerFragment активный контейнер, в котором открывается фрагмент
     */
    fun getFragment(containerFragment: SbisContainerImpl): Fragment

    /**
     * Returns an empty array by default, so content that needs no fragment result keys can leave
     * this method unimplemented.
     */
    fun getFragmentResultKeys(): Array<String> = arrayOf()

    /**
     * Метод вызывается, когда контейнер восстанавливает переданный ранее фрагмент после поворота экрана.
     *
     * @param containerFragment активный контейнер, в котором открывается фрагмент
     */
    fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment)
}
