/*
 * Declares an empty class with no fields, methods or declared superclass.
 */
package obvanex.magic.potions.potions;

public class PotionInfatuation {}
