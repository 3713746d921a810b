/*
 * Stand-in for the backend's image captcha (GET /tj_sosc_information/app/common/getcode): a random 4-digit code
 * drawn pixel by pixel into a small PNG written here (no AWT or fonts needed), sent as Base64.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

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
        int w = 8 + code.length() * 7 * SCALE, h = 16 + 7 * SCALE;
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) px[i] = RANDOM.nextInt(8) == 0 ? 0xC8C8C8 : 0xF4F4F4;
        for (int i = 0; i < code.length(); i++) {
            int[] g = GLYPHS[code.charAt(i) - '0'];
            int x0 = 4 + i * 7 * SCALE, y0 = 6 + RANDOM.nextInt(5), color = 0x203080 + RANDOM.nextInt(0x40) * 0x10000;
            for (int row = 0; row < 7; row++)
                for (int col = 0; col < 5; col++)
                    if ((g[row] >> (4 - col) & 1) == 1)
                        for (int d = 0; d < SCALE * SCALE; d++) px[(y0 + row * SCALE + d / SCALE) * w + x0 + col * SCALE + d % SCALE] = color;
        }
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0); // filter type None
                    for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (px[y * w + x] >> 16), (byte) (px[y * w + x] >> 8), (byte) px[y * w + x]});
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB, deflate, no filter method extras, no interlace
            chunk(png, "IHDR", ihdr.toByteArray());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
