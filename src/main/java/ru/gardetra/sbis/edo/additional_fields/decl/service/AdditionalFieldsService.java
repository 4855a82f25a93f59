package ru.gardetra.sbis.edo.additional_fields.decl.service;

import androidx.annotation.NonNull;
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsValidator;

/**
 * Сервис компонента дополнительных полей: условия видимости, валидация и поля, редактируемые в режиме просмотра.
 * Java-интерфейс, чтобы члены читались и как getX(), и как свойства.
 */
public interface AdditionalFieldsService {

    @NonNull
    AdditionalFieldsEditableInViewModeIdsProvider getEditableInViewModeIdsProvider();

    @NonNull
    AdditionalFieldsConditionsChecker getConditionsChecker();

    @NonNull
    AdditionalFieldsValidator getValidator();
}
