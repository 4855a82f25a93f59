package ru.gardetra.sbis.certificates_saby_get.generated
