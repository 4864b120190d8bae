/*
 * Paints the frame's first content component into an offscreen image and samples a cross around
 * its centre. The centre colour must differ 25 pixels to the right and above, and must match 50
 * pixels out in each of the four directions: five bodies with background between them.
 */
package org.alralor.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Component;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class PhysicsFrameTest {

	@Test
	public void componentPaintsTheFiveBodies() {
		// Built as FrameTester builds it.
		PhysicsFrame frame = new PhysicsFrame(1024, 768);
		// paint is called directly on an image, so no screen capture is needed. The frame is
		// disposed once drawing is done.
		Component comp = frame.getContentPane().getComponent(0);
		BufferedImage image = new BufferedImage(comp.getWidth(), comp.getHeight(), BufferedImage.TYPE_INT_RGB);
		comp.paint(image.createGraphics());
		frame.dispose();

		int cx = comp.getWidth() / 2, cy = comp.getHeight() / 2;
		int dot = image.getRGB(cx, cy);
		assertNotEquals(dot, image.getRGB(cx + 25, cy));
		assertNotEquals(dot, image.getRGB(cx, cy - 25));
		assertEquals(dot, image.getRGB(cx + 50, cy));
		assertEquals(dot, image.getRGB(cx - 50, cy));
		assertEquals(dot, image.getRGB(cx, cy + 50));
		assertEquals(dot, image.getRGB(cx, cy - 50));
	}
}
