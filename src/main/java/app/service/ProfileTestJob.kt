/*
 * Measures one saved profile's delay and broadcasts it as a pair of guid and milliseconds, with -1
 * meaning no result. For Hysteria2 profiles it writes a client JSON config and starts the bundled
 * libhysteria2.so binary with it. After a one-second wait, it times one HTTP request routed
 * through the client's local HTTP proxy on testPort, then stops the process. For other profile
 * types it only checks that a config can be built, and it reports 1 on success. The broadcast is
 * still sent when the profile cannot be decoded or the probe fails.
 */
package app.service

import android.os.Build
import android.os.SystemClock
import android.util.Log
import azul.R
import ang.dto.ConfigResult
import ang.dto.EConfigType
import ang.dto.Hysteria2Bean
import config.ConfigBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.Broadcasts
import util.JsonCodec
import util.PortAllocator
import util.RawConfigReader
import settings.SettingsStore
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL

object ProfileTestJob {
    suspend fun testProfile(service: V2RayTestService, guid: String?) {
        // Stays -1 unless a check succeeds: a passing Hysteria2 probe sets it to the measured
        // milliseconds, and a non-Hysteria2 config that builds sets it to 1.
        var delay = -1L
        // A null profile skips both branches, so only the -1 broadcast is sent.
        val config = SettingsStore.decodeProfile(guid)
        if (config != null) {
            if (config.configType == EConfigType.HYSTERIA2) {
                Log.d("verde.vpn.android", "realPingHy2")
                if (config.configType == EConfigType.HYSTERIA2) {
                    // testPort is both the port the Hysteria2 client's HTTP listener is told to
                    // bind and the port the probe connects through, so both sides must use this
                    // same value.
                    val testPort = PortAllocator.findFreePort(listOf(0))
                    // splitConfig is "0:<testPort>", so the first field taken below is "0" and
                    // portInt becomes 0 for the SOCKS5 listener address, while the HTTP listener
                    // gets testPort directly.
                    val splitConfig = "0:$testPort"
                    Log.d("verde.vpn.android", "runPlugin libhysteria2.so")
                    var pluginInfoPath: String? = null
                    val port = splitConfig.split(":").firstOrNull()
                    if (!port.isNullOrEmpty()) {
                        val portInt = port.toInt()
                        // The run block yields the config file's absolute path, which becomes the
                        // --config argument; pluginInfoPath stays null only when port is empty.
                        pluginInfoPath = run {
                            val obfs = if (config.obfsPassword.isNullOrEmpty()) {
                                null
                            } else {
                                Hysteria2Bean.ObfsBean(
                                    "salamander",
                                    Hysteria2Bean.ObfsBean.SalamanderBean(config.obfsPassword)
                                )
                            }
                            // With port hopping set, the UDP transport gets a hop interval in
                            // seconds that defaults to "30", so the value becomes "30s"; a
                            // portHoppingInterval of "10" gives "10s".
                            val transport = if (config.portHopping.isNullOrEmpty()) {
                                null
                            } else {
                                Hysteria2Bean.TransportBean(
                                    "udp",
                                    Hysteria2Bean.TransportBean.TransportUdpBean(
                                        (config.portHoppingInterval ?: "30") + "s"
                                    )
                                )
                            }
                            // Without port hopping the normal host:port is used; with it, the
                            // formatted host is joined with the portHopping value instead of the
                            // single port.
                            val server = if (config.portHopping.isNullOrEmpty()) {
                                config.getServerAddressAndPort()
                            } else {
                                "${PortAllocator.formatHost(config.server)}:${config.portHopping}"
                            }
                            // TLS uses sni when present and falls back to the server name, and an
                            // empty pin is passed as null.
                            val hy2Config = Hysteria2Bean(
                                server,
                                config.password,
                                obfs = obfs,
                                socks5 = Hysteria2Bean.Socks5Bean("127.0.0.1:$portInt"),
                                // The probe below goes through this HTTP listener on testPort.
                                http = Hysteria2Bean.Socks5Bean("127.0.0.1:$testPort"),
                                tls = Hysteria2Bean.TlsBean(
                                    config.sni ?: config.server,
                                    config.insecure,
                                    if (config.pinSHA256.isNullOrEmpty()) null else config.pinSHA256
                                ),
                                transport = transport,
                            )
                            // The file goes under noBackupFilesDir with the elapsed-realtime
                            // timestamp in its name, so each test run writes a separate file.
                            val hy2ConfigFile = File(service.noBackupFilesDir, "hy2_${SystemClock.elapsedRealtime()}.json")
                            Log.d(
                                "verde.vpn.android",
                                "runPlugin ${hy2ConfigFile.absolutePath}"
                            )
                            // mkdirs makes sure the directory exists before writeText creates the
                            // file.
                            hy2ConfigFile.parentFile?.mkdirs()
                            hy2ConfigFile.writeText(JsonCodec.toJson(hy2Config))
                            Log.d("verde.vpn.android", JsonCodec.toJson(hy2Config))
                            hy2ConfigFile.absolutePath
                        }
                    }

                    if (pluginInfoPath != null) {
                        // Runs the Hysteria2 binary from the app's native library directory in
                        // client mode with the written config, update checks off and warn-level
                        // logging.
                        val cmd = listOf(
                            File(
                                service.applicationInfo.nativeLibraryDir,
                                "libhysteria2.so"
                            ).absolutePath, "--disable-update-check",
                            "--config", pluginInfoPath, "--log-level", "warn", "client"
                        )

                        // The holder keeps the started process so the output reader and the later
                        // destroy call refer to the same one; it stays null if start throws.
                        val processHolder = ProcessHolder()
                        Log.d("verde.vpn.android", cmd.toString())
                        try {
                            val proBuilder = ProcessBuilder(cmd)
                            // Merging stderr into stdout lets the single reader below see every
                            // line the binary prints.
                            proBuilder.redirectErrorStream(true)
                            processHolder.process = proBuilder
                                .directory(service.filesDir)
                                .start()
                            // Output is read on a separate IO coroutine so the wait and probe
                            // below do not depend on it; since the whole accumulated text is
                            // logged after each line, later log entries repeat earlier output.
                            CoroutineScope(Dispatchers.IO).launch {
                                val input = processHolder.process?.inputStream ?: return@launch
                                val r = BufferedReader(InputStreamReader(input))
                                val sb = StringBuilder()
                                var line: String?
                                try {
                                    // readLine returns null at end of stream, which ends the loop
                                    // once the process output closes; a read IOException is only
                                    // printed.
                                    while (withContext(Dispatchers.IO) {
                                            r.readLine()
                                        }.also { line = it } != null) {
                                        sb.append(line + "\n")
                                        Log.d("verde.vpn.android", sb.toString())
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            Log.d("verde.vpn.android", processHolder.process.toString())
                        } catch (e: Exception) {
                            // A start failure is only logged; the probe still runs afterwards, and
                            // delay stays -1 unless it passes.
                            Log.d("verde.vpn.android", e.toString())
                        }
                        // The one-second pause gives the client time to open its HTTP listener
                        // before the probe; Thread.sleep blocks the calling thread for that time.
                        Thread.sleep(1000L)
                        var conn: HttpURLConnection? = null
                        try {
                            // The test URL comes from the pref_delay_test_url setting, falling
                            // back to the gstatic generate_204 endpoint when unset.
                            val url = SettingsStore.settingsStorage().decodeString("pref_delay_test_url")
                                ?: "https://www.gstatic.com/generate_204"
                            conn = URL(url).openConnection(
                                Proxy(
                                    Proxy.Type.HTTP,
                                    InetSocketAddress("127.0.0.1", testPort)
                                )
                            ) as HttpURLConnection
                            // Connect and read each allow 30 s, so one probe can take up to about
                            // a minute before reaching the IOException path.
                            conn.connectTimeout = 30000
                            conn.readTimeout = 30000
                            conn.setRequestProperty("Connection", "close")
                            // Redirects are not followed and caches are off, so a 3xx or cached
                            // answer cannot count as a pass.
                            conn.instanceFollowRedirects = false
                            conn.useCaches = false
                            // responseCode performs the request, so elapsed covers the round trip
                            // up to the response headers.
                            val start = SystemClock.elapsedRealtime()
                            val code = conn.responseCode
                            val elapsed = SystemClock.elapsedRealtime() - start

                            // Because && binds tighter than ||, this passes on any 204, or on a
                            // 200 whose length is exactly 0; a 200 with length 15 or an unknown
                            // length of -1 fails. API 24 and up read the long length, older
                            // releases the int one.
                            if (code == 204 || code == 200 &&
                                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) conn.contentLengthLong else conn.contentLength.toLong()) == 0L
                            ) {
                                // Only a passing answer gives the measured delay.
                                delay = elapsed
                                service.getString(R.string.connection_test_available, delay)
                            } else {
                                // Any other status becomes an IOException carrying the status-code
                                // message, so it takes the same path as network errors and delay
                                // keeps its -1.
                                throw IOException(
                                    service.getString(
                                        R.string.connection_test_error_status_code, code
                                    )
                                )
                            }
                        } catch (e: IOException) {
                            // Network and status errors are only logged, leaving delay at -1.
                            Log.d(
                                "verde.vpn.android",
                                "testConnection IOException: ${Log.getStackTraceString(e)}"
                            )
                            service.getString(
                                R.string.connection_test_error,
                                e.message
                            )
                        } catch (e: Exception) {
                            // Any other exception is handled the same way, so the method still
                            // goes on to stop the process and broadcast.
                            Log.d(
                                "verde.vpn.android",
                                "testConnection Exception: ${Log.getStackTraceString(e)}"
                            )
                            service.getString(
                                R.string.connection_test_error,
                                e.message
                            )
                        } finally {
                            // disconnect runs in every outcome, and the null check covers a
                            // failure before the connection was created.
                            conn?.disconnect()
                        }
                        try {
                            Log.d("verde.vpn.android", "runProcess destroy")
                            // The client is stopped after the probe whatever its result; when
                            // start failed, process is null and nothing is destroyed.
                            processHolder.process?.destroy()
                        } catch (e: Exception) {
                            Log.d("verde.vpn.android", e.toString())
                        }
                    }
                }
            } else {
                // Non-Hysteria2 profiles are not probed: result only records whether a config
                // could be produced, and any exception becomes ConfigResult(false).
                val result = try {
                    val profile = SettingsStore.decodeProfile(guid)
                    if (profile == null) {
                        ConfigResult(false)
                    } else if (profile.configType == EConfigType.CUSTOM) {
                        // CUSTOM profiles take their config from raw storage under the same guid;
                        // missing raw text or a null from RawConfigReader.read gives status false.
                        val raw = SettingsStore.serverRawStorage.decodeString(guid)
                        val content = if (raw == null) null else RawConfigReader.read(raw)
                        if (content == null) {
                            ConfigResult(false)
                        } else {
                            ConfigResult(true, guid, content, profile.getServerAddressAndPort())
                        }
                    } else {
                        // Other types build the config from the profile, and the guid is attached
                        // to the result.
                        val configResult = ConfigBuilder.build(service, profile)
                        configResult.guid = guid
                        configResult
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ConfigResult(false)
                }
                // A config that builds successfully is reported with a fixed delay of 1
                if (result.status) {
                    delay = 1L
                }
            }
        }
        // The pair of guid and delay (the measured time, 1 or -1) goes out with the activity
        // action and code 71.
        Broadcasts.send(
            service,
            "com.v2ray.ang.action.activity",
            71,
            Pair(guid, delay)
        )
    }
}
