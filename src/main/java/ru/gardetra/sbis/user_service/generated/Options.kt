package ru.gardetra.sbis.user_service.generated
