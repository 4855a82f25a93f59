package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Класс, используемый для отправки данных в SDK для последующего формирования Документа
 * Содержит обязательные поля для формирвоания подготовки запроса на печать внутри AppService
 * */
@Keep
data class DocumentDescriptor(
        var documentType: Int,
        var printMode: Int = 0
)
