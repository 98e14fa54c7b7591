// Stand-in for Glide's DataRewinder: rewindAndGet() rewinds the data and returns it.
package com.bumptech.glide.load.data;

public interface DataRewinder {
    Object rewindAndGet();
}
