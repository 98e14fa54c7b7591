// Stand-in for Glide's asset-path fetcher under its obfuscated name (load.data.j_2): an asset by path.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j_2 implements d_2 {
    public final AssetManager manager;
    public final String path;
    public final int kind;

    public j_2(AssetManager manager, String path, int kind) {
        this.manager = manager;
        this.path = path;
        this.kind = kind;
    }
}
