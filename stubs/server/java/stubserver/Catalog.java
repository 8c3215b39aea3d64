// Stand-in for the app's backend (http/Urls.kt), which can't be had: the catalogue it serves
// (categories, templates with their configs, fonts, stickers, copywriting, plans, banners), built
// at start from data/data.json, plus the placeholder PNGs and the template and font zips.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Builds the whole catalogue once in the constructor, which reads data.json and fills the
 * category, template, font, sticker, copywriting, keyword and banner lists that the server hands
 * out unchanged. Templates are made up rather than stored: each home or VIP category gets
 * templatesPerCategory entries with ids cid*100+i+1, so category 5 gives 501, 502 and so on. Image
 * fields hold URLs whose path encodes width, height and colour, so png() can draw the picture from
 * the URL alone. Gson skips the transient Tpl fields (colours, fonts, photo count), which only
 * shape config(). Both detail() and posterZip() rebuild config(t) each time, so a zip's
 * config.json always matches the posterConfig served for the same template.
 */
class Catalog {
    /** A template as PosterTemplateEntity reads it (list fields; the config is added by detail()). */
    static class Tpl {
        int id, poster_version = 2, edition = 1, isFavourite, vip;
        float thumb_width, thumb_height, image_width, image_height;
        String title, design = "", thumb, number_code, description, image, download_url, top_catid, home_catid;
        transient String color, back;
        transient int fontA, fontB;
        transient int photos;
    }

    final JsonObject data;
    final Path dir;
    final String base;
    final Gson gson;
    final List<Tpl> templates = new ArrayList<>();
    final Map<Integer, Tpl> byId = new LinkedHashMap<>();
    final List<Object> homecat = new ArrayList<>(), topcat = new ArrayList<>(), fonts = new ArrayList<>(),
            stickCats = new ArrayList<>(), stickers = new ArrayList<>(), copy = new ArrayList<>(),
            keywords = new ArrayList<>(), banners = new ArrayList<>();
    final Map<String, String> fontTtf = new LinkedHashMap<>();
    final String[] colors;

    Catalog(Path dir, String base, Gson gson) throws IOException {
        this.dir = dir;
        this.base = base;
        this.gson = gson;
        data = gson.fromJson(Files.readString(dir.resolve("data.json")), JsonObject.class);
        colors = gson.fromJson(data.get("colors"), String[].class);
        String[] words = gson.fromJson(data.get("words"), String[].class);
        for (JsonElement e : data.getAsJsonArray("homecat")) homecat.add(classify(e.getAsJsonObject()));
        for (JsonElement e : data.getAsJsonArray("topcat")) topcat.add(classify(e.getAsJsonObject()));
        int n = data.get("templatesPerCategory").getAsInt();
        JsonArray cats = data.getAsJsonArray("homecat").deepCopy();
        cats.addAll(data.getAsJsonArray("vipcat"));
        JsonArray tops = data.getAsJsonArray("topcat");
        int[] heights = {1200, 1000, 1334};
        for (JsonElement e : cats) {
            JsonObject c = e.getAsJsonObject();
            int cid = c.get("id").getAsInt();
            boolean vipCat = cid >= 32;
            for (int i = 0; i < n; i++) {
                Tpl t = new Tpl();
                t.id = cid * 100 + i + 1;
                t.title = words[(cid + i) % words.length] + c.get("title").getAsString() + "海报" + (i + 1);
                t.description = "一张" + t.title + "模板";
                t.number_code = String.format("P%06d", t.id);
                t.home_catid = String.valueOf(cid);
                t.top_catid = tops.get(i % tops.size()).getAsJsonObject().get("id").getAsString();
                t.vip = vipCat || i % 4 == 3 ? 1 : 0;
                t.image_width = 750;
                t.image_height = heights[i % heights.length];
                t.thumb_width = 375;
                t.thumb_height = t.image_height / 2;
                t.color = color(t.id);
                t.back = color(t.id + 3);
                t.thumb = img(375, (int) t.thumb_height, t.color);
                t.image = img(750, (int) t.image_height, t.color);
                t.download_url = base + "files/poster/" + t.id + ".zip";
                t.photos = i % 2 == 1 ? 0 : i % 4 == 2 ? 2 : 1;
                t.fontA = 1 + i % 2;
                t.fontB = 2 - i % 2;
                templates.add(t);
                byId.put(t.id, t);
            }
        }
        for (JsonElement e : data.getAsJsonArray("fonts")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            String num = f.get("number").getAsString();
            fontTtf.put(num, f.remove("ttf").getAsString());
            f.addProperty("type", 0);
            f.addProperty("thumb", img(240, 60, color(num.hashCode())));
            f.addProperty("image", img(240, 60, color(num.hashCode() + 1)));
            f.addProperty("width", 240);
            f.addProperty("height", 60);
            f.addProperty("file", base + "files/font/" + num + ".zip");
            f.addProperty("compress_name", num + ".zip");
            f.addProperty("package_version_number", "1");
            fonts.add(f);
        }
        int per = data.get("stickersPerCategory").getAsInt();
        for (JsonElement e : data.getAsJsonArray("stickcat")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            int cid = c.get("id").getAsInt();
            c.addProperty("image", img(96, 96, color(cid)));
            stickCats.add(c);
            for (int i = 1; i <= per; i++) {
                int id = cid * 100 + i;
                String url = img(200, 200, color(id));
                stickers.add(m("id", String.valueOf(id), "category", cid, "name", "sticker_" + id, "image", url,
                        "thumb", url, "is_vip", c.get("is_vip").getAsInt() == 1 || i % 4 == 0 ? 1 : 0));
            }
        }
        int k = 0;
        for (JsonElement e : data.getAsJsonArray("copywriting")) {
            JsonObject c = e.getAsJsonObject();
            List<Object> lines = new ArrayList<>();
            for (JsonElement l : c.getAsJsonArray("list"))
                lines.add(m("id", String.valueOf(++k), "content", l.getAsString(), "category", c.get("id").getAsInt()));
            copy.add(m("id", c.get("id").getAsString(), "title", c.get("title").getAsString(), "copywriting_list", lines));
        }
        k = 0;
        for (JsonElement e : data.getAsJsonArray("keywords")) keywords.add(m("id", ++k, "keyword", e.getAsString()));
        // One banner per jump type: 1 VIP, 2 a template, 3 a top category, 4 a home category, 5 a web page.
        Map<?, ?> top0 = (Map<?, ?>) topcat.get(0), home0 = (Map<?, ?>) homecat.get(0);
        for (int type = 1; type <= 5; type++) {
            Map<String, Object> b = m("type", type, "images", img(750, 300, color(type)), "images_width", "750",
                    "images_height", "300");
            if (type == 2) b.put("moban_id", String.valueOf(templates.get(0).id));
            if (type == 3) { b.put("moban_top_cat_id", top0.get("id")); b.put("category_name", top0.get("title")); }
            if (type == 4) { b.put("moban_index_cat_id", home0.get("id")); b.put("index_category_name", home0.get("title")); }
            if (type == 5) b.put("url", base + "page/activity");
            banners.add(b);
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    private Map<String, Object> classify(JsonObject c) {
        String id = c.get("id").getAsString();
        return m("id", id, "title", c.get("title").getAsString(), "image", img(120, 120, color(id.hashCode())),
                "intro", c.get("title").getAsString() + "模板", "image_width", 120, "image_height", 120);
    }

    String color(int n) {
        return colors[Math.floorMod(n, colors.length)];
    }

    String img(int w, int h, String color) {
        return base + "files/img/" + w + "/" + h + "/" + color + ".png";
    }

    /** PosterEntity of a template: background image, none, one or two replaceable photos, two texts. */
    Map<String, Object> config(Tpl t) {
        float w = t.image_width, h = t.image_height;
        List<Object> img = new ArrayList<>();
        img.add(image(1, "bg.png", 0, 0, w, h, 0));
        float side = photoSide(t);
        img.add(image(2, "photo1.png", h * 0.15f, t.photos == 2 ? w * 0.05f : w * 0.15f, side, side, t.photos > 0 ? 1 : 0));
        if (t.photos == 2) img.add(image(3, "photo2.png", h * 0.15f, w * 0.525f, side, side, 1));
        List<Object> text = new ArrayList<>();
        text.add(m("id", 1, "font_id", String.valueOf(t.fontA), "content", t.title, "textColor", "#FFFFFF",
                "textSize", 64, "gravity", 1, "line", 1.2, "letterSpacing", 0, "top", h * 0.75f, "left", 40,
                "width", w - 80, "height", 100, "rotate", 0));
        text.add(m("id", 2, "font_id", String.valueOf(t.fontB), "content", t.description, "textColor", "#333333",
                "textSize", 32, "gravity", 0, "line", 1.0, "letterSpacing", 0.05, "top", h * 0.88f, "left", 40,
                "width", w - 80, "height", 60, "rotate", 0));
        return m("width", w, "height", h, "version", 2, "isChecked", false, "tem_back_color", "#" + t.back,
                "text", text, "img", img, "replx", t.photos == 2 ? List.of(2, 3) : t.photos == 1 ? List.of(2) : List.of());
    }

    private static float photoSide(Tpl t) {
        return t.image_width * (t.photos == 2 ? 0.425f : 0.7f);
    }

    private Map<String, Object> image(int id, String name, float top, float left, float w, float h, int repl) {
        return m("id", id, "editable", "1", "img", name, "top", top, "left", left, "width", w, "height", h,
                "rotate", 0, "rotateX", left + w / 2, "rotateY", top + h / 2, "isPureColor", false, "corner", 0,
                "repl", repl, "stickers", 0, "name", name);
    }

    /** Template detail: the list fields plus posterConfig (and codesign holding the same config). */
    JsonObject detail(Tpl t, boolean collected) {
        JsonObject o = gson.toJsonTree(t).getAsJsonObject();
        o.addProperty("isFavourite", collected ? 1 : 0);
        Map<String, Object> cfg = config(t);
        o.add("posterConfig", gson.toJsonTree(cfg));
        o.add("codesign", gson.toJsonTree(List.of(cfg)));
        return o;
    }

    /** A plain PNG of the given colour: a pale ground with one solid oval in the colour. */
    static byte[] png(int w, int h, String rgb) throws IOException {
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        Color c = new Color(Integer.parseInt(rgb, 16));
        g.setColor(new Color((c.getRed() + 510) / 3, (c.getGreen() + 510) / 3, (c.getBlue() + 510) / 3));
        g.fillRect(0, 0, w, h);
        g.setColor(c);
        g.fillOval(w / 6, h / 6, w * 2 / 3, h * 2 / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return out.toByteArray();
    }

    /** Template package: config.json and the images named in posterConfig.img[].img. */
    byte[] posterZip(Tpl t) throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("config.json", gson.toJson(config(t)).getBytes(StandardCharsets.UTF_8));
        entries.put("bg.png", png((int) t.image_width, (int) t.image_height, t.back));
        entries.put("photo1.png", png((int) photoSide(t), (int) photoSide(t), t.color));
        if (t.photos == 2) entries.put("photo2.png", png((int) photoSide(t), (int) photoSide(t), t.back));
        return zip(entries);
    }

    /** Font package: the .ttf alone at the zip's root, so it lands straight in font/<number>/. */
    byte[] fontZip(String number) throws IOException {
        String ttf = fontTtf.get(number);
        if (ttf == null) return null;
        return zip(Map.of(ttf, Files.readAllBytes(dir.resolve("fonts").resolve(ttf))));
    }

    static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                z.putNextEntry(new ZipEntry(e.getKey()));
                z.write(e.getValue());
                z.closeEntry();
            }
        }
        return out.toByteArray();
    }
}
