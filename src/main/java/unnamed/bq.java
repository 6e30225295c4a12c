package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;
import main.a;

public class bq {

    private static final bq INSTANCE = new bq();

    public static bq d() {
        return INSTANCE;
    }

    public void a(Graphics g) {
        gc server = gc.c();
        String[] lines = {GameMidlet.serverNames[GameMidlet.serverGroup][0], server.name, server.host + ":" + server.port};
        g.setColor(0xFFFFFF);
        g.setFont(bv.a);
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], a.w / 2, i * bv.a.getHeight(), Graphics.TOP | Graphics.HCENTER);
        }
    }
}
