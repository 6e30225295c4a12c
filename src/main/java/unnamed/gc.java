/*
 * Singleton for the current server. h() copies host and port at [serverGroup][defaultServer] from
 * GameMidlet's tables and the name one slot later, so server 8 takes serverNames[group][9].
 */
package unnamed;

import main.GameMidlet;

public class gc {

    private static final gc INSTANCE = new gc();
    public String host;
    public int port;
    public String name;

    public static gc c() {
        return INSTANCE;
    }

    public void h() {
        int group = GameMidlet.serverGroup;
        int server = GameMidlet.defaultServer;
        host = GameMidlet.serverHosts[group][server];
        port = GameMidlet.serverPorts[group][server];
        name = GameMidlet.serverNames[group][server + 1];
    }
}
