package app.base.file

object FileUtils2 {
    /** The last path segment of a url or path, without its query. */
    fun getFileName(url: String?): String = url?.substringBefore('?')?.substringAfterLast('/') ?: ""
}
