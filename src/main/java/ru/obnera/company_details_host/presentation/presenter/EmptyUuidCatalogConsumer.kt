package ru.obnera.company_details_host.presentation.presenter

import java.util.UUID
import ru.obnera.models.model.CatalogType

/**
 * Пустой потребитель идентификатора и типа каталога.
 */
internal object EmptyUuidCatalogConsumer : (UUID, CatalogType) -> Unit{
    /**
     * Ignores both arguments, for callers that must supply a consumer.
     */
    override fun invoke(uuid: UUID, catalogType: CatalogType) = Unit
}
