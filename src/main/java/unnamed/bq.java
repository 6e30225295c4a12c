/*
 * Singleton screen that draws three centered white lines, one font height apart: the group's name
 * at slot 0, then gc's current name and host:port. bv.c() must run first, or bv.font is null.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;
import main.a;

public class bq {

    private static final bq INSTANCE = new bq();

    public static bq d() {
        return INSTANCE;
    }

    public void paint(Graphics g) {
        gc server = gc.c();
        String[] lines = {GameMidlet.serverNames[GameMidlet.serverGroup][0], server.name, server.host + ":" + server.port};
        g.setColor(0xFFFFFF);
        g.setFont(bv.font);
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], a.w / 2, i * bv.font.getHeight(), Graphics.TOP | Graphics.HCENTER);
        }
    }
}
