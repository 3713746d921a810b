/*
 * Stand-in for the backend's image captcha (GET /tj_sosc_information/app/common/getcode): a random 4-digit code
 * drawn pixel by pixel into a PNG (headless, no fonts needed), sent as Base64.
 */
package backend;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;

final class Captcha {
    /** 5x7 glyphs of 0-9, one row per 5-bit number, high bit left. */
    private static final int[][] GLYPHS = {
            {14, 17, 19, 21, 25, 17, 14}, {4, 12, 4, 4, 4, 4, 14}, {14, 17, 1, 2, 4, 8, 31}, {31, 2, 4, 2, 1, 17, 14},
            {2, 6, 10, 18, 31, 2, 2}, {31, 16, 30, 1, 1, 17, 14}, {6, 8, 16, 30, 17, 17, 14}, {31, 1, 2, 4, 8, 8, 8},
            {14, 17, 17, 14, 17, 17, 14}, {14, 17, 17, 15, 1, 2, 12}};
    private static final int SCALE = 4;
    static final SecureRandom RANDOM = new SecureRandom();

    static String newCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    /** Base64 (no line breaks) of a PNG showing the digits of code on a light, speckled background. */
    static String png(String code) {
        System.setProperty("java.awt.headless", "true");
        int w = 8 + code.length() * 7 * SCALE, h = 16 + 7 * SCALE;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++) img.setRGB(x, y, RANDOM.nextInt(8) == 0 ? 0xC8C8C8 : 0xF4F4F4);
        for (int i = 0; i < code.length(); i++) {
            int[] g = GLYPHS[code.charAt(i) - '0'];
            int x0 = 4 + i * 7 * SCALE, y0 = 8 + RANDOM.nextInt(5) - 2, color = 0x203080 + RANDOM.nextInt(0x40) * 0x10000;
            for (int row = 0; row < 7; row++)
                for (int col = 0; col < 5; col++)
                    if ((g[row] >> (4 - col) & 1) == 1)
                        for (int dx = 0; dx < SCALE; dx++)
                            for (int dy = 0; dy < SCALE; dy++) img.setRGB(x0 + col * SCALE + dx, y0 + row * SCALE + dy, color);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
