/*
 * Encrypts strings with AES in GCM mode into URL-safe Base64 text and decrypts that text back.
 * Both methods take the key and nonce as the raw bytes of the key and iv strings, so decryption
 * only succeeds with the same pair used to encrypt. On API 19 and above the nonce is passed in a
 * GCMParameterSpec with a 128-bit tag; below that an IvParameterSpec carries it.
 */
package com.netease.nis.quicklogin.util;

import android.os.Build;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesGcmCrypto {

    /**
     * 解密
     *
     * @param content Base64 编码的密文
     */
    public static String decrypt(String content, String key, String iv) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, InvalidAlgorithmParameterException {

        // String.getBytes() uses the platform default charset, and for AES the resulting byte
        // count must be 16, 24 or 32, otherwise cipher.init throws InvalidKeyException.
        byte[] srcKeyBytes = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(srcKeyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            GCMParameterSpec GivParameterSpec = new GCMParameterSpec(128, iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, GivParameterSpec);
        } else {
            IvParameterSpec givParameterSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, givParameterSpec);
        }

        // Accepts both the standard and the URL-safe Base64 alphabets, so output from encrypt
        // containing '-' or '_' decodes correctly here.
        byte[] byteResulte = cipher.doFinal(Base64.decode(
                content.replace('-', '+').replace('_', '/'), Base64.NO_WRAP));
        // Reaching here means doFinal verified the 16-byte tag, since a wrong key, iv or altered
        // text throws a BadPaddingException subclass instead; the bytes are read with the default
        // charset, as encrypt wrote them.
        return new String(byteResulte);
    }

    /**
     * 加密
     *
     * @param content 要加密的内容
     */
    public static String encrypt(String content, String key, String iv) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, InvalidAlgorithmParameterException {

        byte[] srcKeyBytes = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(srcKeyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            GCMParameterSpec GivParameterSpec = new GCMParameterSpec(128, iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, GivParameterSpec);
        } else {
            IvParameterSpec givParameterSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, givParameterSpec);
        }

        byte[] encode = cipher.doFinal(content.getBytes());
        // The output is the ciphertext followed by the 16-byte tag: a 5-byte input gives 21 bytes,
        // which encode to 28 characters using '-' and '_' and no line breaks.
        return Base64.encodeToString(encode, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
