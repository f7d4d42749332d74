package com.calrenor.pd.elearning.basic.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Keeps id card numbers encrypted (AES, Base64 text). The key is the setting IDCARD_AES_KEY
 * (environment or system property, 16 characters). decrypt gives the number masked in the middle,
 * decryptFull the whole number; text that does not decrypt throws IllegalArgumentException.
 */
public class IDCardAES {

	private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

	private static SecretKeySpec key() {
		String key = System.getProperty("IDCARD_AES_KEY", System.getenv().getOrDefault("IDCARD_AES_KEY", "pd-basic-idcard!"));
		return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
	}

	public static String encrypt(String idCard) {
		if (idCard == null || idCard.isEmpty()) {
			return idCard;
		}
		try {
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, key());
			return Base64.getEncoder().encodeToString(cipher.doFinal(idCard.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalArgumentException("id card not encrypted", e);
		}
	}

	public static String decryptFull(String encrypted) {
		if (encrypted == null || encrypted.isEmpty()) {
			return encrypted;
		}
		try {
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, key());
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new IllegalArgumentException("id card not decrypted", e);
		}
	}

	/**
	 * The number with all but its first six and last four characters shown as '*'.
	 */
	public static String decrypt(String encrypted) {
		String idCard = decryptFull(encrypted);
		if (idCard == null || idCard.length() <= 10) {
			return idCard;
		}
		StringBuilder masked = new StringBuilder(idCard.substring(0, 6));
		for (int i = 6; i < idCard.length() - 4; i++) {
			masked.append('*');
		}
		return masked.append(idCard.substring(idCard.length() - 4)).toString();
	}
}
