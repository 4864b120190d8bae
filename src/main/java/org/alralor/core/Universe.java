/*
 * Gravity simulation over a shared list of bodies, stepped on a background thread. Each step holds
 * the list's lock, and so do add and eachPlanet, so callers never see a half-finished step. A step
 * first updates velocities for every pair, then optionally handles collisions, then moves every
 * body, so positions use the new velocities.
 */
package org.alralor.core;

import java.util.ArrayList;

public class Universe {

	private final int SLEEP_TIME_MS = 1;

	private ArrayList<PhyObj> planets = new ArrayList<PhyObj>();
	private boolean doCollisionDetection;
	private long lastUpdate;

	private boolean simulationRunning = false;
	private Thread simulationThread;

	public Universe(boolean doCollision) {
		doCollisionDetection = doCollision;
		lastUpdate = System.currentTimeMillis();
	}

	public void eachPlanet(Func<PhyObj> f) {
		synchronized (planets) {
			for (PhyObj p : planets) {
				f.run(p);
			}
		}
	}

	public void add(PhyObj p) {
		synchronized (planets) {
			planets.add(p);
		}
	}

	private void simulateStep() {
		// calculate new velocities
		long now = System.currentTimeMillis();
		long diff = now - lastUpdate;
		lastUpdate = now;
		// Elapsed milliseconds times 1000 make each real millisecond count as one simulated
		// second: 5 ms becomes 5000, which the bodies divide back to 5 s.
		diff *= 1000;

		for (int i = 0; i < planets.size(); i++) {
			PhyObj p1 = planets.get(i);
			for (int j = i + 1; j < planets.size(); j++) {
				PhyObj p2 = planets.get(j);
				p1.updateVelocity(p2, diff);
				p2.updateVelocity(p1, diff);
			}
		}

		if (doCollisionDetection) {
			for (int i = 0; i < planets.size(); i++) {
				PhyObj p1 = planets.get(i);
				for (int j = i + 1; j < planets.size(); j++) {
					PhyObj p2 = planets.get(j);
					if (p1.willCollideWith(p2)) {
						p1.getVelocity().mul(-1);
						p2.getVelocity().mul(-1);
						break;
					}
				}

			}
		}

		for (PhyObj p : planets) {
			p.updatePosition(diff);
		}
	}

	public void startSimulation() {
		// A second call is ignored, so only one stepping thread is ever started.
		if (simulationRunning)
			return;

		simulationRunning = true;

		simulationThread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (true) {
					synchronized (planets) {
						simulateStep();
					}
					try {
						Thread.sleep(SLEEP_TIME_MS);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		});

		simulationThread.start();
	}

}
