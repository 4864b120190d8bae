/**
 * Does the part of the applet's host, a browser or appletviewer, which these machines don't have:
 * it starts UniverseApplet as the host would.
 */
public class UniverseAppletExample {

	public static void main(String[] args) {
		// Only init() is called, as a host would first; start() never runs from here.
		new org.alralor.gui.UniverseApplet().init();
	}
}
