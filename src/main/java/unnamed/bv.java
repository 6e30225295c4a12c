/*
 * Shared bold, medium system font, which stays null until c() is called.
 */
package unnamed;

import javax.microedition.lcdui.Font;

public class bv {

    public static Font font;

    public static void c() {
        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    }
}
