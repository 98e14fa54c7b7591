// Stand-in for a Mobile Ads SDK internal interface (util.client.zzq): turns a binder into the remote
// interface it stands for.
package com.google.android.gms.ads.internal.util.client;

public interface zzq {
    Object zza_5(Object binder);
}
