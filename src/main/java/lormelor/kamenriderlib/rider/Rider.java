/*
 * Declares the Rider enum, which has no constants and no members.
 */
package lormelor.kamenriderlib.rider;

public enum Rider {

    ;
}
