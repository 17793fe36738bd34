/*
 * Stand-in for the dealer's servers, which can't be had here. One local HTTP server that the app
 * reaches through the JVM setting -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>; it tells
 * the servers apart by the request's Host and path:
 *   POST /login, GET /authinfo   the licence server: always refuses (401 with a message).
 *   POST /genqrcode              the QR server: one QR text per page of number_per_draw tickets.
 *   /api.php?cloud_id=N          the cloud picker: the pick saved under N in the data file.
 * Run: java stubs/DealerServers.java <port> <data file>   (data file: stubs/picks.tsv)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public class DealerServers {
    private static Path dataFile;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        dataFile = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", DealerServers::handle);
        server.start();
        System.out.println("DealerServers listening on 127.0.0.1:" + port);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            switch (path) {
                case "/login":
                    reply(exchange, 401, "{\"message\":\"授權伺服器拒絕：序號無效\"}");
                    break;
                case "/authinfo":
                    reply(exchange, 401, "{\"message\":\"授權伺服器拒絕：授權無效\"}");
                    break;
                case "/genqrcode":
                    genQRCode(exchange, body);
                    break;
                case "/api.php":
                    cloudPick(exchange);
                    break;
                default:
                    reply(exchange, 404, "{\"message\":\"not found\"}");
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "{\"message\":\"無法讀取的請求\"}");
        }
    }

    /**
     * Splits lotto_data into pages of number_per_draw tickets; each page's text carries the
     * game type, periods, future draw, multiplier, sub-type, the page's tickets and a CRC.
     */
    private static void genQRCode(HttpExchange exchange, String body) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) {
            reply(exchange, 401, "{\"message\":\"未授權\"}");
            return;
        }
        String gameType = field(body, "game_type");
        int perDraw = Integer.parseInt(field(body, "number_per_draw"));
        String[] tickets = field(body, "lotto_data").split(",");
        String header = String.format("%s:%02d:%02d:%02d:%02d", gameType,
                Integer.parseInt(field(body, "multiperiod")), Integer.parseInt(field(body, "future_draw")),
                Integer.parseInt(field(body, "multiplier")), Integer.parseInt(field(body, "subtype")));
        List<String> pages = new ArrayList<>();
        for (int start = 0; start < tickets.length; start += perDraw) {
            String page = header + ":" + String.join(";", List.of(tickets).subList(start, Math.min(start + perDraw, tickets.length)));
            CRC32 crc = new CRC32();
            crc.update(page.getBytes(StandardCharsets.UTF_8));
            pages.add("\"" + page + ":" + String.format("%08X", crc.getValue()) + "\"");
        }
        reply(exchange, 200, "{\"result\":[" + String.join(",", pages) + "]}");
    }

    /**
     * Data file lines: id, lotto type, numbers, total tickets, memo, separated by tabs.
     */
    private static void cloudPick(HttpExchange exchange) throws IOException {
        Matcher m = Pattern.compile("(?:^|&)cloud_id=([^&]*)").matcher(String.valueOf(exchange.getRequestURI().getQuery()));
        String id = m.find() ? m.group(1) : "";
        StringBuilder data = new StringBuilder();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length == 5 && f[0].equals(id)) {
                data.append(String.format("{\"id\":%s,\"lottotype\":%s,\"lottonums\":\"%s\",\"totalpots\":%s,\"memo\":\"%s\"}",
                        f[0], f[1], f[2], f[3], f[4]));
            }
        }
        reply(exchange, 200, "{\"status\":\"OK\",\"data\":[" + data + "]}");
    }

    /** A string or number member of a flat JSON object; missing ones are refused. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(\"([^\"]*)\"|-?\\d+)").matcher(json);
        if (!m.find()) {
            throw new IllegalArgumentException(name);
        }
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
