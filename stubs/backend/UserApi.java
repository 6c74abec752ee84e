// Stand-in for the app's user service and its sign-in/account pages (the real server can't be had): users in memory,
// sign-in by device, invite codes, invite money, account deletion, the newest app version; mounted by BackendServer.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public final class UserApi {
    /** A user; tests may change its fields. */
    public static final class User {
        public String device, token, inviteCode, inviter;
        public boolean restricted, showInvite = true;
    }

    /** Users by token. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public volatile String latestVersion = "1.0.0";
    /** The web pages under /web/, by name. */
    public final Map<String, String> pages = new ConcurrentHashMap<>(Map.of(
            "account.html", html("账号中心", "<p>登录方式：本机设备</p>"),
            "bind_phone.html", html("绑定手机号", "<p>绑定后可用手机号找回账号</p><input type=\"tel\" placeholder=\"手机号\">"),
            "Agreement.html", html("用户协议", "<p>使用本应用即表示你同意本协议。</p>"),
            "Privacy.html", html("隐私政策", "<p>我们只收集设备标识、邀请码和提现记录。</p>"),
            "download.html", html("下载新版本", "<p>请下载安装最新版本。</p>")));
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final SecureRandom random = new SecureRandom();

    void register(HttpServer server) {
        server.createContext("/user/", this::user);
        server.createContext("/web/", ex -> {
            String page = pages.get(ex.getRequestURI().getPath().substring("/web/".length()));
            BackendServer.send(ex, page == null ? 404 : 200, "text/html", page == null ? "not found" : page);
        });
    }

    private synchronized void user(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/user/".length());
        Map<String, String> p = BackendServer.params(ex);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        if (path.startsWith("img/")) {
            png(ex, path);
            return;
        }
        if (path.equals("version")) {
            BackendServer.ok(ex, Map.of("version", latestVersion, "url", base + "web/download.html"));
            return;
        }
        if (path.equals("login")) {
            User u = users.values().stream().filter(x -> Objects.equals(x.device, p.get("device"))).findFirst().orElse(null);
            if (u == null) {
                u = new User();
                u.device = p.get("device");
                u.token = UUID.randomUUID().toString();
                u.inviteCode = newCode();
                users.put(u.token, u);
            }
            BackendServer.ok(ex, view(u));
            return;
        }
        User u = users.get(p.getOrDefault("token", ""));
        if (u == null) {
            BackendServer.fail(ex, "请先登录");
            return;
        }
        switch (path) {
            case "info" -> BackendServer.ok(ex, view(u));
            case "bind" -> {
                String code = p.getOrDefault("code", "").toUpperCase();
                User owner = byCode(code);
                if (u.inviter != null) BackendServer.fail(ex, "你已填写过邀请码");
                else if (owner == null) BackendServer.fail(ex, "邀请码不存在");
                else if (owner == u) BackendServer.fail(ex, "不能填写自己的邀请码");
                else {
                    u.inviter = code;
                    BackendServer.ok(ex, "邀请码填写成功");
                }
            }
            case "invite" -> {
                long friends = users.values().stream().filter(x -> u.inviteCode.equals(x.inviter)).count();
                BackendServer.ok(ex, Map.of("balance", base + "user/img/balance.png", "income", base + "user/img/income.png",
                        "withdraw", base + "user/img/withdraw.png", "reward", base + "user/img/reward.png",
                        "total", "已邀请 " + friends + " 位好友",
                        "rule", "好友登录后填写你的邀请码 " + u.inviteCode + " 即邀请成功",
                        "tip", "邀请越多，奖励越多"));
            }
            case "delete" -> {
                users.remove(u.token);
                BackendServer.ok(ex, "账号已注销");
            }
            default -> BackendServer.fail(ex, "未知接口");
        }
    }

    /** What the app is told of a user: a restricted account is offered no invite entry. */
    private static Map<String, Object> view(User u) {
        Map<String, Object> m = new HashMap<>();
        m.put("token", u.token);
        m.put("inviteCode", u.inviteCode);
        m.put("inviter", u.inviter);
        m.put("restricted", u.restricted);
        m.put("showInvite", u.showInvite && !u.restricted);
        return m;
    }

    private User byCode(String code) {
        return users.values().stream().filter(x -> x.inviteCode.equals(code)).findFirst().orElse(null);
    }

    /** A fresh code of 6 letters and digits that no user has. */
    private String newCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        return byCode(sb.toString()) == null ? sb.toString() : newCode();
    }

    /** A small PNG in a colour made from its name, for the invite-money images. */
    private static void png(HttpExchange ex, String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() | 0x808080));
        g.fillRect(0, 0, 96, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        try (OutputStream body = ex.getResponseBody()) {
            out.writeTo(body);
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }
}
