package ru.gardetra.sbis.design.theme.models

/**
 * Модель размера компонента, задающая его высоту глобальной переменной [globalVar].
 */
interface AbstractHeightModel {

    /** Высота компонента. */
    val globalVar: AbstractHeight
}
