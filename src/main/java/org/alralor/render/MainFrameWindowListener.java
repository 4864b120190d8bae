package org.alralor.render;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the program when the GL window is closed.
 */
public class MainFrameWindowListener extends WindowAdapter {

	@Override
	public void windowClosing(WindowEvent e) {
		// Status 0: closing the window counts as a normal end of the program.
		System.exit(0);
	}
}
