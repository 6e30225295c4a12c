// Stand-in for the host's lib.MIDlet: MicroEmulator's javax.microedition.midlet.MIDlet does the work.
package lib;

public abstract class MIDlet extends javax.microedition.midlet.MIDlet {
}
