package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Объект с данными стола*/
@Keep
data class TableMetadataCallbackResult(

    /**
     * Результат выполнения*/
    var status: CallbackResultStatus = CallbackResultStatus.SUCCESS,

    /**
     * Данные стола*/
    var result: TableMetadata? = null,

    /**
     * Текст ошибки при неудачном завершении*/
    var errorMessage: String? = null
)
