/*
 * Checks that MathUtil and MathReader give the same circle, forward and offset points, and the
 * same push on the motion, for an entity at (1, 2, 3) turned to yaw 90.
 */
package lormelor.kamenriderlib.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.UUID;

import lormelor.kamenriderlib.rider.MathReader;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class CircleMathTest {
    static void assertVec(double x, double y, double z, Vec3 actual) {
        assertArrayEquals(new double[]{x, y, z}, new double[]{actual.f_82479_, actual.f_82480_, actual.f_82481_}, 1e-9);
    }

    @Test
    void circlePointsForwardPointsAndTheOffsetToTheEntity() {
        LivingEntity entity = new LivingEntity(new ServerLevel(), UUID.randomUUID());
        entity.setPos(1, 2, 3);
        entity.setYRot(90);

        assertVec(1, 3, 5, MathUtil.positionOnCircle(entity, 2, 0, 1));
        assertVec(1, 3, 5, MathReader.PositionOnCircle(entity, 2, 0, 1));
        assertVec(-1, 2, 3, MathUtil.forward(entity, 2, 0));
        assertVec(-1, 2, 3, MathReader.Forward(entity, 2, 0));
        assertVec(0, -1, -2, MathUtil.pCircleToEntity(entity, 0, 2, 1));
        assertVec(0, -1, -2, MathReader.PositionOnCircleToEntityDistance(entity, 0, 2, 1));

        entity.m_20256_(new Vec3(0.5, 0, 0));
        MathUtil.forwardMove(entity, 2, 1);
        // forwardMove adds to the motion instead of replacing it: x goes from 0.5 to -1.5, and the
        // second call adds another (-2, 1, 0) to reach (-3.5, 2, 0).
        assertVec(-1.5, 1, 0, entity.m_20184_());
        MathReader.ForwardMove(entity, 2, 1);
        assertVec(-3.5, 2, 0, entity.m_20184_());
    }
}
