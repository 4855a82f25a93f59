package ru.gardetra.sbis.catalog_common.delegates.code_validation

import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider

/**
 * Интерфейс для работы с клиентом nav и контроллером CatalogCommon для вью модели для обработки текстовых полей
 */
interface CodeValidationViewModelInterface {

    /**
     * An implementing view model must provide these members. The interface itself adds no
     * behaviour.
     */
    val barCodesController: BarCodesController

    val catalogController: Controller

    val dispatcherProvider: DispatcherProvider
}
