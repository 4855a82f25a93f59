package ru.gardetra.sbis.activity_status.generated
