package org.alralor.core;

import java.util.LinkedList;

public class OrbitDataHolder {
	private LinkedList<Position3d> positions = new LinkedList<>();
	private long lastadded = 0;
	private final long PRECISION = 100; // in ms
	private final int CACHEOBJECTS = 1000;
	
	public void tryAddPosition(Position3d position) {
		// Records at most one position per 100 ms; calls inside that window are dropped.
		if(lastadded + PRECISION < System.currentTimeMillis()) {
			lastadded = System.currentTimeMillis();
			
			// Drops the oldest entry once 1000 are held, so the list never holds more than 1000.
			if(positions.size() >= CACHEOBJECTS)
				positions.remove(0);
			
			positions.add(position);
		}
	}
	
	/**
	 * Bypasses the time gate and the size limit.
	 */
	public void addInitialPosition(Position3d position) {
		positions.add(position);
	}

	public LinkedList<Position3d> getPositions() {
		return positions;
	}
}
