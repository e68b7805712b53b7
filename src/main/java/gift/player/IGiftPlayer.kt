/*
 * Plays a gift from a URL or stream.
 */
package gift.player

import java.io.InputStream

interface IGiftPlayer {
    fun playFromUrl(url: String)
    fun playFromInputStream(inputStream: InputStream)
}
