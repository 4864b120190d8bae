/*
 * Checks the rules of the physics core that the viewer relies on: gravity and collision reach
 * between PhyObj bodies, the running Universe simulation, the OrbitDataHolder trail, Vec3d scaling
 * and PhyPlanet rotation. Each test builds its own bodies, so no state passes between tests.
 */
package org.alralor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules of the physics core that the viewer and the physics frame rest on.
 */
public class PhysicsTest {

	private PhyObj body(double mass, double x, double y, double z) {
		PhyObj p = new PhyObj();
		p.massInKg = mass;
		p.getPosition().x = x;
		p.getPosition().y = y;
		p.getPosition().z = z;
		return p;
	}

	@Test
	public void simulationPullsTwoBodiesAtRestTogether() throws InterruptedException {
		Universe universe = new Universe(false);
		universe.add(body(1e10, 0, 0, 0));
		universe.add(body(1e10, 1000, 0, 0));
		universe.startSimulation();
		// The run gets 300 ms. Since |x - 500| < 500 means 0 < x < 1000, the body starting at 0
		// and the one at 1000 must each have moved inward.
		Thread.sleep(300);
		universe.eachPlanet(new Func<PhyObj>() {
			@Override
			public void run(PhyObj p) {
				assertTrue(Math.abs(p.getPosition().x - 500) < 500);
			}
		});
	}

	@Test
	public void pullPointsAtOtherBodyAndScalesWithMassAndTime() {
		PhyObj a = body(1, 0, 0, 0);
		PhyObj b = body(5e11, 6, 8, 0);
		a.updateVelocity(b, 500);
		// b is 10 away (a 6-8-10 triangle), so the pull is G·5e11/10² over 500 ms taken as 0.5 s,
		// split along the unit direction (0.6, 0.8, 0).
		double pull = Defines.G * 5e11 / 100 * 0.5;
		assertEquals(pull * 0.6, a.getVelocity().x, 1e-12);
		assertEquals(pull * 0.8, a.getVelocity().y, 1e-12);
		assertEquals(0, a.getVelocity().z, 0);

		// c and a both sit at the origin, at distance zero, and c's velocity must stay exactly (3,
		// 0).
		PhyObj c = body(5e11, 0, 0, 0);
		c.getVelocity().x = 3;
		c.updateVelocity(a, 500);
		assertEquals(3, c.getVelocity().x, 0);
		assertEquals(0, c.getVelocity().y, 0);
	}

	@Test
	public void collisionReachIsHalfOfBothMassesInTheXYPlane() {
		// The reach is (20 + 30) / 2 = 25. At (15, 19) the distance is √586 ≈ 24.2, a hit whatever
		// z is, while 26 misses.
		PhyObj a = body(20, 0, 0, 0);
		assertTrue(a.willCollideWith(body(30, 15, 19, 500)));
		assertFalse(a.willCollideWith(body(30, 26, 0, 0)));
	}

	@Test
	public void trailKeepsOnePositionPer100MsAndAtMost1000() throws InterruptedException {
		OrbitDataHolder odh = new OrbitDataHolder();
		for (int i = 0; i < 1000; i++)
			odh.addInitialPosition(new Position3d());
		Position3d second = odh.getPositions().get(1);
		Position3d newest = new Position3d();
		// A trail full of 1000 drops its oldest entry, so the second becomes first. This add is
		// taken at once, so initial positions start no 100 ms wait.
		odh.tryAddPosition(newest);
		assertEquals(1000, odh.getPositions().size());
		assertSame(second, odh.getPositions().getFirst());
		assertSame(newest, odh.getPositions().getLast());

		// Coming straight after the last accepted add, this one is refused. After 150 ms the next
		// one is kept.
		odh.tryAddPosition(new Position3d());
		assertSame(newest, odh.getPositions().getLast());
		Thread.sleep(150);
		Position3d later = new Position3d();
		odh.tryAddPosition(later);
		assertSame(later, odh.getPositions().getLast());
		assertEquals(1000, odh.getPositions().size());
	}

	@Test
	public void setLengthKeepsDirectionAndLeavesZeroAlone() {
		Vec3d v = new Vec3d();
		v.x = 3;
		v.y = 4;
		// (3, 4) has length 5, so scaling it to 10 gives (6, 8).
		v.setLength(10);
		assertEquals(6, v.x, 1e-12);
		assertEquals(8, v.y, 1e-12);
		assertEquals(0, v.z, 0);

		// A zero vector has no direction and must stay zero.
		Vec3d zero = new Vec3d();
		zero.setLength(10);
		assertEquals(0, zero.length(), 0);
	}

	@Test
	public void rotationWrapsAt360() {
		PhyPlanet planet = new PhyPlanet(1);
		// 360 wraps to 0, while 5 is kept as it is.
		planet.setRotation(360);
		assertEquals(0, planet.getRotation(), 0);
		planet.setRotation(5);
		assertEquals(5, planet.getRotation(), 0);
	}
}
