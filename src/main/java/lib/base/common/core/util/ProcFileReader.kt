package lib.base.common.core.util

import java.io.File

/**
 * Reads files under /proc, such as /proc/meminfo. A missing file throws FileNotFoundException.
 */
object ProcFileReader {
    /**
     * Reads the whole file at once, as UTF-8 text.
     */
    @JvmStatic
    fun readFile(path: String): String = File(path).readText()
}
