/*
 * Runs Main.main end to end by swapping System.in and System.out. One test feeds log lines holding
 * two [TEST-STAT] entries and checks the JSON posted to a local HttpServer and printed to stdout.
 * The other checks the message printed for a wrong argument count. After each test, restore puts
 * back the streams saved in the fields.
 */
package uk.co.zallalio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

class MainTest {

    /**
     * JUnit makes a new instance for each test by default, so these fields hold the streams from
     * before that test swaps them.
     */
    private final InputStream stdin = System.in;
    private final PrintStream stdout = System.out;

    @AfterEach
    void restore() {
        System.setIn(stdin);
        System.setOut(stdout);
    }

    @Test
    void sumsTestStatLinesAndPostsSummary(@TempDir final Path dir) throws Exception {
        final Path info = dir.resolve("info.b64");
        Files.writeString(info, Base64.getEncoder().encodeToString("{\"position\":\"MID\"}".getBytes(StandardCharsets.UTF_8)));
        // The server's handler thread fills these: slot 0 gets the Content-Type header and slot 1
        // gets the request body.
        final String[] received = new String[2];
        // Port 0 lets the OS choose a free port, which getAddress later supplies for the URL.
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received[0] = exchange.getRequestHeaders().getFirst("Content-Type");
            received[1] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(("build started\n"
                    + "[TEST-STAT]*-*{\"point\":5,\"status\":\"PASSED\"}*-*\n"
                    + "a test log line\n"
                    + "[TEST-STAT]*-*{\"point\":3,\"status\":\"FAILED\"}*-*\n").getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(out));
            // args[0] is the info file path and args[1] is the URL to post to.
            Main.main(new String[] {info.toString(), "http://127.0.0.1:" + server.getAddress().getPort() + "/results"});
        } finally {
            // Stops the server even if main throws.
            server.stop(0);
        }
        assertEquals("application/json", received[0]);
        // Only the two [TEST-STAT] lines count, and the other lines are skipped: 5 + 3 = 8 total.
        assertEquals("{\"projectInfo\":{\"position\":\"MID\",\"totalPoints\":8,\"passedPoints\":5,\"failedPoints\":3},"
                + "\"testResults\":[{\"point\":5,\"status\":\"PASSED\"},{\"point\":3,\"status\":\"FAILED\"}]}", received[1]);
        // The printed summary must equal the posted body.
        assertEquals(received[1], out.toString().trim());
    }

    @Test
    void wrongArgumentCountAsksForArguments() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Main.main(new String[] {"only-one"});
        // One argument is given where two are needed.
        assertEquals("please provide required argument", out.toString().trim());
    }
}
