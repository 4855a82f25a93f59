package ru.gardetra.sbis.design.design_menu.api

import android.os.Parcelable

/**
 * Интерфейс-маркер пункта меню
 */
interface MenuItem : Parcelable {

    /**
     * Идентификатор пункта для внутреннего использования в библиотеке
     *
     * @param other - другой пункт меню
     * @return true - если пункты имеют одинаковую идентификацию, иначе - false
     */
    fun isSame(other: MenuItem): Boolean
}
