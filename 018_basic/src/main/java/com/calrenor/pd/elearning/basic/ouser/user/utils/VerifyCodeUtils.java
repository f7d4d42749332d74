/*
 * Makes captcha strings from a 32-character alphabet with SecureRandom. It then draws a given
 * string onto a white JPEG of the requested size, covered with 20 random lines. The two methods
 * share only the static RANDOM. The caller generates a code, keeps it for checking, and passes the
 * same string to outputImage.
 */
package com.calrenor.pd.elearning.basic.ouser.user.utils;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;

/**
 * Captcha codes and their pictures (JPEG).
 */
public class VerifyCodeUtils {

	/** letters and digits that are not easily taken one for another */
	private static final String VERIFY_CODES = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * A size of 0 yields an empty string. A negative size throws, because StringBuilder rejects a
	 * negative capacity.
	 */
	public static String generateVerifyCode(int verifySize) {
		StringBuilder code = new StringBuilder(verifySize);
		for (int i = 0; i < verifySize; i++) {
			code.append(VERIFY_CODES.charAt(RANDOM.nextInt(VERIFY_CODES.length())));
		}
		return code.toString();
	}

	public static void outputImage(int w, int h, OutputStream os, String code) throws IOException {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, w, h);
		// Noise line colours use components below 200, while the glyphs below use components below
		// 120. This keeps the characters darker than the lines.
		for (int i = 0; i < 20; i++) {
			g.setColor(new Color(RANDOM.nextInt(200), RANDOM.nextInt(200), RANDOM.nextInt(200)));
			g.drawLine(RANDOM.nextInt(w), RANDOM.nextInt(h), RANDOM.nextInt(w), RANDOM.nextInt(h));
		}
		// The font size follows the height. For example, h = 40 gives a 28-point font with its
		// baseline at y = 30.
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, h - 12));
		// The width is split into one more slot than there are characters. For example, w = 100
		// with 4 characters gives step 20, so the characters start at x = 10, 30, 50 and 70.
		int step = w / (code.length() + 1);
		for (int i = 0; i < code.length(); i++) {
			g.setColor(new Color(RANDOM.nextInt(120), RANDOM.nextInt(120), RANDOM.nextInt(120)));
			g.drawString(String.valueOf(code.charAt(i)), step / 2 + i * step, h - 10);
		}
		g.dispose();
		ImageIO.write(image, "jpg", os);
	}
}
