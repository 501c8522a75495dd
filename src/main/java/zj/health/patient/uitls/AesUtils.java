package zj.health.patient.uitls;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding, Base64 text). encryptPass gives the same text for the same password,
 * so the server can compare what it stored; encryptValue and decryptValue keep stored values
 * under a key derived from the given key text.
 */
public final class AesUtils {

    private static final String PASS_KEY = "zj.health.patient";

    private AesUtils() {
    }

    public static String encryptPass(String pass) {
        return encryptValue(PASS_KEY, pass);
    }

    public static String encryptValue(String key, String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes("UTF-8"));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null for a null value, or one not encrypted under this key.
     */
    public static String decryptValue(String key, String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(value, Base64.NO_WRAP));
            return new String(out, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(digest, "AES"));
        return cipher;
    }
}
