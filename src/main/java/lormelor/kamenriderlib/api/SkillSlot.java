/*
 * Maps integer ids to Skill objects, using the map handed to the constructor as it is.
 */
package lormelor.kamenriderlib.api;

import java.util.Map;

public class SkillSlot {
    Map<Integer, Skill> skills;

    public SkillSlot(Map<Integer, Skill> skills) {
        this.skills = skills;
    }
    
    // 根据技能ID获取技能信息
    public Skill getSkill(int skillId) {
        return skills.get(skillId);
    }
}
