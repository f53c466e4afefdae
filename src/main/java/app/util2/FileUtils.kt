/*
 * Deletes a regular file at a path and logs success or any thrown error in debug mode.
 */
package app.util2

import java.io.File

fun deleteFile(path: String?) {
    runCatching {
        val file = File(path.orEmpty())
        val exists = file.isFile
        if (exists) {
            file.delete()
            logIfDebug("删除成功")
        }
        exists
    }.onFailure {
        logIfDebug(it.message)
    }
}
