package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the hospital's HTTP server, which can't be had. It takes the POST that the app's
 * HttpClient sends (form field requestData holding the JSON envelope), dispatches on api_name to
 * the handlers of stub.server.*Api, and answers {return_code, return_msg, return_params} as the
 * app's AppHttpResult reads it. Its data comes from the files of stubs/data and lives in memory
 * until reset(). GET /img/NAME serves the pictures of stubs/data/img, GET /article/ID the carousel's
 * article pages.
 */
public final class HospitalServer {

    /** One call: its params, the caller's session and the server's data. */
    public interface Api {
        JSONObject handle(Call call) throws Exception;
    }

    private static HospitalServer instance;

    private final HttpServer server;
    private final Map<String, Api> apis = new HashMap<String, Api>();
    private final List<String> calls = new ArrayList<String>();
    private final List<String> log = new ArrayList<String>();
    final Store store = new Store();

    private HospitalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        HomeApi.register(this);
        AccountApi.register(this);
        BookingApi.register(this);
        ReportApi.register(this);
        HospitalApi.register(this);
        SymptomApi.register(this);
        PediaApi.register(this);
        server.start();
    }

    /**
     * Starts the server on the port of res/raw/http_config's url, once per process, and resets
     * its data.
     */
    public static synchronized HospitalServer start() throws IOException {
        if (instance == null) {
            instance = new HospitalServer(URI.create(configUrl()).getPort());
        }
        instance.reset();
        return instance;
    }

    public static String configUrl() throws IOException {
        Properties properties = new Properties();
        InputStream in = new FileInputStream(new File(projectDir(), "src/main/res/raw/http_config.properties"));
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        return properties.getProperty("url");
    }

    static File projectDir() {
        return new File(System.getProperty("user.dir"));
    }

    public void reset() {
        synchronized (store) {
            store.clear();
            calls.clear();
            log.clear();
        }
    }

    /**
     * The api names called since the last reset, in order.
     */
    public List<String> calls() {
        synchronized (store) {
            return new ArrayList<String>(calls);
        }
    }

    public void stop() {
        server.stop(0);
        instance = null;
    }

    /**
     * What the server sent outside its replies (the SMS it would send), printed and kept until the
     * next reset.
     */
    public List<String> log() {
        synchronized (store) {
            return new ArrayList<String>(log);
        }
    }

    void log(String line) {
        System.out.println("[hospital server] " + line);
        log.add(line);
    }

    static HospitalServer instance() {
        return instance;
    }

    void add(String apiName, Api api) {
        apis.put(apiName, api);
    }

    public Store store() {
        return store;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            File file = new File(projectDir(), "stubs/data/img/" + new File(path).getName());
            if (file.isFile()) {
                send(exchange, HttpURLConnection.HTTP_OK, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", new byte[0]);
            }
            return;
        }
        if (path.startsWith("/article/")) {
            String page;
            synchronized (store) {
                page = HomeApi.articlePage(store, new File(path).getName());
            }
            if (page == null) {
                send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", new byte[0]);
            } else {
                send(exchange, HttpURLConnection.HTTP_OK, "text/html;charset=utf-8", page.getBytes("UTF-8"));
            }
            return;
        }
        String body = new String(readAll(exchange.getRequestBody()), "UTF-8");
        String reply;
        try {
            reply = answer(formField(body, "requestData")).toString();
        } catch (JSONException e) {
            reply = "{\"return_code\":1,\"return_msg\":\"bad request\"}";
        }
        send(exchange, HttpURLConnection.HTTP_OK, "application/json;charset=utf-8", reply.getBytes("UTF-8"));
    }

    /**
     * Answers one request envelope.
     */
    JSONObject answer(String requestData) throws JSONException {
        if (requestData == null) {
            return envelope(1, "no requestData", null);
        }
        JSONObject request = new JSONObject(requestData);
        String apiName = request.optString("api_name");
        synchronized (store) {
            calls.add(apiName);
        }
        Api api = apis.get(apiName);
        if (api == null) {
            return envelope(1, "unknown api_name " + apiName, null);
        }
        JSONObject params = request.optJSONObject("params");
        Call call = new Call(apiName, params == null ? new JSONObject() : params,
                request.has("session_id") ? request.optString("session_id") : null, store);
        JSONObject returnParams;
        try {
            synchronized (store) {
                returnParams = api.handle(call);
            }
        } catch (Call.Refused refused) {
            returnParams = new JSONObject().put("ret_code", refused.code).put("ret_info", refused.getMessage());
        } catch (Exception e) {
            return envelope(1, e.toString(), null);
        }
        if (!returnParams.has("ret_code")) {
            returnParams.put("ret_code", 0);
        }
        if (!returnParams.has("ret_info")) {
            returnParams.put("ret_info", "");
        }
        return envelope(0, "", returnParams);
    }

    private static JSONObject envelope(int code, String message, JSONObject params) throws JSONException {
        JSONObject reply = new JSONObject().put("return_code", code).put("return_msg", message);
        if (params != null) {
            reply.put("return_params", params);
        }
        return reply;
    }

    private static String formField(String body, String name) throws IOException {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
