/*
 * STAND-IN for the app's backend server, which is not part of this project. It serves the 13 GET
 * endpoints of api.ApiService from the small data set built below, computing paging, filtering,
 * localization and the model versions on each request, and serves the images (generated PNGs),
 * zips and font its items link to. It listens on 127.0.0.1 only, on a free port; the app reaches
 * it through the setting ServiceGenerator reads (system property app.api.baseUrl).
 * Run by hand: java ... com.dorvetor.familyphotoframe.server.StandInServer [port]
 */
package com.dorvetor.familyphotoframe.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Answers the app's HTTP calls from in-memory lists of maps that the constructor builds once, with
 * every URL in them pointing back at this server's own port. Requests run on a pool of four
 * threads. answer, zip and the test switches are synchronized on the server, and the request log
 * is a copy-on-write list so a test can read it during traffic. Construct the server, then start
 * it; close stops both the listener and the pool.
 */
public final class StandInServer implements Closeable {
    /**
     * The default application id. A request's application_id parameter, or its homepage path, must
     * equal the id the server was built with, or the request gets a 404.
     */
    public static final String APP_ID = "com.dorvetor.familyphotoframe";
    /**
     * Sent as app_label in every model-version entry.
     */
    public static final String APP_LABEL = "familyphotoframe";

    /** Ids the app's home tiles name. */
    public static final String FRAME_CATEGORY_FAMILY = "5670299852865536";
    public static final String FRAME_CATEGORY_LOVE = "6034736417865728";
    /**
     * Its category holds 120 stickers, more than the default page limit of 100, so listing it
     * takes two pages.
     */
    public static final String STICKER_CATEGORY_HOME = "6579075288137752";
    public static final String BACKGROUND_CATEGORY_HOME = "6652000099893258";

    /** One request as it arrived: path, decoded query and the app's headers. */
    public static final class Request {
        /**
         * The path without its leading slash, for example api/font/.
         */
        public final String path;
        public final Map<String, String> query;
        /**
         * Only Authorization, X-APP-VERSION and X-APP-ID, and only those the request actually
         * carried.
         */
        public final Map<String, String> headers;

        Request(String path, Map<String, String> query, Map<String, String> headers) {
            this.path = path;
            this.query = query;
            this.headers = headers;
        }
    }

    /**
     * Bound to its port in the constructor, so the port and base URL are known before start, but
     * no exchange is handled until start is called.
     */
    private final HttpServer server;
    /**
     * Up to four requests are answered at once, which is why the shared state below is guarded.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final String appId;
    /**
     * Holds the real port, so port 0 in the constructor still yields a usable URL; every image,
     * zip and font URL in the data set is built from it.
     */
    private final String base;
    /**
     * serializeNulls keeps null fields such as next, previous and zip_file_auto_url in the JSON
     * instead of dropping them. The version hashes are built with the same settings.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Null when no font file was found; font URLs then answer 404 and preset zips carry no TTF.
     */
    private final byte[] fontBytes;
    /**
     * Every request since construction, in arrival order, including failed and rejected ones; it
     * is never cleared.
     */
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    /**
     * Maps a path prefix to a status for one-shot failures; it is read and changed only under the
     * server's lock.
     */
    private final Map<String, Integer> faults = new HashMap<>();
    /**
     * Seconds on a fake clock. tick moves it on 60 per item, so each item's _ts is distinct and
     * later items get later times.
     */
    private long clock = 1_700_000_000L;

    // The data set. Keys starting with "_" are kept here and never sent.
    private final List<Map<String, Object>> frameCategories = new ArrayList<>();
    private final List<Map<String, Object>> frames = new ArrayList<>();
    private final List<Map<String, Object>> stickerCategories = new ArrayList<>();
    private final List<Map<String, Object>> stickers = new ArrayList<>();
    private final List<Map<String, Object>> backgroundCategories = new ArrayList<>();
    private final List<Map<String, Object>> backgrounds = new ArrayList<>();
    private final List<Map<String, Object>> presetCategories = new ArrayList<>();
    private final List<Map<String, Object>> presets = new ArrayList<>();
    private final List<Map<String, Object>> collageCategories = new ArrayList<>();
    private final List<Map<String, Object>> collages = new ArrayList<>();
    private final List<Map<String, Object>> fonts = new ArrayList<>();

    public StandInServer() throws IOException {
        this(APP_ID, 0);
    }

    /**
     * base must be set before buildDataSet, because every URL in the data set is built from it.
     */
    public StandInServer(String appId, int port) throws IOException {
        this.appId = appId;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.fontBytes = findFont();
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        buildDataSet();
    }

    /**
     * Returns the server so construction and start can be chained, as main does.
     */
    public StandInServer start() {
        server.start();
        return this;
    }

    /** The address the app's setting takes, ending in "/". */
    public String baseUrl() {
        return base;
    }

    @Override
    public void close() {
        // Stops at once without waiting for open exchanges, then interrupts the pool's threads.
        server.stop(0);
        executor.shutdownNow();
    }

    /** The next request whose path starts with pathPrefix is answered with this status. */
    public synchronized void failNext(String pathPrefix, int status) {
        // A later call with the same prefix replaces the pending status. The entry is removed when
        // a request takes it, so only one request fails. The failure is applied before the method
        // and application id checks, so it hits file downloads too.
        faults.put(pathPrefix, status);
    }

    public List<Request> lastRequests() {
        // A read-only view of the live list; iterating it walks a snapshot, so requests arriving
        // meanwhile don't disturb the loop.
        return Collections.unmodifiableList(requests);
    }

    /** From now on the frame list is served empty (a test's switch). */
    public synchronized void serveNoFrames() {
        // With no frames, the photo model's hash changes and its last_updated_at drops to 0. Frame
        // pictures are then drawn as one colour, 96 by 96 unless the URL gives a size.
        frames.clear();
    }

    /** Adds a sticker to a category; the sticker version changes with it. */
    public synchronized void addSticker(String stickerCategoryId, String stickerId) {
        // The sticker gets a later _ts and goes to the end of the list, so it appears on its
        // category's last page. It also changes the sticker model's publish_version and
        // last_updated_at. The category's total_items keeps its old value.
        stickers.add(sticker(stickerCategoryId, stickerId));
    }

    // ---------------------------------------------------------------------------------------
    // Data set

    private long tick() {
        // Advances before returning: the first item gets 1_700_000_060 and each next one comes 60
        // seconds later.
        return clock += 60;
    }

    /**
     * Only English and Vietnamese are stored; localized falls back to the en entry for any other
     * language.
     */
    private static Map<String, String> names(String en, String vi) {
        Map<String, String> names = new LinkedHashMap<>();
        names.put("en", en);
        names.put("vi", vi);
        return names;
    }

    /**
     * serveFile recovers the name by stripping img/ and .png. With no size in the URL, a frame
     * picture is a tenth of the frame's size and anything else is 96 by 96.
     */
    private String img(String name) {
        return base + "files/img/" + name + ".png";
    }

    private String thumb(String name) {
        // The w and h parameters make serveFile draw the thumbnail at 48 by 48.
        return base + "files/img/" + name + ".png?w=48&h=48";
    }

    /**
     * _category ties the sticker to its category for listing and for the category zip; _ts feeds
     * the sticker model's last_updated_at.
     */
    private Map<String, Object> sticker(String categoryId, String id) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("image_url", img(id));
        item.put("image_thumbnail_url", thumb(id));
        item.put("_category", categoryId);
        item.put("_ts", tick());
        return item;
    }

    /**
     * Builds the following, all in a fixed order with a fixed clock, so the version hashes repeat
     * on every run that uses the same port: three frame categories of four frames each, sticker
     * categories of 120, 5 and 3 items, background categories of 6 and 4, two preset and two
     * collage categories of three items each, and three fonts.
     */
    private void buildDataSet() {
        String[][] frameCats = {
                {FRAME_CATEGORY_FAMILY, "Family", "Gia đình"},
                {FRAME_CATEGORY_LOVE, "Love", "Tình yêu"},
                {"5731000000000003", "Birthday", "Sinh nhật"}};
        // Priority restarts at 0 for each kind and follows the array order.
        int priority = 0;
        // Frame numbers run on across categories: Family gets frame_101 to frame_104, Love
        // frame_105 to frame_108, Birthday frame_109 to frame_112.
        int frameNumber = 100;
        for (String[] c : frameCats) {
            Map<String, Object> cat = new LinkedHashMap<>();
            cat.put("id", c[0]);
            cat.put("_names", names(c[1], c[2]));
            cat.put("priority", priority++);
            cat.put("logo_url", img("frame_category_" + c[0]));
            cat.put("logo_thumbnail_url", thumb("frame_category_" + c[0]));
            cat.put("total_items", 4);
            cat.put("_ts", tick());
            frameCategories.add(cat);
            for (int i = 1; i <= 4; i++) {
                String id = "frame_" + (++frameNumber);
                Map<String, Object> frame = new LinkedHashMap<>();
                frame.put("id", id);
                frame.put("name", c[1] + " " + i);
                // Only the fourth frame of each category is VIP.
                frame.put("level_vip", i == 4 ? 1 : 0);
                // Gives 2, 1, 2, 1 for i = 1 to 4.
                frame.put("number_frame", i % 2 + 1);
                frame.put("number_index", frameNumber);
                frame.put("description", "");
                frame.put("image_url", img(id));
                frame.put("image_thumbnail_url", thumb(id));
                frame.put("image_width", 1080);
                frame.put("image_height", 1350);
                frame.put("images", Collections.emptyList());
                Map<String, String> hole = new LinkedHashMap<>();
                // One photo slot, listed as x,y pairs: the square from 10% to 90% of the width and
                // height. windows() reads the same string to cut a transparent slot in the frame
                // picture.
                hole.put("data", "0.1,0.1,0.9,0.1,0.9,0.9,0.1,0.9");
                hole.put("center", "0.5,0.5");
                frame.put("data_coordinates", Collections.singletonList(hole));
                frame.put("data_sticker_coordinates", Collections.emptyList());
                frame.put("categories_ids", Collections.singletonList(c[0]));
                frame.put("_ts", tick());
                frames.add(frame);
            }
        }

        // One sticker category above 100 items, so its items come in two pages.
        String[][] stickerCats = {
                {STICKER_CATEGORY_HOME, "Cute", "Dễ thương", "120", "1"},
                {"6579000000000002", "Hearts", "Trái tim", "5", "1"},
                {"6579000000000003", "Party", "Tiệc", "3", "0"}};
        priority = 0;
        for (String[] c : stickerCats) {
            // Column four is the item count; column five marks a represented category.
            int count = Integer.parseInt(c[3]);
            Map<String, Object> cat = new LinkedHashMap<>();
            cat.put("id", c[0]);
            cat.put("_names", names(c[1], c[2]));
            cat.put("priority", priority++);
            cat.put("logo_url", img("sticker_category_" + c[0]));
            cat.put("logo_thumbnail_url", thumb("sticker_category_" + c[0]));
            cat.put("home_url", img("sticker_home_" + c[0]));
            cat.put("home_thumbnail_url", thumb("sticker_home_" + c[0]));
            cat.put("is_represent", c[4].equals("1"));
            cat.put("background_color", "#FFE0EC");
            cat.put("total_items", count);
            cat.put("zip_file_url", base + "files/zip/sticker/" + c[0] + ".zip");
            cat.put("zip_file_auto_url", null);
            // Represented categories are free and the rest are VIP, so only Party needs VIP.
            cat.put("level_vip", c[4].equals("1") ? 0 : 1);
            cat.put("_ts", tick());
            stickerCategories.add(cat);
            for (int i = 1; i <= count; i++) {
                // The id uses the last four digits of the category id, so the first category's
                // stickers run from sticker_7752_1 to sticker_7752_120.
                stickers.add(sticker(c[0], "sticker_" + c[0].substring(12) + "_" + i));
            }
        }

        String[][] backgroundCats = {
                {BACKGROUND_CATEGORY_HOME, "Pastel", "Màu pastel", "6", "1"},
                {"6652000000000002", "Nature", "Thiên nhiên", "4", "0"}};
        priority = 0;
        for (String[] c : backgroundCats) {
            int count = Integer.parseInt(c[3]);
            Map<String, Object> cat = new LinkedHashMap<>();
            cat.put("id", c[0]);
            cat.put("_names", names(c[1], c[2]));
            cat.put("priority", priority++);
            cat.put("type", 5);
            cat.put("logo_url", img("background_category_" + c[0]));
            cat.put("logo_thumbnail_url", thumb("background_category_" + c[0]));
            cat.put("home_url", img("background_home_" + c[0]));
            cat.put("home_thumbnail_url", thumb("background_home_" + c[0]));
            cat.put("is_represent", c[4].equals("1"));
            cat.put("background_color", "#E0F4FF");
            cat.put("total_items", count);
            cat.put("zip_file_url", base + "files/zip/background/" + c[0] + ".zip");
            cat.put("zip_file_auto_url", null);
            // Every background category is free, whether represented or not.
            cat.put("level_vip", 0);
            cat.put("_ts", tick());
            backgroundCategories.add(cat);
            for (int i = 1; i <= count; i++) {
                String id = "background_" + c[0].substring(12) + "_" + i;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", id);
                item.put("name", c[1] + " " + i);
                item.put("backgroundCategoryId", c[0]);
                item.put("is_active", true);
                item.put("image_url", img(id));
                item.put("image_thumbnail_url", thumb(id));
                item.put("number_frame", "1");
                item.put("number_index", String.valueOf(i));
                item.put("description", "");
                item.put("_category", c[0]);
                item.put("_ts", tick());
                backgrounds.add(item);
            }
        }

        String[][] presetCats = {
                {"7100000000000001", "Basic", "Cơ bản"},
                {"7100000000000002", "Neon", "Neon"}};
        priority = 0;
        for (String[] c : presetCats) {
            Map<String, Object> cat = new LinkedHashMap<>();
            cat.put("id", c[0]);
            cat.put("_names", names(c[1], c[2]));
            cat.put("priority", priority++);
            cat.put("logo_url", img("preset_category_" + c[0]));
            cat.put("logo_thumbnail_url", thumb("preset_category_" + c[0]));
            cat.put("total_items", 3);
            cat.put("_ts", tick());
            presetCategories.add(cat);
            for (int i = 1; i <= 3; i++) {
                String id = "preset_" + c[0].substring(12) + "_" + i;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("color_start", "#FF4081");
                data.put("color_end", "#7C4DFF");
                data.put("float_array", "0.0,1.0");
                data.put("color_stroke_start", "#FFFFFF");
                data.put("color_stroke_end", "#FFFFFF");
                data.put("float_stroke_array", "0.0,1.0");
                // Gives stroke widths of 2, 4 and 6 for items 1 to 3.
                data.put("stroke_width", 2.0f * i);
                data.put("color_neon_start", "#00E5FF");
                data.put("color_neon_end", "#00E5FF");
                data.put("float_neon_array", "0.0,1.0");
                // Neon settings follow the English category name, so only the Neon category's
                // presets glow.
                data.put("neon_type", c[1].equals("Neon") ? "OUTER" : "NORMAL");
                data.put("neon_width", c[1].equals("Neon") ? 8.0f : 0.0f);
                data.put("percent_width_draw", 0.8f);
                data.put("percent_height_draw", 0.3f);
                data.put("percent_dx", 0.1f);
                data.put("percent_dy", 0.35f);
                data.put("text_default", c[1] + " " + i);
                data.put("max_text_size", 60.0f);
                data.put("min_text_size", 20.0f);
                data.put("text_format", "NONE");
                data.put("text_alignment", "ALIGN_CENTER_CENTER");
                data.put("line_spacing", 1.0f);
                data.put("letter_spacing", 0.0f);
                data.put("text_above_background", true);
                data.put("is_vertical_gradient", i % 2 == 0);
                data.put("is_vertical_stroke_gradient", false);
                data.put("is_vertical_neon_gradient", false);
                Map<String, Object> preset = new LinkedHashMap<>();
                preset.put("id", id);
                preset.put("image_url", img(id));
                preset.put("image_thumbnail_url", thumb(id));
                // Zipped per preset id, whereas sticker and background packs are zipped per
                // category id.
                preset.put("zip_file_url", base + "files/zip/preset/" + id + ".zip");
                preset.put("data", data);
                preset.put("_category", c[0]);
                preset.put("_ts", tick());
                presets.add(preset);
            }
        }

        String[][] collageCats = {
                {"8100000000000001", "Grid", "Lưới"},
                {"8100000000000002", "Hearts", "Trái tim"}};
        priority = 0;
        for (String[] c : collageCats) {
            Map<String, Object> cat = new LinkedHashMap<>();
            cat.put("id", c[0]);
            cat.put("_names", names(c[1], c[2]));
            cat.put("priority", priority++);
            cat.put("logo_url", img("collage_category_" + c[0]));
            cat.put("logo_thumbnail_url", thumb("collage_category_" + c[0]));
            cat.put("_ts", tick());
            collageCategories.add(cat);
            for (int i = 1; i <= 3; i++) {
                String id = "collage_" + c[0].substring(12) + "_" + i;
                Map<String, Object> collage = new LinkedHashMap<>();
                collage.put("id", id);
                collage.put("name", c[1] + " " + i);
                collage.put("parent_width", 1080);
                collage.put("parent_height", 1080);
                collage.put("image_thumbnail_url", thumb(id));
                collage.put("zip_file_url", base + "files/zip/collage/" + id + ".zip");
                // Items 1, 2 and 3 get 2, 3 and 4 parts; the collage zip holds one image per part.
                collage.put("_parts", i + 1);
                collage.put("_category", c[0]);
                collage.put("_ts", tick());
                collages.add(collage);
            }
        }

        // All three fonts point to the same bytes, because serveFile ignores the file name under
        // font/.
        String[][] fontRows = {{"font_1", "Sans"}, {"font_2", "Sans Bold"}, {"font_3", "Sans Light"}};
        for (String[] f : fontRows) {
            Map<String, Object> font = new LinkedHashMap<>();
            font.put("id", f[0]);
            font.put("name", f[1]);
            font.put("font_url", base + "files/font/" + f[0] + ".ttf");
            font.put("image_url", img(f[0]));
            font.put("is_represent", f[0].equals("font_1"));
            font.put("level_vip", 0);
            font.put("description", "");
            font.put("_ts", tick());
            fonts.add(font);
        }
    }

    /** A TTF of this machine (system property standin.font, or the first under /usr/share/fonts). */
    private static byte[] findFont() {
        try {
            // A set standin.font wins outright. If it names no file, the result is null and
            // /usr/share/fonts is not searched.
            String given = System.getProperty("standin.font");
            File font = given != null ? new File(given) : firstTtf(new File("/usr/share/fonts"));
            return font != null && font.isFile() ? Files.readAllBytes(font.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Checks this directory's files before any subdirectory, so a shallower TTF wins. Sorting
     * makes the pick the same whatever order the file system lists entries in.
     */
    private static File firstTtf(File dir) {
        File[] entries = dir.listFiles();
        // listFiles gives null for a missing or unreadable directory.
        if (entries == null) return null;
        Arrays.sort(entries);
        for (File entry : entries) {
            if (entry.isFile() && entry.getName().toLowerCase().endsWith(".ttf")) return entry;
        }
        for (File entry : entries) {
            File found = entry.isDirectory() ? firstTtf(entry) : null;
            if (found != null) return found;
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // Requests

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // Drops the leading slash. The switch in answer then needs the exact trailing slash,
            // so api/font/ is served and api/font is not.
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            Map<String, String> headers = new LinkedHashMap<>();
            for (String name : new String[]{"Authorization", "X-APP-VERSION", "X-APP-ID"}) {
                String value = exchange.getRequestHeaders().getFirst(name);
                if (value != null) headers.put(name, value);
            }
            // Logged before any check, so tests also see requests that get a failure, a 405 or a
            // 404.
            requests.add(new Request(path, query, headers));

            // A pending failure wins over every other check, whatever the method or path.
            Integer fault = takeFault(path);
            if (fault != null) {
                send(exchange, fault, "application/json", "{\"detail\":\"fault\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            String queryAppId = query.get("application_id");
            // The id is checked only when the parameter is present; a request without
            // application_id passes.
            if (queryAppId != null && !queryAppId.equals(appId)) {
                notFound(exchange);
                return;
            }
            if (path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()), query);
                return;
            }
            // Null means no endpoint matched, which becomes a 404 with a JSON body.
            Object body = answer(path, query);
            if (body == null) {
                notFound(exchange);
            } else {
                send(exchange, 200, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            // Closed in finally, so the exchange is released even when an exception escapes, for
            // example from an offset or limit that isn't a number.
            exchange.close();
        }
    }

    /**
     * Returns right after the remove, so the loop never continues over a changed map. When several
     * prefixes match, HashMap order decides which one is taken.
     */
    private synchronized Integer takeFault(String path) {
        for (Map.Entry<String, Integer> fault : faults.entrySet()) {
            if (path.startsWith(fault.getKey())) {
                faults.remove(fault.getKey());
                return fault.getValue();
            }
        }
        return null;
    }

    /**
     * Synchronized so a test switch such as serveNoFrames or addSticker can't change a list
     * halfway through a page or a hash. A missing hl gives English names.
     */
    private synchronized Object answer(String path, Map<String, String> query) {
        String lang = query.get("hl");
        switch (path) {
            case "api/model-version":
                return modelVersions();
            case "api/photo/category/":
                return page(path, query, localized(frameCategories, lang));
            case "api/photo/item/adv/":
                // Frames are not filtered by category_id; every frame comes in one list.
                return page(path, query, render(frames));
            case "api/photo-sticker/category/":
                // Collage categories ignore hl and always carry their English name.
                return page(path, query, localized(collageCategories, "en"));
            case "api/photo-sticker/item/":
                // Without category_id, no item matches, so the reply has count 0 and an empty
                // page; the same holds for the other item endpoints below.
                return page(path, query, render(inCategory(collages, query.get("category_id"))));
            case "api/sticker/category/":
                return page(path, query, localized(stickerCategories, lang));
            case "api/sticker/item/":
                return page(path, query, render(inCategory(stickers, query.get("category_id"))));
            case "api/background/category/":
                return page(path, query, localized(backgroundCategories, lang));
            case "api/background/item/":
                return page(path, query, render(inCategory(backgrounds, query.get("category_id"))));
            // The two preset-text paths have no trailing slash, unlike the others.
            case "api/preset-text/category": {
                List<Map<String, Object>> categories = localized(presetCategories, lang);
                for (Map<String, Object> category : categories) {
                    // Echoes hl even when no name exists in that language, so language may say fr
                    // while the name is English.
                    category.put("language", lang == null ? "en" : lang);
                }
                return page(path, query, categories);
            }
            case "api/preset-text/item":
                return page(path, query, render(inCategory(presets, query.get("category_id"))));
            case "api/font/":
                return page(path, query, render(fonts));
            default:
                if (path.startsWith("api/homepage/")) {
                    // The rest of the path must be the application id exactly; anything else after
                    // api/homepage/ answers 404.
                    String pathAppId = path.substring("api/homepage/".length());
                    return pathAppId.equals(appId) ? homepage(lang) : null;
                }
                return null;
        }
    }

    /**
     * Every category of the three kinds, as the category endpoints list them: the app stores the
     * home data as its category tables and marks their versions synced, so it never asks the
     * category endpoints again until a version changes.
     */
    private Map<String, Object> homepage(String lang) {
        // Not paged, and it holds no preset or collage categories.
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("background_categories", localized(backgroundCategories, lang));
        home.put("photo_categories", localized(frameCategories, lang));
        home.put("sticker_categories", localized(stickerCategories, lang));
        return home;
    }

    private Map<String, Object> modelVersions() {
        // Eleven entries. Each call hashes every collection again, so a change made by a test
        // switch shows in the very next response.
        Map<String, Object> versions = new LinkedHashMap<>();
        versions.put("photo", version("photo", frames));
        versions.put("photocategory", version("photocategory", frameCategories));
        versions.put("photosticker", version("photosticker", collages));
        versions.put("photostickercategory", version("photostickercategory", collageCategories));
        versions.put("font", version("font", fonts));
        versions.put("sticker", version("sticker", stickers));
        versions.put("stickercategory", version("stickercategory", stickerCategories));
        versions.put("background", version("background", backgrounds));
        versions.put("backgroundcategory", version("backgroundcategory", backgroundCategories));
        versions.put("presettext", version("presettext", presets));
        versions.put("presettextcategory", version("presettextcategory", presetCategories));
        return versions;
    }

    /** publish_version: a short hash of the collection as stored; last_updated_at: its newest item. */
    private Map<String, Object> version(String model, List<Map<String, Object>> items) {
        long last = 0;
        for (Map<String, Object> item : items) {
            last = Math.max(last, (Long) item.get("_ts"));
        }
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("model", model);
        version.put("app_label", APP_LABEL);
        // The hash covers the stored maps, _ keys included, serialized in insertion order. The
        // same data therefore gives the same string on every call, and any change to any field,
        // timestamp included, gives a new one.
        version.put("publish_version", hash(gson.toJson(items)));
        version.put("last_updated_at", last);
        return version;
    }

    private static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Keeps the first five digest bytes as ten lower-case hex digits, each byte padded to
            // two.
            for (int i = 0; i < 5; i++) hex.append(String.format("%02x", digest[i]));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Map<String, Object>> inCategory(List<Map<String, Object>> items, String categoryId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : items) {
            // Each list passed here has _category on every item; frames and fonts, which lack it,
            // never come here.
            if (item.get("_category").equals(categoryId)) found.add(item);
        }
        return found;
    }

    /** The items as sent: without the data set's own keys. */
    private static List<Map<String, Object>> render(List<Map<String, Object>> items) {
        // Copies each map so that changes to the copy, such as the language key added for preset
        // categories, never reach the stored data. The values themselves are shared.
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : item.entrySet()) {
                if (!e.getKey().startsWith("_")) copy.put(e.getKey(), e.getValue());
            }
            out.add(copy);
        }
        return out;
    }

    /** Categories with their name in the asked language, English when there is none. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> localized(List<Map<String, Object>> categories, String lang) {
        // render keeps order, so out.get(i) still belongs to categories.get(i).
        List<Map<String, Object>> out = render(categories);
        for (int i = 0; i < out.size(); i++) {
            Map<String, String> names = (Map<String, String>) categories.get(i).get("_names");
            String name = lang != null && names.containsKey(lang) ? names.get(lang) : names.get("en");
            // Rebuilt so that id and name lead the JSON object. putAll re-puts id with the same
            // value, which leaves it first in a LinkedHashMap.
            Map<String, Object> withName = new LinkedHashMap<>();
            withName.put("id", out.get(i).get("id"));
            withName.put("name", name);
            withName.putAll(out.get(i));
            out.set(i, withName);
        }
        return out;
    }

    /** A page: results[offset, offset + limit), the filtered count and the neighbouring pages. */
    private Map<String, Object> page(String path, Map<String, String> query, List<Map<String, Object>> items) {
        // A missing offset means 0 and a missing limit means 100; a value that isn't a number
        // throws.
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 100;
        // Clamping makes an offset past the end give empty results rather than an error. For the
        // 120-sticker category, offset 0 gives items 0 to 99 with next at offset 100; offset 100
        // gives items 100 to 119, next null and previous at offset 0.
        int from = Math.min(offset, items.size());
        int to = Math.min(offset + limit, items.size());
        Map<String, Object> page = new LinkedHashMap<>();
        // count is the size of the whole filtered list, not the page's length.
        page.put("count", items.size());
        page.put("next", to < items.size() ? pageUrl(path, query, to) : null);
        // Steps back one limit but not below 0: offset 30 with limit 100 points previous at offset
        // 0.
        page.put("previous", offset > 0 ? pageUrl(path, query, Math.max(0, offset - limit)) : null);
        page.put("results", new ArrayList<>(items.subList(from, to)));
        return page;
    }

    private String pageUrl(String path, Map<String, String> query, int offset) {
        // Keeps every other parameter in its original order; offset keeps its place if present, or
        // goes last.
        Map<String, String> moved = new LinkedHashMap<>(query);
        moved.put("offset", String.valueOf(offset));
        StringBuilder url = new StringBuilder(base).append(path).append('?');
        for (Map.Entry<String, String> e : moved.entrySet()) {
            if (url.charAt(url.length() - 1) != '?') url.append('&');
            // Values are encoded again because parseQuery decoded them; keys are written as
            // decoded.
            url.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        return url.toString();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            // A pair without = gets an empty value; a repeated name keeps its last value.
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }

    // ---------------------------------------------------------------------------------------
    // Files

    private void serveFile(HttpExchange exchange, String file, Map<String, String> query) throws IOException {
        if (file.startsWith("img/") && file.endsWith(".png")) {
            String name = file.substring("img/".length(), file.length() - ".png".length());
            // A frame's picture has the frame's shape, with windows where its coordinates put the photos.
            Map<String, Object> frame = frames.stream().filter(f -> name.equals(f.get("id"))).findFirst().orElse(null);
            // Size comes from the w and h parameters, else a tenth of the frame's size (108 by 135
            // for 1080 by 1350), else 96 by 96.
            int w = query.containsKey("w") ? Integer.parseInt(query.get("w")) : frame != null ? (int) frame.get("image_width") / 10 : 96;
            int h = query.containsKey("h") ? Integer.parseInt(query.get("h")) : frame != null ? (int) frame.get("image_height") / 10 : 96;
            // Only frames get windows; every other picture is one opaque colour.
            send(exchange, 200, "image/png", png(name, w, h, frame == null ? null : windows(frame)));
        } else if (file.startsWith("font/") && file.endsWith(".ttf") && fontBytes != null) {
            send(exchange, 200, "font/ttf", fontBytes);
        } else if (file.startsWith("zip/") && file.endsWith(".zip")) {
            // The path must be exactly kind/id, for example sticker/6579075288137752; more or
            // fewer parts gives 404.
            String[] parts = file.substring("zip/".length(), file.length() - ".zip".length()).split("/");
            byte[] zip = parts.length == 2 ? zip(parts[0], parts[1]) : null;
            if (zip == null) notFound(exchange);
            else send(exchange, 200, "application/zip", zip);
        } else {
            notFound(exchange);
        }
    }

    /**
     * The zip of a pack: a sticker or background category holds one PNG per item, a collage its
     * part images 1.png, 2.png..., a text preset its thumb, text image, font and font thumb.
     */
    private synchronized byte[] zip(String kind, String id) throws IOException {
        // Synchronized for the same reason as answer. The LinkedHashMap keeps entries in item
        // order.
        Map<String, byte[]> entries = new LinkedHashMap<>();
        switch (kind) {
            case "sticker":
                for (Map<String, Object> item : inCategory(stickers, id)) {
                    entries.put(item.get("id") + ".png", png((String) item.get("id"), 96, 96));
                }
                break;
            case "background":
                for (Map<String, Object> item : inCategory(backgrounds, id)) {
                    entries.put(item.get("id") + ".png", png((String) item.get("id"), 128, 128));
                }
                break;
            case "collage":
                for (Map<String, Object> item : collages) {
                    if (!item.get("id").equals(id)) continue;
                    // Parts are numbered from 1, each with one coloured edge from inside(i) and a
                    // transparent middle; a four-part collage gets 1.png to 4.png.
                    for (int i = 1; i <= (Integer) item.get("_parts"); i++) {
                        entries.put(i + ".png", png(id + "_" + i, 96, 96, inside(i)));
                    }
                }
                break;
            case "preset":
                for (Map<String, Object> item : presets) {
                    if (!item.get("id").equals(id)) continue;
                    // Four entries per preset, or three when no font was found.
                    entries.put("thumb_" + id + ".png", png("thumb_" + id, 48, 48));
                    entries.put(id + ".png", png(id, 160, 64));
                    entries.put("font_thumb_" + id + ".png", png("font_thumb_" + id, 48, 48));
                    if (fontBytes != null) entries.put("font_" + id + ".ttf", fontBytes);
                }
                break;
            default:
                return null;
        }
        // Unknown kinds and ids and empty categories leave no entries, and the caller turns null
        // into 404.
        if (entries.isEmpty()) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the zip stream writes its central directory, so the bytes are read only after
        // the try block ends.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** The photo slots of a frame, in fractions of its picture. */
    @SuppressWarnings("unchecked")
    private static Path2D windows(Map<String, Object> frame) {
        Path2D windows = new Path2D.Double();
        // Coordinates are fractions of the picture, so the same path works at any pixel size.
        for (Map<String, String> hole : (List<Map<String, String>>) frame.get("data_coordinates")) {
            String[] xy = hole.get("data").split(",");
            windows.moveTo(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
            // Pairs after the first become lines, and an odd last number is skipped by the i + 1
            // bound. Each hole is closed on its own.
            for (int i = 2; i + 1 < xy.length; i += 2) windows.lineTo(Double.parseDouble(xy[i]), Double.parseDouble(xy[i + 1]));
            windows.closePath();
        }
        return windows;
    }

    /** A collage overlay part: its colour along its own edge of the design square (top, right, bottom, left), transparent inside. */
    private static Path2D inside(int part) {
        // Each row gives x, y, width and height of the transparent area. Part 1's area starts 8%
        // down, leaving the top strip coloured, and so on clockwise.
        double[][] rects = {{0, 0.08, 1, 0.92}, {0, 0, 0.92, 1}, {0, 0, 1, 0.92}, {0.08, 0, 0.92, 1}};
        // Parts past four wrap round, so part 5 uses the top edge again.
        double[] r = rects[(part - 1) % 4];
        return new Path2D.Double(new Rectangle2D.Double(r[0], r[1], r[2], r[3]));
    }

    static byte[] png(String name, int width, int height) throws IOException {
        return png(name, width, height, null);
    }

    /** A PNG of one colour, taken from the name, so each item has its own; transparent in the windows, if any. */
    static byte[] png(String name, int width, int height, Path2D windows) throws IOException {
        // The name's hash gives the colour: bits 16 to 23 are red, 8 to 15 green and 0 to 7 blue,
        // and the top byte is unused. The same name always gets the same colour.
        int rgb = name.hashCode();
        int channels = windows == null ? 3 : 4;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            // Each scanline starts with a filter-type byte left at 0, meaning no filter, so a
            // 48-pixel RGB row is 1 + 144 = 145 bytes.
            byte[] row = new byte[1 + width * channels];
            for (int x = 0; x < width; x++) {
                row[1 + x * channels] = (byte) (rgb >> 16);
                row[2 + x * channels] = (byte) (rgb >> 8);
                row[3 + x * channels] = (byte) rgb;
                // Samples each pixel's centre in fractions of the image. Inside a window the pixel
                // gets alpha 0; elsewhere it gets 255.
                if (windows != null) row[4 + x * channels] = (byte) (windows.contains((x + 0.5) / width, (y + 0.5) / height) ? 0 : 255);
            }
            raw.write(row);
        }
        // Deflater writes a zlib stream by default, which is the format PNG image data takes.
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) compressed.write(buffer, 0, deflater.deflate(buffer));
        deflater.end();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, width);
        writeInt(header, height);
        header.write(new byte[]{8, (byte) (windows == null ? 2 : 6), 0, 0, 0}); // 8-bit RGB, or RGBA
        // IHDR must come first and IEND last, with the image data between them.
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /**
     * The length counts only the data; the CRC covers the type and the data but not the length.
     */
    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        // getValue holds the CRC in the low 32 bits of a long, and the cast keeps exactly those.
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        // Writes big-endian, as PNG requires; each write keeps only the low eight bits of its
        // argument.
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "application/json", "{\"detail\":\"Not found.\"}".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // For HttpExchange, -1 means no body and 0 would mean a chunked body of unknown length, so
        // empty bodies must use -1.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        // No argument means port 0, a free port chosen by the system; the printed URL carries the
        // real one.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = new StandInServer(APP_ID, port).start();
        System.out.println("Stand-in server at " + server.baseUrl()
                + " (run the app with -D" + "app.api.baseUrl=" + server.baseUrl() + ")");
    }
}
