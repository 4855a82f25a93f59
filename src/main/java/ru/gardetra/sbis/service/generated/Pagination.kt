package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Defaults are no anchor, FORWARD and pageSize 0. The anchor filters on the side chosen by
 * direction, so change the two together.
 */
@Keep
data class Pagination<ANCHOR> (

    /**
     * p("anchor") - p("anchor")
     * Значение поля идентификатора, отсеивающее записи, идентификаторы которых меньше(forward)/больше(backward) данного.
     */
    var anchor: ANCHOR? = null,

    /**
     * p("direction") - p("direction")
     * Направление разворота точки входа
     * @note default = ::forward
     */
    var direction: DirectionType = DirectionType.FORWARD,

    /**
     * p("pageSize") - p("pageSize")
     * Размер страницы: количество узлов, возвращаемых подразделом в одной итерации
     */
    var pageSize: Long = 0,

)
