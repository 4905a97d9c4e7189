package lormelor.kamenriderlib.rider;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class MathReader {
    // Point on a horizontal circle of radius r around the entity, angle relative to its yaw
    public static Vec3 PositionOnCircle(LivingEntity livingEntity, double r, double rot, double hight)
    {
        return new Vec3(livingEntity.m_20185_() + (r * Math.cos(Math.toRadians((livingEntity.m_146908_()+rot)))),livingEntity.m_20186_()+hight,livingEntity.m_20189_() + (r * Math.sin(Math.toRadians((livingEntity.m_146908_()+rot)))));
    }
    /**
     * Gives the offset from the circle point to the entity's position; m_82505_ is called on the
     * circle point with the entity position as argument.
     */
    public static Vec3 PositionOnCircleToEntityDistance(LivingEntity livingEntity,float rot,float far,float hight)
    {
        Vec3 EntityPosition = livingEntity.m_20318_(1.0F);
        Vec3 PositionCircle = PositionOnCircle(livingEntity, far, rot, hight);
        return PositionCircle.m_82505_(EntityPosition);
    }
    public static Vec3 Forward(LivingEntity livingEntity,double distance,double height)
    {
        // An offset of 90 degrees from yaw, passed into the circle formula.
        return PositionOnCircle(livingEntity,distance,90,height);
    }
    /**
     * Adds the offset from the entity's position to its forward point to the current motion.
     */
    public static void ForwardMove(LivingEntity livingEntity,double distance,double height){
        Vec3 forward = Forward(livingEntity, distance, height);
        Vec3 motion = livingEntity.m_20184_();
        livingEntity.m_20256_(motion.m_82549_(livingEntity.m_20318_(1.0F).m_82505_(forward)));
    }
}
