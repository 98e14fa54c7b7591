// Stand-in for play-services-base's default handler factory under an invented name
// (factory.IndexedFactory): a plain handler on the looper.
package factory;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.base.zaq;

public class IndexedFactory implements zaq {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Handler zaa(Looper looper) {
        return new Handler(looper);
    }
}
