/*
 * Groups the name and disName strings with the armor, skill and effect slots, each stored exactly
 * as passed to the constructor.
 */
package lormelor.kamenriderlib.api;

public class Rider {
    ArmorSlot armorSlot;
    SkillSlot skillSlot;
    EffectSlot effectSlot;
    String name;
    String disName;

    public Rider(String name, String disName,ArmorSlot armorSlot, SkillSlot skillSlot, EffectSlot effectSlot) {
        this.name = name;
        this.disName = disName;
        this.armorSlot = armorSlot;
        this.skillSlot = skillSlot;
        this.effectSlot=effectSlot;
    }
}
