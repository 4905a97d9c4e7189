/*
 * Declares an empty class with no fields, methods or behavior of its own.
 */
package lormelor.kamenriderlib.items;

public class BaseArmor
{
}
