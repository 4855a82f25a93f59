package ru.obnera.domain.company.command

import ru.obnera.models.model.Company

/** Экстрактор компании из пары компания-флаг*/
internal val FirstCompanyExtractor: (Pair<Company, Boolean>) -> Company = { pair -> pair.first }
