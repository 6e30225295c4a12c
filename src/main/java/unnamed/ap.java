/*
 * Singleton holding the bq screen that a.paint draws; a(bq) replaces it.
 */
package unnamed;

public class ap {

    private static final ap INSTANCE = new ap();
    public bq screen;

    public static ap a() {
        return INSTANCE;
    }

    public void a(bq screen) {
        this.screen = screen;
    }
}
