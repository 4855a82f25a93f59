package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Не указан телефон или логин. */
class EmptyPhoneOrLoginException : Exception()
