/*
 * Stand-in for the app's content backend (the server behind app.hub.api.HubApi, the okhttputils
 * like/favourite/history/log posts, the theme list, the file downloads and the site's terms and
 * privacy pages), which can't be had.
 * It answers from the catalogue file (Catalog) and from state kept while it runs: accounts and
 * their tokens, favourites, likes, watch history, unlocked accounts, feedback and logs. JSON
 * answers use the app's wrapper {"code":200,"msg":..,"data":..}; calls that need an account answer
 * {"code":401,..} (an expired login for AppUtils.ErrorEventWithOut) when the X-Tkn header is
 * missing or unknown. Every URL it hands out is built from the request's Host header. Paths are
 * served both bare and under "api/", the prefix ApiRequestInterceptor adds its headers to.
 */
package focoserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Each request is parsed into a Req (query string, then a form or flat JSON body), the "api/"
 * prefix is stripped, and file paths (img, srt, vod, download, site pages) are tried first; only
 * when file returns null does api run, under the server's lock so accounts, tokens, feedback and
 * logs change one request at a time. Unknown paths get 404 and any RuntimeException a 500, both as
 * JSON. Images are cached per key, and the APK bytes and their MD5 are made once at start.
 * Playlists and segments are found by the account's skey, and episodes with a coin_cost answer 403
 * until unlock raises the account's level.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8";
    /** The success code BaseResult / BaseBeanEmpty callers compare with (ApiConstants.HTTP_OK). */
    static final int OK = 200;
    /** The code AppUtils.ErrorEventWithOut takes as an expired login. */
    static final int EXPIRED = 401;
    /**
     * Page size of the Home column's load-more (RecommendFragment asks page 2 of its last block at
     * 18), so the column carries that block's first page at this size.
     */
    static final int HOME_PAGE = 18;
    /** A refused request: not 400, which AppUtils.isTokenInvalid (MainAct's error handler) takes as a lost login. */
    static final int REFUSED = 422;
    /** Paths answered only for a known X-Tkn. */
    private static final Set<String> USER_PATHS = Set.of("signout", "unregist", "refresh", "unlock",
            "hub/my-lists", "hub/favourite", "hub/history", "hub/history/save", "hub/query", "hub/like", "hub/fav");

    private final Catalog catalog;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final byte[] apk;
    private final String apkMd5;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    // Run-time state, guarded by this.
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();
    private int accounts;

    private static final class User {
        final String key, name, provider, skey = UUID.randomUUID().toString().replace("-", "");
        String token;
        int level;
        /** Program codes, oldest first. */
        final Set<String> favourites = new LinkedHashSet<>();
        /** Episode codes. */
        final Set<String> likes = new HashSet<>();
        /** Program code to last watch, least recent first. */
        final Map<String, Watch> history = new LinkedHashMap<>();

        User(String key, String name, String provider) {
            this.key = key;
            this.name = name;
            this.provider = provider;
        }
    }

    private record Watch(String playName, String progress, long time) {
    }

    private record Reply(int status, String type, byte[] body) {
    }

    /** One request: path without leading "/", the Host-based base URL, query and body parameters. */
    private static final class Req {
        final String method, path, base, token, device;
        final Map<String, String> params = new HashMap<>();
        final String body;

        Req(HttpExchange ex, String fallbackHost) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host == null || host.isEmpty() ? fallbackHost : host) + "/";
            token = header(ex, "X-Tkn");
            device = header(ex, "X-Dev");
            form(ex.getRequestURI().getRawQuery());
            body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !body.isBlank()) {
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> {
                        if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                    });
                }
            } else if (type.contains("x-www-form-urlencoded")) {
                form(body);
            }
        }

        private static String header(HttpExchange ex, String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
            }
        }

        String str(String key) {
            return params.getOrDefault(key, "").trim();
        }

        int num(String key, int def) {
            int n = toInt(params.get(key));
            return n < 1 ? def : n;
        }
    }

    private StubServer(Catalog catalog, int port) throws IOException {
        this.catalog = catalog;
        apk = Media.apk(catalog.app);
        apkMd5 = Media.md5(apk);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the loopback interface; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            Path data = Path.of(System.getProperty("stub.data", "stubs/server/data/catalog.json"));
            return new StubServer(Catalog.load(data), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + hostPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        System.out.println("Stub server at " + start(port).baseUrl());
    }

    private String hostPort() {
        return InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Reply reply;
            try {
                Req r = new Req(ex, hostPort());
                String path = r.path.startsWith("api/") ? r.path.substring(4) : r.path;
                reply = file(path.split("/"), r);
                if (reply == null) {
                    Object json;
                    synchronized (this) {
                        json = api(path, r);
                    }
                    reply = json == null ? jsonReply(404, result(404, "no such path: " + path)) : jsonReply(OK, json);
                }
            } catch (RuntimeException e) {
                reply = jsonReply(500, result(500, String.valueOf(e)));
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            boolean noBody = ex.getRequestMethod().equals("HEAD") || reply.body.length == 0;
            ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
            if (!noBody) ex.getResponseBody().write(reply.body);
        }
    }

    private static Reply jsonReply(int status, Object json) {
        return new Reply(status, JSON, GSON.toJson(json).getBytes(UTF_8));
    }

    // ---- JSON API ----

    private Object api(String path, Req r) {
        User u = r.token.isEmpty() ? null : tokens.get(r.token);
        switch (path) {
            case "third-party-list":
                return ok(catalog.providers);
            case "signin":
                return signin(r);
            case "info": {
                // Without a token the device gets (or gets back) a guest account.
                User me = r.token.isEmpty() ? guest(r.device) : u;
                return me == null ? expired() : ok(userJson(me, r));
            }
            case "feedback":
                if (r.str("info").isEmpty()) return result(REFUSED, "info is empty");
                feedback.add(Map.of("email", r.str("email"), "info", r.str("info"), "user", u == null ? "" : u.name));
                return done();
            case "hub/column":
                return r.params.containsKey("code") ? column(r, u) : ok(columns());
            case "hub/program":
                return programs(r, u);
            case "hub/recommend":
                return recommend(r, u);
            case "hub/for-you":
                return ok(page(catalog.programs, r.num("page", 1), r.num("pageSize", 20), p -> program(p, u, r, true)));
            case "hub/rank":
                return ok(List.of(rank("hot", "Hot", 1, Comparator.comparingInt(p -> -popularity(p)), u, r),
                        rank("new", "New", 2, Comparator.comparing((Catalog.Program p) -> p.release_date).reversed(), u, r)));
            case "hub/search":
                return search(r, u);
            case "hub/describe":
                return detail(r, u, false);
            case "hub/detail":
                return detail(r, u, true);
            case "hub/app":
                return app(r);
            case "hub/notification":
                return notification(r, u);
            case "hub/theme":
                return themes(r);
            case "log/api":
            case "log/stream":
            case "log/vod":
                logs.add(path + " " + (r.body.isEmpty() ? r.params : r.body));
                return done();
            default:
                break;
        }
        if (!USER_PATHS.contains(path)) return null;
        if (u == null) return expired();
        switch (path) {
            case "signout":
                tokens.remove(u.token);
                u.token = null;
                return done();
            case "unregist":
                tokens.remove(u.token);
                users.remove(u.key);
                return done();
            case "refresh":
                tokens.remove(u.token);
                return ok(obj("refresh", issue(u)));
            case "unlock":
                u.level = 1;
                return done();
            case "hub/my-lists":
                return myLists(r, u);
            case "hub/favourite":
            case "hub/history":
                return list(path.equals("hub/favourite"), r, u);
            case "hub/history/save": {
                Catalog.Program p = catalog.program(r.str("program_code"));
                if (p == null) return result(404, "no such program");
                u.history.remove(p.code);
                u.history.put(p.code, new Watch(r.str("name"), r.str("progress"), System.currentTimeMillis()));
                return done();
            }
            case "hub/query": {
                Catalog.Program p = catalog.program(r.str("code"));
                if (p == null) return result(404, "no such program");
                return ok(obj("code", p.code, "is_favorited", flag(u.favourites.contains(p.code)), "history", watch(u, p)));
            }
            case "hub/fav": {
                Catalog.Program p = catalog.program(r.str("program_code"));
                if (p == null) return result(404, "no such program");
                if (!u.favourites.remove(p.code)) u.favourites.add(p.code);
                return done();
            }
            default: { // hub/like
                Catalog.Program p = catalog.program(r.str("program_code"));
                String code = r.str("streaming_code");
                if (p == null || p.episodes.stream().noneMatch(e -> episodeCode(p, e).equals(code))) {
                    return result(404, "no such episode");
                }
                if (!u.likes.remove(code)) u.likes.add(code);
                return done();
            }
        }
    }

    private Object signin(Req r) {
        String provider = r.str("provider").toLowerCase(Locale.ROOT), access = r.str("access_token");
        if (!catalog.providers.contains(provider) || access.isEmpty()) {
            return result(REFUSED, "unknown provider or empty access_token");
        }
        User u = users.computeIfAbsent(provider + ":" + access, k -> new User(k, provider + "_" + ++accounts, provider));
        if (u.token != null) tokens.remove(u.token);
        issue(u);
        return ok(userJson(u, r));
    }

    private User guest(String device) {
        String key = "device:" + (device.isEmpty() ? UUID.randomUUID() : device);
        User u = users.computeIfAbsent(key, k -> new User(k, "guest_" + ++accounts, ""));
        if (u.token == null) issue(u);
        return u;
    }

    private String issue(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        return u.token;
    }

    private static Map<String, Object> userJson(User u, Req r) {
        return obj("token", u.token, "name", u.name, "nick", u.name, "provider", u.provider,
                "reg_type", u.provider.isEmpty() ? "device" : u.provider, "level", u.level, "cust_type", u.level,
                "status", 1, "skey", u.skey, "email", "", "phone", "", "photo", "", "isTkFirstInstall", 0,
                "website", r.base, "vod_link", r.base + "vod/" + u.skey + "/");
    }

    private Map<String, Object> columns() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < catalog.columns.size(); i++) {
            Catalog.Column c = catalog.columns.get(i);
            String n = String.valueOf(i + 1);
            list.add(obj("id", n, "code", c.code, "title", c.title, "name", c.title, "icon", "", "sequence", n,
                    "parent_id", "0", "column_type", "1", "adult", "false", "is_recommended", i == 0 ? "1" : "0",
                    "product_flag", "0"));
        }
        return obj("count", list.size(), "page", 1, "total_pages", 1, "data", list);
    }

    private Object column(Req r, User u) {
        Catalog.Column c = catalog.columns.stream().filter(x -> x.code.equals(r.str("code"))).findFirst().orElse(null);
        if (c == null) return result(404, "no such column");
        List<Catalog.Block> blocks = c.blocks;
        return ok(page(blocks, r.num("page", 1), r.num("pageSize", blocks.size()),
                b -> block(b, c.code, blocks.indexOf(b) + 1, b == blocks.get(blocks.size() - 1), u, r)));
    }

    /** The last block (of a style-2999 block, its last sub-block) shows its first HOME_PAGE programs. */
    private Map<String, Object> block(Catalog.Block b, String column, int seq, boolean last, User u, Req r) {
        List<Catalog.Program> all = b.sub.isEmpty() ? catalog.programsOf(b) : List.of();
        List<Object> shown = new ArrayList<>(), sub = new ArrayList<>();
        all.stream().limit(last ? HOME_PAGE : b.display_number).forEach(p -> shown.add(program(p, u, r, false)));
        for (int i = 0; i < b.sub.size(); i++) sub.add(block(b.sub.get(i), column, i + 1, last && i == b.sub.size() - 1, u, r));
        return obj("id", seq, "code", b.code, "column_code", column, "title", b.title, "block_style", b.block_style,
                "block_type", 1, "display_number", b.display_number, "sequence", seq, "parent_id", 0,
                "product_flag", 0, "is_show_title", 1, "mark", 0, "adult", false, "program_count", all.size(),
                "program", shown, "sub", sub);
    }

    /** By block_code: a page of that block's programs; by code: the one program. */
    private Object programs(Req r, User u) {
        List<Catalog.Program> found = new ArrayList<>();
        if (r.params.containsKey("block_code")) {
            Catalog.Block b = catalog.block(r.str("block_code"));
            if (b == null) return result(404, "no such block");
            found = catalog.programsOf(b);
        } else if (catalog.program(r.str("code")) != null) {
            found.add(catalog.program(r.str("code")));
        } else {
            return result(404, "no such program");
        }
        return ok(page(found, r.num("page", 1), r.num("pageSize", 15), p -> program(p, u, r, false)));
    }

    /** Programs sharing a genre with the given one. */
    private Object recommend(Req r, User u) {
        Catalog.Program of = catalog.program(r.str("code"));
        if (of == null) return result(404, "no such program");
        List<Catalog.Program> like = catalog.programs.stream()
                .filter(p -> p != of && p.genre.stream().anyMatch(of.genre::contains)).toList();
        return ok(List.of(page(like, 1, like.size(), p -> program(p, u, r, false))));
    }

    private Object search(Req r, User u) {
        String word = r.str("field").toLowerCase(Locale.ROOT);
        List<Catalog.Program> hits = word.isEmpty() ? List.of() : catalog.programs.stream()
                .filter(p -> (p.title + "\n" + p.description + "\n" + String.join("\n", p.genre))
                        .toLowerCase(Locale.ROOT).contains(word)).toList();
        return ok(page(hits, r.num("page", 1), r.num("pageSize", 10), p -> program(p, u, r, false)));
    }

    private Map<String, Object> rank(String code, String title, int seq, Comparator<Catalog.Program> order, User u, Req r) {
        List<Object> top = new ArrayList<>();
        catalog.programs.stream().sorted(order).limit(10).forEach(p -> top.add(program(p, u, r, false)));
        return obj("code", code, "name", title, "title", title, "sequence", String.valueOf(seq), "parent_id", "0",
                "program", top);
    }

    /** Program with its favourite state, watch point and episodes (hub/detail pages them). */
    private Object detail(Req r, User u, boolean paged) {
        Catalog.Program p = catalog.program(r.str("code"));
        if (p == null) return result(404, "no such program");
        List<Catalog.Episode> eps = p.episodes;
        if (paged) {
            int size = r.num("pageSize", 36), from = Math.min(eps.size(), (r.num("page", 1) - 1) * size);
            eps = eps.subList(from, Math.min(eps.size(), from + size));
        }
        List<Object> streaming = new ArrayList<>();
        eps.forEach(e -> streaming.add(episode(p, e, u, r)));
        return ok(obj("discuss_num", 0, "fav_count", p.favs + favCount(p), "is_favorited", flag(isFav(u, p)),
                "program", program(p, u, r, false), "history", watch(u, p), "streaming", streaming));
    }

    private Object myLists(Req r, User u) {
        int size = r.num("pageSize", 12), page = r.num("page", 1);
        List<Object> out = new ArrayList<>();
        if (!r.str("tag_type").equals("favourite") && page == 1) {
            out.add(obj("name", "History", "tag_type", "history", "data", page(recent(u.history.keySet()), 1, size, c -> watched(c, u, r))));
        }
        out.add(obj("name", "My List", "tag_type", "favourite",
                "data", page(recent(u.favourites), page, size, c -> program(catalog.program(c), u, r, false))));
        return ok(out);
    }

    /** GET: a page of favourites or watched programs; POST: operate "delete" or add, on program_code (comma list). */
    private Object list(boolean fav, Req r, User u) {
        if (r.method.equals("GET")) {
            List<String> codes = recent(fav ? u.favourites : u.history.keySet());
            return ok(page(codes, r.num("page", 1), r.num("pageSize", 15),
                    c -> fav ? program(catalog.program(c), u, r, false) : watched(c, u, r)));
        }
        boolean delete = r.str("operate").equals("delete");
        List<String> codes = new ArrayList<>();
        for (String c : r.str("program_code").split(",")) {
            if (c.isBlank()) continue;
            if (catalog.program(c.trim()) == null) return result(404, "no such program: " + c);
            codes.add(c.trim());
        }
        if (codes.isEmpty() && !delete) return result(REFUSED, "program_code is empty");
        if (codes.isEmpty()) {
            if (fav) u.favourites.clear();
            else u.history.clear();
        }
        for (String c : codes) {
            if (delete && fav) u.favourites.remove(c);
            else if (delete) u.history.remove(c);
            else if (fav) u.favourites.add(c);
            else u.history.putIfAbsent(c, new Watch("1", "0", System.currentTimeMillis()));
        }
        return done();
    }

    private Map<String, Object> watched(String code, User u, Req r) {
        Map<String, Object> m = program(catalog.program(code), u, r, false);
        Watch w = u.history.get(code);
        m.put("play_name", w.playName);
        m.put("progress", w.progress);
        m.put("timestamp", w.time / 1000);
        return m;
    }

    private Object app(Req r) {
        Catalog.App a = catalog.app;
        String file = r.base + "download/app-" + a.version_code + ".apk";
        return ok(obj("code", a.version_code, "version", a.version, "version_code", a.version_code, "title", a.title,
                "update_content", a.update_content, "force_upgrate", a.force_upgrate, "package_name", a.package_name,
                "package_type", a.package_type, "size", String.valueOf(apk.length), "file_md5", apkMd5,
                "file_url", file, "backup_file_url", file + "?mirror=1", "store_url", file));
    }

    /** The poster goes in jump_url too, where the VIP dialog (jump_type "1") reads it. */
    private Object notification(Req r, User u) {
        Catalog.Notice n = catalog.notification;
        List<Object> programs = new ArrayList<>();
        n.program.forEach(c -> programs.add(program(catalog.program(c), u, r, false)));
        String image = n.program.isEmpty() ? "" : r.base + "img/banner/" + n.program.get(0) + ".png";
        return ok(obj("id", n.id, "code", n.code, "title", n.title, "content", n.content, "jump_type", n.jump_type,
                "jump_url", image, "file_url", image, "package_name", catalog.app.package_name,
                "package_type", catalog.app.package_type, "show_count", n.show_count, "sort", n.sort, "program", programs));
    }

    private Object themes(Req r) {
        List<Object> list = new ArrayList<>();
        for (Catalog.Theme t : catalog.themes) {
            list.add(obj("id", t.id, "theme_type", t.theme_type, "display_time", t.display_time, "sequence", t.sequence,
                    "file_url", r.base + "img/theme/" + t.id + ".png", "package_name", catalog.app.package_name,
                    "package_type", catalog.app.package_type));
        }
        return ok(list);
    }

    // ---- beans ----

    /** ProgramInfoBean; with episodes for the For-you feed. */
    private Map<String, Object> program(Catalog.Program p, User u, Req r, boolean withEpisodes) {
        List<Object> genre = new ArrayList<>();
        p.genre.forEach(g -> genre.add(obj("name", g)));
        String img = r.base + "img/";
        boolean liked = u != null && p.episodes.stream().anyMatch(e -> u.likes.contains(episodeCode(p, e)));
        Map<String, Object> m = obj("code", p.code, "title", p.title, "description", p.description,
                "poster", img + "poster/" + p.code + ".png", "backdrop", img + "banner/" + p.code + ".png",
                "banner", img + "banner/" + p.code + ".png", "mobile_banner", img + "banner/" + p.code + ".png",
                "vote_average", p.vote_average, "release_date", p.release_date, "program_type", "short",
                "adult", "false", "genre", genre, "streaming_count", p.episodes.size(),
                "total_num", String.valueOf(p.episodes.size()),
                "like_count", likes(p), "fav_count", p.favs + favCount(p), "is_like", flag(liked), "is_favorited", flag(isFav(u, p)));
        if (withEpisodes) {
            List<Object> streaming = new ArrayList<>();
            p.episodes.forEach(e -> streaming.add(episode(p, e, u, r)));
            m.put("streaming", streaming);
        }
        return m;
    }

    /** StreamingBean: play_uri is relative to the account's vod_link. */
    private Map<String, Object> episode(Catalog.Program p, Catalog.Episode e, User u, Req r) {
        String code = episodeCode(p, e);
        List<Object> subtitle = new ArrayList<>();
        int id = 1;
        for (String lang : p.subtitles.keySet()) {
            subtitle.add(obj("id", id++, "language", lang,
                    "link", r.base + "srt/" + p.code + "/" + e.sequence + "/" + lang + ".srt"));
        }
        return obj("code", code, "sequence", e.sequence, "cover", r.base + "img/cover/" + p.code + "/" + e.sequence + ".png",
                "play_uri", p.code + "/" + e.sequence + ".m3u8", "duration", e.duration, "coin_cost", e.coin_cost,
                "is_like", flag(u != null && u.likes.contains(code)), "like_count", likeCount(code), "subtitle", subtitle);
    }

    private static Map<String, Object> watch(User u, Catalog.Program p) {
        Watch w = u == null ? null : u.history.get(p.code);
        return w == null ? null : obj("play_name", w.playName, "progress", w.progress);
    }

    private static String episodeCode(Catalog.Program p, Catalog.Episode e) {
        return p.code + "E" + e.sequence;
    }

    private int likeCount(String episodeCode) {
        return (int) users.values().stream().filter(x -> x.likes.contains(episodeCode)).count();
    }

    private int favCount(Catalog.Program p) {
        return (int) users.values().stream().filter(x -> x.favourites.contains(p.code)).count();
    }

    private int likes(Catalog.Program p) {
        return p.likes + p.episodes.stream().mapToInt(e -> likeCount(episodeCode(p, e))).sum();
    }

    private int popularity(Catalog.Program p) {
        return likes(p) + p.favs + favCount(p);
    }

    private static boolean isFav(User u, Catalog.Program p) {
        return u != null && u.favourites.contains(p.code);
    }

    // ---- files ----

    /** Null when the path is not a file path; a 404 / 403 reply when it is but can't be served. */
    private Reply file(String[] s, Req r) {
        switch (s[0]) {
            case "img": {
                if (s.length == 3 && s[1].equals("theme")) {
                    Catalog.Theme t = catalog.themes.stream().filter(x -> String.valueOf(x.id).equals(stem(s[2])))
                            .findFirst().orElse(null);
                    // A splash screen's size; ThemeManager keeps only files over 4096 bytes.
                    return t == null ? missing() : png("theme/" + t.id, t.color, 720, 1280);
                }
                Catalog.Program p = s.length > 2 ? catalog.program(stem(s[2])) : null;
                if (p == null) return missing();
                if (s.length == 3 && s[1].equals("poster")) return png("poster/" + p.code, p.color, 120, 160);
                if (s.length == 3 && s[1].equals("banner")) return png("banner/" + p.code, p.color, 192, 108);
                if (s.length == 4 && s[1].equals("cover") && p.episode(toInt(stem(s[3]))) != null) {
                    return png("cover/" + p.code, p.color, 90, 160);
                }
                return missing();
            }
            case "srt": {
                Catalog.Program p = s.length == 4 ? catalog.program(s[1]) : null;
                Catalog.Episode e = p == null ? null : p.episode(toInt(s[2]));
                List<String> lines = e == null ? null : p.subtitles.get(stem(s[3]));
                return lines == null ? missing() : new Reply(OK, "application/x-subrip; charset=utf-8",
                        Media.srt(p, e, lines).getBytes(UTF_8));
            }
            case "vod":
                return media(s, r);
            case "download":
                return s.length == 2 && s[1].equals("app-" + catalog.app.version_code + ".apk")
                        ? new Reply(OK, "application/vnd.android.package-archive", apk) : missing();
            default: {
                // The site's pages (About us, sign-in): the app links website + path + "?lang=".
                String page = s.length == 1 ? catalog.pages.get(s[0]) : null;
                return page == null ? null : new Reply(OK, "text/html; charset=utf-8", ("<html><body><h1>"
                        + page.replaceFirst("\n", "</h1><p>") + "</p></body></html>").getBytes(UTF_8));
            }
        }
    }

    /** vod/{skey}/{program}/{seq}.m3u8 and vod/{skey}/{program}/{seq}/{i}.ts; locked episodes only after unlock. */
    private Reply media(String[] s, Req r) {
        if (s.length != 4 && s.length != 5) return missing();
        Catalog.Program p = catalog.program(s[2]);
        Catalog.Episode e = p == null ? null : p.episode(toInt(stem(s[3])));
        if (e == null) return missing();
        synchronized (this) {
            User u = users.values().stream().filter(x -> x.skey.equals(s[1])).findFirst().orElse(null);
            if (u == null || (e.coin_cost > 0 && u.level == 0)) {
                return jsonReply(403, result(403, "episode locked"));
            }
        }
        if (s.length == 4) {
            String segments = r.base + String.join("/", s[0], s[1], s[2], String.valueOf(e.sequence)) + "/";
            return new Reply(OK, "application/vnd.apple.mpegurl", Media.playlist(e, segments).getBytes(UTF_8));
        }
        int i = toInt(stem(s[4]));
        return i < 0 || i >= Media.segments(e) ? missing() : new Reply(OK, "video/mp2t", Media.segment(i));
    }

    private Reply png(String key, String colour, int w, int h) {
        return new Reply(OK, "image/png", images.computeIfAbsent(key, k -> Media.png(colour, w, h)));
    }

    private static Reply missing() {
        return jsonReply(404, result(404, "not found"));
    }

    // ---- helpers ----

    private static <T> Map<String, Object> page(List<T> all, int page, int pageSize, Function<T, Object> f) {
        int size = Math.max(1, pageSize), from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        List<Object> data = new ArrayList<>();
        all.subList(from, to).forEach(t -> data.add(f.apply(t)));
        return obj("count", all.size(), "page", page, "total_pages", (all.size() + size - 1) / size, "data", data);
    }

    private static List<String> recent(Set<String> codes) {
        List<String> list = new ArrayList<>(codes);
        Collections.reverse(list);
        return list;
    }

    private static String stem(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static int flag(boolean b) {
        return b ? 1 : 0;
    }

    private static Map<String, Object> ok(Object data) {
        return obj("code", OK, "msg", "success", "data", data);
    }

    private static Map<String, Object> done() {
        return result(OK, "success");
    }

    private static Map<String, Object> expired() {
        return result(EXPIRED, "login expired, please sign in again");
    }

    private static Map<String, Object> result(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
