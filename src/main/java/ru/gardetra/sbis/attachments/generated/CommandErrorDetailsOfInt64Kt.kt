package ru.gardetra.sbis.attachments.generated
