package ru.gardetra.sbis.attachments.decl.v2
