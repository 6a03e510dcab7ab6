/*
 * Provides an empty init hook that sets nothing up.
 */
package obvanex.init;

public class BookMagicAdvanced {

    public static void init() {

    }

}
