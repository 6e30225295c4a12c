/*
 * Acts as the application entry point: it holds the game-server tables as static state, builds the
 * canvas and shows it, and provides helpers for HTTP text fetches, background tasks and launching
 * URLs. The static initializer fills the tables through cinitclone, and the constructor stores the
 * running instance before any setup. Other code reaches the running app through the static
 * instance, handler and state fields. clears nulls all of this shared state, after which
 * cinitclone and a new instance are needed before use.
 */
package main;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.HttpConnection;

import lib.Connector;
import lib.Display;
import lib.MIDlet;

import unnamed.Static;
import unnamed.ap;
import unnamed.bq;
import unnamed.bv;
import unnamed.fb;
import unnamed.gc;
import unnamed.q;
import unnamed.t;

public class GameMidlet extends MIDlet {

    /**
     * Each row is one server group; serverPorts has matching row lengths, while each serverNames
     * row holds one more entry than the serverHosts row with the same index.
     */
    public static String[][] serverHosts;
    public static int[][] serverPorts;
    public static String[][] serverNames;
    public static String[] serverListUrls;
    public static int defaultServer;
    public static byte serverGroup;
    private static a canvas;
    public static GameMidlet instance;
    public static unnamed.c handler;
    public static t state;
    private static Display display;

    static {
        Static.regClass(55);
        cinitclone();
    }

    public static void cinitclone() {
        serverHosts = new String[][]{{"203.0.113.1", "203.0.113.2", "203.0.113.3", "203.0.113.4", "203.0.113.6", "203.0.113.5", "203.0.113.9", "203.0.113.10", "203.0.113.8", "203.0.113.11"}, {"203.0.113.12", "203.0.113.13", "203.0.113.14", "203.0.113.12"}};
        serverPorts = new int[][]{{19128, 19128, 19128, 19128, 19128, 19128, 19128, 19128, 19128, 19128}, {19128, 19128, 19128, 19128}};
        serverNames = new String[][]{{"Cụm Server DK", "Server Dieu Ky", "Server Hoan My", "Server Mong Mo", "Server Tam Giao", "Server Tri Ky", "Server Huyen Dieu", "Server Nhan Ai", "Server Hoa Binh", "Server Huyen Ao", "Server Than Thoai"}, {"Cụm Server TT", "Server Bao Binh", "Server Nhan Ma", "Server Su Tu", "Server Bao Binh"}};
        serverListUrls = new String[]{"http://serverlist-a.example/srvips/ongamemini.txt", "http://serverlist-b.example/srvips/ongamemini.txt"};
        defaultServer = 8;
        serverGroup = 0;
        handler = new unnamed.c();
        state = new t();
    }

    public GameMidlet() {
        // Set first so that setup code called below can already reach the running instance.
        GameMidlet.instance = this;

        // The resource is only probed and then closed; its contents are not read.
        InputStream provider = this.getClass().getResourceAsStream("/provider.txt");
        if (provider != null) {
            try {
                provider.close();
            } catch (IOException e) {
            }
        }

        canvas = new a();
        canvas.c();
        bv.c();
        gc.c().h();
        canvas.sizeChanged(0, 0);
        canvas.a();
        a.r = new fb();

        // Shows the canvas only after all of the setup above has finished.
        Display.getDisplay(this).setCurrent(canvas);

        ap.a().a(bq.d());
    }

    public void destroyApp(boolean unconditional) {
        // Ends the app whatever the unconditional flag is, and always through the static instance.
        GameMidlet.instance.notifyDestroyed();
    }

    protected void pauseApp() {
    }

    protected void startApp() {
        // Runs on every start or resume, so the canvas becomes current again each time.
        display = Display.getDisplay(this);
        display.setCurrent(canvas);
    }

    public static void startTask(String URL, String type, q callback, q error) {
        // Each call starts a fresh thread; the task takes the type before the URL, the reverse of
        // this method's parameter order.
        new Thread(new f(type, URL, callback, error)).start();
    }

    /**
     * Returns null for a non-200 response or an IOException, and an empty string when the server
     * sends no length.
     */
    public static String fetchText(String URL) {
        InputStream is = null;
        HttpConnection conn = null;

        try {
            conn = (HttpConnection) Connector.open(URL);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type", "//text plain");
            conn.setRequestProperty("Connection", "close");

            int rc = conn.getResponseCode();
            if (rc != HttpConnection.HTTP_OK) {
                return null;
            }

            is = conn.openInputStream();

            String result = "";
            long length = conn.getLength();
            if (length != -1) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                // A single read may return only part of the body
                long remaining = length;
                // For length 2500 the reads ask for 1024, 1024 and then 452 bytes; an early end of
                // stream stops the loop and keeps only the partial body.
                while (remaining > 0) {
                    int count = is.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                    if (count < 0) {
                        break;
                    }
                    out.write(buffer, 0, count);
                    remaining -= count;
                }
                // Bytes are decoded with the platform's default encoding.
                result = new String(out.toByteArray());
            }

            return result;

        } catch (IOException e) {
            return null;
        } finally {
            // Closes the stream before the connection and ignores errors raised while closing.
            try {
                if (is != null) {
                    is.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (IOException e) {
            }
        }
    }

    public static void openUrl(String uri) {
        try {
            GameMidlet.instance.platformRequest(uri);
            // The app exits right after a successful request; if no handler exists, the stack
            // trace is printed and the app keeps running.
            GameMidlet.instance.notifyDestroyed();
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }
    
    public static void clears(){
        serverHosts = null;
        serverPorts = null;
        serverNames = null;
        serverListUrls = null;
        defaultServer = 0;
        serverGroup = 0;
        canvas = null;
        // Once this is null, openUrl and destroyApp cannot work until a new instance is set.
        instance = null;
        handler = null;
        state = null;
        display = null;
    }
}
