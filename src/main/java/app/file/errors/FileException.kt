package app.file.errors

import java.io.File
import java.io.IOException

/**
 * Checked IOException that keeps the file, an optional second file and a reason, and builds its
 * message from all three.
 */
open class FileException(
    private val file: File,
    private val otherFile: File? = null,
    private val reason: String? = null
) : IOException(exceptionMessage(file, otherFile, reason)) {
}

/**
 * The file's path, then " -> " and the other file's path when there is one, then ": " and the
 * reason when there is one.
 */
internal fun exceptionMessage(file: File, otherFile: File?, reason: String?): String =
    file.path + (otherFile?.let { " -> ${it.path}" } ?: "") + (reason?.let { ": $it" } ?: "")
