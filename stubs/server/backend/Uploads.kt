/*
 * Splits a multipart POST body on its boundary, keeps each part naming a filename in Backend.files
 * and answers their URLs, or a failure without a boundary or a file.
 */
package backend

/*
 * Stand-in for the app's upload host (see Backend.kt): keeps the bytes of each multipart file part and
 * answers their URLs, which Backend serves back under files/.
 */

import okhttp3.mockwebserver.RecordedRequest

object Uploads {
    fun store(request: RecordedRequest): String {
        val type = request.getHeader("Content-Type").orEmpty()
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (request.method != "POST" || boundary.isEmpty()) return Backend.failure(10008, "需要 multipart 上传")
        val body = request.body.readByteArray()
        val urls = mutableListOf<String>()
        // Parts are split on the boundary; a part with a filename is a file, its bytes follow the blank line.
        val marker = "--$boundary".toByteArray()
        var start = indexOf(body, marker, 0)
        while (start >= 0) {
            val next = indexOf(body, marker, start + marker.size)
            if (next < 0) break
            val part = body.copyOfRange(start + marker.size, next)
            val headerEnd = indexOf(part, "\r\n\r\n".toByteArray(), 0)
            if (headerEnd >= 0 && String(part, 0, headerEnd).contains("filename=")) {
                val id = Backend.nextId() + "_" + String(part, 0, headerEnd).substringAfter("filename=\"").substringBefore('"')
                Backend.files[id] = part.copyOfRange(headerEnd + 4, part.size - 2)
                urls += Backend.url("/files/$id")
            }
            start = next
        }
        if (urls.isEmpty()) return Backend.failure(10009, "没有文件")
        return Backend.envelope(urls)
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}
