/*
 * Runs one of many unrelated single-argument actions chosen by kind, with first and second as
 * values fixed at construction and input as the call's argument. Each branch casts those three
 * values to the types it expects, so a kind paired with values of other types fails with
 * ClassCastException. The branches cover navigation options and back stack entries, settings and
 * handler updates, mapping resolved activities to AppInfo, one-shot event delivery, an integrity
 * token request, and database writes on a supplied SQLiteConnection. Most branches return Unit.
 * Some return a value the caller uses, such as an entry, an AppInfo or a changed-row count.
 */
package app.navigation

import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.lifecycle.Observer
import azul.azul.ui.split.AppInfo
import azul.checker.SingleEvent
import azul.network.repositories.ByteTransform
import azul.storage.database.ServerDaoImpl
import callbacks.ShowCallback
import azul.ui.homei.MainAzulActivity
import azul.ui.homei.TokenErrorListener
import azul.ui.homei.TokenResultHandler
import channels.ProducerPort
import channels.SendPort
import com.google.android.gms.tasks.TaskCompletionSource
import dispatch.HandlerDispatcher
import app.v2ray.V2rayConfig
import integrity.ExpressTokenTask
import integrity.IntegrityRequest
import integrity.TokenProvider
import io.nekohasekai.sagernet.database.ProxyEntity_Dao_Impl
import io.nekohasekai.sagernet.database.preference.KeyValuePair
import io.nekohasekai.sagernet.database.preference.KeyValuePair_Dao_PublicDatabase_Impl
import io.nekohasekai.sagernet.database.preference.KeyValuePair_Dao_TempDatabase_Impl
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import playcore.ConnectedTask
import playcore.OptOutSet
import prefs.MutablePrefs
import privacy.ConsentInfo
import scheduling.PendingTask
import settings.SettingsStore
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.Dependency
import workdb.DependencyStore
import androidx.work.impl.model.Preference
import workdb.PreferenceStore
import androidx.work.impl.model.WorkProgress
import workdb.ProgressStore
import androidx.work.impl.model.SystemIdInfo
import workdb.SystemIdStore
import androidx.work.impl.model.WorkName
import workdb.WorkNameStore
import androidx.work.impl.model.WorkTag
import workdb.WorkTagStore

class NavActionDispatcher(
	val kind: Int,
	val first: Any?,
	val second: Any?
) : (Any?) -> Any? {
	override fun invoke(input: Any?): Any? {
		return when (kind) {
			0 -> {
				val node = this.first as Destination
				val runtime = (second as NavBuilderState).runtime
				val builder = input as OptionsBuilder
				val anim = builder.anim
				// Enter and exit animations are set to zero on every kind 0 call, whether or not
				// the node is a graph.
				anim.enter = 0
				anim.exit = 0
				if (node is Graph) {
					// The graph changes when no node of its hierarchy is the current destination's parent
					val changingGraphs = generateSequence(node, DestinationStep(3)).none {
						it == runtime.currentDestination()?.parent
					}
					// When true, the pop target is the id of the last element of the sequence that
					// starts at the runtime's graph, and inclusive pops that entry as well.
					if (changingGraphs) {
						builder.popUpToId = generateSequence(runtime.graph(), DestinationStep(4)).last().details.id
						builder.inclusive = true
					}
				}
				Unit
			}

			1 -> {
				val navigator = this.first as DestinationNavigator
				val args = second as NavigationOptions
				input as BackStackEntry
				val entryImpl = input.entryImpl
				val innerPopped: Destination? = input.destination
				// Stays null when the entry has no destination or the navigator returns null, so a
				// null result means no entry was produced.
				var entry: BackStackEntry? = null
				if (innerPopped != null) {
					val newDest: Destination? = navigator.navigate(innerPopped, entryImpl.arguments(), args)
					if (newDest != null) {
						entry = if (newDest == innerPopped) {
							// Same destination: the existing entry is reused
							input
						} else {
							// A different destination gets a new entry whose arguments are the new
							// destination's merged with the old entry's arguments.
							navigator.state().createEntry(newDest, newDest.mergeArguments(entryImpl.arguments()))
						}
					}
				}
				entry
			}

			2 -> {
				first as SettingsStore
                val postedFrom = second as String
                input as MutablePrefs
                // The key is written into input before update runs, so update receives prefs that
                // already hold postedFrom.
                input.set(SettingsStore.VALUE_KEY, postedFrom)
                first.update(input, postedFrom)
				// Returns null rather than Unit, unlike most other branches.
				null
			}

			3 -> {
				first as HandlerDispatcher
				second as PendingTask
				// Removes runs of this task still queued on the handler. A run that is already
				// executing is not stopped.
				first.handler.removeCallbacks(second)
				Unit
			}

            4 -> {
                val pm = first as PackageManager
                val whitelist = second as Set<*>
                val ri = input as ResolveInfo

                val packageName = ri.activityInfo.packageName
                val appName = pm.getApplicationLabel(ri.activityInfo.applicationInfo).toString()
                val icon = pm.getApplicationIcon(ri.activityInfo.applicationInfo)
                // The last flag is true only when whitelist contains this package name.
                AppInfo(
                    appName,
                    packageName,
                    icon,
                    whitelist.contains(packageName)
                )

            }

			5 ->{
				first as SingleEvent<*>
				// compareAndSet lets one call deliver for each time pending is set to true. Later
				// calls see false and skip the observer until pending is set again.
				if (first.pending.compareAndSet(true, false)) (second as Observer<Any?>).onChanged(input)
				Unit
			}

			6 ->{
				first as ServerDaoImpl
				second as V2rayConfig
				input as SQLiteConnection
				first.insertAdapter.insert(input, second)
				Unit
			}

			7 -> {
				// The provider is stored in the ref before the request is built, so the caller can
				// reach it while the token task runs.
				val providerRef = first as Ref.ObjectRef<Any?>
				val activity = second as MainAzulActivity
				val provider = input as TokenProvider
				providerRef.element = provider
				// Request hash: SHA-256 of 32 random bytes
				val random = SecureRandom()
				val seed = ByteArray(32)
				random.nextBytes(seed)
				// The digest is always 32 bytes, and because the seed is random each call produces
				// a different request hash.
				val digest = MessageDigest.getInstance("SHA-256").digest(seed)
				val requestHash = digest.joinToString("", transform = ByteTransform(9))
				// A null EMPTY set aborts with NullPointerException before any task is created or
				// posted.
				val optOut = OptOutSet.EMPTY ?: throw NullPointerException("Null verdictOptOut")
				val request = IntegrityRequest(requestHash, optOut)
				val primaryId = provider.primaryId
				val requestId = provider.requestId
				val service = provider.client.service
				service.logger.debug("requestExpressIntegrityToken(%s)", requestId)
				val source = TaskCompletionSource<Any?>()
				val tokenTask = ExpressTokenTask(service, source, request, primaryId, requestId, source)
				val connector = service.connector
				val connectedTask = ConnectedTask(connector, source, source, tokenTask)
				// The token work starts only when the connected task runs on the connector's
				// handler. Until then source.task stays incomplete.
				connector.handler().post(connectedTask)
				val task = source.task
				val resultHandler = TokenResultHandler(activity, 3)
				// Success goes to the result handler through ShowCallback and failure goes to the
				// error listener, both bound to activity.
				task.addOnSuccessListener(ShowCallback(resultHandler, 1))
					.addOnFailureListener(TokenErrorListener(activity, 1))
				Unit
			}

			// Kinds 8 to 13 only cast and forward to the DAO helpers, and each helper's return
			// value becomes this call's result.
			8 -> ProxyEntity_Dao_Impl.runForIds(first as String, second as LongArray, input as SQLiteConnection)
			9 -> ProxyEntity_Dao_Impl.runForList(first as String, second as List<*>, input as SQLiteConnection)
			10 ->
				KeyValuePair_Dao_PublicDatabase_Impl.putAll(
					first as KeyValuePair_Dao_PublicDatabase_Impl,
					second as List<*>,
					input as SQLiteConnection
				)

			11 ->
				KeyValuePair_Dao_PublicDatabase_Impl.put(
					first as KeyValuePair_Dao_PublicDatabase_Impl,
					second as KeyValuePair,
					input as SQLiteConnection
				)

			12 ->
				KeyValuePair_Dao_TempDatabase_Impl.put(
					first as KeyValuePair_Dao_TempDatabase_Impl,
					second as KeyValuePair,
					input as SQLiteConnection
				)

			13 ->
				KeyValuePair_Dao_TempDatabase_Impl.putAll(
					first as KeyValuePair_Dao_TempDatabase_Impl,
					second as List<*>,
					input as SQLiteConnection
				)

			14 -> {
				val job: Job = first as Job
				val port = second as SendPort
				val consent = input as ConsentInfo
				// The job is cancelled before the consent is offered, so the port receives the
				// value after cancellation has been requested.
				job.cancel(null)
				(port as ProducerPort).offer(consent)
				Unit
			}

			15 -> {
				first as DependencyStore
				second as Dependency
				input as SQLiteConnection
				// Kinds 6, 15 to 19 and the final branch share this shape: the store's insert
				// adapter writes the record through the given connection.
				first.insertAdapter.insert(input, second)
				Unit
			}

			16 -> {
				first as PreferenceStore
				second as Preference
				input as SQLiteConnection
				first.insertAdapter.insert(input, second)
				Unit
			}

			17 -> {
				first as SystemIdStore
				second as SystemIdInfo
				input as SQLiteConnection
				first.insertAdapter.insert(input, second)
				Unit
			}

			18 -> {
				first as WorkNameStore
				second as WorkName
				input as SQLiteConnection
				first.insertAdapter.insert(input, second)
				Unit
			}

			19 -> {
				first as ProgressStore
				second as WorkProgress
				input as SQLiteConnection
				first.insertAdapter.insert(input, second)
				Unit
			}

			20 -> {
				first as WorkInfo.State
				second as String
				input as SQLiteConnection
				val _stmt: SQLiteStatement = input.prepare("UPDATE workspec SET state=? WHERE id=?")
				try {
					// The state is stored as its integer code, bound to the first placeholder,
					// with the work id bound to the second.
					val _tmp: Int = androidx.work.impl.model.WorkTypeConverters.stateToInt(first)
					_stmt.bindLong(1, _tmp.toLong())
					_stmt.bindText(2, second)
					_stmt.step()
					// The branch returns the number of rows the update changed, for example 0 when
					// no workspec row has that id.
					getTotalChangedRows(input)
				} finally {
					// Closing in finally releases the statement even when binding or stepping
					// throws.
					_stmt.close()
				}
			}

			21 -> {
				first as Data
				second as String
				input as SQLiteConnection
				val _stmt: SQLiteStatement = input.prepare("UPDATE workspec SET output=? WHERE id=?")
				try {
					// Data is serialized to bytes and stored as a blob. Unlike kind 20, this
					// branch returns Unit and not a row count.
					val _tmp = Data.toByteArrayInternal(first)
					_stmt.bindBlob(1, _tmp)
					_stmt.bindText(2, second)
					_stmt.step()
				} finally {
					_stmt.close()
				}
				Unit
			}

			else -> {
				// Any kind not matched above, such as 22 or a negative value, is handled here as a
				// work tag insert.
				first as WorkTagStore
				second as WorkTag
				input as SQLiteConnection
				first.insertAdapter.insert(input, second)
				Unit
			}
		}
	}
}
