package com._65.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the 65 server, which can't be had: a small HTTP server on 127.0.0.1.
 * Signed actions (active, login, role) are checked with the PrivateKey:
 * md5(action + "&" + each other value in key order + PrivateKey).
 * check_pay.php allows a signed-in s_uid with a price; create_order.php refuses a repeated or incomplete order.
 * Every answer is JSON with "code": "0" for yes.
 */
public class _65Server {

    /** 激活过的设备 */
    public final Set<String> devices = ConcurrentHashMap.newKeySet();
    /** 上报过的角色, roleid -> 表单 */
    public final Map<String, Map<String, String>> roles = new ConcurrentHashMap<>();
    /** 下过的订单号 */
    public final Set<String> orders = ConcurrentHashMap.newKeySet();
    public volatile int activations;

    private final HttpServer server;
    private final String privateKey;
    private final Map<String, String> uids = new ConcurrentHashMap<>();
    private final Set<String> signedIn = ConcurrentHashMap.newKeySet();

    public _65Server(int port, String privateKey) throws IOException {
        this.privateKey = privateKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new TreeMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        String answer;
        if (path.endsWith("check_pay.php")) {
            answer = code(signedIn.contains(form.get("s_uid")) && price(form.get("price")) > 0);
        } else if (path.endsWith("create_order.php")) {
            boolean complete = price(form.get("price")) > 0 && !isEmpty(form.get("s_uid")) && !isEmpty(form.get("gid"))
                    && !isEmpty(form.get("orderId"));
            answer = code(complete && orders.add(form.get("orderId")));
        } else if (!sign(form).equals(form.get("sign"))) {
            answer = "{\"code\":\"2\",\"msg\":\"sign error\"}";
        } else {
            answer = action(form);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String action(Map<String, String> form) {
        String action = String.valueOf(form.get("action"));
        if (action.equals("active")) {
            devices.add(form.get("equipmentid"));
            activations++;
            return code(true);
        }
        if (action.equals("login")) {
            String uin = field(form.get("channel_result"), "loginUin");
            if (isEmpty(uin) || isEmpty(field(form.get("channel_result"), "loginToken"))) {
                return code(false);
            }
            String sUid = uids.computeIfAbsent(uin, k -> String.valueOf(100000 + uids.size() + 1));
            signedIn.add(sUid);
            return "{\"code\":\"0\",\"s_uid\":\"" + sUid + "\",\"c_uid\":\"" + uin + "\",\"s_token\":\""
                    + UUID.randomUUID() + "\",\"appchannel\":\"" + form.get("ctype") + "\",\"app_project\":\""
                    + form.get("gid") + "\"}";
        }
        if (action.equals("role") && !isEmpty(form.get("roleid"))) {
            roles.put(form.get("roleid"), form);
            return code(true);
        }
        return code(false);
    }

    private String sign(Map<String, String> form) {
        StringBuilder text = new StringBuilder(String.valueOf(form.get("action")));
        for (Map.Entry<String, String> entry : form.entrySet()) {
            if (!entry.getKey().equals("action") && !entry.getKey().equals("sign")) {
                text.append('&').append(entry.getValue());
            }
        }
        text.append(privateKey);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(String.valueOf(json));
        return m.find() ? m.group(1) : null;
    }

    private static double price(String price) {
        try {
            return Double.parseDouble(price);
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String code(boolean ok) {
        return ok ? "{\"code\":\"0\"}" : "{\"code\":\"1\"}";
    }
}
