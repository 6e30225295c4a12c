/*
 * JUnit tests that boot GameMidlet in MicroEmulator's headless runner. They check the start
 * screen, the default server and shutdown, then the clears/cinitclone reset pair. Last, they test
 * fetchText and startTask against local HTTP servers and a raw socket. All tests act on
 * GameMidlet's static fields.
 */
package main;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import com.sun.net.httpserver.HttpServer;

import unnamed.ap;
import unnamed.bq;
import unnamed.gc;
import unnamed.q;

public class GameMidletTest {

    /**
     * Launches the MIDlet headless and polls up to 50 times at 100 ms, about five seconds, for an
     * a canvas to become current. It returns even if the canvas never appears.
     */
    private static GameMidlet start() throws InterruptedException {
        Headless.main(new String[]{"--usesystemclassloader", "--quiet", "main.GameMidlet"});
        GameMidlet midlet = GameMidlet.instance;
        for (int i = 0; i < 50 && !(Display.getDisplay(midlet).getCurrent() instanceof a); i++) {
            Thread.sleep(100);
        }
        return midlet;
    }

    @Test
    public void startShowsDefaultServerAndExits() throws Exception {
        GameMidlet midlet = start();
        assertTrue(Display.getDisplay(midlet).getCurrent() instanceof a);
        assertSame(bq.d(), ap.a().screen);
        assertEquals("203.0.113.8", gc.c().host);
        assertEquals("Server Huyen Ao", gc.c().name);
        // destroyApp(true) is expected to unregister the MIDlet, so its context lookup gives null.
        midlet.destroyApp(true);
        assertNull(MIDletBridge.getMIDletContext(midlet));

        // A second launch checks that openUrl also ends the MIDlet.
        midlet = start();
        GameMidlet.openUrl("http://127.0.0.1/x");
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }

    @Test
    public void clearsThenCinitcloneRestoresDefaults() {
        // Keeps the old handler so the test can check that cinitclone builds a new one.
        unnamed.c handler = GameMidlet.handler;
        GameMidlet.clears();
        assertNull(GameMidlet.serverHosts);
        GameMidlet.cinitclone();
        assertEquals(8, GameMidlet.defaultServer);
        assertNotSame(handler, GameMidlet.handler);
        assertNotNull(GameMidlet.state);
        // Each group must have one more name than it has hosts, because slot 0 is the group's name
        // and gc.h reads server names at server + 1.
        for (int g = 0; g < GameMidlet.serverHosts.length; g++) {
            assertEquals(GameMidlet.serverHosts[g].length, GameMidlet.serverPorts[g].length);
            assertEquals(GameMidlet.serverHosts[g].length + 1, GameMidlet.serverNames[g].length);
        }
    }

    @Test
    public void fetchTextAndStartTask() throws Exception {
        StringBuilder text = new StringBuilder();
        // 2500 letters cycling a to z, so a dropped or reordered chunk fails the equality check.
        for (int i = 0; i < 2500; i++) {
            text.append((char) ('a' + i % 26));
        }
        final byte[] body = text.toString().getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/long", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.createContext("/nolength", ex -> {
            // A length of 0 makes HttpServer send a chunked body with no Content-Length.
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertEquals(text.toString(), GameMidlet.fetchText(base + "/long"));
            // A body without a length is expected to give an empty string, and an unknown path's
            // 404 gives null.
            assertEquals("", GameMidlet.fetchText(base + "/nolength"));
            assertNull(GameMidlet.fetchText(base + "/missing"));

            BlockingQueue<String> got = new LinkedBlockingQueue<String>();
            q callback = (type, result) -> got.add("callback " + type + " " + result);
            q error = (type, url) -> got.add("error " + type + " " + url);
            // Each task runs on another thread, so results are awaited with a 5-second poll.
            GameMidlet.startTask(base + "/long", "list", callback, error);
            assertEquals("callback list " + text, got.poll(5, TimeUnit.SECONDS));
            GameMidlet.startTask(base + "/missing", "list", callback, error);
            assertEquals("error list " + base + "/missing", got.poll(5, TimeUnit.SECONDS));

            ServerSocket listener = new ServerSocket(0);
            GameMidlet.startTask("http://127.0.0.1:" + listener.getLocalPort() + "/", "open", callback, error);
            Socket socket = listener.accept();
            socket.setSoTimeout(5000);
            // Sends only chunked headers, then reads until the client closes. The open task
            // therefore gets an empty body, and the test expects a callback with empty text.
            socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n".getBytes());
            InputStream in = socket.getInputStream();
            while (in.read() != -1) {
            }
            assertEquals("callback open ", got.poll(5, TimeUnit.SECONDS));
            listener.close();
        } finally {
            server.stop(0);
        }
        // Once the server is stopped, the connection fails, so fetchText must give null.
        assertNull(GameMidlet.fetchText(base + "/long"));
    }
}
