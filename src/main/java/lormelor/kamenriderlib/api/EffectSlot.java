/*
 * Declares no members; Rider keeps an instance of it as its effect slot.
 */
package lormelor.kamenriderlib.api;

public class EffectSlot {
}
