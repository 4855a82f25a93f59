package ru.gardetra.sbis.emotion.generated
