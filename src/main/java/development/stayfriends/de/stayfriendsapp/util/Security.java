/*
 * encryptAES and decryptAES are exact inverses over the same cipher setup from createCipher, so
 * decryptAES(encryptAES(x)) returns x.
 */
package development.stayfriends.de.stayfriendsapp.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts passwords before they are stored or sent to the server, which decrypts them the same
 * way: AES/CBC/PKCS5Padding over the UTF-8 bytes, Base64 without line breaks.
 */
public class Security {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "sfAppPasswordKey".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "sfAppPasswordIv0".getBytes(StandardCharsets.UTF_8);

    public static String encryptAES(String plainText) throws GeneralSecurityException {
        // PKCS5 padding rounds up to whole 16-byte blocks: a 10-byte password gives 16 bytes,
        // which is 24 Base64 characters, and a 16-byte password gives 32 bytes, which is 44
        // characters.
        byte[] encrypted = createCipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String decryptAES(String encryptedText) throws GeneralSecurityException {
        // Text not produced by encryptAES usually fails with BadPaddingException. Malformed Base64
        // throws IllegalArgumentException, which is not a GeneralSecurityException.
        byte[] decrypted = createCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encryptedText, Base64.NO_WRAP));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static Cipher createCipher(int mode) throws GeneralSecurityException {
        // A new Cipher is made per call because a Cipher keeps state between init and doFinal.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
