// Stand-in for the outside address services that AddressControll calls: the address search
// (a Nominatim-style "/search?q=..." that answers JSON) and the postcode page ("/<postcode>/",
// an HTML page whose title names the city). It answers from the data file addresses.csv.
// Run: java stubs/AddressService.java PORT [DATA_FILE]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddressService {

    /** One line of the data file: street;number;city;postcode;region;lat;lon */
    record Place(String street, String number, String city, String postcode, String region, String lat, String lon) {
        List<String> words() {
            return Arrays.asList((street + " " + number + " " + city).toLowerCase().split(" "));
        }
    }

    static List<Place> places = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/addresses.csv");
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] field = line.split(";");
            if (field.length == 7 && !line.startsWith("#")) {
                places.add(new Place(field[0], field[1], field[2], field[3], field[4], field[5], field[6]));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", AddressService::answer);
        server.start();
        System.out.println("AddressService on port " + args[0] + " with " + places.size() + " places");
    }

    static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/search")) {
            send(exchange, 200, "application/json", search(exchange.getRequestURI().getRawQuery()));
            return;
        }
        String postcode = path.replace("/", "");
        for (Place place : places) {
            if (place.postcode().equals(postcode)) {
                send(exchange, 200, "text/html", "<html><head><title>" + postcode + ", " + place.city()
                        + " - postcode</title></head><body></body></html>");
                return;
            }
        }
        send(exchange, 404, "text/html", "<html><head><title>Not found</title></head></html>");
    }

    /** Every word of q must be a word of the place's street, house number or city. */
    static String search(String rawQuery) {
        String q = "";
        // Only the q parameter is read; others such as format or limit, which Nominatim honors,
        // are ignored here.
        for (String parameter : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (parameter.startsWith("q=")) {
                q = URLDecoder.decode(parameter.substring(2), StandardCharsets.UTF_8);
            }
        }
        List<String> queryWords = new ArrayList<>();
        for (String word : q.toLowerCase().split("[\\s,]+")) {
            if (!word.isEmpty()) {
                queryWords.add(word);
            }
        }
        StringBuilder json = new StringBuilder("[");
        for (Place place : places) {
            if (!queryWords.isEmpty() && place.words().containsAll(queryWords)) {
                if (json.length() > 1) {
                    json.append(',');
                }
                // Each result has only lat, lon and display_name, whereas Nominatim's results also
                // carry fields such as place_id, osm_type and boundingbox.
                json.append("{\"lat\":\"").append(place.lat()).append("\",\"lon\":\"").append(place.lon())
                        .append("\",\"display_name\":\"").append(place.number()).append(", ").append(place.street())
                        .append(", ").append(place.city()).append(", ").append(place.region()).append(", ")
                        .append(place.postcode()).append(", Cesko\"}");
            }
        }
        return json.append("]").toString();
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
