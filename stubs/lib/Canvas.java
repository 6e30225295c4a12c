// Stand-in for the host's lib.Canvas: MicroEmulator's javax.microedition.lcdui.Canvas does the work.
package lib;

public abstract class Canvas extends javax.microedition.lcdui.Canvas {
}
