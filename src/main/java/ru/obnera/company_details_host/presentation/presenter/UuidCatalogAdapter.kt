package ru.obnera.company_details_host.presentation.presenter

import java.util.UUID
import ru.obnera.models.model.CatalogType

/**
 * Передаёт идентификатор потребителю вместе с заданным типом каталога.
 */
internal class UuidCatalogAdapter(private val consumer: (UUID, CatalogType) -> Unit, private val catalogType: CatalogType) : (UUID) -> Unit {
    override fun invoke(uuid: UUID) {
        // The catalog type is fixed at construction, so callers supply only the id.
        consumer.invoke(uuid, catalogType)
    }

}
