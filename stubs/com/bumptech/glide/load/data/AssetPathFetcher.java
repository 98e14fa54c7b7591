// Stand-in for Glide's AssetPathFetcher: an asset by path.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class AssetPathFetcher implements DataFetcher {
    public final AssetManager manager;
    public final String path;
    public final int kind;

    /**
     * Glide's constructor has no kind argument; here it is only stored.
     */
    public AssetPathFetcher(AssetManager manager, String path, int kind) {
        this.manager = manager;
        this.path = path;
        this.kind = kind;
    }
}
