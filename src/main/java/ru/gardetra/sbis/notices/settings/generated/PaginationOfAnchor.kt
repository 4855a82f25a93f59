package ru.gardetra.sbis.notices.settings.generated
