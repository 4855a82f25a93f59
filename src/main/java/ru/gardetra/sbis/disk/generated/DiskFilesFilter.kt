package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Фильтр и опции для получения данных из коллекции с поддержкой ленивой загрузки. Разработчик не должен
 * вносить изменения в структуру сам. При первом вызове collection::getData будет передан пустой объект.
 * При последующих - нужно воспользоваться данными объекта, переданными в мета окружения.
 */
@Keep
data class DiskFilesFilter(
    var nav: Pagination<AnchorVariant>? = null,
    var data: DiskFilterItem = DiskFilterItem(),
    var filesOnly: Boolean = false,
    var flags: EnumFlags<InternalFlagsFlags> = EnumFlags(0L)
)
