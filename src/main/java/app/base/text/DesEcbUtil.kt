/*
 * Encrypts and decrypts text with DES in ECB mode and PKCS5 padding, carrying ciphertext as Base64
 * with no line wraps and no trailing '=' characters. encode and decode each build a new Cipher and
 * key on every call, so they share no state. decodeValue and decrypt are built on decode and
 * differ only in how a failure shows up.
 */
package app.base.text

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object DesEcbUtil {

    private const val ALGORITHM_DES = "DES/ECB/PKCS5Padding"

    private const val secretKey = "YOUR_KEY"

    /**
     * This uses the same Base64 flags that encode writes, so encode output decodes back to the
     * original text. Any failure, from bad Base64 to a wrong key, returns an empty string and
     * never null; decrypt then turns that empty string into null.
     */
    fun decodeValue(key:String= secretKey, data:String?):String?{
        return try {
            String(decode(key,Base64.decode(data, Base64.NO_WRAP or Base64.NO_PADDING)))
        }catch (e:Exception){
            ""
        }
    }

    /** The plain text of Base64 DES data, or null when it cannot be decoded. */
    fun decrypt(key: String = secretKey, content: String?): String? = decodeValue(key, content)?.takeIf { it.isNotEmpty() }

    @Throws(Exception::class)
    fun encode(key:String, data:String):String{
        return encode(key, data.toByteArray())
    }


    /**
     *  解密方法
     */
    @Throws(Exception::class)
    fun decode(key: String, data: ByteArray?): ByteArray{
        try {
            // DESKeySpec reads only the first 8 bytes of the key's UTF-8 form and throws if there
            // are fewer.
            val desKeySpec = DESKeySpec(key.toByteArray())
            return Cipher.getInstance(ALGORITHM_DES).run {
                val secretKey = SecretKeyFactory
                    .getInstance("DES")
                    .generateSecret(desKeySpec)
                init(Cipher.DECRYPT_MODE, secretKey)
                doFinal(data)
            }
        } catch (e: Exception) {
            throw Exception(e)
        }
    }

    /**
     *  加密方法
     */
    @Throws(Exception::class)
    fun encode(key: String, data: ByteArray?): String{
        try {
            val desKeySpec = DESKeySpec(key.toByteArray())
            return Cipher.getInstance(ALGORITHM_DES).run {
                val secretKey = SecretKeyFactory
                    .getInstance("DES")
                    .generateSecret(desKeySpec)
                init(Cipher.ENCRYPT_MODE, secretKey)
                Base64.encodeToString(doFinal(data), Base64.NO_WRAP or Base64.NO_PADDING)
            }
        } catch (e: Exception) {
            throw Exception(e)
        }
    }


}
