/*
 * Checks the message format of the file exceptions: the first path, then " -> " and the second
 * path if given, then ": " and the reason if given.
 */
package app.file.errors

import java.io.File
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class FileExceptionTest {

    @Test
    fun messageNamesTheFilesAndReason() {
        val file = File("names/a.txt")
        val other = File("names/b.txt")
        assertEquals(file.path, FileException(file).message)
        assertEquals("${file.path} -> ${other.path}", FileException(file, other).message)
        assertEquals("${file.path}: locked", FileException(file, reason = "locked").message)
        // FileOperationException can be used as an IOException.
        val error: IOException = FileOperationException(file, other, "locked")
        assertEquals("${file.path} -> ${other.path}: locked", error.message)
    }
}
