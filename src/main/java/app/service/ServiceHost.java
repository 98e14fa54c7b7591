/*
 * Lets a holder expose its Android Service and release it.
 */
package app.service;

import android.app.Service;

public interface ServiceHost {
    void release();

    public Service getService();
}
