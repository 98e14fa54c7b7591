// Stand-in for Glide's DataRewinder under its obfuscated name (load.data.f_2): a() rewinds the data
// and returns it.
package com.bumptech.glide.load.data;

public interface f_2 {
    Object a();
}
