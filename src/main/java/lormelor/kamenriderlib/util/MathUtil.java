package lormelor.kamenriderlib.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class MathUtil {

	/**
	 * Point at radius r around the entity, with the angle measured from its yaw in degrees; height
	 * is added to its Y position.
	 */
	public static Vec3 positionOnCircle(LivingEntity entity, double r, double angle, double height) {
		return new Vec3(entity.m_20185_() + r * Math.cos(Math.toRadians(entity.m_146908_() + angle)), entity.m_20186_()+height,
				entity.m_20189_() + r * Math.sin(Math.toRadians(entity.m_146908_() + angle)));

	}

	/**
	 * Returns the offset from the circle point to the entity's position at partial tick 1.
	 */
	public static Vec3 pCircleToEntity(LivingEntity aliveEntity, float rot, float far, float height) {
		Vec3 aliveEntityPosition = aliveEntity.m_20318_(1);
		Vec3 PositionCircle = positionOnCircle(aliveEntity, far, rot, height);
		return PositionCircle.m_82505_(aliveEntityPosition);
	}

	/**
	 * An offset of 90 degrees from yaw is taken as the entity's forward direction.
	 */
	public static Vec3 forward(LivingEntity entityIn, double radius, double height) {
		return positionOnCircle(entityIn, radius, 90, height);
	}

	/**
	 * Adds the offset from the entity's position to its forward point to the current motion.
	 */
	public static void forwardMove(LivingEntity entityIn, double radius, double height) {
		Vec3 forwardVec = MathUtil.forward(entityIn, radius, height);
		Vec3 motion = entityIn.m_20184_();
		entityIn.m_20256_(motion.m_82549_(entityIn.m_20318_(1).m_82505_(forwardVec)));
	}
}
