package ru.gardetra.sbis.base_components.fragment

/**
 * Фрагмент, который обрабатывает нажатие "назад".
 */
interface FragmentBackPress {

    /**
     * @return true, если нажатие обработано и дальше его передавать не нужно
     */
    fun onBackPressed(): Boolean
}
