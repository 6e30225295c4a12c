/*
 * Full-screen canvas that its own thread, started by a(), repaints about every 100 ms until
 * GameMidlet.instance is null or the thread is interrupted. paint blacks out w by h, then lets
 * ap's current bq screen draw if one is set.
 */
package main;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

import unnamed.ap;
import unnamed.bq;
import unnamed.fb;

public class a extends Canvas implements Runnable {

    public static fb r;
    public static int w, h;

    public void c() {
        setFullScreenMode(true);
    }

    protected void sizeChanged(int width, int height) {
        // The arguments are ignored; both sizes are reread from the canvas.
        w = getWidth();
        h = getHeight();
    }

    public void a() {
        new Thread(this).start();
    }

    public void run() {
        while (GameMidlet.instance != null) {
            repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, w, h);
        bq screen = ap.a().screen;
        if (screen != null) {
            screen.paint(g);
        }
    }
}
