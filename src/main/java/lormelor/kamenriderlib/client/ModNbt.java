/*
 * Pairs each constant with a key string and a class; isExtends is true when the given object
 * equals that class, for example String.class for either constant.
 */
package lormelor.kamenriderlib.client;

public enum ModNbt {
    LoopSoundType("riderMod.loopSound.type",String.class),
    KeyCancel("rider.key.cancelKey",String.class);
    final String id;
    final Object object;
    ModNbt(String id,Object object){
        this.id=id;
        this.object=object;
    }
    public static boolean isExtends(Object a,ModNbt nbt){
       return a.equals(nbt.object);
    }

    public String getId() {
        return id;
    }
}
