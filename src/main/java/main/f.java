/*
 * Background job that calls GameMidlet.fetchText on URL. A null result goes to error as (type,
 * URL), and any other text goes to callback as (type, text).
 */
package main;

import unnamed.q;

class f implements Runnable {

    private final String type;
    private final String URL;
    private final q callback;
    private final q error;

    f(String type, String URL, q callback, q error) {
        this.type = type;
        this.URL = URL;
        this.callback = callback;
        this.error = error;
    }

    public void run() {
        String text = GameMidlet.fetchText(URL);
        if (text == null) {
            error.handle(type, URL);
        } else {
            callback.handle(type, text);
        }
    }
}
