package ru.gardetra.sbis.business.common.ui.base.state_vm

import ru.gardetra.sbis.business.common.R
import ru.gardetra.sbis.business.common.ui.base.Error

/**
 * Заглушки, которыми экран показывает ошибки загрузки: каждое обращение даёт новую заглушку, равную прежним.
 */
interface DisplayedErrors {

    /** Данных нет. */
    val noDataError: InformationVM
        get() = InformationVM(R.string.business_common_error_no_data_title)

    /** Нет связи с сервером. */
    val networkError: InformationVM
        get() = InformationVM(R.string.business_common_error_network_title, R.string.business_common_error_network_message)

    /** Непредвиденная ошибка. */
    val unknownError: InformationVM
        get() = InformationVM(R.string.business_common_error_unknown_title)

    /** Заглушка ошибки [error]. */
    fun from(error: Throwable): InformationVM = when (error) {
        is Error.NetworkError -> networkError
        is Error.NoDataError -> noDataError
        else -> unknownError
    }
}
