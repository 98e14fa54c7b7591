/*
 * Builds notification channels with fixed ids, names and importance levels, adjusts channel
 * settings, and registers broadcast receivers. Each method wraps one framework call or
 * constructor. The channel ids are the shared keys: createVpnInfoChannel and
 * createNamedVpnInfoChannel both use "verde_vpn_info", and getOfflineChannel looks up the id that
 * createOfflineChannel assigns. All receiver registrations are not-exported, except
 * registerActivityReceiver.
 */
package app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import azul.azul.ui.azul.ui.VpnRequestActivity;


public abstract class NotificationHelper {
   /**
    * createNamedVpnInfoChannel builds a channel with this same id, so whichever is created with
    * the manager second is treated as the same channel.
    */
   public static NotificationChannel createVpnInfoChannel() { return new NotificationChannel("verde_vpn_info", "Verde VPN -info", NotificationManager.IMPORTANCE_DEFAULT); }
   public static NotificationChannel createConnectionTestChannel(CharSequence name) { return new NotificationChannel("connection-test", name, NotificationManager.IMPORTANCE_DEFAULT); }
   public static void makeLockscreenPrivate(NotificationChannel ch) { ch.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE); }
   public static void makeLockscreenPublic(NotificationChannel ch) { ch.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); }
   public static void hideBadge(NotificationChannel ch) { ch.setShowBadge(false); }
   /**
    * The only channel here created at IMPORTANCE_HIGH.
    */
   public static NotificationChannel createBackgroundChannel() { return new NotificationChannel("RAY_NG_M_CH_ID", "v2rayNG Background Service", NotificationManager.IMPORTANCE_HIGH); }
   public static NotificationChannel createOfflineChannel(int importance) { return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance); }
   /**
    * Returns null when no channel with this id has been created with the manager yet.
    */
   public static NotificationChannel getOfflineChannel(NotificationManager mgr) { return mgr.getNotificationChannel("offline_notification_channel"); }
   public static NotificationChannel createProxyChannel(CharSequence name) { return new NotificationChannel("service-proxy", name, NotificationManager.IMPORTANCE_LOW); }
   public static NotificationChannel createVpnChannel(CharSequence name, int importance) { return new NotificationChannel("service-vpn", name, importance); }
   public static NotificationChannel createNamedVpnInfoChannel(String name) { return new NotificationChannel("verde_vpn_info", name, NotificationManager.IMPORTANCE_DEFAULT); }
   /**
    * With a null receiver nothing is registered; the call only returns the current sticky Intent
    * matching f, or null if there is none.
    */
   public static Intent registerNullReceiver(Context ctx, IntentFilter f) { return ctx.registerReceiver(null, f, Context.RECEIVER_NOT_EXPORTED); }
   public static void setChannelLightColor(NotificationChannel ch) { ch.setLightColor(Color.DKGRAY); }
   /**
    * registerVpnReceiver, registerUtilReceiver and registerTestReceiver perform this identical
    * not-exported registration.
    */
   public static void registerReceiver(Context ctx, BroadcastReceiver r, IntentFilter f) { ctx.registerReceiver(r, f, Context.RECEIVER_NOT_EXPORTED); }
   public static void registerVpnReceiver(Context ctx, BroadcastReceiver r, IntentFilter f) { ctx.registerReceiver(r, f, Context.RECEIVER_NOT_EXPORTED); }
   public static void registerUtilReceiver(Context ctx, BroadcastReceiver r, IntentFilter f) { ctx.registerReceiver(r, f, Context.RECEIVER_NOT_EXPORTED); }
   public static void abandonAudioFocus(AudioManager am, AudioFocusRequest r) { am.abandonAudioFocusRequest(r); }
   /**
    * Context.RECEIVER_EXPORTED, unlike the RECEIVER_NOT_EXPORTED used by the other registrations
    * here.
    */
   public static void registerActivityReceiver(VpnRequestActivity a, BroadcastReceiver r, IntentFilter f) { a.registerReceiver(r, f, Context.RECEIVER_EXPORTED); }
   /**
    * Same display name as createVpnInfoChannel, but under the separate id "azul_vpn_info".
    */
   public static NotificationChannel createAzulVpnInfoChannel() { return new NotificationChannel("azul_vpn_info", "Verde VPN -info", NotificationManager.IMPORTANCE_DEFAULT); }
   public static NotificationChannel createSubscriptionChannel(CharSequence name) { return new NotificationChannel("service-subscription", name, NotificationManager.IMPORTANCE_DEFAULT); }
   /**
    * IMPORTANCE_NONE stops notifications on this channel from being shown.
    */
   public static void setNoneImportance(NotificationChannel ch) { ch.setImportance(NotificationManager.IMPORTANCE_NONE); }
   public static void registerTestReceiver(Context ctx, BroadcastReceiver r, IntentFilter f) { ctx.registerReceiver(r, f, Context.RECEIVER_NOT_EXPORTED); }
}
