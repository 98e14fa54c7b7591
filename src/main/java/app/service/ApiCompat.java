/*
 * Provides static pass-through helpers over Android framework objects, plus three routines that
 * shut down an executor and block until it terminates. Most helpers make a single framework call
 * and return its result unchanged, and several different names make the very same call. The three
 * shutdown routines share one pattern. Each skips the common pool on newer releases, requests a
 * graceful shutdown and waits in one-day slices. On the first interrupt it forces shutdownNow, and
 * when done it restores the thread's interrupt flag.
 */
package app.service;

import android.app.Activity;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.icu.text.DateFormat;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.UserManager;
import android.service.quicksettings.Tile;
import android.view.Display;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toolbar;

import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.Ve;
import com.google.android.gms.internal.ads.ri;
import com.google.android.gms.internal.ads.zzgxi;

import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Being abstract with only static members, the class is used through its static methods rather
 * than by creating instances.
 */
public abstract class ApiCompat {
   public static boolean isInPipMode(Activity a){return a.isInPictureInPictureMode();}
   /**
    * watchNetworkChanges, watchNetworkState, watchDefaultNetworkOnce and watchDefaultNetworkAgain
    * run this same registerDefaultNetworkCallback call; choosing one over another changes nothing.
    */
   public static void watchDefaultNetwork(ConnectivityManager cm, ConnectivityManager.NetworkCallback cb){cm.registerDefaultNetworkCallback(cb);}
   public static void watchNetworkChanges(ConnectivityManager cm, ConnectivityManager.NetworkCallback cb){cm.registerDefaultNetworkCallback(cb);}
   public static void watchNetworkState(ConnectivityManager cm, ConnectivityManager.NetworkCallback cb){cm.registerDefaultNetworkCallback(cb);}
   public static int getUnderrunCount(AudioTrack t){return t.getUnderrunCount();}
   public static JobInfo getPendingJob(JobScheduler js, int id){return js.getPendingJob(id);}
   public static DateFormat getDateFormat(String p, Locale l){return DateFormat.getInstanceForSkeleton(p, l);}
   public static AudioDeviceInfo getRoutedDevice(AudioRouting r){return r.getRoutedDevice();}
   /**
    * A pattern of 0 encrypted and 0 skipped blocks, to be filled in later through
    * setPatternValues.
    */
   public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(){return new MediaCodec.CryptoInfo.Pattern(0, 0);}
   /**
    * b is passed as the encrypted-block count and e as the skipped-block count, in the
    * constructor's order.
    */
   public static MediaCodec.CryptoInfo.Pattern newCryptoPatternOf(int b, int e){return new MediaCodec.CryptoInfo.Pattern(b, e);}
   public static Display.HdrCapabilities getHdrCapabilities(Display d){return d.getHdrCapabilities();}
   public static String formatDate(DateFormat f, Date d){return f.format(d);}
   /**
    * Raw, unparameterized queue whose head is the least element under c; a null comparator makes
    * it fall back to natural ordering.
    */
   public static PriorityQueue newPriorityQueue(Comparator c){return new PriorityQueue(c);}
   public static void noOp(){}
   /**
    * STOP_FOREGROUND_REMOVE also takes down the foreground notification rather than leaving it
    * posted.
    */
   public static void stopForegroundService(Service s){s.stopForeground(Service.STOP_FOREGROUND_REMOVE);}
   public static void removeRoutingListener(AudioTrack t, AudioRouting.OnRoutingChangedListener l){t.removeOnRoutingChangedListener(l);}
   /**
    * Routing-change callbacks for l are delivered on the thread of Handler h; ri must be a routing
    * listener type for this call to compile.
    */
   public static void addRoutingListener(AudioTrack t, ri l, Handler h){t.addOnRoutingChangedListener(l, h);}
   public static void setPatternValues(MediaCodec.CryptoInfo.Pattern p, int b, int e){p.set(b, e);}
   public static void setCryptoPattern(MediaCodec.CryptoInfo c, MediaCodec.CryptoInfo.Pattern p){c.setPattern(p);}
   public static void watchDefaultNetworkOnce(ConnectivityManager cm, ConnectivityManager.NetworkCallback cb){cm.registerDefaultNetworkCallback(cb);}
   public static void setTileActive(Tile t){t.setState(Tile.STATE_ACTIVE);}
   /**
    * Only the start title margin is zeroed; the end margin keeps its value.
    */
   public static void clearTitleMargin(Toolbar tb){tb.setTitleMarginStart(0);}

   // The common pool is never shut down on API 24 and above.
   public static void shutdownAndAwait(J3_2 executor) {
      // SDK_INT above M means API 24 or later; the test is by reference, so only the shared pool
      // instance itself is skipped.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && executor == ForkJoinPool.commonPool()) return;
      // An executor that has already terminated skips the whole block, including any change to the
      // interrupt flag.
      boolean fin = executor.isTerminated();
      if (!fin) {
         executor.shutdown();
         boolean end = fin;
         boolean interrupted = false;
         // Each pass waits up to one day. After the first interrupt the executor is forced down
         // once with shutdownNow, and later interrupts are absorbed while the loop keeps waiting.
         while (!end) {
            try {
               end = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException w) {
               if (!interrupted) {
                  executor.shutdownNow();
                  interrupted = true;
               }
            }
         }
         // Re-asserts the interrupt that was swallowed inside the loop, so callers further up can
         // still see it.
         if (interrupted) Thread.currentThread().interrupt();
      }
   }

/**
 * Same sequence as shutdownAndAwait, applied to a zzgxi executor.
 */
public static void shutdownAndAwaitGxi(zzgxi executor) {
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && executor == ForkJoinPool.commonPool()) return;
      boolean fin = executor.isTerminated();
      if (!fin) {
         executor.shutdown();
         boolean end = fin;
         boolean interrupted = false;
         while (!end) {
            try {
               end = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException w) {
               if (!interrupted) {
                  executor.shutdownNow();
                  interrupted = true;
               }
            }
         }
         if (interrupted) Thread.currentThread().interrupt();
      }
   }

public static void shutdownAndAwaitVe(Ve executor) {
      // The cast runs before the common pool check. Termination is checked and awaited on executor.b,
      // while shutdown calls go to executor itself.
      ExecutorService ex = (ExecutorService) executor.b;
      // The common-pool comparison uses executor itself, not the cast value ex.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && executor == ForkJoinPool.commonPool()) return;
      boolean fin = ex.isTerminated();
      if (!fin) {
         executor.shutdown();
         boolean end = fin;
         boolean interrupted = false;
         while (!end) {
            try {
               end = ex.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException w) {
               if (!interrupted) {
                  executor.shutdownNow();
                  interrupted = true;
               }
            }
         }
         if (interrupted) Thread.currentThread().interrupt();
      }
   }
   public static boolean isInMultiWindow(Activity a){return a.isInMultiWindowMode();}
   public static boolean isUserUnlocked(UserManager um){return um.isUserUnlocked();}
   /**
    * Forwards to the client's own decision; a true result means the client handles this request
    * instead of the WebView loading it.
    */
   public static boolean shouldOverrideUrl(WebViewClient c, WebView v, WebResourceRequest r){return c.shouldOverrideUrlLoading(v, r);}
   public static int[] getSupportedHdrTypes(Display.HdrCapabilities c){return c.getSupportedHdrTypes();}
   public static void watchDefaultNetworkAgain(ConnectivityManager cm, ConnectivityManager.NetworkCallback cb){cm.registerDefaultNetworkCallback(cb);}
}
