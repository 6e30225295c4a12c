package unnamed;

import javax.microedition.lcdui.Font;

public class bv {

    public static Font a;

    public static void c() {
        a = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    }
}
