// Stand-in for the makeup SDK vendor's servers (init, SKU trees and details, product mapping and
// masks, store items, makeup items, the id system's patterns, generic tags, zip and thumbnail downloads;
// ../../README), which can't be had. Serves on 127.0.0.1 the catalogue of SdkCatalogue,
// each answer computed from it per request.
// The init answer is also the SDK's licence check: like every licence server here it grants no
// licence (sdkSetting.period lists none); an API key other than API_KEY is not allowed.
// Tests share one server per JVM (shared()): the SDK reads its init domains once per JVM.
package sdkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class SdkServer {
    /** The settings config.json gives the SDK besides the server's address. */
    public static final String API_KEY = "stand-in-api-key";

    private static SdkServer shared;

    private final SdkCatalogue catalogue;
    private final HttpServer server;

    /** The server of the standard catalogue the whole test run uses, started on first use and never stopped. */
    public static synchronized SdkServer shared() throws IOException {
        if (shared == null) {
            shared = new SdkServer(SdkCatalogue.standard());
        }
        return shared;
    }

    public SdkServer(SdkCatalogue catalogue) throws IOException {
        this.catalogue = catalogue;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Writes the config.json override the SDK reads from its external files dir (SdkConfig):
     * Base64 of the JSON settings, pointing DOMAINS at this server.
     */
    public void writeConfig(File externalFilesDir) throws IOException {
        writeConfig(externalFilesDir, API_KEY);
    }

    /** The same config.json with another API key. */
    public void writeConfig(File externalFilesDir, String apiKey) throws IOException {
        JsonObject config = new JsonObject();
        config.addProperty("API_KEY", apiKey);
        config.addProperty("COUNTLY_ID", "stand-in");
        config.addProperty("COUNTLY_DOMAIN", url());
        config.addProperty("PARAMETER_PLATFORM", "Android");
        config.addProperty("PARAMETER_PRODUCT", "PerfectLib");
        config.addProperty("PARAMETER_VERSION", "5.8");
        config.addProperty("PARAMETER_VERSION_TYPE", "for Developer");
        JsonArray domains = new JsonArray();
        domains.add(url());
        config.add("DOMAINS", domains);
        externalFilesDir.mkdirs();
        Files.write(new File(externalFilesDir, "config.json").toPath(),
                Base64.getEncoder().encode(config.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/download/")) {
                byte[] zip = catalogue.zip(path.substring("/download/".length()));
                reply(exchange, zip == null ? 404 : 200, zip == null ? new byte[0] : zip, "application/zip");
                return;
            }
            JsonObject body = answer(path, query);
            if (body == null) {
                reply(exchange, 404, new byte[0], "text/plain");
            } else if (body.has("messagedigest") && body.get("messagedigest").getAsString().equals(query.get("messagedigest"))) {
                reply(exchange, 304, null, null); // the client's copy is current
            } else {
                if (!body.has("status")) body.addProperty("status", "OK");
                reply(exchange, 200, body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    /** The answer to one catalogue request, null for a path the vendor serves nothing at. */
    private JsonObject answer(String path, Map<String, String> q) {
        JsonObject o = new JsonObject();
        switch (path) {
            case "/service/sdk/v2/init": {
                if (!API_KEY.equals(q.get("apikey"))) {
                    o.addProperty("status", "NOTALLOWED");
                    return o;
                }
                for (String domain : new String[]{"testbeddomain", "productiondomain", "heServerDomain", "aiApiDomain", "aiTestApiDomain"}) {
                    o.addProperty(domain, url());
                }
                JsonObject setting = new JsonObject();
                setting.add("period", new JsonObject());
                JsonObject adv = new JsonObject();
                adv.add("collectData", new JsonArray());
                adv.addProperty("countlyEventQueueSize", 0);
                setting.add("advSetting", adv);
                o.add("sdkSetting", setting);
                return o;
            }
            case "/service/sdk/getSkuGUIDsByType": {
                JsonArray skus = new JsonArray();
                for (SdkCatalogue.Sku sku : catalogue.skusOfType(q.get("type"))) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("skuGUID", sku.guid);
                    entry.addProperty("lastModified", sku.lastModified);
                    skus.add(entry);
                }
                o.add("skus", skus);
                o.addProperty("messagedigest", digest(skus.toString()));
                return o;
            }
            case "/service/sdk/getSkuByGuids": {
                JsonArray skus = new JsonArray();
                for (String guid : list(q.get("guids"))) {
                    SdkCatalogue.Sku sku = catalogue.sku(guid);
                    skus.add(sku != null ? sku.toJson(url()) : SdkCatalogue.Sku.notFound(guid));
                }
                o.add("skus", skus);
                return o;
            }
            case "/service/sdk/getProductMapping": {
                JsonArray result = new JsonArray();
                for (SdkCatalogue.Sku sku : catalogue.skusOfType(q.get("type"))) {
                    result.add(sku.mapping());
                }
                o.add("result", result);
                return o;
            }
            case "/service/V2/getProductGUIDBySkuGUID": {
                JsonArray products = new JsonArray();
                // The SDK asks by shade (item) GUID; its "product" is the SKU that holds the shade.
                for (String guid : list(q.get("skuguids"))) {
                    SdkCatalogue.Sku sku = catalogue.skuOfItem(guid);
                    if (sku == null) continue;
                    JsonObject entry = new JsonObject();
                    entry.addProperty("productGUID", sku.guid);
                    entry.addProperty("skuGUID", guid);
                    entry.addProperty("productLastModified", sku.lastModified);
                    products.add(entry);
                }
                o.add("products", products);
                return o;
            }
            case "/service/V2/getProductMaskList": {
                JsonArray products = new JsonArray();
                for (SdkCatalogue.Sku sku : catalogue.skusOfType(q.get("producttype"))) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("productGUID", sku.productGuid);
                    entry.addProperty("lastModified", sku.lastModified);
                    products.add(entry);
                }
                o.add("products", products);
                return o;
            }
            case "/service/V2/getProductMaskByProductGUIDs": {
                JsonArray products = new JsonArray();
                for (String guid : list(q.get("productguids"))) {
                    SdkCatalogue.Sku sku = catalogue.skuOfProduct(guid);
                    if (sku == null) continue;
                    JsonObject entry = new JsonObject();
                    entry.addProperty("productGUID", guid);
                    entry.addProperty("lastModified", sku.lastModified);
                    JsonObject mask = new JsonObject();
                    JsonArray items = new JsonArray();
                    for (SdkCatalogue.Item item : sku.items) items.add(item.guid);
                    mask.add("itemGuids", items);
                    entry.add("mask", mask);
                    products.add(entry);
                }
                o.add("products", products);
                return o;
            }
            case "/service/V2/getGenericStoreItemList": {
                // Sku sets and backgrounds: the catalogue holds none of either.
                JsonArray result = new JsonArray();
                o.add("result", result);
                o.addProperty("messagedigest", digest(q.get("type") + result));
                return o;
            }
            case "/service/V2/getGenericStoreItemByGuid":
                o.add("result", new JsonArray());
                return o;
            case "/service/V2/getMakeupItemByGuids": {
                JsonArray results = new JsonArray();
                for (String guid : list(q.get("guids"))) {
                    SdkCatalogue.Look look = catalogue.look(guid);
                    if (look != null) results.add(look.toJson(url(), catalogue));
                }
                o.add("itemList", results);
                return o;
            }
            case "/service/channel/getGenericTag": {
                // The generic tags of "sku" or "look" (TagHandler's sync), with the digest of their content.
                JsonObject result = catalogue.tagging(q.get("type"), url());
                o.add("result", result);
                o.addProperty("messagedigest", digest(q.get("type") + result));
                return o;
            }
            case "/service/V3/getIDSystemData": {
                JsonArray result = new JsonArray();
                for (String guid : list(q.get("ids"))) {
                    SdkCatalogue.Sku sku = catalogue.skuOfPattern(guid);
                    if (sku != null) result.add(sku.patternEntry(guid, url()));
                }
                o.add("result", result);
                return o;
            }
            default:
                return null;
        }
    }

    static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] zip(Map<String, byte[]> entries) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                    ZipEntry zipEntry = new ZipEntry(entry.getKey());
                    zipEntry.setTime(0); // the same bytes, and checksum, on every request
                    zip.putNextEntry(zipEntry);
                    zip.write(entry.getValue());
                    zip.closeEntry();
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> list(String commaSeparated) {
        return commaSeparated == null || commaSeparated.isEmpty() ? List.of() : Arrays.asList(commaSeparated.split(","));
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void reply(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
