package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class CompanyLegalInfo (
    /** Юридическое имя */

    var legalName: String? = null,
    /** ИНН */

    var inn: String? = null,
    /** Адрес ссылки с полной информацией */

    var fullInfoUrl: String? = null,
    /** Идентификатор головной главной организации */

    var parentCompanyId: Int? = null,
    /** Тип сети */

    var chainType: CompanyChainType = CompanyChainType.NONE,
    /** Количество торговых точек сети в партнере */

    var chainCount: Int? = null,
    /** Количество торговых точек сети в текущем городе */

    var chainCountCurrentCity: Int? = null,
    /** Общее количество торговых точек */

    var chainCountText: String? = null,
    /** Текст принадлежности к группе торговой точки */

    var chainGroup: String? = null,
    /** Признак "Фирменная точка" */

    var isBrandChain: Boolean = false,
    )
