/*
 * Test helper shared by AppStart and MainActivityTest. serveImages starts a JDK HttpServer that
 * maps request paths to files under stubs/images, and host gives the address to build URLs from.
 * useDatabase writes JSON to a temporary file and publishes the file's path in a system property.
 * await pumps the main looper while polling a condition. Call serveImages before building any URL,
 * and useDatabase before the activity is created.
 */
package com.telbeno.photos;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Serves the placeholder images of stubs/images over HTTP on this machine's loopback address, and
 * points the database stand-in at a database file, for the start and the tests.
 */
public final class Loopback {

    private Loopback() {
    }

    /** Starts a server on a free loopback port; each path names a file in stubs/images. */
    public static HttpServer serveImages() throws IOException {
        // Port 0 lets the system pick a free port, so runs do not collide; a backlog of 0 means
        // the system default.
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Only the path is used, so a query is ignored: "/green.png?friend1" serves
            // stubs/images/green.png.
            File file = new File("stubs/images", exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                // The exact length is declared up front, so the body must be written in full
                // before the exchange is closed.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                // A length of -1 tells HttpServer there is no response body.
                exchange.sendResponseHeaders(404, -1);
            }
            // Closing ends the exchange; without it the client would keep waiting for the response
            // to finish.
            exchange.close();
        });
        server.start();
        return server;
    }

    /** The "host:port" that the server answers on. */
    public static String host(HttpServer server) {
        InetSocketAddress address = server.getAddress();
        // Gives the numeric address and the port actually bound, so URLs need no name lookup.
        return address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /** Writes the database's JSON to a file and has the database stand-in read it. */
    public static void useDatabase(String json) throws IOException {
        // A new temporary file each call keeps tests apart; deleteOnExit removes it when the JVM
        // ends.
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The property holds the path of the file just written, so it must be set before the
        // activity that reads the database is built.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    /**
     * Runs the main looper until done is true or ten seconds have gone by. Picasso loads on its
     * own threads and delivers on the main looper after a delay on Robolectric's clock.
     */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 100 ms of real time so Picasso's threads can work, then advances the
        // looper clock 300 ms so delayed deliveries run. 100 rounds give the ten-second limit.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        // Checks once more, so a condition met during the last round still counts as success.
        return done.getAsBoolean();
    }
}
