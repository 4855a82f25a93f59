package ru.gardetra.sbis.service;

import androidx.annotation.Keep;

/**
 * Модель, имеющая идентификатор для сопоставления записей списка.
 *
 * @param <T> тип идентификатора
 */
@Keep
public interface IdentifierProtocol<T> {

    T getIdentifier();
}
