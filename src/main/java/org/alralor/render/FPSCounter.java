/*
 * Counts frames per one-second window: countFrame is called once per frame, and getCurrentFPS
 * returns the count of the last finished window.
 */
package org.alralor.render;

/**
 * FPS Zaehler 
 *
 */
public class FPSCounter {
	
	private final long SECOND = 1000;
	private long lastcheck = 0;
	private int framecounter = 0;
	private int currentfps = 0;
	
	public void countFrame() {
		// lastcheck starts at 0, so the first call closes an empty window and reports 0.
		if(lastcheck + SECOND < System.currentTimeMillis()) {
			lastcheck = System.currentTimeMillis();
			currentfps = framecounter;
			framecounter = 0;
		}
		framecounter++;
	}
	
	public int getCurrentFPS() {
		return currentfps;
	}
	
}
