// Stand-in for the host's lib.Display: hands on to MicroEmulator's javax.microedition.lcdui.Display.
package lib;

import javax.microedition.lcdui.Displayable;

public class Display {

    private final javax.microedition.lcdui.Display display;

    private Display(javax.microedition.lcdui.Display display) {
        this.display = display;
    }

    public static Display getDisplay(MIDlet midlet) {
        return new Display(javax.microedition.lcdui.Display.getDisplay(midlet));
    }

    public void setCurrent(Displayable next) {
        display.setCurrent(next);
    }
}
