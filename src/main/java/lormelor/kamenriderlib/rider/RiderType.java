/*
 * Declares RiderType as an empty public class without fields or methods.
 */
package lormelor.kamenriderlib.rider;

public class RiderType {
}
