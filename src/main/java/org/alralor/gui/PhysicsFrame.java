/*
 * A small two-dimensional gravity demo in a Swing window. The constructor fills a Universe with
 * five bodies, hands it to a UniverseComponent for drawing, and starts the simulation. It then
 * starts an endless thread that repaints the component every 120 ms, so the display follows the
 * moving bodies.
 */
package org.alralor.gui;

import java.awt.Dimension;

import javax.swing.JFrame;

import org.alralor.core.PhyObj;
import org.alralor.core.Universe;

public class PhysicsFrame extends JFrame {

	private int width, height;
	private Universe universe;
	private UniverseComponent uniComp;

	public PhysicsFrame(int width, int height) {
		this.width = width;
		this.height = height;
		this.universe = new Universe(true);
		// Bodies are added before the component is built and before startSimulation runs, so the
		// simulation starts with all five in place.
		tempAdd();
		uniComp = new UniverseComponent(universe);
		this.add(uniComp);
		uniComp.setSize(new Dimension(this.width, this.height));
		this.setSize(new Dimension(this.width, this.height));
		this.universe.startSimulation();

		new Thread(new Runnable() {

			@Override
			public void run() {
				while (true) {
					try {
						Thread.sleep(120);
					} catch (InterruptedException e) {

						e.printStackTrace();
					}
					uniComp.repaint();
				}
			}

		}).start();

	}

	private void addPlanet(double mass, double x, double y, double vx, double vy) {
		PhyObj p = new PhyObj();
		p.massInKg = mass;
		p.getPosition().x = x;
		p.getPosition().y = y;
		p.getVelocity().x = vx;
		p.getVelocity().y = vy;
		universe.add(p);
	}

	/**
	 * A cross of four 20 kg bodies 50 units from a 30 kg centre, all starting at rest.
	 */
	private void tempAdd() {
		addPlanet(20, -50, 0, 0, 0);
		addPlanet(20, 50, 0, 0, 0);
		addPlanet(30, 0, 0, 0, 0);
		addPlanet(20, 0, 50, 0, 0);
		addPlanet(20, 0, -50, 0, 0);
	}

}
