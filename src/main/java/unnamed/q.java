/*
 * Callback given a type and a text; f passes it the fetched text or the failed URL.
 */
package unnamed;

public interface q {

    void handle(String type, String text);
}
