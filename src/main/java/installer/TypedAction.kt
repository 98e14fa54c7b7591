/*
 * Implements many single-method interfaces in one class, and its kind field picks the branch where
 * behaviours differ: toString for 24, getInstance for 10, and zza_5 for 19 and 20, with other
 * kinds taking the default branch. The secondary constructors fix kind to 18 or 27 and act on
 * their argument. The companion holds preset instances and helpers that build a ViewModelProvider
 * and l_2 values from hex, UTF-8 text or raw bytes.
 */
package installer

import C9.l_2

import S5.h_2

import U.y_2

import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.profileinstaller.ProfileInstaller

import com.google.android.gms.ads.internal.client.zzbu
import com.google.android.gms.ads.internal.util.client.zzq
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.zzbke
import com.google.android.gms.internal.ads.zzccl
import com.google.android.gms.internal.common.zzd_2 as zzd
import com.google.android.gms.internal.stats.zze
import com.google.crypto.tink.subtle.EngineWrapper
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

import f6.d_2

import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayList

import javax.crypto.KeyAgreement
import javax.crypto.Mac

import kotlin.coroutines.CoroutineContext

// One implementation behind several single-method interfaces; [kind] selects the behaviour.
class TypedAction(@JvmField val kind: Int) : EngineWrapper, zzd, zze, com.google.android.gms.stats.zzd, ProfileInstaller.DiagnosticsCallback, CoroutineContext.Key<CoroutineContext.Element>, ComponentFactory,
	Q3.a_2, zzq, C6.b_2, d_2, Action, Consumer<Any?>, x0.b_2 {

	/**
	 * As an Action this does nothing, which matches the "EmptyAction" label that kind 24 prints.
	 */
	override fun run() {
	}

	override fun toString(): String = when (kind) {
		24 -> "EmptyAction"
		else -> super.toString()
	}

	/**
	 * On API 30 and above the view is handed to y_2 and stored in its b, and on older versions
	 * E2.t_2 takes it instead.
	 */
	constructor(view: View) : this(18) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			y_2(view).b = view
		} else {
			E2.t_2(view)
		}
	}

	/**
	 * Throws from Preconditions when the context, options or runtime read from app is null, and
	 * throws IllegalArgumentException when the options' g is null.
	 */
	constructor(app: h_2) : this(27) {
		app.a()
		val applicationContext = app.a
		app.a()
		val firebaseOptions = app.c
		val componentRuntime =
			(app.b(a6.a_2::class.java) as a6.a_2).b
		Preconditions.checkNotNull(applicationContext)
		Preconditions.checkNotNull(firebaseOptions)
		Preconditions.checkNotNull(componentRuntime)
		val repoInfo = firebaseOptions.a
		if (firebaseOptions.g == null) {
			throw IllegalArgumentException("FirebaseOptions#getProjectId cannot be null.")
		}
	}

	/**
	 * Kind 10 gives a KeyAgreement and every other kind gives a Mac. A null provider lets JCA pick
	 * the first registered provider supporting the algorithm, and an unsupported name throws
	 * NoSuchAlgorithmException.
	 */
	@Throws(NoSuchAlgorithmException::class)
	override fun getInstance(algorithm: String, provider: Provider?): Any = when (kind) {
		10 ->
			if (provider == null) KeyAgreement.getInstance(algorithm)
			else KeyAgreement.getInstance(algorithm, provider)

		else ->
			if (provider == null) Mac.getInstance(algorithm)
			else Mac.getInstance(algorithm, provider)
	}

	/**
	 * The value must be a Throwable or null, since any other object fails the cast. It is wrapped
	 * in OnErrorNotImplementedException before being passed on.
	 */
	override fun accept(value: Any?) {
		val error = value as Throwable?
		a.a_2.T(OnErrorNotImplementedException(error))
	}

	/**
	 * Returns a new empty list on each call, so callers never share one.
	 */
	override fun b(): Any = ArrayList<Any>()

	/**
	 * Logs the same fixed message whatever code and data are.
	 */
	override fun onDiagnosticReceived(code: Int, data: Any?) {
		val TAG = "ProfileInstaller"
		Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
	}

	override fun onResultReceived(code: Int, err: Any?) {
		val TAG = "ProfileInstaller"
		// Codes outside 1–8 and 10–11, such as 9, map to an empty message.
		val errMsg: String = when (code) {
			1 -> "RESULT_INSTALL_SUCCESS"
			2 -> "RESULT_ALREADY_INSTALLED"
			3 -> "RESULT_UNSUPPORTED_ART_VERSION"
			4 -> "RESULT_NOT_WRITABLE"
			5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
			6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
			7 -> "RESULT_IO_EXCEPTION"
			8 -> "RESULT_PARSE_EXCEPTION"
			10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
			11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
			else -> ""
		}
		when (code) {
			// Only 6, 7 and 8 log as errors with err as the cause, so err must then be a Throwable
			// or null. For example, code 6 logs "RESULT_BASELINE_PROFILE_NOT_FOUND" at error
			// level.
			6, 7, 8 -> Log.e(TAG, errMsg, err as Throwable?)
			else -> Log.d(TAG, errMsg)
		}
	}

	override fun create(container: ComponentContainer): Any? {
		return AnalyticsConnectorRegistrar.zza(container)
	}

	/**
	 * elapsedRealtime counts from boot including deep sleep and does not move when the wall clock
	 * is changed.
	 */
	override fun getTime(): Long = SystemClock.elapsedRealtime()

	/**
	 * Kind 19 goes to zzccl, and kind 20 returns null for a null binder, otherwise the local
	 * interface when it is a zzbu, otherwise a new zzbu proxy. Every other kind, including 21, 22
	 * and 23, takes zzbke.zzb.
	 */
	override fun zza_5(obj: Any?): Any? {
		return when (kind) {
			19 -> zzccl.zzb(obj as IBinder?)
			20 -> {
				val binder = obj as IBinder?
				if (binder == null) null
				else
					(binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator") as? zzbu)
						?: zzbu(binder)
			}
			else -> zzbke.zzb(obj as IBinder?)
		}
	}

	companion object {

		/**
		 * These shared instances differ only in kind, which selects their branch in zza_5.
		 */
		@JvmField
		val CCL_BINDER = TypedAction(19)
		@JvmField
		val AD_LOADER_BUILDER_BINDER = TypedAction(20)
		@JvmField
		val BKE_BINDER = TypedAction(21)
		@JvmField
		val DEFAULT_BINDER = TypedAction(22)
		@JvmField
		val BUS_BINDER = TypedAction(23)

		@JvmStatic
		fun newViewModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory): ViewModelProvider {
			// Owners that are not HasDefaultViewModelProviderFactory fall back to CreationExtras.Empty.
			val extras = if (owner is HasDefaultViewModelProviderFactory) {
				owner.defaultViewModelCreationExtras
			} else {
				androidx.lifecycle.viewmodel.CreationExtras.Empty
			}

			return ViewModelProvider(owner.viewModelStore, factory, extras)
		}

		/**
		 * An odd length fails require with IllegalArgumentException, and an empty string gives
		 * zero bytes. Byte i combines the value for char 2i shifted left 4 with the value for char
		 * 2i+1, so 6 chars give 3 bytes.
		 */
		@JvmStatic
		fun decodeHex(hex: String): l_2 {
			require(hex.length % 2 == 0) {
				"Unexpected hex string: $hex"
			}

			val result = ByteArray(hex.length / 2)
			for (i in result.indices) {
				val d1 = D9.b_2.a(hex[i * 2]) shl 4
				val d2 = D9.b_2.a(hex[i * 2 + 1])
				result[i] = (d1 + d2).toByte()
			}
			return l_2(result)
		}

		@JvmStatic
		fun encodeUtf8(s: String): l_2 {
			val byteString = l_2(s.toByteArray(Charsets.UTF_8))
			// The source string is stored in c alongside its UTF-8 bytes.
			byteString.c = s
			return byteString
		}

		/**
		 * Copies the vararg array so later changes to a caller's array leave the result untouched.
		 */
		@JvmStatic
		fun copyOfBytes(vararg data: Byte) = l_2(data.copyOf())
	}
}
