/*
 * Opens the simulation in its own 1024 by 768 PhysicsFrame window.
 */
package org.alralor.gui;

import java.applet.Applet;

import javax.swing.JFrame;

public class UniverseApplet extends Applet {
	public void init() {
		JFrame f=new PhysicsFrame(1024, 768);
		f.setVisible(true);
	}
}
