// Stand-in for the host's class registry. The host would later reset each registered class through
// its clears() and cinitclone(); nothing here resets classes.
package unnamed;

public class Static {

    public static void regClass(int id) {
    }
}
