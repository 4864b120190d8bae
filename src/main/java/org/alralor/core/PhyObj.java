/*
 * Point mass that moves under Newtonian gravity, in meters and seconds. A caller first applies
 * updateVelocity against every other body, then calls updatePosition once, so the move uses the
 * new velocity; each move also offers a copy of the position to the object's throttled orbit
 * history.
 */
package org.alralor.core;

public class PhyObj {
	// all distances are computed in meters
	
	private Position3d position = new Position3d();
	private VelocityVec3d velocity = new VelocityVec3d();
	public OrbitDataHolder odh = new OrbitDataHolder();
	public double massInKg;
	
	public Position3d getPosition() {
		return position;
	}

	public VelocityVec3d getVelocity() {
		return velocity;
	}
	
	public void updateVelocity(PhyObj other, long diffInMilli) {
		AccelerationVec3d tempV = new AccelerationVec3d();
		tempV.x = other.position.x - this.position.x;
		tempV.y = other.position.y - this.position.y;
		tempV.z = other.position.z - this.position.z;
		
		double distanceInMeters = tempV.length();
		
		// Coincident bodies would divide by zero, so they exert no pull here.
		if(distanceInMeters == 0)
			return;
		
		// tempV must be set to length of force now
		tempV.setLength(Defines.G * other.massInKg / (distanceInMeters * distanceInMeters));
		
		// Acceleration times elapsed seconds gives the velocity change: a 1e10 kg body 10 m away
		// gives 6.67428e-3 m/s², which over 2000 ms adds 0.01334856 m/s.
		tempV.mul(diffInMilli / 1000.0);
		
		velocity.x += tempV.x; 
		velocity.y += tempV.y;
		velocity.z += tempV.z;
	}
	
	public void updatePosition(long diffInMilli) {
		double diffInSecs = (diffInMilli / 1000f);
		
		position.x += velocity.x * diffInSecs;
		position.y += velocity.y * diffInSecs;
		position.z += velocity.z * diffInSecs;
		
		
		// A fresh copy, so history entries don't follow the live position as it moves.
		Position3d pos = new Position3d();
		pos.x = this.position.x;
		pos.y = this.position.y;
		pos.z = this.position.z;
		
		odh.tryAddPosition(pos);
	}

	private double pow2(double in) {
		return in * in;
	}

	public boolean willCollideWith(PhyObj other) {
		double dist = Math.sqrt(pow2(this.getPosition().x - other.getPosition().x) + 
				pow2(this.getPosition().y - other.getPosition().y));
		if (dist < this.massInKg/2 + other.massInKg/ 2) return true;
		return false;
	}

}
