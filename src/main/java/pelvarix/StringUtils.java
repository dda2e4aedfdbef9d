package pelvarix;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StringUtils {
	private StringUtils() {
	}

	public static boolean isBlank(String s) {
		// Whitespace-only counts as blank, e.g. " \n".
		return (s == null) || (s.trim().length() == 0);
	}

	/**
	 * Encrypts text with AES-128/CBC/PKCS5Padding under the key given in base64, with a random IV.
	 * Returns base64 (no line breaks) of the IV followed by the cipher text.
	 */
	public static String encrypt(String base64Key, String text) throws Exception {
		// A fresh IV for each call, placed before the cipher text, so the first 16 decoded bytes
		// are the IV.
		byte[] iv = new byte[16];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// The decoded key length sets the AES key size. A length other than 16, 24 or 32 bytes
		// makes init throw.
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(base64Key, Base64.DEFAULT), "AES"), new IvParameterSpec(iv));
		// Padding rounds up to whole 16-byte blocks: 5 text bytes give 16, and 16 give 32.
		byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
		byte[] out = new byte[iv.length + body.length];
		System.arraycopy(iv, 0, out, 0, iv.length);
		System.arraycopy(body, 0, out, iv.length, body.length);
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}
}
