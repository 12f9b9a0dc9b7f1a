// Stand-in for the app's backend server (the real one can't be had): every DataApiService endpoint,
// the APK download of VersionHelper, the H5 login page, and Qiniu's form upload, on 127.0.0.1.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.State.amount;
import static stubserver.State.byId;
import static stubserver.State.dbl;
import static stubserver.State.nextId;
import static stubserver.State.now;
import static stubserver.State.num;
import static stubserver.State.str;

/**
 * Start in-process with {@link #start(int)} (tests) or from the command line with
 * {@code java stubserver.StubServer [port] [seed.json]}. The port defaults to the system property
 * stubserver.port, else 8089 (the app's base_url); the seed to stubserver.seed, else
 * stubs/stubserver/seed.json (relative to the project directory).
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_SEED = "stubs/stubserver/seed.json";
    public static final String LOGIN_PAGE = "/h5/login";
    static final int OK = 20000, NO_PAY = 20001, LOGIN = 402, FAIL = 500;
    static final String BUCKET = "diandianfawu";

    private static HttpServer server;
    private static ExecutorService pool;
    private static State state;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] UPLOAD_SECRET = new byte[20], PAY_KEY = new byte[16];

    static {
        RANDOM.nextBytes(UPLOAD_SECRET);
        RANDOM.nextBytes(PAY_KEY);
    }

    private StubServer() {
    }

    /** Starts on 127.0.0.1:port with fresh state from the seed file; returns that state. */
    public static synchronized State start(int port) throws IOException {
        stop();
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("stubserver.seed", DEFAULT_SEED))),
                StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        state = new State(seed, "http://127.0.0.1:" + server.getAddress().getPort());
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", StubServer::handle);
        server.start();
        return state;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    public static synchronized State state() {
        return state;
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 1) {
            System.setProperty("stubserver.seed", args[1]);
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", DEFAULT_PORT);
        System.out.println("stand-in server on " + start(port).base + " (login page " + LOGIN_PAGE + ")");
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        State s = state;
        String type = "application/json; charset=UTF-8";
        int status = 200;
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (s) {
                if (ctype.startsWith("multipart/form-data")) {
                    Object[] r = upload(s, body, ctype);
                    status = (Integer) r[0];
                    out = json(r[1]);
                    ex.getResponseHeaders().set("X-Reqid", Long.toHexString(RANDOM.nextLong()));
                } else if (path.equals(LOGIN_PAGE) && ex.getRequestMethod().equals("GET")) {
                    type = "text/html; charset=UTF-8";
                    out = LOGIN_HTML.getBytes(StandardCharsets.UTF_8);
                } else if (path.equals(LOGIN_PAGE)) {
                    out = json(h5Login(s, params(ex, body)));
                } else if (path.startsWith("/img/")) {
                    type = "image/png";
                    out = png(path);
                } else if (path.equals(apkPath(s))) {
                    type = "application/vnd.android.package-archive";
                    out = apk(s);
                } else {
                    Map<String, String> p = params(ex, body);
                    Object r = api(s, path, p, ex.getRequestHeaders().getFirst("WX-Token"));
                    if (r == null) {
                        status = 404;
                    }
                    out = json(r == null ? err(404, "no such path " + path) : r);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            out = json(err(FAIL, String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Query string plus a JSON or form body; every value as a string, nulls dropped. */
    @SuppressWarnings("unchecked")
    private static Map<String, String> params(HttpExchange ex, byte[] body) {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            Map<String, Object> m = State.GSON.fromJson(text, Map.class);
            m.forEach((k, v) -> {
                if (v != null) {
                    p.put(k, v.toString());
                }
            });
        } else {
            form(text, p);
        }
        return p;
    }

    private static void form(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] json(Object o) {
        return State.GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> env(int code, String message, Object data) {
        return obj("code", code, "message", message, "data", data);
    }

    static Map<String, Object> ok(Object data) {
        return env(OK, "操作成功", data);
    }

    static Map<String, Object> err(int code, String message) {
        return env(code, message, null);
    }

    /** A copy without the server-side "_" keys. */
    static Map<String, Object> pub(Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>();
        row.forEach((k, v) -> {
            if (!k.startsWith("_")) {
                m.put(k, v);
            }
        });
        return m;
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static int intParam(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(p.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The row's value equals the parameter, or the parameter is absent/empty/"0" (all). */
    private static boolean match(Map<String, Object> row, String key, String param) {
        return blank(param) || param.equals("0") || str(row, key).equals(param);
    }

    private static boolean titleHas(Map<String, Object> row, String q) {
        return blank(q) || str(row, "title").contains(q.trim());
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.toString().compareTo(b.toString());
    }

    /** {total, hasNextPage, items}: filtered, sorted by orderByColumn (isAsc, default desc), 1-based pageNum. */
    static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, String> p, String column,
                                    Predicate<Map<String, Object>> filter, Function<Map<String, Object>, Map<String, Object>> view) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (filter == null || filter.test(r)) {
                all.add(r);
            }
        }
        String col = column != null ? column : blank(p.get("orderByColumn")) ? "id" : p.get("orderByColumn").toLowerCase();
        Comparator<Map<String, Object>> cmp = (a, b) -> compare(a.get(col), b.get(col));
        all.sort("asc".equalsIgnoreCase(p.get("isAsc")) ? cmp : cmp.reversed());
        int num = Math.max(1, intParam(p, "pageNum", 1));
        int size = Math.max(1, intParam(p, "pageSize", 10));
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            items.add(view == null ? pub(all.get(i)) : view.apply(all.get(i)));
        }
        return obj("total", all.size(), "hasNextPage", (long) num * size < all.size(), "items", items);
    }

    // ---- the DataApiService endpoints ----

    private static Object api(State s, String path, Map<String, String> p, String token) {
        Map<String, Object> user = s.userByToken(token);
        switch (path) {
            case "/appServer/getZxList":
                return ok(page(s.questions, p, null, null, null));
            case "/appServer/banner":
                return ok(s.homeBanners);
            case "/app/checkVersion":
                return ok(checkVersion(s, p.get("version")));
            case "/app/checkToken":
                return user == null ? err(LOGIN, "登录已失效，请重新登录") : ok(null);
            case "/app/oneKeyLogin": {
                // The one-key sign-in step hands the app a token for this device; it stands for the user.
                String device = p.get("token");
                if (blank(device)) {
                    return err(FAIL, "一键登录失败，请使用其他方式登录");
                }
                Map<String, Object> u = s.userByKey("_device", device);
                if (u == null) {
                    u = s.newUser("", "用户" + nextId(s.users));
                    u.put("_device", device);
                }
                return ok(obj("token", s.issueToken(u)));
            }
            default:
                break;
        }
        if (!path.startsWith("/wx/api/") && !path.startsWith("/xcx/")) {
            return null;
        }
        if (user == null) {
            // BookFragment and HotFragment read data.tpurl whatever the code.
            return path.equals("/wx/api/cfg/banner")
                    ? env(LOGIN, "请先登录", obj("tpurl", s.banners.get(p.get("id")))) : err(LOGIN, "请先登录");
        }
        long uid = num(user, "id");
        switch (path) {
            case "/wx/api/cfg/banner": {
                Object url = s.banners.get(p.get("id"));
                return url == null ? err(FAIL, "没有该广告位") : ok(obj("id", p.get("id"), "tpurl", url));
            }
            case "/xcx/getCate": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> c : s.categories) {
                    if (str(c, "pid").equals(p.get("pid"))) {
                        list.add(pub(c));
                    }
                }
                return ok(list);
            }
            case "/wx/api/agent/kclist":
                return ok(page(s.videos, p, null,
                        r -> match(r, "lx", p.get("lx")) && match(r, "catid", p.get("catid")) && titleHas(r, p.get("title")),
                        r -> {
                            Map<String, Object> m = pub(r);
                            m.put("praise", s.likes.contains(uid + ":" + num(r, "id")));
                            return m;
                        }));
            case "/wx/api/zixun/list":
                return ok(page(s.news, p, null, r -> match(r, "lx", p.get("lx")) && match(r, "catid", p.get("catid")),
                        r -> {
                            Map<String, Object> m = pub(r);
                            m.remove("text");
                            return m;
                        }));
            case "/wx/api/zixun/det": {
                Map<String, Object> n = byId(s.news, intParam(p, "id", -1));
                if (n == null) {
                    return err(FAIL, "资讯不存在");
                }
                n.put("see", num(n, "see") + 1);
                return ok(pub(n));
            }
            case "/wx/api/agent/zankc": {
                Map<String, Object> v = byId(s.videos, intParam(p, "id", -1));
                if (v == null) {
                    return err(FAIL, "视频不存在");
                }
                if (!s.likes.add(uid + ":" + num(v, "id"))) {
                    return err(FAIL, "您已经点过赞了");
                }
                v.put("zansl", num(v, "zansl") + 1);
                return ok(num(v, "zansl"));
            }
            case "/wx/api/agent/downlist":
                // biaoshi2: 0 综合 (orderByColumn), 1 按最新时间, 2 按下载次数 (orderByColumn downsl).
                return ok(page(s.docs, p, "1".equals(p.get("biaoshi2")) ? "createtime" : null,
                        r -> match(r, "tp", p.get("tp")) && match(r, "biaoshi", p.get("biaoshi")) && titleHas(r, p.get("title")),
                        null));
            case "/wx/api/agent/downbyemail": {
                Map<String, Object> d = byId(s.docs, intParam(p, "id", -1));
                String email = p.get("email");
                if (d == null) {
                    return err(FAIL, "文档不存在");
                }
                if (blank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return err(FAIL, "邮箱地址不正确");
                }
                d.put("downsl", num(d, "downsl") + 1);
                s.mails.add(obj("id", num(d, "id"), "title", str(d, "title"), "email", email, "_user", uid, "createtime", now()));
                return env(OK, "《" + str(d, "title") + "》已发送至 " + email + "，请注意查收", null);
            }
            case "/xcx/getwz": {
                Object nr = s.articles.get(p.get("id"));
                return nr == null ? err(FAIL, "文章不存在") : ok(obj("id", p.get("id"), "nr", nr));
            }
            case "/wx/api/fuwu/aboutus":
                return ok(obj("nr", s.aboutUs));
            case "/wx/api/order/daili":
            case "/wx/api/order/rongzi": {
                boolean daili = path.endsWith("daili");
                if (blank(p.get("xm")) || blank(p.get("phone")) || (daili ? blank(p.get("ms")) : blank(p.get("lx")))) {
                    return err(FAIL, "请填写完整信息");
                }
                Map<String, Object> lead = obj("id", nextId(s.leads), "kind", daili ? "daili" : "rongzi", "_user", uid,
                        "xm", p.get("xm"), "phone", p.get("phone"), "lx", p.get("lx"), "ms", p.get("ms"), "createtime", now());
                s.leads.add(lead);
                return env(OK, "提交成功，我们会尽快与您联系", null);
            }
            case "/wx/api/cfg/fuwulist": {
                List<Map<String, Object>> list = new ArrayList<>();
                s.services.forEach(r -> list.add(pub(r)));
                return ok(list);
            }
            case "/wx/api/order/getMfCount":
                return ok(num(user, "_free"));
            case "/wx/api/order/wenshu":
                return wenshu(s, user, p);
            case "/wx/api/payForApp": {
                Map<String, Object> o = byId(s.orders, intParam(p, "ddid", -1));
                if (o == null || num(o, "_user") != uid) {
                    return err(FAIL, "订单不存在");
                }
                if (num(o, "ddzt") != 0) {
                    return err(FAIL, "订单无需支付");
                }
                return ok(payParams(s, uid, "order", num(o, "id"), dbl(o, "ddze")));
            }
            case "/wx/api/membercenter/huiyuanAndDj":
                return ok(obj("huiyuan", State.isMember(user) ? "1" : "0", "nickname", user.get("nickname"),
                        "headimgurl", user.get("headimgurl"), "expiredtime", user.get("expiredtime"),
                        "salt", num(user, "salt"), "sj", user.get("sj")));
            case "/wx/api/cfg/setting": {
                Map<String, Object> set = byId(s.settings, intParam(p, "id", -1));
                return set == null ? err(FAIL, "没有该配置") : ok(pub(set));
            }
            case "/wx/api/chonghuiyuanForApp": {
                Map<String, Object> pkg = byId(s.settings, intParam(p, "id", -1));
                if (pkg == null || !pkg.containsKey("_price")) {
                    return err(FAIL, "会员套餐不存在");
                }
                return ok(payParams(s, uid, "member", num(pkg, "id"), dbl(pkg, "_price")));
            }
            case "/wx/api/invoice/rechargelist":
                return ok(page(s.recharges, p, null, r -> num(r, "_user") == uid && !Boolean.TRUE.equals(r.get("_invoiced")), null));
            case "/wx/api/invoice/invoicesl": {
                List<Map<String, Object>> recs = recharges(s, uid, p.get("ids"));
                return recs == null ? err(FAIL, "开票记录不存在或已开票") : ok(String.format("%.2f", sum(recs)));
            }
            case "/wx/api/invoice/invoiceapply":
                return invoiceApply(s, uid, p);
            case "/wx/api/invoice/invoicelist":
                return ok(page(s.invoices, p, null, r -> num(r, "_user") == uid, null));
            case "/wx/api/membercenter/profit":
                return ok(num(user, "_profit"));
            case "/wx/api/membercenter/profitList": {
                // Commission on what the users this user referred paid.
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : s.recharges) {
                    Map<String, Object> payer = s.user(num(r, "_user"));
                    if (payer != null && num(payer, "_referrer") == uid) {
                        rows.add(obj("gname", str(payer, "nickname"), "price", String.format("%.2f", dbl(r, "je")),
                                "je", String.format("%.2f", dbl(r, "je") * s.profitRate), "createtime", str(r, "createtime")));
                    }
                }
                return ok(page(rows, p, null, null, null));
            }
            case "/wx/api/order/userorderlist":
                return ok(page(s.orders, p, null,
                        r -> num(r, "_user") == uid && (blank(p.get("ddzt")) || str(r, "ddzt").equals(p.get("ddzt").trim())), null));
            case "/wx/api/account/getHuanxinToken": {
                if (!State.isMember(user)) {
                    return err(FAIL, "请先开通企业会员");
                }
                if (!user.containsKey("_hxToken")) {
                    user.put("_hxToken", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()));
                }
                return ok(obj("username", "dd_user_" + uid, "token", user.get("_hxToken")));
            }
            case "/wx/api/account/updateAccountInfo":
                if (!blank(p.get("heading"))) {
                    user.put("headimgurl", p.get("heading"));
                }
                if (!blank(p.get("name"))) {
                    user.put("nickname", p.get("name"));
                }
                return env(OK, "修改成功", null);
            case "/wx/api/account/getUploadToken": {
                String key = "avatar/" + uid + "/" + System.currentTimeMillis() + ".jpg";
                String policy = b64(json(obj("scope", BUCKET + ":" + key, "deadline", System.currentTimeMillis() / 1000 + 3600)));
                return ok(obj("key", key, "token", "stubak:" + b64(hmac(policy)) + ":" + policy));
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> checkVersion(State s, String clientVersion) {
        Map<String, Object> v = pub(s.version);
        v.put("url", newer(str(s.version, "version"), clientVersion) ? s.base + apkPath(s) : null);
        return v;
    }

    private static boolean newer(String latest, String client) {
        String[] a = latest.split("\\."), b = String.valueOf(client).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? a[i].replaceAll("\\D", "").isEmpty() ? 0 : Integer.parseInt(a[i].replaceAll("\\D", "")) : 0;
            int y = i < b.length ? b[i].replaceAll("\\D", "").isEmpty() ? 0 : Integer.parseInt(b[i].replaceAll("\\D", "")) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static Object wenshu(State s, Map<String, Object> user, Map<String, String> p) {
        Map<String, Object> svc = byId(s.services, intParam(p, "spid", -1));
        if (svc == null) {
            return err(FAIL, "服务不存在");
        }
        for (String k : new String[]{"xm", "phone", "email", "address", "ms"}) {
            if (blank(p.get(k))) {
                return err(FAIL, "请填写完整信息");
            }
        }
        boolean free = num(user, "_free") > 0;
        Map<String, Object> o = new LinkedHashMap<>();
        long id = nextId(s.orders);
        String time = now();
        o.put("id", id);
        o.put("_user", num(user, "id"));
        o.put("ddh", "DD" + time.replaceAll("\\D", "") + id);
        o.put("goodid", num(svc, "id"));
        o.put("spname", str(svc, "goodsName"));
        o.put("ddze", amount(dbl(svc, "price")));
        // A free use pays the order: it goes on to lawyer assignment without a payment step.
        o.put("ddzt", free ? 1L : 0L);
        o.put("paytype", free ? "free" : null);
        o.put("username", p.get("xm"));
        o.put("phone", p.get("phone"));
        o.put("sj", p.get("phone"));
        o.put("email", p.get("email"));
        o.put("diqu", p.get("address"));
        o.put("ddbz", p.get("ms"));
        o.put("fwPhone", str(byId(s.settings, 14), "fvalue"));
        o.put("headimgurl", str(svc, "img"));
        o.put("img", str(svc, "img"));
        o.put("xdsj", time);
        o.put("createTime", time);
        s.orders.add(o);
        if (free) {
            user.put("_free", num(user, "_free") - 1);
            return env(NO_PAY, "已使用一次免费文书服务", pub(o));
        }
        return ok(pub(o));
    }

    /** The user's not yet invoiced recharge records for "3,7", or null if one isn't. */
    private static List<Map<String, Object>> recharges(State s, long uid, String ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            Map<String, Object> r = id.trim().matches("\\d+") ? byId(s.recharges, Long.parseLong(id.trim())) : null;
            if (r == null || num(r, "_user") != uid || Boolean.TRUE.equals(r.get("_invoiced")) || list.contains(r)) {
                return null;
            }
            list.add(r);
        }
        return list;
    }

    private static double sum(List<Map<String, Object>> recs) {
        double total = 0;
        for (Map<String, Object> r : recs) {
            total += dbl(r, "je");
        }
        return total;
    }

    private static Object invoiceApply(State s, long uid, Map<String, String> p) {
        if (blank(p.get("taitou"))) {
            return err(FAIL, "请输入发票抬头");
        }
        boolean electronic = "0".equals(p.get("lx"));
        if (electronic && blank(p.get("email"))) {
            return err(FAIL, "请输入您的邮箱");
        }
        if (!electronic && (blank(p.get("xm")) || blank(p.get("addr")))) {
            return err(FAIL, "请输入收件人姓名和地址");
        }
        List<Map<String, Object>> recs = recharges(s, uid, p.get("rechangeids"));
        if (recs == null) {
            return err(FAIL, "开票记录不存在或已开票");
        }
        recs.forEach(r -> r.put("_invoiced", true));
        s.invoices.add(obj("id", nextId(s.invoices), "_user", uid, "taitou", p.get("taitou"), "lx", p.get("lx"),
                "type", p.get("type"), "je", String.format("%.2f", sum(recs)), "email", p.get("email"), "addr", p.get("addr"),
                "xm", p.get("xm"), "bz", p.get("bz"), "rechangeids", p.get("rechangeids"), "createtime", now(), "zt", "待开票"));
        return env(OK, "申请已提交", null);
    }

    /** WeChat app-pay parameters for a new pay request; nothing is marked paid. */
    private static Map<String, Object> payParams(State s, long uid, String kind, long ref, double amount) {
        // The pay request reaches no WeChat service. The prepayid is made up here, and the sign
        // uses a key drawn at random when the class loads. A real app-pay prepayid comes from
        // WeChat's unified order, so the WeChat SDK cannot complete a payment with these
        // parameters. The payment row is added with paid false, and nothing in this method changes
        // it.
        String prepayid = "wx" + System.currentTimeMillis() + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        String nonce = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String appid = str(s.wx, "appid"), partnerid = str(s.wx, "partnerid");
        s.payments.add(obj("prepayid", prepayid, "kind", kind, "ref", ref, "_user", uid, "amount", amount(amount),
                "paid", false, "createtime", now()));
        String signed = "appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partnerid
                + "&prepayid=" + prepayid + "&timestamp=" + ts + "&key=" + b64(PAY_KEY);
        StringBuilder sign = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8))) {
                sign.append(String.format("%02X", b));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return obj("wxPayParam", obj("appid", appid, "partnerid", partnerid, "prepayid", prepayid,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", sign.toString()));
    }

    // ---- H5 login ----

    private static Map<String, Object> h5Login(State s, Map<String, String> p) {
        String phone = String.valueOf(p.get("phone")).trim(), password = p.get("password");
        if (!phone.matches("1\\d{10}")) {
            return obj("status", -1, "msg", "请输入正确的手机号");
        }
        if (blank(password)) {
            return obj("status", -1, "msg", "请输入密码");
        }
        Map<String, Object> u = s.userByKey("sj", phone);
        if (u == null) {
            u = s.userByPhone(phone);
            u.put("_password", password);
        } else if (!password.equals(u.get("_password"))) {
            return obj("status", -1, "msg", "手机号或密码错误");
        }
        return obj("status", 1, "data", s.issueToken(u));
    }

    static final String LOGIN_HTML = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>登录</title></head>"
            + "<body style=\"font-family:sans-serif;padding:24px\"><h3>点点法务 登录</h3>"
            + "<p>未注册的手机号登录时自动注册</p>"
            + "<form id=\"f\"><p><input name=\"phone\" type=\"tel\" placeholder=\"手机号\"></p>"
            + "<p><input name=\"password\" type=\"password\" placeholder=\"密码\"></p>"
            + "<p><button type=\"submit\">登录</button></p></form>"
            + "<script>var f=document.getElementById('f');f.onsubmit=function(e){e.preventDefault();"
            + "var x=new XMLHttpRequest();x.open('POST','" + LOGIN_PAGE + "');"
            + "x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');"
            + "x.onload=function(){if(window.jsInter){window.jsInter.toastMessage(x.responseText);}"
            + "else{alert(JSON.parse(x.responseText).msg||'ok');}};"
            + "x.send('phone='+encodeURIComponent(f.phone.value)+'&password='+encodeURIComponent(f.password.value));};"
            + "</script></body></html>";

    // ---- Qiniu form upload: multipart fields token, key, crc32, file ----

    private static Object[] upload(State s, byte[] body, String ctype) {
        // Unlike Qiniu, which uses the file's hash as the key when the form has no key field, this
        // stub answers 400 without one. Tokens are checked against UPLOAD_SECRET, which is drawn
        // at random when the class loads, so only tokens from getUploadToken on the same run pass.
        Map<String, byte[]> parts = multipart(body, ctype.substring(ctype.indexOf("boundary=") + 9).replace("\"", ""));
        String token = text(parts.get("token")), key = text(parts.get("key"));
        byte[] file = parts.get("file");
        String[] t = token == null ? new String[0] : token.split(":");
        if (t.length != 3 || !t[1].equals(b64(hmac(t[2])))) {
            return new Object[]{401, obj("error", "bad token")};
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> policy = State.GSON.fromJson(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8), Map.class);
        String scope = str(policy, "scope");
        if (num(policy, "deadline") < System.currentTimeMillis() / 1000) {
            return new Object[]{401, obj("error", "expired token")};
        }
        if (file == null || key == null || !(scope.equals(BUCKET) || scope.equals(BUCKET + ":" + key))) {
            return new Object[]{400, obj("error", "key or file missing, or key out of scope")};
        }
        CRC32 crc = new CRC32();
        crc.update(file);
        if (parts.containsKey("crc32") && !text(parts.get("crc32")).equals(String.valueOf(crc.getValue()))) {
            return new Object[]{406, obj("error", "crc32 not match")};
        }
        s.uploads.put(key, file);
        // This is Qiniu's etag for a file of one block (4 MB or less): 0x16 followed by the SHA-1
        // of the bytes, in URL-safe Base64. Qiniu hashes larger files block by block under a 0x96
        // prefix, which this stub never does, so the hash it gives for those files differs from
        // Qiniu's.
        byte[] hash = new byte[21];
        try {
            hash[0] = 0x16;
            System.arraycopy(MessageDigest.getInstance("SHA-1").digest(file), 0, hash, 1, 20);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return new Object[]{200, obj("key", key, "hash", b64(hash))};
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = all.indexOf("\r\n\r\n", pos);
            int next = all.indexOf("\r\n" + delim, start);
            if (start < 0 || next < 0) {
                break;
            }
            String head = all.substring(pos, start);
            int n = head.indexOf("name=\"");
            if (n >= 0) {
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                parts.put(name, all.substring(start + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            }
            pos = next + 2;
        }
        return parts;
    }

    private static String text(byte[] b) {
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }

    private static byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(UPLOAD_SECRET, "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- files: the APK of the latest version, and solid-colour PNGs for the seed's image URLs ----

    private static String apkPath(State s) {
        return "/app/download/diandianfawu-" + str(s.version, "version") + ".apk";
    }

    /**
     * The download is a zip with one text entry and no manifest or signature, so Android's package
     * installer will not install it. It only carries the version name that checkVersion offered.
     */
    private static byte[] apk(State s) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(("diandianfawu " + str(s.version, "version") + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static final int[] COLOURS = {0x3F7FBF, 0xBF7F3F, 0x4CAF50, 0x9C27B0, 0xE53935, 0x00897B, 0x5D4037, 0x546E7A};

    /** A 240×120 PNG in one colour picked by the file name. */
    private static byte[] png(String name) throws IOException {
        int w = 240, h = 120, rgb = COLOURS[Math.floorMod(name.hashCode(), COLOURS.length)];
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        ihdr.write(int4(w));
        ihdr.write(int4(h));
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        out.write(int4(crc.getValue()));
    }

    private static byte[] int4(long v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }
}
