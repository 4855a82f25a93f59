package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Данные стола*/
@Keep
data class TableMetadata(

    /**
     * Данные для доступных сервисов*/
    var availableServices: CompanyAvailableServices? = null,

    /**
     * Список транзакций*/
    var saleList: ArrayList<TableSale> = ArrayList(),

    /**
     * Данные об официанте*/
    var waiter: Worker? = null,

    /**
     * Общая стоимость блюд*/
    var totalSalesPrice: BigDecimal? = null,

    /**
     * Флаг, указывающий на необходимость пропустить авторизацию пользователя при заходе в корзину*/
    var skipUnauthorizedQr: Boolean = false
)
