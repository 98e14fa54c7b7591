/*
 * Its static initializer builds an AtomicInteger starting at zero.
 */
package app.network;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestCounter {

    static {
        new AtomicInteger(0);
    }

}
