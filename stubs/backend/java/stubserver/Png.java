// Backend stand-in: the small PNG images it serves (news pictures, driver photos, ride route maps).
package stubserver;

import static stubserver.BackendServer.arr;
import static stubserver.BackendServer.num;
import static stubserver.BackendServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Draws RGB images and encodes them as PNG without AWT. */
final class Png {
    private final int w;
    private final int h;
    private final int[] px;

    private Png(int w, int h, int rgb) {
        this.w = w;
        this.h = h;
        px = new int[w * h];
        java.util.Arrays.fill(px, rgb);
    }

    /** news/ID.png, driver/NUMBER.png or route/CALL.png; null when unknown. */
    static byte[] forPath(BackendServer server, String path) {
        String[] parts = path.replace(".png", "").split("/");
        if (parts.length != 2) return null;
        int id;
        try {
            id = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return null;
        }
        switch (parts[0]) {
            case "news":
                for (JsonElement e : arr(server.store.seed, "news")) {
                    JsonObject n = e.getAsJsonObject();
                    if (num(n, "id") != id) continue;
                    int color = Integer.parseInt(str(n, "color").substring(1), 16);
                    Png p = new Png(480, 270, color);
                    p.disc(380, 80, 50, 0xFFFFFF);
                    p.rect(40, 190, 400, 30, 0xFFFFFF);
                    return p.encode();
                }
                return null;
            case "driver": {
                Png p = new Png(96, 96, 0xFFFFFF);
                p.disc(48, 48, 46, 0x1565C0 + id * 37 % 0x80);
                p.disc(48, 36, 16, 0xFFE0BD);
                p.disc(48, 84, 28, 0xFFE0BD);
                return p.encode();
            }
            case "route": {
                Rides.Call c;
                synchronized (server.store) {
                    c = server.rides.find(id);
                }
                if (c == null) return null;
                Png p = new Png(400, 240, 0xEEF1E6);
                double lat1 = Store.lat(c.origin);
                double lng1 = Store.lng(c.origin);
                double lat2 = c.destination == null ? lat1 + 0.01 : Store.lat(c.destination);
                double lng2 = c.destination == null ? lng1 + 0.01 : Store.lng(c.destination);
                double span = Math.max(Math.max(Math.abs(lat2 - lat1), Math.abs(lng2 - lng1)), 0.002);
                int x1 = (int) (200 + (lng1 - (lng1 + lng2) / 2) / span * 300);
                int y1 = (int) (120 - (lat1 - (lat1 + lat2) / 2) / span * 180);
                int x2 = (int) (200 + (lng2 - (lng1 + lng2) / 2) / span * 300);
                int y2 = (int) (120 - (lat2 - (lat1 + lat2) / 2) / span * 180);
                for (int i = 0; i <= 400; i++) p.disc(x1 + (x2 - x1) * i / 400, y1 + (y2 - y1) * i / 400, 3, 0x1E88E5);
                p.disc(x1, y1, 9, 0x43A047);
                p.disc(x2, y2, 9, 0xE53935);
                return p.encode();
            }
            default:
                return null;
        }
    }

    private void rect(int x, int y, int rw, int rh, int rgb) {
        for (int j = Math.max(0, y); j < Math.min(h, y + rh); j++) {
            for (int i = Math.max(0, x); i < Math.min(w, x + rw); i++) px[j * w + i] = rgb;
        }
    }

    private void disc(int cx, int cy, int r, int rgb) {
        for (int j = Math.max(0, cy - r); j < Math.min(h, cy + r + 1); j++) {
            for (int i = Math.max(0, cx - r); i < Math.min(w, cx + r + 1); i++) {
                if ((i - cx) * (i - cx) + (j - cy) * (j - cy) <= r * r) px[j * w + i] = rgb;
            }
        }
    }

    private byte[] encode() {
        byte[] raw = new byte[h * (1 + 3 * w)];
        int k = 0;
        for (int j = 0; j < h; j++) {
            raw[k++] = 0;
            for (int i = 0; i < w; i++) {
                int c = px[j * w + i];
                raw[k++] = (byte) (c >> 16);
                raw[k++] = (byte) (c >> 8);
                raw[k++] = (byte) c;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(ihdr);
            hd.writeInt(w);
            hd.writeInt(h);
            hd.write(new byte[] {8, 2, 0, 0, 0});
            chunk(d, "IHDR", ihdr.toByteArray());
            chunk(d, "IDAT", z.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
