package androidx.lifecycle;

import work.SqlTask;
import work.TextCallback;

import usage.EventRunnable;
import usage.UsageFlowCollector;

import analytics.EventLogger;
import analytics.EventReceiver;
import analytics.OriginEventLogger;

import back.Api33BackDelegate;
import back.Api34BackDelegate;
import back.BackHandler;

import decode.BitmapDecoder;
import decode.BufferedImageStream;
import decode.ImageSource;

import emoji.EmojiCallback;
import emoji.EmojiMatcher;
import emoji.EmojiMetadata;
import emoji.EmojiNode;
import androidx.emoji2.text.EmojiSpan;
import emoji.GlyphChecker;
import emoji.PaintGlyphChecker;

import flat.FlatTable;

import header.HeaderParser;

import io.ByteBufferStream;

import load.LoadJob;
import load.LoadOwner;

import logging.Logger;

import request.ResourceCallback;

import text.PaintSupport;

import util.ByteBuffers;
import util.Checks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.nonagon.signalgeneration.zzab;
import com.google.android.gms.ads.nonagon.signalgeneration.zzac;
import com.google.android.gms.ads.nonagon.signalgeneration.zzay;
import com.google.android.gms.internal.ads.E1_2;
import com.google.android.gms.internal.ads.H4_2;
import com.google.android.gms.internal.ads.I4_2;
import com.google.android.gms.internal.ads.L4_2;
import com.google.android.gms.internal.ads.S9_2;
import com.google.android.gms.internal.ads.V4_2;
import com.google.android.gms.internal.ads.Y4_2;
import com.google.android.gms.internal.ads.c5;
import com.google.android.gms.internal.ads.e9_2;
import com.google.android.gms.internal.ads.eg;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.mh;
import com.google.android.gms.internal.ads.o3_2;
import com.google.android.gms.internal.ads.rf;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.ui;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.vj;
import com.google.android.gms.internal.ads.wh;
import com.google.android.gms.internal.ads.yi;
import com.google.android.gms.internal.ads.zzaaf;
import com.google.android.gms.internal.ads.zzaag;
import com.google.android.gms.internal.ads.zzaah;
import com.google.android.gms.internal.ads.zzaan;
import com.google.android.gms.internal.ads.zzaer;
import com.google.android.gms.internal.ads.zzaga;
import com.google.android.gms.internal.ads.zzalt;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzapu;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzbgb;
import com.google.android.gms.internal.ads.zzbgk;
import com.google.android.gms.internal.ads.zzbon;
import com.google.android.gms.internal.ads.zzbtf;
import com.google.android.gms.internal.ads.zzbtq;
import com.google.android.gms.internal.ads.zzbua;
import com.google.android.gms.internal.ads.zzbuj;
import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzbuv;
import com.google.android.gms.internal.ads.zzbvl;
import com.google.android.gms.internal.ads.zzcdt;
import com.google.android.gms.internal.ads.zzcli;
import com.google.android.gms.internal.ads.zzclp;
import com.google.android.gms.internal.ads.zzcmg;
import com.google.android.gms.internal.ads.zzcw;
import com.google.android.gms.internal.ads.zzcwq;
import com.google.android.gms.internal.ads.zzcx;
import com.google.android.gms.internal.ads.zzcyr;
import com.google.android.gms.internal.ads.zzczt;
import com.google.android.gms.internal.ads.zzdax;
import com.google.android.gms.internal.ads.zzdlg;
import com.google.android.gms.internal.ads.zzdlh;
import com.google.android.gms.internal.ads.zzdx;
import com.google.android.gms.internal.ads.zzdxe;
import com.google.android.gms.internal.ads.zzdxt;
import com.google.android.gms.internal.ads.zzdyv;
import com.google.android.gms.internal.ads.zzdyw;
import com.google.android.gms.internal.ads.zzeex;
import com.google.android.gms.internal.ads.zzefb;
import com.google.android.gms.internal.ads.zzefc;
import com.google.android.gms.internal.ads.zzefd;
import com.google.android.gms.internal.ads.zzefx;
import com.google.android.gms.internal.ads.zzegf;
import com.google.android.gms.internal.ads.zzehu;
import com.google.android.gms.internal.ads.zzejj;
import com.google.android.gms.internal.ads.zzekt;
import com.google.android.gms.internal.ads.zzelg;
import com.google.android.gms.internal.ads.zzer;
import com.google.android.gms.internal.ads.zzfhr;
import com.google.android.gms.internal.ads.zzfir;
import com.google.android.gms.internal.ads.zzfj;
import com.google.android.gms.internal.ads.zzfji;
import com.google.android.gms.internal.ads.zzflk;
import com.google.android.gms.internal.ads.zzflq;
import com.google.android.gms.internal.ads.zzflu;
import com.google.android.gms.internal.ads.zzgq;
import com.google.android.gms.internal.ads.zzgqa;
import com.google.android.gms.internal.ads.zzgta;
import com.google.android.gms.internal.ads.zzgtd;
import com.google.android.gms.internal.ads.zzgux;
import com.google.android.gms.internal.ads.zzhht;
import com.google.android.gms.internal.ads.zzijf;
import com.google.android.gms.internal.ads.zzijo;
import com.google.android.gms.internal.ads.zzijv;
import com.google.android.gms.internal.ads.zzip;
import com.google.android.gms.internal.ads.zzpn;
import com.google.android.gms.internal.ads.zzt;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzzf;
import com.google.android.gms.internal.ads.zzzl;
import com.google.android.gms.internal.ads.zzzu;

import java.util.Objects;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One class serving many unrelated interfaces. Field a picks the behaviour, and b, c and d hold
 * differently typed objects for each kind, so every method casts them to match the kind its
 * constructor set. A method called on an instance of the wrong kind can fail with a
 * ClassCastException.
 */
public final class e0_2 implements zzalt, MediationAdLoadCallback, zzdyv, zzeex, zzab, zzflu, zzdlh, zzaah, zzzl,
        EventLogger, EventReceiver, ImageSource {
    public static e0_2 u;
    // Selects which of the merged implementations this instance serves.
    public int a;
    public Object b;
    public Object c;
    public Object d;

    /**
     * Kind 9: c points back at this instance, and d is built once here from the component's
     * providers so that zza() can reuse it.
     */
    public e0_2(L4_2 component) {
        a = 9;
        c = this;
        b = component;
        zzegf signals = zzegf.zzc(component.q0);
        d = zzefx.zza(component.i, zzflk.zza(), I4_2.a, component.p0, signals, component.r0, H4_2.a, component.A);
    }

    /**
     * Deletes a whole emoji span in one key press. It acts only when no modifier keys are held and
     * the selection is a caret. It returns true only if something was deleted; false leaves the
     * text untouched.
     */
    public static boolean b(Editable editable, KeyEvent event, boolean forward) {
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The span is removed on a forward delete at its start, a backward delete
                        // at its end, or when the caret sits strictly inside it. Only the first
                        // matching span is removed.
                        if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private final void l() {
    }

    /**
     * Writes into target's three arrays: X from the point's X and factor.b, Y from the point's Y
     * and Z, and Z from the point's Z and factor.b. The target's arrays must already exist, as the
     * kind-14 constructor allocates them.
     */
    public static void m(e0_2 target, rf factor) {
        e0_2 point = factor.a;
        long[] targetX = (long[]) target.b;
        long[] pointX = (long[]) point.b;
        long[] scale = factor.b;
        zzhht.e(targetX, pointX, scale);
        long[] targetY = (long[]) target.c;
        long[] pointY = (long[]) point.c;
        long[] pointZ = (long[]) point.d;
        zzhht.e(targetY, pointY, pointZ);
        zzhht.e((long[]) target.d, pointZ, scale);
    }

    @Override
    public Bitmap a(BitmapFactory.Options options) {
        switch (a) {
            case 28:
                {
                    ByteBuffer buffer = ByteBuffers.rewind((ByteBuffer) b);
                    return BitmapDecoder.decodeStream(new ByteBufferStream(buffer), options, this);
                }
            default:
                {
                    BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.InputStreamRewinder) b).bufferedStream;
                    stream.reset();
                    return BitmapDecoder.decodeStream(stream, options, this);
                }
        }
    }

    @Override
    public boolean c() throws IOException {
        switch (this.a) {
            case 28:
                {
                    List parsers = (List) this.c;
                    ByteBuffer buffer = ByteBuffers.rewind((ByteBuffer) b);
                    yi pool = (yi) this.d;
                    boolean found = false;
                    if (buffer != null) {
                        int size = parsers.size();
                        for (int i = 0; i < size; i++) {
                            HeaderParser parser = (HeaderParser) parsers.get(i);
                            boolean matched;
                            // The finally moves the position back to 0 even when a parser throws,
                            // so every parser, and every later call, reads from the first byte.
                            try {
                                matched = parser.matchesBuffer(buffer, pool);
                            } finally {
                                ((Buffer) buffer).position(0);
                            }
                            if (matched) {
                                return true;
                            }
                        }
                        return found;
                    }
                    return found;
                }
            default:
                {
                    List parsers = (List) this.d;
                    BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.InputStreamRewinder) b).bufferedStream;
                    stream.reset();
                    yi pool = (yi) this.c;
                    // 5242880 is 5 × 1024 × 1024, so each parser may read up to 5 MiB and reset()
                    // can still return to the start.
                    stream.mark(5242880);
                    int size = parsers.size();
                    boolean found = false;
                    for (int i = 0; i < size; i++) {
                        HeaderParser parser = (HeaderParser) parsers.get(i);
                        boolean matched;
                        try {
                            matched = parser.matchesStream(stream, pool);
                        } finally {
                            stream.reset();
                        }
                        if (matched) {
                            found = true;
                            break;
                        }
                    }
                    return found;
                }
        }
    }

    @Override
    public void d() {
        switch (a) {
            case 28:
                return;
            default:
                {
                    BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.InputStreamRewinder) b).bufferedStream;
                    synchronized (stream) {
                        stream.markLimit = stream.buffer.length;
                    }
                    return;
                }
        }
    }

    /**
     * Tells whether the paint draws the text from start to end as one glyph. The answer is cached
     * in the low two bits of metadata.flags, so the paint is asked once per metadata. Bit 4 is
     * carried over unchanged.
     */
    public boolean e(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        // The low two flag bits cache the glyph check: 1 = missing, 2 = present.
        if ((metadata.flags & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.d;
            FlatTable table = metadata.metadataItem();
            int offset = table.offset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            PaintGlyphChecker paintChecker = (PaintGlyphChecker) checker;
            ThreadLocal localBuilder = PaintGlyphChecker.localBuilder;
            // One StringBuilder is reused per thread, and setLength(0) drops the text left from
            // the previous call.
            if (localBuilder.get() == null) {
                localBuilder.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) localBuilder.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(sequence.charAt(start));
            }
            Paint paint = paintChecker.paint;
            String text = builder.toString();
            int level = PaintSupport.level;
            boolean hasGlyph = paint.hasGlyph(text);
            int kept = metadata.flags & 4;
            metadata.flags = hasGlyph ? kept | 2 : kept | 1;
        }
        return (metadata.flags & 3) == 2;
    }

    @Override
    public int f() throws IOException {
        switch (a) {
            case 28:
                {
                    List parsers = (List) this.c;
                    ByteBuffer buffer = ByteBuffers.rewind((ByteBuffer) b);
                    yi pool = (yi) this.d;
                    int orientation = -1;
                    if (buffer != null) {
                        int size = parsers.size();
                        for (int i = 0; i < size; i++) {
                            HeaderParser parser = (HeaderParser) parsers.get(i);
                            int result;
                            try {
                                result = parser.orientationOf(buffer, pool);
                            } finally {
                                ((Buffer) buffer).position(0);
                            }
                            if (result != -1) {
                                return result;
                            }
                        }
                        return orientation;
                    }
                    return orientation;
                }
            default:
                {
                    List parsers = (List) this.d;
                    BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.InputStreamRewinder) b).bufferedStream;
                    stream.reset();
                    return com.bumptech.glide.ImageHeaderParserUtils.getOrientation(parsers, stream, (yi) this.c);
                }
        }
    }

    /**
     * A runnable still held from the previous call is run directly on the caller's thread before
     * the new one is created. The new one goes to the front of the handler's queue and is kept in
     * d.
     */
    public void g(Lifecycle.Event event) {
        EventRunnable pending = (EventRunnable) this.d;
        if (pending != null) {
            pending.run();
        }
        EventRunnable next = new EventRunnable((LifecycleRegistry) b, event);
        this.d = next;
        ((Handler) c).postAtFrontOfQueue(next);
    }

    /**
     * Scans sequence from index to end, reports each emoji to callback, and returns
     * callback.getResult(). index must be below the sequence's length, because the first code
     * point is read before any bound check. At most maxEmojis emoji are reported, and scanning
     * stops early once callback.handle returns false. Unless replaceAll is set, an emoji for which
     * e() finds a glyph is skipped, with no report and no count.
     */
    public Object h(CharSequence sequence, int index, int end, int maxEmojis, boolean replaceAll, EmojiCallback callback) {
        EmojiMatcher matcher = new EmojiMatcher((EmojiNode) ((S9_2) this.c).c);
        int codePoint = Character.codePointAt(sequence, index);
        int emojiCount = 0;
        boolean proceed = true;
        scan: while (true) {
            // matchStart marks where the current candidate began; every restart of scan sets it to
            // index.
            int matchStart = index;
            while (index < end && emojiCount < maxEmojis && proceed) {
                SparseArray children = matcher.node.children;
                EmojiNode child;
                if (children == null) {
                    child = null;
                } else {
                    child = (EmojiNode) children.get(codePoint);
                }
                // 1 = no match here, 2 = keep matching, 3 = a complete emoji ends here
                int action;
                if (matcher.state != 2) {
                    if (child == null) {
                        matcher.reset();
                        action = 1;
                    } else {
                        matcher.state = 2;
                        matcher.node = child;
                        matcher.depth = 1;
                        action = 2;
                    }
                } else if (child != null) {
                    matcher.node = child;
                    matcher.depth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // text variation selector
                    matcher.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiNode current = matcher.node;
                    if (current.metadata != null) {
                        // A single code point counts as an emoji only if the matcher reports
                        // presentation style. Longer sequences count whenever their node carries
                        // metadata.
                        if (matcher.depth == 1) {
                            if (!matcher.isPresentation()) {
                                matcher.reset();
                                action = 1;
                            } else {
                                matcher.flushNode = matcher.node;
                                matcher.reset();
                                action = 3;
                            }
                        } else {
                            matcher.flushNode = current;
                            matcher.reset();
                            action = 3;
                        }
                    } else {
                        matcher.reset();
                        action = 1;
                    }
                } else {
                    // emoji variation selector
                    action = 2;
                }
                matcher.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // For a completed match index is not advanced. The code point that ended
                        // the match is read again as the start of the next candidate, and the
                        // match covers matchStart up to index, exclusive.
                        if (!replaceAll && e(sequence, matchStart, index, matcher.flushNode.metadata)) {
                            continue scan;
                        }
                        proceed = callback.handle(sequence, matchStart, index, matcher.flushNode.metadata);
                        emojiCount++;
                        continue scan;
                    }
                    // charCount steps over a surrogate pair as one code point.
                    index = Character.charCount(codePoint) + index;
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index);
                    }
                    continue;
                }
                // With no match, the scan restarts one code point after matchStart, so the
                // characters the failed candidate used are scanned again.
                index = Character.charCount(Character.codePointAt(sequence, matchStart)) + matchStart;
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index);
                }
                continue scan;
            }
            // The text ended inside a candidate. It is reported under the same depth,
            // presentation, limit and glyph rules as a match ended by a non-matching code point.
            if (matcher.state == 2 && matcher.node.metadata != null && (matcher.depth > 1 || matcher.isPresentation())
                    && emojiCount < maxEmojis && proceed
                    && (replaceAll || !e(sequence, matchStart, index, matcher.node.metadata))) {
                callback.handle(sequence, matchStart, index, matcher.node.metadata);
            }
            return callback.getResult();
        }
    }

    @Override
    public void i(Bundle bundle) {
        synchronized (c) {
            Logger logger = Logger.instance;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            d = new CountDownLatch(1);
            ((OriginEventLogger) b).i(bundle);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                if (((CountDownLatch) d).await(500, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics",
                        "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Clearing d makes a late j() call do nothing.
            d = null;
        }
    }

    @Override
    public void j(Bundle bundle, String name) {
        CountDownLatch latch = (CountDownLatch) this.d;
        if (latch != null && "_ae".equals(name)) {
            latch.countDown();
        }
    }

    @Override
    public ImageHeaderParser$ImageType k() throws IOException {
        switch (a) {
            case 28:
                return com.bumptech.glide.ImageHeaderParserUtils.getType((List) c, ByteBuffers.rewind((ByteBuffer) b));
            default:
                {
                    List parsers = (List) this.d;
                    BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.InputStreamRewinder) b).bufferedStream;
                    stream.reset();
                    return com.bumptech.glide.ImageHeaderParserUtils.getType(parsers, stream, (yi) c);
                }
        }
    }

    /**
     * Creates one output track per caption format, in the order of list b, and stores it at the
     * same index in array c. The constructor sized c from that same list, and c's length bounds
     * the loop. Each format's MIME type is passed to zzgqa.zzf, together with a message, when it
     * is neither CEA-608 nor CEA-708.
     */
    public void n(zzaer output, zzapu idGenerator) {
        int i = 0;
        while (true) {
            zzaga[] outputs = (zzaga[]) this.c;
            if (i >= outputs.length) {
                return;
            }
            // zza() is called before each zzb() and zzc() pair that names one track.
            idGenerator.zza();
            zzaga track = output.zzu(idGenerator.zzb(), 3);
            zzv format = (zzv) ((List) b).get(i);
            String mimeType = format.zzo;
            boolean equals = "application/cea-608".equals(mimeType);
            boolean valid = true;
            if (!equals && !"application/cea-708".equals(mimeType)) {
                valid = false;
            }
            zzgqa.zzf(valid, "Invalid closed caption MIME type provided: %s", mimeType);
            zzt builder = new zzt();
            builder.zza(idGenerator.zzc());
            builder.zzl("video/mp2t");
            builder.zzm(mimeType);
            builder.zzf(format.zze);
            builder.zze(format.zzd);
            builder.zzJ(format.zzL);
            builder.zzp(format.zzr);
            track.zzu(builder.zzM());
            outputs[i] = track;
            i++;
        }
    }

    public void o(long timeUs, zzer data) {
        // At least 9 bytes must remain before the three header fields are read. Payloads that are
        // shorter, or whose fields differ from the expected values, are dropped without error.
        if (data.zzd() >= 9) {
            int countryCode = data.zzB();
            int userIdentifier = data.zzB();
            int dataType = data.zzs();
            if (countryCode == 434 && userIdentifier == 1195456820 && dataType == 3) {
                ((zzgq) d).zzc(timeUs, data);
            }
        }
    }

    @Override
    public void onFailure(AdError error) {
        switch (a) {
            case 4:
                // In every kind, a RemoteException from the listener is logged and not rethrown.
                // Kind 4 also logs the failure and then reports it to the listener three ways.
                try {
                    String canonicalName = ((Adapter) c).getClass().getCanonicalName();
                    int code = error.getCode();
                    String message = error.getMessage();
                    String domain = error.getDomain();
                    // Presizes the builder. 41, 17 and 16 are the lengths of the literals "failed
                    // to load mediation ad: ErrorCode = ", ". ErrorMessage = " and ". ErrorDomain
                    // = ".
                    int capacity = String.valueOf(canonicalName).length() + 41 + String.valueOf(code).length() + 17
                            + String.valueOf(message).length() + 16 + String.valueOf(domain).length();
                    zzo.zzd(new StringBuilder(capacity).append(canonicalName)
                            .append("failed to load mediation ad: ErrorCode = ").append(code)
                            .append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain)
                            .toString());
                    zzbtf listener = (zzbtf) b;
                    listener.zzx(error.zza());
                    listener.zzw(error.getCode(), error.getMessage());
                    listener.zzg(error.getCode());
                } catch (RemoteException e) {
                    zzo.zzg("", e);
                }
                return;
            case 5:
                try {
                    ((zzbup) b).zzg(error.zza());
                } catch (RemoteException e) {
                    zzo.zzg("", e);
                }
                return;
            case 6:
                try {
                    ((zzbuj) b).zzg(error.zza());
                } catch (RemoteException e) {
                    zzo.zzg("", e);
                }
                return;
            default:
                try {
                    ((zzbuv) b).zzg(error.zza());
                } catch (RemoteException e) {
                    zzo.zzg("", e);
                }
                return;
        }
    }

    @Override
    public Object onSuccess(Object result) {
        switch (a) {
            case 4:
                {
                    zzbtf listener = (zzbtf) b;
                    MediationInterscrollerAd ad = (MediationInterscrollerAd) result;
                    try {
                        ((zzbua) d).z = ad;
                        listener.zzj();
                    } catch (RemoteException e) {
                        zzo.zzg("", e);
                    }
                    return new zzbtq(listener);
                }
            case 5:
                {
                    zzbup listener = (zzbup) b;
                    MediationInterstitialAd ad = (MediationInterstitialAd) result;
                    o3_2 callback;
                    if (ad == null) {
                        zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                        callback = null;
                        try {
                            listener.zzf("Adapter returned null.");
                        } catch (RemoteException e) {
                            zzo.zzg("", e);
                        }
                    } else {
                        try {
                            ((zzbvl) d).b = ad;
                            listener.zze();
                        } catch (RemoteException e) {
                            zzo.zzg("", e);
                        }
                        zzbtf adapterListener = (zzbtf) this.c;
                        callback = new o3_2(adapterListener);
                    }
                    return callback;
                }
            case 6:
                {
                    zzbuj listener = (zzbuj) b;
                    MediationAppOpenAd ad = (MediationAppOpenAd) result;
                    o3_2 callback;
                    if (ad == null) {
                        zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                        callback = null;
                        try {
                            listener.zzf("Adapter returned null.");
                        } catch (RemoteException e) {
                            zzo.zzg("", e);
                        }
                    } else {
                        try {
                            ((zzbvl) d).d = ad;
                            listener.zze();
                        } catch (RemoteException e) {
                            zzo.zzg("", e);
                        }
                        zzbtf adapterListener = (zzbtf) this.c;
                        callback = new o3_2(adapterListener);
                    }
                    return callback;
                }
            default:
                {
                    zzbuv listener = (zzbuv) b;
                    MediationRewardedAd ad = (MediationRewardedAd) result;
                    o3_2 callback;
                    if (ad == null) {
                        zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                        callback = null;
                        try {
                            listener.zzf("Adapter returned null.");
                        } catch (RemoteException e) {
                            zzo.zzg("", e);
                        }
                    } else {
                        try {
                            ((zzbvl) d).c = ad;
                            listener.zze();
                        } catch (RemoteException e) {
                            zzo.zzg("", e);
                        }
                        zzbtf adapterListener = (zzbtf) this.c;
                        callback = new o3_2(adapterListener);
                    }
                    return callback;
                }
        }
    }

    // Encodes the point: inverts Z, scales X and Y by it, and stores the sign of X in the top bit.
    public byte[] p() {
        long[] zInverse = new long[10];
        long[] affineX = new long[10];
        long[] affineY = new long[10];
        long[] z2 = new long[10];
        long[] z9 = new long[10];
        long[] z11 = new long[10];
        long[] z2_5_0 = new long[10];
        long[] z2_10_0 = new long[10];
        long[] z2_20_0 = new long[10];
        long[] z2_50_0 = new long[10];
        long[] z2_100_0 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        long[] z = (long[]) this.d;
        // Each loop below pairs two f calls. For example, a step loop from 2 below 10 by 2 runs 4
        // times, and its 8 calls plus the 2 before it make 10.
        zzhht.f(z2, z);
        zzhht.f(t1, z2);
        zzhht.f(t0, t1);
        zzhht.e(z9, t0, z);
        zzhht.e(z11, z9, z2);
        zzhht.f(t0, z11);
        zzhht.e(z2_5_0, t0, z9);
        zzhht.f(t0, z2_5_0);
        zzhht.f(t1, t0);
        zzhht.f(t0, t1);
        zzhht.f(t1, t0);
        zzhht.f(t0, t1);
        zzhht.e(z2_10_0, t0, z2_5_0);
        zzhht.f(t0, z2_10_0);
        zzhht.f(t1, t0);
        // i starts at 2 and is used only by the last loop, which runs 24 times. Its 48 calls plus
        // the 2 before it make 50 f calls.
        int i = 2;
        for (int step = 2; step < 10; step += 2) {
            zzhht.f(t0, t1);
            zzhht.f(t1, t0);
        }
        zzhht.e(z2_20_0, t1, z2_10_0);
        zzhht.f(t0, z2_20_0);
        zzhht.f(t1, t0);
        for (int step = 2; step < 20; step += 2) {
            zzhht.f(t0, t1);
            zzhht.f(t1, t0);
        }
        zzhht.e(t0, t1, z2_20_0);
        zzhht.f(t1, t0);
        zzhht.f(t0, t1);
        for (int step = 2; step < 10; step += 2) {
            zzhht.f(t1, t0);
            zzhht.f(t0, t1);
        }
        zzhht.e(z2_50_0, t0, z2_10_0);
        zzhht.f(t0, z2_50_0);
        zzhht.f(t1, t0);
        for (int step = 2; step < 50; step += 2) {
            zzhht.f(t0, t1);
            zzhht.f(t1, t0);
        }
        zzhht.e(z2_100_0, t1, z2_50_0);
        zzhht.f(t1, z2_100_0);
        zzhht.f(t0, t1);
        for (int step = 2; step < 100; step += 2) {
            zzhht.f(t1, t0);
            zzhht.f(t0, t1);
        }
        zzhht.e(t1, t0, z2_100_0);
        zzhht.f(t0, t1);
        zzhht.f(t1, t0);
        for (; i < 50; i += 2) {
            zzhht.f(t0, t1);
            zzhht.f(t1, t0);
        }
        zzhht.e(t0, t1, z2_50_0);
        zzhht.f(t1, t0);
        zzhht.f(t0, t1);
        zzhht.f(t1, t0);
        zzhht.f(t0, t1);
        zzhht.f(t1, t0);
        zzhht.e(zInverse, t1, z11);
        zzhht.e(affineX, (long[]) b, zInverse);
        zzhht.e(affineY, (long[]) c, zInverse);
        // Bit 7 of the last byte of the Y encoding is XORed with the low bit of the first byte of
        // the X encoding.
        byte[] encoded = zzhht.zzh(affineY);
        byte last = encoded[31];
        encoded[31] = (byte) ((zzhht.zzh(affineX)[0] & 1) << 7 ^ last);
        return encoded;
    }

    /**
     * Undoes zza_6 for one period: it forgets the period's owner and decrements the holder's
     * counter under the holder's lock. A period never recorded, or released twice, makes
     * requireNonNull throw.
     */
    public void q(zzaaf period) {
        zzpn owner = (zzpn) ((HashMap) b).remove(period);
        Objects.requireNonNull(owner);
        mh holder = (mh) ((zzip) d).n.get(owner);
        if (holder != null) {
            synchronized (holder) {
                holder.d--;
            }
        }
    }

    @Override
    public int zza_4() {
        return ((long[]) d).length;
    }

    @Override
    public zzefd zzb_4() {
        return new Y4_2((L4_2) b, (e0_2) c);
    }

    @Override
    public zzab zzc(zzczt context) {
        this.c = context;
        return this;
    }

    @Override
    public synchronized void zzd() {
        ((zzip) d).c.zzd();
    }

    public e0_2(L4_2 component, int kind) {
        a = kind;
        b = component;
    }

    @Override
    public zzac zza_8() {
        zzijo.zzc((zzczt) this.c, zzczt.class);
        zzijo.zzc((zzay) this.d, zzay.class);
        zzay request = (zzay) this.d;
        new zzcwq();
        zzcyr adModule = new zzcyr();
        zzdxt eventModule = new zzdxt();
        zzczt context = (zzczt) this.c;
        L4_2 component = (L4_2) b;
        return new c5(component, request, adModule, eventModule, context);
    }

    @Override
    public zzfhr zzb_3() {
        switch (a) {
            case 12:
                return (zzfhr) c;
            default:
                return (zzfhr) c;
        }
    }

    @Override
    public List zzc(long timeUs) {
        ArrayList cues = new ArrayList<>();
        ArrayList unpositioned = new ArrayList<>();
        int i = 0;
        int index = 0;
        while (true) {
            List entries = (List) b;
            if (index >= entries.size()) {
                break;
            }
            long[] times = (long[]) this.c;
            int slot = index + index;
            if (times[slot] <= timeUs) {
                slot++;
                if (timeUs < times[slot]) {
                    zzanj entry = (zzanj) entries.get(index);
                    zzcx cue = entry.zza;
                    // -Float.MAX_VALUE marks an unset line position
                    if (cue.zze == -3.4028235E38F) {
                        unpositioned.add(entry);
                    } else {
                        cues.add(cue);
                    }
                }
            }
            index++;
        }
        Collections.sort(unpositioned, com.google.android.gms.internal.ads.g_2.u);
        for (; i < unpositioned.size(); i++) {
            zzcw builder = ((zzanj) unpositioned.get(i)).zza.zza();
            builder.zzf(-1 - i, 1);
            cues.add(builder.zzr());
        }
        return cues;
    }

    /**
     * The first argument goes to d, not b.
     */
    public e0_2(Object third, Object first, Object second, int kind) {
        a = kind;
        b = first;
        c = second;
        d = third;
    }

    public e0_2(Object first, Object second, Object third, int kind, boolean unused) {
        a = kind;
        b = first;
        c = second;
        d = third;
    }

    @Override
    public long zzb(int index) {
        zzgqa.zza(index >= 0);
        long[] times = (long[]) this.d;
        zzgqa.zza(index < times.length);
        return times[index];
    }

    /**
     * Kind 16: b maps each period handed out by zza_6 to owner c, so each release can reach the
     * holder in player.n.
     */
    public e0_2(zzip player, zzpn owner) {
        a = 16;
        this.d = player;
        b = new HashMap<>();
        this.c = owner;
    }

    /**
     * Records which owner the new period belongs to, so a later release can find it. It then calls
     * a() on that owner's holder, if one exists.
     */
    @Override
    public synchronized zzaaf zza_6() {
        zzip player = (zzip) this.d;
        zzaan source = player.c;
        HashMap owners = (HashMap) b;
        zzaaf period = source.zza_6();
        zzpn owner = (zzpn) this.c;
        owners.put(period, owner);
        mh holder = (mh) player.n.get(owner);
        if (holder != null) {
            holder.a();
        }
        return period;
    }

    /**
     * Kind 17: the context is held only through a WeakReference. The listener is registered for
     * device-id changes on an executor obtained from owner.
     */
    public e0_2(wh owner, Context context) {
        a = 17;
        this.d = owner;
        b = new WeakReference<>(context);
        vh listener = new vh(this);
        c = listener;
        zzdx executor = owner.s.zzd(owner.q, null);
        Objects.requireNonNull(executor);
        context.registerDeviceIdChangeListener(new com.google.android.gms.internal.ads.s_2(executor, 1), listener);
    }

    @Override
    public zzab zzb(zzay request) {
        this.d = request;
        return this;
    }

    /**
     * Releases on the source first, then drops the bookkeeping for the period.
     */
    @Override
    public synchronized void zzb(zzaaf period) {
        ((zzip) d).c.zzb(period);
        q(period);
    }

    @Override
    public zzdyw zza_7() {
        zzijo.zzc((Context) c, Context.class);
        zzijo.zzc((zzbon) d, zzbon.class);
        return new V4_2((L4_2) b, (Context) c, (zzbon) d);
    }

    @Override
    public zzdyv zzb(zzbon config) {
        Objects.requireNonNull(config);
        this.d = config;
        return this;
    }

    /**
     * Kind 18: stream event callbacks run through handler c.
     */
    public e0_2(ui track) {
        a = 18;
        this.d = track;
        Handler handler = zzfj.zzc(null);
        c = handler;
        ti callback = new ti(this);
        b = callback;
        Objects.requireNonNull(handler);
        E1_2 executor = new E1_2(handler, 1);
        track.a.registerStreamEventCallback(executor, callback);
    }

    /**
     * The allocation list is followed through zze() until null, dropping the bookkeeping for each
     * node's period.
     */
    @Override
    public synchronized void zzc(zzaag allocation) {
        ((zzip) d).c.zzc(allocation);
        for (; allocation != null; allocation = allocation.zze()) {
            q(allocation.zzd());
        }
    }

    @Override
    public zzefb zza() {
        L4_2 component = (L4_2) b;
        zzijv provider = component.n;
        zzcli appComponent = component.b;
        zzefx factory = (zzefx) this.d;
        return zzefc.zza(zzclp.zzd(appComponent), zzflq.zzc(), zzflk.zzc(), zzijf.zzc(factory), zzcmg.zzd(appComponent), this, (zzdxe) provider.zzb());
    }

    /**
     * A plain message becomes an AdError with code 0 and domain "undefined", and then takes the
     * same path as onFailure(AdError) for every kind.
     */
    @Override
    public void onFailure(String message) {
        switch (a) {
            case 4:
                onFailure(new AdError(0, message, "undefined"));
                return;
            case 5:
                onFailure(new AdError(0, message, "undefined"));
                return;
            case 6:
                onFailure(new AdError(0, message, "undefined"));
                return;
            default:
                onFailure(new AdError(0, message, "undefined"));
                return;
        }
    }

    @Override
    public Object zza_5(Object input) {
        zzehu owner = (zzehu) b;
        SQLiteDatabase database = (SQLiteDatabase) input;
        zzu info = (zzu) this.c;
        String key = (String) this.d;
        SqlTask task = new SqlTask(database, key, info, 24, false);
        owner.b.execute(task);
        return null;
    }

    @Override
    public zzdyv zzc(Context context) {
        Objects.requireNonNull(context);
        this.c = context;
        return this;
    }

    /**
     * Kind 2: c holds each entry's start and end side by side, and d holds all of them sorted, for
     * zza_4 and zzb. For example, entries [0, 5) and [2, 3) give c = {0, 5, 2, 3} and d = {0, 2,
     * 3, 5}. b is an unmodifiable copy, so later changes to list do not reach it.
     */
    public e0_2(ArrayList list) {
        a = 2;
        b = Collections.unmodifiableList(new ArrayList<>(list));
        int size = list.size();
        this.c = new long[size + size];
        for (int i = 0; i < list.size(); i++) {
            zzanj entry = (zzanj) list.get(i);
            long[] times = (long[]) this.c;
            long startTime = entry.zzb;
            int slot = i + i;
            times[slot] = startTime;
            times[slot + 1] = entry.zzc;
        }
        long[] times = (long[]) this.c;
        long[] sorted = Arrays.copyOf(times, times.length);
        d = sorted;
        Arrays.sort(sorted);
    }

    @Override
    public List zza(int rendererIndex, zzbg group, int[] support) {
        zzgux ordering = zzzu.j;
        jd empty = zzgtd.b;
        zzgta builder = new zzgta();
        for (int track = 0; track < group.zza; track++) {
            String preferredLanguage = (String) this.d;
            String language = (String) this.c;
            zzzf parameters = (zzzf) b;
            builder.zzf(new vj(rendererIndex, group, track, parameters, support[track], language, preferredLanguage));
        }
        return builder.zzi();
    }

    @Override
    public void zza(boolean immersive, Context context, zzdax eventListener) throws zzdlg {
        switch (a) {
            case 12:
                try {
                    com.google.android.gms.ads.internal.zzt.zzb();
                    zzn.zza(context, (AdOverlayInfoParcel) ((zzcdt) b).get(), true, ((zzekt) d).e);
                } catch (Exception e) {
                }
                return;
            default:
                try {
                    zzfji adapter = (zzfji) ((zzejj) b).zzb;
                    adapter.zzs(immersive);
                    int clientJarVersion = ((zzelg) d).c.clientJarVersion;
                    zzbgb minimumVersion = zzbgk.zzbm;
                    if (clientJarVersion < ((Integer) zzbd.zzc().zzd(minimumVersion)).intValue()) {
                        adapter.zzd();
                    } else {
                        adapter.zze(context);
                    }
                    return;
                } catch (zzfir e) {
                    int level = zze.zza;
                    zzo.zzh("Cannot show interstitial.");
                    throw new zzdlg(e.getCause());
                }
        }
    }

    /**
     * Kind 3: c gets one slot per format for n() to fill.
     */
    public e0_2(List formats) {
        a = 3;
        b = formats;
        c = new zzaga[formats.size()];
        zzgq reader = new zzgq(new e9_2(this, 10));
        d = reader;
        reader.zza(3);
    }

    public e0_2(rf factor) {
        // this(14) allocates the three arrays that m writes into.
        this(14);
        m(this, factor);
    }

    /**
     * Copies ten longs from each of other's arrays, so the two instances share no array.
     */
    public e0_2(e0_2 other) {
        a = 14;
        b = Arrays.copyOf((long[]) other.b, 10);
        c = Arrays.copyOf((long[]) other.c, 10);
        d = Arrays.copyOf((long[]) other.d, 10);
    }

    public e0_2(LifecycleOwner owner) {
        a = 0;
        b = new LifecycleRegistry(owner);
        c = new Handler();
    }

    /**
     * Kind 25: c serves as the lock for i().
     */
    public e0_2(OriginEventLogger logger) {
        a = 25;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        c = new Object();
        b = logger;
    }

    public e0_2(BackHandler handler, View view) {
        a = 20;
        int sdk = Build.VERSION.SDK_INT;
        // Below API 33 there is no back delegate, and b stays null.
        b = sdk >= 34 ? new Api34BackDelegate() : sdk >= 33 ? new Api33BackDelegate() : null;
        this.c = handler;
        this.d = view;
    }

    public e0_2(Context context, LocationManager locationManager) {
        a = 24;
        d = new UsageFlowCollector();
        b = context;
        this.c = locationManager;
    }

    /**
     * Kind 26: each code-point array in set is scanned once as its own text, allowing at most one
     * emoji. replaceAll is true, so e() is not called during this pass.
     */
    public e0_2(S9_2 repository, com.google.android.gms.measurement.internal.p_2 config, PaintGlyphChecker checker, Set set) {
        a = 26;
        b = config;
        this.c = repository;
        this.d = checker;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String text = new String(codePoints, 0, codePoints.length);
                TextCallback callback = new TextCallback(text, 3);
                h(text, 0, text.length(), 1, true, callback);
            }
        }
    }

    /**
     * Kind 29: pool and parsers are checked before they are stored, and the stream is wrapped with
     * the same pool.
     */
    public e0_2(eg stream, ArrayList parsers, yi pool) {
        a = 29;
        Checks.notNull(pool, "Argument must not be null");
        this.c = pool;
        Checks.notNull(parsers, "Argument must not be null");
        this.d = parsers;
        b = new com.bumptech.glide.load.data.InputStreamRewinder(stream, pool);
    }

    public e0_2(LoadJob job, ResourceCallback callback, LoadOwner owner) {
        a = 23;
        this.d = job;
        this.c = callback;
        b = owner;
    }

    /**
     * Kind 14 gets three ten-long arrays for m and p. Kind 22 sets nothing. Kind 27 shares one
     * empty list in b and c. Every other kind gets three arrays of 54 empty slots.
     */
    public e0_2(int kind) {
        a = kind;
        switch (kind) {
            case 14:
                b = new long[10];
                c = new long[10];
                d = new long[10];
                return;
            case 22:
                return;
            case 27:
                c = b = Collections.EMPTY_LIST;
                return;
            default:
                b = new String[54][];
                c = new int[54][];
                d = new int[54][];
                return;
        }
    }
}
