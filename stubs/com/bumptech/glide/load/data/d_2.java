// Stand-in for Glide's DataFetcher under its obfuscated name (load.data.d_2).
package com.bumptech.glide.load.data;

public interface d_2 {
}
