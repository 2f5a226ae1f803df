/*
 * A final FileException subtype that passes its file, other file and reason straight through.
 */
package app.file.errors

import java.io.File

class FileOperationException(
    file: File,
    otherFile: File? = null,
    reason: String? = null
) :
    FileException(
        file,
        otherFile,
        reason
    ) {
}
