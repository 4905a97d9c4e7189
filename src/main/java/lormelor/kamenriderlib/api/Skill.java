/*
 * Stores cd, useTime and a damage array; the array is kept as passed, not copied.
 */
package lormelor.kamenriderlib.api;

public class Skill {
    int cd;
    int useTime;
    float[] damageList;

    public Skill(int cd,int useTime, float[] damageList) {
        this.cd = cd;
        this.useTime = useTime;
        this.damageList = damageList;
    }

}
