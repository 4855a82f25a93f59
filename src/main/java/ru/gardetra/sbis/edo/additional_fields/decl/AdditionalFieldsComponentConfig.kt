package ru.gardetra.sbis.edo.additional_fields.decl

import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsService

/**
 * Конфигурация работы компонента дополнительных полей.
 *
 * @property service сервис условий, валидации и редактируемых в режиме просмотра полей.
 */
class AdditionalFieldsComponentConfig(val service: AdditionalFieldsService)
