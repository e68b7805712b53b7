// Stand-in for RxHttp's CookieStore (rxhttp 2.x): a CookieJar kept in memory and in one file per host.
package rxhttp.wrapper.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File

class CookieStore(private val dir: File) : CookieJar {
    private val cookies = HashMap<String, MutableList<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val list = load(url)
        for (cookie in cookies) {
            list.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            list.add(cookie)
        }
        list.removeAll { it.expiresAt < System.currentTimeMillis() }
        dir.mkdirs()
        File(dir, url.host).writeText(list.filter { it.persistent }.joinToString("\n"))
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val list = load(url)
        list.removeAll { it.expiresAt < System.currentTimeMillis() }
        return list.filter { it.matches(url) }
    }

    private fun load(url: HttpUrl): MutableList<Cookie> = cookies.getOrPut(url.host) {
        val file = File(dir, url.host)
        if (file.exists()) file.readLines().mapNotNullTo(ArrayList()) { Cookie.parse(url, it) } else ArrayList()
    }
}
