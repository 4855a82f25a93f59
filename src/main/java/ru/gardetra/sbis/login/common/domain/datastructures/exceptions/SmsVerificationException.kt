package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Требуется подтверждение по SMS на [phone]. */
class SmsVerificationException(val phone: String) : Exception()
