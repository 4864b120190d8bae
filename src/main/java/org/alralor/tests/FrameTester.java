package org.alralor.tests;

import javax.swing.JFrame;

import org.alralor.gui.PhysicsFrame;

/**
 * For testing the PhysicsFrame without having to run the whole program
 *
 */
public class FrameTester {

	public static void main(String[] args) {
		// Opens only the PhysicsFrame at 1024x768; closing the window ends the JVM.
		PhysicsFrame frame = new PhysicsFrame(1024, 768);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}

}
