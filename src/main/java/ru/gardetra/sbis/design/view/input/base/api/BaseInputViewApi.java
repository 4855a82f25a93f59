package ru.gardetra.sbis.design.view.input.base.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.gardetra.sbis.design.theme.res.SbisColor;
import ru.gardetra.sbis.design.view.input.base.BaseInputView;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;

/**
 * Api поля ввода. Объявлен на Java: свойства поля доступны и как свойства, и через свои методы.
 */
public interface BaseInputViewApi {

    /** Значение поля. */
    @NonNull
    CharSequence getValue();

    void setValue(@NonNull CharSequence value);

    /** Заголовок над полем. */
    @NonNull
    CharSequence getTitle();

    void setTitle(@NonNull CharSequence title);

    /** Подсказка в пустом поле. */
    @NonNull
    String getPlaceholder();

    void setPlaceholder(@NonNull String placeholder);

    /** Цвет подсказки. */
    @NonNull
    SbisColor getPlaceholderColor();

    void setPlaceholderColor(@NonNull SbisColor color);

    /** Цвет значения. */
    @NonNull
    SbisColor getValueColor();

    void setValueColor(@NonNull SbisColor color);

    /** Поле только для чтения. */
    boolean isReadOnly();

    default boolean getReadOnly() {
        return isReadOnly();
    }

    void setReadOnly(boolean readOnly);

    /** Статус валидации с сообщением под полем. */
    @NonNull
    ValidationStatus getValidationStatus();

    void setValidationStatus(@NonNull ValidationStatus status);

    /** Показывать ли кнопку очистки у непустого поля. */
    boolean isClearVisible();

    void setClearVisible(boolean visible);

    /** Показан ли индикатор загрузки вместо иконок. */
    boolean isProgressVisible();

    void setProgressVisible(boolean visible);

    /** Показана ли ссылка-иконка справа от поля. */
    boolean isLinkVisible();

    void setLinkVisible(boolean visible);

    /** Показать в ссылке текст {@code text} вместо иконки. */
    void setLinkText(@NonNull String text);

    /** Обработчик нажатия на ссылку-иконку. */
    void setOnLinkClickListener(@Nullable Function0<Unit> listener);

    /** Находится ли фокус ввода в поле. */
    boolean isInputViewFocused();

    /** Обработчик изменения значения: поле и новое значение. */
    void setOnValueChanged(@Nullable Function2<? super BaseInputView, ? super String, Unit> listener);

    /** Обработчик изменения фокуса ввода: поле и наличие фокуса. */
    void setOnFocusChanged(@Nullable Function2<? super BaseInputView, ? super Boolean, Unit> listener);

    /** Установить курсор в позицию [index]. */
    void setSelection(int index);

    /** Выделить текст с [start] по [stop]. */
    void setSelection(int start, int stop);
}
