// Stand-in for the app's REST backend, which is not available: a small HTTP server on this machine
// that answers every current endpoint the app calls (see the api service interfaces) from an
// in-memory store loaded from the seed file /stub-seed.json beside it. Each start gets a fresh store.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer mServer;
    private final Map<String, JsonObject> mCategories = new LinkedHashMap<>();
    private final Map<String, JsonObject> mServices = new LinkedHashMap<>();
    private final Map<String, JsonObject> mCompanies = new LinkedHashMap<>();
    private final Map<String, JsonObject> mCollections = new LinkedHashMap<>();
    private final List<JsonObject> mAdverts = new ArrayList<>();
    private final List<JsonObject> mRecommendations = new ArrayList<>();

    private StubServer(HttpServer server) {
        mServer = server;
        loadSeed();
        // No executor: every exchange runs on the server's one dispatcher thread, so the store needs no locks.
        mServer.createContext("/", this::handle);
    }

    /** Binds the loopback address on the given port and returns once it is listening. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(
                    HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
            server.mServer.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        mServer.stop(0);
    }

    private void loadSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-seed.json")) {
            JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            putAll(mCategories, seed.getAsJsonArray("categories"));
            putAll(mServices, seed.getAsJsonArray("services"));
            putAll(mCompanies, seed.getAsJsonArray("companies"));
            putAll(mCollections, seed.getAsJsonArray("collections"));
            for (JsonElement e : seed.getAsJsonArray("adverts")) {
                mAdverts.add(e.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void putAll(Map<String, JsonObject> map, JsonArray items) {
        for (JsonElement e : items) {
            map.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            Map<String, String> params = parseParams(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parseParams(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
            answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(), params);
        } catch (IllegalArgumentException e) {
            answer = fail(400, "请求格式错误");
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(String method, String rawPath, Map<String, String> q) {
        List<String> p = new ArrayList<>();
        for (String segment : rawPath.split("/")) {
            if (!segment.isEmpty()) p.add(decode(segment));
        }
        // Ids become "*" so that one key names each endpoint; "recommend" stays literal, so that
        // products/recommend and search/recommend never reach products/{id} or search.
        StringBuilder key = new StringBuilder(method).append(' ');
        for (int i = 0; i < p.size(); i++) {
            if (i > 0) key.append('/');
            key.append(i == 1 && !"recommend".equals(p.get(1)) ? "*" : p.get(i));
        }
        String id = p.size() > 1 ? p.get(1) : null;
        switch (key.toString()) {
            case "GET categories":
                return categories(q.get("type"));
            case "GET categories/*":
                return category(id, includes(q));
            case "GET categories/*/services":
                return categoryServices(id, q);
            case "GET collections":
                return collections();
            case "GET collections/*/companies":
                return collectionCompanies(id, q);
            case "GET search/recommend":
                return recommend();
            case "GET dashboard":
                return dashboard();
            case "GET adverts":
                return adverts();
            case "GET search":
                return search(q.get("content"));
            case "GET products/*":
                return serviceDetail(id, includes(q));
            case "GET companies/*":
                return companyDetail(id, includes(q));
            case "POST products/recommend":
                return storeRecommendation(q);
            case "POST products/*/consult":
                return consult(id);
            default:
                return fail(404, "接口不存在");
        }
    }

    // --- endpoints ---

    private JsonObject categories(String type) {
        if (type == null || type.isEmpty()) return fail(400, "缺少参数 type");
        JsonArray data = new JsonArray();
        for (JsonObject c : mCategories.values()) {
            if (!c.has("parent_id") && type.equals(str(c, "type"))) data.add(categoryJson(c, true));
        }
        return okList(data, data.size());
    }

    private JsonObject category(String id, Set<String> include) {
        JsonObject c = mCategories.get(id);
        if (c == null) return fail(404, "分类不存在");
        return ok(categoryJson(c, include.contains("children")));
    }

    private JsonObject categoryServices(String id, Map<String, String> q) {
        if (!mCategories.containsKey(id)) return fail(404, "分类不存在");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : mServices.values()) {
            if (ids(s, "categories").contains(id)) found.add(serviceJson(s));
        }
        return page(found, q);
    }

    private JsonObject collections() {
        JsonArray data = new JsonArray();
        for (JsonObject c : mCollections.values()) {
            JsonObject o = copy(c, "id", "name", "image");
            o.addProperty("company_count", ids(c, "companies").size());
            data.add(o);
        }
        return okList(data, data.size());
    }

    private JsonObject collectionCompanies(String id, Map<String, String> q) {
        JsonObject c = mCollections.get(id);
        if (c == null) return fail(404, "合集不存在");
        List<JsonObject> found = new ArrayList<>();
        for (String companyId : ids(c, "companies")) {
            found.add(companyJson(mCompanies.get(companyId)));
        }
        return page(found, q);
    }

    /** The most consulted service; the first in store order wins a tie. */
    private JsonObject recommend() {
        JsonObject best = null;
        for (JsonObject s : mServices.values()) {
            if (best == null || num(s, "consult_count") > num(best, "consult_count")) best = s;
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", "service");
        data.add("data", serviceJson(best));
        return ok(data);
    }

    /** Services and companies with a hot level, hottest first. */
    private JsonObject dashboard() {
        JsonArray services = new JsonArray();
        for (JsonObject s : byHotLevel(mServices.values())) {
            JsonObject o = serviceJson(s);
            o.add("customers", companiesJson(ids(s, "customers")));
            services.add(o);
        }
        JsonArray companies = new JsonArray();
        for (JsonObject c : byHotLevel(mCompanies.values())) {
            companies.add(companyJson(c));
        }
        JsonObject data = new JsonObject();
        data.add("services", services);
        data.add("companies", companies);
        return ok(data);
    }

    private JsonObject adverts() {
        JsonArray data = new JsonArray();
        for (JsonObject a : mAdverts) {
            JsonObject o = copy(a, "id", "title", "image", "url", "relation_type");
            String relationId = str(a, "relation_id");
            int type = num(a, "relation_type");
            if (type == 1) o.add("relation_object", companyJson(mCompanies.get(relationId)));
            if (type == 2) o.add("relation_object", serviceJson(mServices.get(relationId)));
            data.add(o);
        }
        return okList(data, data.size());
    }

    private JsonObject search(String content) {
        if (content == null || content.isEmpty()) return fail(400, "缺少参数 content");
        String text = content.toLowerCase(Locale.ROOT);
        JsonArray names = new JsonArray();
        JsonArray contents = new JsonArray();
        for (JsonObject s : mServices.values()) {
            if (contains(s, "name", text)) {
                names.add(serviceJson(s));
            } else if (contains(s, "description", text)) {
                contents.add(serviceJson(s));
            }
        }
        JsonArray companies = new JsonArray();
        for (JsonObject c : mCompanies.values()) {
            if (contains(c, "name", text)) companies.add(companyJson(c));
        }
        JsonObject data = new JsonObject();
        data.add("product_names", names);
        data.add("product_contents", contents);
        data.add("companies", companies);
        return ok(data);
    }

    private JsonObject serviceDetail(String id, Set<String> include) {
        JsonObject s = mServices.get(id);
        if (s == null) return fail(404, "服务不存在");
        JsonObject o = serviceJson(s);
        if (include.contains("customers")) {
            o.add("customers", companiesJson(ids(s, "customers")));
        }
        if (include.contains("categories")) {
            JsonArray categories = new JsonArray();
            for (String c : ids(s, "categories")) {
                categories.add(categoryJson(mCategories.get(c), true));
            }
            o.add("categories", categories);
        }
        return ok(o);
    }

    /** services: the services the company uses; products: the services it provides. */
    private JsonObject companyDetail(String id, Set<String> include) {
        JsonObject c = mCompanies.get(id);
        if (c == null) return fail(404, "公司不存在");
        JsonObject o = companyJson(c);
        JsonArray services = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonObject s : mServices.values()) {
            if (ids(s, "customers").contains(id)) services.add(serviceJson(s));
            if (id.equals(str(s, "company"))) products.add(serviceJson(s));
        }
        if (include.contains("services")) o.add("services", services);
        if (include.contains("products")) o.add("products", products);
        return ok(o);
    }

    private JsonObject storeRecommendation(Map<String, String> form) {
        String name = form.get("name");
        if (name == null || name.trim().isEmpty()) return fail(400, "缺少参数 name");
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(501 + mRecommendations.size()));
        for (String field : Arrays.asList("name", "link", "company", "contact")) {
            r.addProperty(field, form.get(field));
        }
        mRecommendations.add(r);
        return ok(r);
    }

    private JsonObject consult(String id) {
        JsonObject s = mServices.get(id);
        if (s == null) return fail(404, "服务不存在");
        s.addProperty("consult_count", num(s, "consult_count") + 1);
        return ok(serviceJson(s));
    }

    // --- JSON shapes ---

    private JsonObject categoryJson(JsonObject c, boolean withChildren) {
        JsonObject o = copy(c, "id", "name", "icon", "parent_id");
        if (withChildren) {
            JsonArray children = new JsonArray();
            for (String childId : childIds(str(c, "id"))) {
                children.add(categoryJson(mCategories.get(childId), true));
            }
            o.add("children", children);
        }
        return o;
    }

    private JsonObject serviceJson(JsonObject s) {
        JsonObject o = copy(s, "id", "name", "description", "website", "contact", "logo_url",
                "hot_level", "consult_count");
        o.addProperty("customer_count", ids(s, "customers").size());
        return o;
    }

    /** Companies carry services_count (the services they use) and no customer_count. */
    private JsonObject companyJson(JsonObject c) {
        JsonObject o = copy(c, "id", "name", "description", "website", "logo_url", "hot_level");
        String id = str(c, "id");
        int count = 0;
        for (JsonObject s : mServices.values()) {
            if (ids(s, "customers").contains(id)) count++;
        }
        o.addProperty("services_count", count);
        return o;
    }

    private JsonArray companiesJson(List<String> companyIds) {
        JsonArray a = new JsonArray();
        for (String id : companyIds) {
            a.add(companyJson(mCompanies.get(id)));
        }
        return a;
    }

    // --- envelope and paging ---

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "ok");
        o.add("data", data);
        return o;
    }

    private static JsonObject okList(JsonArray data, int total) {
        JsonObject o = ok(data);
        o.addProperty("total_size", total);
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** 1-based page of limit items, with the total across all pages. */
    private static JsonObject page(List<JsonObject> all, Map<String, String> q) {
        int page = positiveInt(q.get("page"));
        int limit = positiveInt(q.get("limit"));
        if (page < 1 || limit < 1) return fail(400, "缺少参数 page 或 limit");
        JsonArray data = new JsonArray();
        long from = (long) (page - 1) * limit;
        for (long i = from; i < Math.min(from + limit, all.size()); i++) {
            data.add(all.get((int) i));
        }
        return okList(data, all.size());
    }

    // --- helpers ---

    private List<String> childIds(String parentId) {
        List<String> children = new ArrayList<>();
        for (JsonObject c : mCategories.values()) {
            if (parentId.equals(str(c, "parent_id"))) children.add(str(c, "id"));
        }
        return children;
    }

    private static List<JsonObject> byHotLevel(Iterable<JsonObject> items) {
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject o : items) {
            if (num(o, "hot_level") > 0) hot.add(o);
        }
        hot.sort((a, b) -> num(b, "hot_level") - num(a, "hot_level"));
        return hot;
    }

    private static JsonObject copy(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (src.has(key)) o.add(key, src.get(key));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static List<String> ids(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    private static boolean contains(JsonObject o, String key, String lowerText) {
        String value = str(o, key);
        return value != null && value.toLowerCase(Locale.ROOT).contains(lowerText);
    }

    private static Set<String> includes(Map<String, String> q) {
        Set<String> set = new HashSet<>();
        String include = q.get("include");
        if (include != null) {
            for (String part : include.split(",")) {
                set.add(part.trim());
            }
        }
        return set;
    }

    private static int positiveInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Query strings and form bodies: name=value pairs, percent-decoded as UTF-8. */
    private static Map<String, String> parseParams(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return params;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
