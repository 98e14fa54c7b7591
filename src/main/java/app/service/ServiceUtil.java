/*
 * Static helpers for integer arithmetic, string building, map and bundle writes, logging, and a
 * retry under cleared caller identity. Each helper computes its value in one expression.
 */
package app.service;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzee;
import com.google.android.gms.internal.ads.zzhzw;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.gms.internal.play_billing.zzep;
import com.google.android.gms.measurement.internal.zzic;

import java.util.HashMap;
import java.util.List;

public abstract class ServiceUtil {
   /**
    * Whatever zzhzw.zzA returns for a, b and c are added to it; sumWithSize and sumWithPattern
    * follow the same shape with zzlm.zzz and zzep.zzC.
    */
   public static int sumWithOffset(int a, int b, int c) { return zzhzw.zzA(a) + b + c; }
   public static int combineOffsets(int a, int b, int c, int d) { return a + b - c + d; }
   /**
    * The integer division truncates before d is added. With a=3, b=4, c=2, d=1 and e=5 the result
    * is max(12/2+1, 5) = 7. A c of 0 throws ArithmeticException.
    */
   public static int scaledClamp(int a, int b, int c, int d, int e) { return Math.max(a * b / c + d, e); }
   public static int lengthPlus(int a, int b, String s) { return a + b + s.length(); }
   /**
    * Throws when the cast loses bits. For example, v = 2147483648 casts to -2147483648, which is
    * not equal to v.
    */
   public static int toIntExact(long v) { int i = (int) v; if (v != i) throw new ArithmeticException(); return i; }
   public static Context getAppContext(QSTileService q) { return q.getApplicationContext(); }
   /**
    * zzh.zza runs on v's name, x and l before the lookup; an i outside l's bounds makes l.get
    * throw.
    */
   public static Object getListItem(zzbk v, int x, List l, int i) { zzh.zza(v.name(), x, l); return l.get(i); }
   public static String concatStrings(String a, String b, String c, String d) { return new StringBuilder(a).append(b).append(c).append(d).toString(); }
   /**
    * Appends to the caller's builder, so sb keeps the added text after the call returns.
    */
   public static String buildString(StringBuilder sb, String a, int b, String c) { sb.append(a).append(b).append(c); return sb.toString(); }
   public static String appendStrings(StringBuilder sb, String a, String b, String c) { sb.append(a).append(b).append(c); return sb.toString(); }
   public static StringBuilder newBuilder(String a, String b, String c) { return new StringBuilder(a).append(b).append(c); }
   public static void putEntry(int a, int b, E9.p_2 t, HashMap m, Integer k) { m.put(k, new ea.n_2(a, b, t)); }
   public static void putNamedEntry(int a, String b, HashMap m, String k) { m.put(k, new ea.d_2(a, b)); }
   /**
    * Both ints are boxed to Integer, and a k2 equal to k1 overwrites the first value.
    */
   public static void putPair(int a, HashMap m, String k1, int b, String k2) { m.put(k1,a);m.put(k2,b); }
   public static void putCurrentTime(Bundle b, String k) { b.putLong(k, zzt.zzk().currentTimeMillis()); }
   public static void logInfo(zzic logger, String msg) { logger.zzaV().zze().zza(msg); }
   /**
    * prefix is appended after msg, not before it; a null prefix is added as the text "null".
    */
   public static void logWithPrefix(String prefix, String msg, String tag) { zzee.zzc(tag, msg.concat(String.valueOf(prefix))); }
   public static void logBuilt(StringBuilder sb, String a, int v, String tag) { sb.append(a).append(v); zzee.zzc(tag, sb.toString()); }
   public static void appendAll(StringBuilder sb, String a, int v1, String b, int v2) { sb.append(a).append(v1).append(b).append(v2); }
   /**
    * With v=7, d=2 and e=1, q is 3 and the result is 3+3+1 = 7. A d of 0 throws
    * ArithmeticException.
    */
   public static int doubleQuotient(int v, int d, int e) { int q = v / d; return q + q + e; }
   public static String joinStrings(String a, String b, String c, String d) { return a + b + c + d; }

   public static void logError(zzic logger, String msg) { logger.zzaV().zzb().zza(msg); }
   public static int sumWithSize(int a, int b, int c) { return zzlm.zzz(a) + b + c; }
   public static int sumWithPattern(int a, int b, int c) { return zzep.zzC(a) + b + c; }
   /**
    * Codes 1 to 6 map to stage names; any other code returns the four-letter string "null", not a
    * null reference.
    */
   public static String stageName(int s) { switch(s){ case 1:return"INITIALIZE";case 2:return"RESOURCE_CACHE";case 3:return"DATA_CACHE";case 4:return"SOURCE";case 5:return"ENCODE";case 6:return"FINISHED";default:return"null";} }
   // Retries with the caller's identity cleared if the first call is denied.
   public static Object callWithIdentity(k0_2 task) {
      // The identity token is restored even if the retry throws, and a second SecurityException
      // propagates to the caller.
      try { return task.zza(); } catch (SecurityException e) { long tok = Binder.clearCallingIdentity(); try { return task.zza(); } finally { Binder.restoreCallingIdentity(tok); } }
   }
}
