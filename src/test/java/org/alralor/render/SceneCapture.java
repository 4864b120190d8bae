package org.alralor.render;

import static org.junit.Assume.assumeTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;

import javax.media.opengl.awt.GLCanvas;

/**
 * Finds the GL canvas of the newest "amkis scenes" window and tells whether it shows anything.
 */
public class SceneCapture {

	/**
	 * JOGL 2.1.5-01 has no natives for other machines than x86-64: the GL tests skip there.
	 */
	public static void assumeGL() {
		assumeTrue("amd64".equals(System.getProperty("os.arch")));
	}

	public static GLCanvas canvas() {
		Frame[] frames = Frame.getFrames();
		// Searched from the end so that the newest window with this title wins over older ones
		// still open.
		for (int i = frames.length - 1; i >= 0; i--) {
			if ("amkis scenes".equals(frames[i].getTitle()))
				return (GLCanvas) frames[i].getComponent(0);
		}
		throw new AssertionError("no amkis scenes window");
	}

	/**
	 * Captures the component from the screen until a pixel is lit, for ten seconds at the most.
	 */
	public static boolean showsSomething(Component c) throws Exception {
		Robot robot = new Robot();
		// Twenty tries of 500 ms each make the ten seconds; the first capture waits too.
		for (int tries = 0; tries < 20; tries++) {
			robot.delay(500);
			// The capture reads the screen, so the window must be shown and not covered.
			BufferedImage shot = robot.createScreenCapture(new Rectangle(c.getLocationOnScreen(), c.getSize()));
			for (int x = 0; x < shot.getWidth(); x++) {
				for (int y = 0; y < shot.getHeight(); y++) {
					// The mask drops alpha; any colour except pure black counts as drawn.
					if ((shot.getRGB(x, y) & 0xffffff) != 0)
						return true;
				}
			}
		}
		return false;
	}
}
