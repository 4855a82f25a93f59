package ru.gardetra.sbis.design_dialogs.dialogs.container

import io.reactivex.Observable

/**
 * Контейнер, сообщающий содержимому, сколько места сверху занимает его шапка.
 */
interface ContainerInsetsProvider {

    /** Отступ сверху: текущие размеры шапки. */
    val topInset: Observable<InsetParams>

    /** Отступ снизу: текущие размеры нижней панели. */
    val bottomInset: Observable<InsetParams>

    /**
     * Размеры шапки.
     *
     * @property fullSize полная высота шапки
     * @property actualSize видимая сейчас часть сверх [fullSize] (отрицательна, когда шапка уезжает)
     */
    data class InsetParams(val fullSize: Float, val actualSize: Float)
}
