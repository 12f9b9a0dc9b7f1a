// Stand-in for the app's backend server (the real one can't be had): its in-memory state, seeded
// from stubs/stubserver/seed.json, and what tests call in-process (paid state is set by
// src/test/java/stubserver/Paid.java alone).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Rows are JSON-like maps. Keys starting with "_" stay on the server and are never sent.
 * Every method is synchronized on this object, as is each request the server answers.
 */
public class State {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public final List<Map<String, Object>> users, questions, categories, videos, news, docs, services, settings;
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** Paid records (ftype, je), made when tests mark an order or a membership paid; "_invoiced" once invoiced. */
    public final List<Map<String, Object>> recharges = new ArrayList<>();
    public final List<Map<String, Object>> invoices = new ArrayList<>();
    /** daili and rongzi requests ("kind"). */
    public final List<Map<String, Object>> leads = new ArrayList<>();
    /** Documents sent by downbyemail (id, title, email). */
    public final List<Map<String, Object>> mails = new ArrayList<>();
    /** Pay requests handed out by payForApp and chonghuiyuanForApp (prepayid, kind, ref, amount, paid). */
    public final List<Map<String, Object>> payments = new ArrayList<>();
    public final Map<String, Object> banners, articles, version, wx;
    public final List<Object> homeBanners;
    public String aboutUs;
    public double profitRate;
    /** WX-Token → user id. */
    public final Map<String, Long> tokens = new HashMap<>();
    /** Qiniu key → uploaded bytes. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** "userId:videoId" of every like. */
    public final Set<String> likes = new HashSet<>();
    /** http://127.0.0.1:port, put in place of {base} in the seed. */
    public final String base;

    @SuppressWarnings("unchecked")
    State(String seedJson, String base) {
        this.base = base;
        Map<String, Object> seed = GSON.fromJson(seedJson.replace("{base}", base), Map.class);
        users = rows(seed, "users");
        questions = rows(seed, "questions");
        categories = rows(seed, "categories");
        videos = rows(seed, "videos");
        news = rows(seed, "news");
        docs = rows(seed, "docs");
        services = rows(seed, "services");
        settings = rows(seed, "settings");
        banners = (Map<String, Object>) seed.get("banners");
        articles = (Map<String, Object>) seed.get("articles");
        version = (Map<String, Object>) seed.get("version");
        wx = (Map<String, Object>) seed.get("wx");
        homeBanners = (List<Object>) seed.get("homeBanners");
        aboutUs = (String) seed.get("aboutUs");
        profitRate = ((Number) seed.get("profitRate")).doubleValue();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(Map<String, Object> seed, String key) {
        List<Map<String, Object>> list = new ArrayList<>();
        Object v = seed.get(key);
        if (v != null) {
            list.addAll((List<Map<String, Object>>) v);
        }
        return list;
    }

    // ---- row helpers ----

    static long num(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v instanceof Number ? ((Number) v).longValue() : v == null || v.toString().isEmpty() ? 0 : Long.parseLong(v.toString());
    }

    static double dbl(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : v == null ? 0 : Double.parseDouble(v.toString());
    }

    static String str(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v == null ? "" : v.toString();
    }

    static Map<String, Object> byId(List<Map<String, Object>> rows, long id) {
        for (Map<String, Object> r : rows) {
            if (num(r, "id") == id) {
                return r;
            }
        }
        return null;
    }

    static long nextId(List<Map<String, Object>> rows) {
        long max = 0;
        for (Map<String, Object> r : rows) {
            max = Math.max(max, num(r, "id"));
        }
        return max + 1;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** 299.0 → 299 (a Long), so Integer fields in the app's entities accept it. */
    static Number amount(double v) {
        return v == Math.rint(v) ? (Number) (long) v : (Number) (Math.round(v * 100) / 100.0);
    }

    // ---- users and tokens ----

    public synchronized Map<String, Object> user(long id) {
        return byId(users, id);
    }

    public synchronized Map<String, Object> userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : byId(users, id);
    }

    public synchronized Map<String, Object> userByKey(String key, String value) {
        for (Map<String, Object> u : users) {
            if (!value.isEmpty() && value.equals(str(u, key))) {
                return u;
            }
        }
        return null;
    }

    /** The user with this phone number, made on first use. */
    public synchronized Map<String, Object> userByPhone(String phone) {
        Map<String, Object> u = userByKey("sj", phone);
        if (u == null) {
            u = newUser(phone, "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        }
        return u;
    }

    synchronized Map<String, Object> newUser(String phone, String nickname) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", nextId(users));
        u.put("sj", phone);
        u.put("nickname", nickname);
        u.put("headimgurl", base + "/img/avatar-" + u.get("id") + ".png");
        u.put("expiredtime", "");
        u.put("salt", 0L);
        u.put("_free", 0L);
        u.put("_profit", 0L);
        users.add(u);
        return u;
    }

    /** Issues a new WX-Token for the user. */
    public synchronized String issueToken(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(user, "id"));
        return token;
    }

    /** Test shortcut: logs the phone's user in (made on first use) and returns its WX-Token. */
    public synchronized String login(String phone) {
        return issueToken(userByPhone(phone));
    }

    /** A member while expiredtime lies ahead. */
    public static boolean isMember(Map<String, Object> user) {
        String exp = str(user, "expiredtime");
        return !exp.isEmpty() && LocalDateTime.parse(exp, TIME).isAfter(LocalDateTime.now());
    }

    /** Publishes a newer version: checkVersion then offers it with the APK URL. */
    public synchronized void publishVersion(String versionName, String memo, int must) {
        version.put("version", versionName);
        version.put("memo", memo);
        version.put("must", (long) must);
        version.put("createtime", now());
    }

    void addRecharge(long userId, String ftype, double je) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", nextId(recharges));
        r.put("_user", userId);
        r.put("ftype", ftype);
        r.put("je", je);
        r.put("createtime", now());
        r.put("_invoiced", false);
        recharges.add(r);
    }
}
