/*
 * AES helper behind app.compat.AppUtils (decryptString, stripLineBreaks), which wrap request
 * parameters for the backend. AES/ECB/PKCS5Padding over UTF-8 text, Base64 (java.util, no line
 * breaks) on the wire, so the stand-in backend in stubs/server reuses this class on a plain JVM.
 *
 * Setting, not a secret: the key is shared by the app and its backend and read from the system
 * property "beloved.aes.key" (default below). A key that is not 16, 24 or 32 bytes long is cut or
 * zero-padded to 16 bytes. aesDecrypt reads a space as '+' (a query decoded as a form).
 */
package crypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    public static String key = System.getProperty("beloved.aes.key", "ForestFireSky-16");

    private CryptoUtils() {
    }

    public static String aesEncrypt(String plain) {
        byte[] out = run(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    public static String aesDecrypt(String encoded) {
        byte[] in = Base64.getDecoder().decode(encoded.replace(' ', '+').replaceAll("\\s", ""));
        return new String(run(Cipher.DECRYPT_MODE, in), StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] data) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        if (k.length != 16 && k.length != 24 && k.length != 32) k = Arrays.copyOf(k, 16);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(k, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException("AES " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " failed", e);
        }
    }
}
